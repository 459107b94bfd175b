/*
 * Holds an org.matomo.sdk.b with the tracker service, dev settings, network client and logger;
 * Koin keeps one, resolved with parameters at startup.
 */
package com.obvono.libraries.matomo

import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.matomo.services.TrackerService
import com.obvono.libraries.network.NetworkClient

class AnalyticsTracker(
  val matomoUrl: org.matomo.sdk.b,
  val trackerService: TrackerService,
  val devSettingsStorage: DevSettingsStorage,
  val networkClient: NetworkClient,
  val logger: Logger
)
