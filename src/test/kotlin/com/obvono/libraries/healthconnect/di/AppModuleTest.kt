/*
 * Resolves every definition of the Koin graph started with the Robolectric application, then
 * checks shared instances and configured values. A null binder for the healthconnect service is
 * registered first so the Health Connect client can be created. One parameter set is passed to
 * every get so definitions that need parameters can resolve. The second test calls
 * DefinitionDispatcher(5) directly with malformed parameters to see how it fails.
 */
package com.obvono.libraries.healthconnect.di

import android.health.connect.aidl.IHealthConnectService
import androidx.health.connect.client.HealthConnectClient
import com.obvono.libraries.healthconnect.screens.HealthConnectViewModel
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.matomo.AnalyticsTracker
import com.obvono.libraries.model.OpenTokConfig
import com.obvono.libraries.session.SessionManager
import com.obvono.libraries.video.screens.VideoScreenViewModel
import com.obvono.libraries.video.services.VideoService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppModuleTest {
  /**
   * Taken from the global context, which must already be started when the test class is
   * instantiated.
   */
  private val koin = GlobalContext.get()

  @Test
  fun everyDefinitionResolvesAfterTheStart() {
    // The device's Health Connect service, which the client of index 16 binds to.
    ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java,
      ReflectionHelpers.createNullProxy(IHealthConnectService::class.java))
    // Each definition's class, by index; the parameterised ones were resolved once by the start.
    val types = listOf("healthconnect.screens.HealthConnectViewModel", "localstorage.PreferenceStorage",
      "localstorage.DefaultLocalStorage", "logging.Logger", "logging.LoggingService", "matomo.AnalyticsTracker",
      "matomo.services.TrackerService", "matomo.services.TrackerConfigStore", "messaging.MessagingHelper",
      "messaging.NuaFirebaseInstanceIdService", "navigation.utils.NavigationHelper", "network.NetworkClient",
      "session.SessionManager", "session.localstorage.SessionStorage", "session.services.SessionService",
      "session.SessionPreferences", "androidx.health.connect.client.HealthConnectClient", "session.apis.SessionRemoteApi", "session.apis.SessionAuthApi",
      "video.storage.VideoStorage", "video.VideoSettings", "video.services.VideoService",
      "video.screens.VideoPublisher", "video.screens.VideoScreenViewModel")
    // The same three parameters go to every definition; the loop asserts that definitions taking
    // none still resolve with them.
    val params = parametersOf(OpenTokConfig("key", "token"), "session-1", true)
    for (name in types) {
      // Names from androidx are used as given; the rest are relative to the libraries package of
      // the app.
      val type = Class.forName(if (name.startsWith("androidx")) name else "com.obvono.libraries.$name")
      // The name is the assertion message, so a failing definition is reported by its class.
      assertTrue(name, type.isInstance(koin.get<Any>(type.kotlin, null) { params }))
    }
    // One Logger instance is shared, so the session manager must hold the same one as a direct
    // lookup.
    assertSame(koin.get<Logger>(), koin.get<SessionManager>().logger)
    // The session id passed as the second parameter must reach the VideoService.
    val video = koin.get<VideoService> { params }
    assertEquals("session-1", video.sessionId)
    // The tracker URL expected under this test setup.
    assertEquals("http://localhost:8080/matomo.php", koin.get<AnalyticsTracker>().matomoUrl.url)
    // The view model's manager must wrap the same client that the graph hands out directly.
    assertSame(koin.get<HealthConnectClient>(), koin.get<HealthConnectViewModel>().healthConnectManager.client)
  }

  @OptIn(KoinInternalApi::class)
  @Test
  fun trackerParametersMustComeInOrderWithANumericSiteId() {
    val scope = koin.scopeRegistry.rootScope
    // Invoked with the root scope and a parameter list, as resolution would. Each call below
    // breaks one expectation.
    val tracker = DefinitionDispatcher(5)
    assertThrows(ClassCastException::class.java) {
      // A Logger in first place instead of the URL string fails the cast, so the URL must come
      // first.
      tracker(scope, parametersOf(koin.get<Logger>(), "7", "http://localhost/m.php", null, null))
    }
    assertThrows(NumberFormatException::class.java) {
      // A site id that is not digits fails number parsing.
      tracker(scope, parametersOf("http://localhost/m.php", "abc", null, null, null))
    }
    // A first value that is not a URL fails with some RuntimeException; only that broad type is
    // asserted.
    assertThrows(RuntimeException::class.java) { tracker(scope, parametersOf("no url", "7", null, null, null)) }
  }
}
