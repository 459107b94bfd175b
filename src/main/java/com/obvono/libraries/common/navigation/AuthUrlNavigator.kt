package com.obvono.libraries.common.navigation

import android.webkit.ValueCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.volley.Request
import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import com.obvono.libraries.common.splash.SplashCallback
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.navigation.utils.NavigationHelper
import com.obvono.libraries.session.apis.SessionApi
import com.obvono.libraries.session.apis.base.BaseSessionRequest
import org.koin.core.context.GlobalContext

/**
 * Request an authentication code for the current session before opening a url.
 *
 * @param lifecycleOwner the lifecycle of the containing parent; the pending request is cleared when
 * it stops
 * @param key the provider the authentication code is requested for
 */
class AuthUrlNavigator(
  lifecycleOwner: LifecycleOwner,
  val key: String
) : DefaultLifecycleObserver {

  companion object {
    fun getLogger(): Logger {
      return GlobalContext.get().get()
    }
  }

  val navigationHelper: NavigationHelper = GlobalContext.get().get()
  var sessionApi: SessionApi? = null

  /**
   * Cancel the pending request and clear the session state
   */
  fun clearSession() {
    // Cancel before dropping the reference, so a response of the pending request is not delivered
    // after the owner stops.
    sessionApi?.request?.cancel()
    sessionApi = null
  }

  /**
   * Request an authentication code for the current session and hand the result on to open the url.
   * Without a session the result is reported as failed right away.
   *
   * @param url the URL to be opened
   * @param callback passed on along with the url
   */
  fun openUrl(url: String, callback: ValueCallback<String?>?) {
    getLogger().debug("open=perform url='${url}'")

    val openResource = androidx.transition.i(this, 8, url, callback)
    val onAuthCodeResult = androidx.health.platform.client.impl.b(8, openResource, url)

    // Each call replaces sessionApi, and clearSession only cancels the request stored by the
    // latest call.
    sessionApi = SessionApi().also {
      val sessionStore = it.sessionStore.value
      val currentSession = sessionStore.getSession()

      val authToken = currentSession.authToken
      val authKey = currentSession.authKey

      // Both the key and the token must be present. Otherwise no request is sent and the result is
      // reported as failed with a null code.
      if (null != authKey && null != authToken) {
        // the token itself is kept out of the log
        it.logger.value.debug("authCodeStatus=requesting $authKey=***\u2026")

        val authCodePath = "api/v1/authentication_codes/new.json?provider=$key"
        val devSettings = GlobalContext.get().get<DevSettingsStorage>()
        val apiPrefix = devSettings.getBaseUrl()

        // The base URL is concatenated directly, so it must end with a slash for the path to join
        // correctly.
        val requestUrl = apiPrefix + authCodePath

        val request = BaseSessionRequest(
          Request.Method.GET,
          requestUrl,
          currentSession,
          SplashCallback(it, onAuthCodeResult),
          androidx.health.platform.client.impl.b(7, it, onAuthCodeResult)
        )
        // Caching is off so each call fetches a new code instead of a stored response.
        request.setShouldCache(false)
        // Kept on SessionApi so clearSession can cancel it.
        it.request = request
        it.requestQueueProvider.value.getRequestQueue().add(request)
      } else {
        it.logger.value.error("authCodeStatus=noSession")
        onAuthCodeResult.g(null, false)
      }
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    clearSession()
  }

  init {
    // Registering here ties clearSession to the owner's onStop. addObserver on a LifecycleRegistry
    // must run on the main thread.
    lifecycleOwner.lifecycle.addObserver(this)
  }
}
