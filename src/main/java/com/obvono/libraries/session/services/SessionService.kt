/*
 * Holds the logger, the session storage and the remote session API; Koin shares one instance.
 */
package com.obvono.libraries.session.services

import com.obvono.libraries.logging.Logger
import com.obvono.libraries.session.apis.SessionRemoteApi
import com.obvono.libraries.session.localstorage.SessionStorage

class SessionService(
  val logger: Logger,
  val sessionStorage: SessionStorage,
  val sessionRemoteApi: SessionRemoteApi
)
