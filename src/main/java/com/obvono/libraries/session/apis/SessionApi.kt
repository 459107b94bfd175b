package com.obvono.libraries.session.apis

import com.android.volley.Request
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.session.SessionPreferences
import com.obvono.libraries.session.localstorage.SessionStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** One request made for the current session, with what it needs from the app. */
class SessionApi : KoinComponent {
  val sessionStore: Lazy<SessionStorage> = inject()
  val logger: Lazy<Logger> = inject()
  val requestQueueProvider: Lazy<SessionPreferences> = inject()

  /** The pending request, kept so that it can be cancelled. */
  var request: Request<*>? = null
}
