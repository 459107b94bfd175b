/*
 * Describes the app's Koin graph, which ObvonoApplication starts and KoinComponent classes resolve
 * from. A few objects are built inline from the Context and from each other; the rest come from
 * DefinitionDispatcher by index. A single is built on its first resolution and shared after that,
 * while a factory builds a new instance on every resolution, so the view models, VideoService and
 * VideoPublisher can differ from call to call.
 */
package com.obvono.libraries.healthconnect.di

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import com.obvono.libraries.components.permissions.PermissionUtils
import com.obvono.libraries.healthconnect.HealthConnectManager
import com.obvono.libraries.healthconnect.screens.HealthConnectViewModel
import com.obvono.libraries.localstorage.DefaultLocalStorage
import com.obvono.libraries.localstorage.PreferenceStorage
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.logging.LoggingService
import com.obvono.libraries.matomo.AnalyticsTracker
import com.obvono.libraries.matomo.services.TrackerConfigStore
import com.obvono.libraries.matomo.services.TrackerService
import com.obvono.libraries.messaging.MessagingHelper
import com.obvono.libraries.messaging.NuaFirebaseInstanceIdService
import com.obvono.libraries.navigation.Navigator
import com.obvono.libraries.navigation.utils.NavigationHelper
import com.obvono.libraries.network.NetworkClient
import com.obvono.libraries.session.SessionManager
import com.obvono.libraries.session.SessionPreferences
import com.obvono.libraries.session.apis.SessionAuthApi
import com.obvono.libraries.session.apis.SessionRemoteApi
import com.obvono.libraries.session.localstorage.SessionStorage
import com.obvono.libraries.session.services.SessionService
import com.obvono.libraries.video.VideoSettings
import com.obvono.libraries.video.screens.VideoPublisher
import com.obvono.libraries.video.screens.VideoScreenViewModel
import com.obvono.libraries.video.services.VideoService
import com.obvono.libraries.video.storage.VideoStorage
import java.io.File
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This cast checks only the function type; T is erased, so a body that builds a type other than
 * the one registered is only caught where the instance is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> definition(index: Int): Definition<T> = DefinitionDispatcher(index) as Definition<T>

/**
 * The app's one Koin module: each DefinitionDispatcher body registered for the type it builds, and
 * what they resolve that no body builds. Logger (3), AnalyticsTracker (5) and NetworkClient (11)
 * take parameters, so the start resolves each once with them.
 */
fun appModule(context: Context): Module = module {
  // The context given to appModule, which ObvonoApplication passes as the Application, so it lives
  // as long as the process.
  single<Context> { context }
  single { DevSettingsStorage(get()) }
  // Volley dispatches nothing until start is called; responses are cached on disk in a volley
  // folder under the app's cache directory.
  single<RequestQueue> {
    RequestQueue(DiskBasedCache(File(get<Context>().cacheDir, "volley")), BasicNetwork(HurlStack()))
      .apply { start() }
  }
  single { PermissionUtils() }
  single { Navigator() }
  // This get resolves HealthConnectClient, which is built by definition 16.
  single { HealthConnectManager(get()) }

  // Each index from 0 to 23 appears once here, so changing an index hands the type to a different
  // body.
  factory<HealthConnectViewModel>(definition = definition(0))
  single<PreferenceStorage>(definition = definition(1))
  single<DefaultLocalStorage>(definition = definition(2))
  single<Logger>(definition = definition(3))
  single<LoggingService>(definition = definition(4))
  single<AnalyticsTracker>(definition = definition(5))
  single<TrackerService>(definition = definition(6))
  single<TrackerConfigStore>(definition = definition(7))
  single<MessagingHelper>(definition = definition(8))
  single<NuaFirebaseInstanceIdService>(definition = definition(9))
  single<NavigationHelper>(definition = definition(10))
  single<NetworkClient>(definition = definition(11))
  single<SessionManager>(definition = definition(12))
  single<SessionStorage>(definition = definition(13))
  single<SessionService>(definition = definition(14))
  single<SessionPreferences>(definition = definition(15))
  single<HealthConnectClient>(definition = definition(16))
  single<SessionRemoteApi>(definition = definition(17))
  single<SessionAuthApi>(definition = definition(18))
  single<VideoStorage>(definition = definition(19))
  single<VideoSettings>(definition = definition(20))
  // VideoScreenViewModel resolves VideoService with its own config, session id and flag, so as a
  // factory each model gets a service built from its own values.
  factory<VideoService>(definition = definition(21))
  factory<VideoPublisher>(definition = definition(22))
  factory<VideoScreenViewModel>(definition = definition(23))
}
