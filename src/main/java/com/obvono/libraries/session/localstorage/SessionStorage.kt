/*
 * Reads the signed-in session from preference storage as a key and token pair.
 */
package com.obvono.libraries.session.localstorage

import com.obvono.libraries.localstorage.DefaultLocalStorage
import com.obvono.libraries.localstorage.PreferenceStorage
import com.obvono.libraries.session.model.Session

class SessionStorage(
  val defaultLocalStorage: DefaultLocalStorage,
  val preferenceStorage: PreferenceStorage
) {
  /**
   * Each call builds a new Session; a missing key or token stays null, so with nothing stored both
   * parts are null.
   */
  fun getSession(): Session =
    Session(preferenceStorage.getString(KEY_AUTH_KEY), preferenceStorage.getString(KEY_AUTH_TOKEN))

  companion object {
    const val KEY_AUTH_KEY = "auth_key"
    const val KEY_AUTH_TOKEN = "auth_token"
  }
}
