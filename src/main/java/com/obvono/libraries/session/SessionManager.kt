/*
 * Groups the objects a session needs, from the auth API and session service to the stored session
 * and the analytics tracker; Koin shares one instance, so every caller sees the same
 * collaborators.
 */
package com.obvono.libraries.session

import android.content.Context
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.matomo.AnalyticsTracker
import com.obvono.libraries.session.apis.SessionAuthApi
import com.obvono.libraries.session.localstorage.SessionStorage
import com.obvono.libraries.session.services.SessionService

class SessionManager(
  val context: Context,
  val logger: Logger,
  val analyticsTracker: AnalyticsTracker,
  val sessionAuthApi: SessionAuthApi,
  val sessionService: SessionService,
  val sessionStorage: SessionStorage
)
