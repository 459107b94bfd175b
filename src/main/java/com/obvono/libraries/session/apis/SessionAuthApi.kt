/*
 * Holds what session auth calls need and builds the logout URL from the current base URL on each
 * read; that URL always ends in exactly one '/', so the relative path joins without a doubled or
 * missing slash.
 */
package com.obvono.libraries.session.apis

import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.network.NetworkClient
import com.obvono.libraries.session.SessionPreferences

class SessionAuthApi(
  val logger: Logger,
  val sessionPreferences: SessionPreferences,
  val networkClient: NetworkClient,
  val devSettingsStorage: DevSettingsStorage
) {
  /** The server-side logout endpoint. */
  val endpoint: String
    get() = devSettingsStorage.getBaseUrl() + "api/v1/sessions/logout.json"
}
