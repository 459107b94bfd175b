/*
 * Runs once at process start, before any activity, so the Koin graph and its singletons built with
 * parameters exist before any KoinComponent resolves from them.
 */
package com.obvono.hse.prod

import android.app.Application
import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import com.obvono.libraries.healthconnect.di.appModule
import com.obvono.libraries.logging.LogcatSink
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.matomo.AnalyticsTracker
import com.obvono.libraries.network.NetworkClient
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf

/** Starts Koin with the app module and resolves the definitions that take parameters once. */
class ObvonoApplication : Application() {
  override fun onCreate() {
    super.onCreate()
    val koin = startKoin { modules(appModule(this@ObvonoApplication)) }.koin
    // Koin keeps the first instance of a single, so these parameters only count if this is the
    // first get of each type; NetworkClient takes this logger, so the order of these gets matters.
    val logger = koin.get<Logger> { parametersOf(LogcatSink()) }
    val networkClient = koin.get<NetworkClient> { parametersOf(logger) }
    koin.get<AnalyticsTracker> {
      parametersOf(getString(R.string.tracker_url), getString(R.string.tracker_site_id), null,
        koin.get<DevSettingsStorage>(), networkClient)
    }
    logger.debug("APP:: started")
  }

  override fun onTerminate() {
    stopKoin()
    super.onTerminate()
  }
}
