/*
 * Holds the same collaborators as SessionAuthApi; Koin shares one instance.
 */
package com.obvono.libraries.session.apis

import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.network.NetworkClient
import com.obvono.libraries.session.SessionPreferences

class SessionRemoteApi(
  val logger: Logger,
  val sessionPreferences: SessionPreferences,
  val networkClient: NetworkClient,
  val devSettingsStorage: DevSettingsStorage
)
