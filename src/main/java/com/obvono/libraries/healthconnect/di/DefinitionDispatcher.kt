/*
 * Creates the objects behind a set of Koin definitions and also performs a few two-argument
 * combining steps, choosing one body by the index fixed at construction. For definitions, the
 * first argument is a Koin Scope, and collaborators are resolved from it by type. The second
 * argument is a ParametersHolder that is read by position when the caller supplies runtime values.
 * Several products are built from other products of this same switch. For example, SessionManager
 * needs SessionService and SessionStorage, which come from cases 14 and 13. The last cases take an
 * accumulator first and a context element second, the shape of a fold step over a
 * CoroutineContext.
 */
package com.obvono.libraries.healthconnect.di

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import com.android.volley.RequestQueue
import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import com.obvono.libraries.components.permissions.PermissionUtils
import com.obvono.libraries.healthconnect.HealthConnectManager
import com.obvono.libraries.healthconnect.screens.HealthConnectViewModel
import com.obvono.libraries.localstorage.DefaultLocalStorage
import com.obvono.libraries.localstorage.PreferenceStorage
import com.obvono.libraries.logging.LogSink
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.logging.LoggingService
import com.obvono.libraries.matomo.AnalyticsTracker
import com.obvono.libraries.matomo.services.TrackerConfigStore
import com.obvono.libraries.matomo.services.TrackerService
import com.obvono.libraries.messaging.MessagingHelper
import com.obvono.libraries.messaging.NuaFirebaseInstanceIdService
import com.obvono.libraries.model.OpenTokConfig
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
import com.opentok.android.Publisher
import java.net.MalformedURLException
import java.net.URL
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies and coroutine context fold steps, selected by [index].
 */
class DefinitionDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts p1 and p2 to the types it expects, so passing the wrong kind of argument
     * for the chosen index fails with ClassCastException before anything is built. Branches that
     * never read an argument accept any value for it, including null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
                0 -> {
                    // Calling scope.get with null qualifier and null parameters asks Koin for the
                    // default, unparameterised binding of that type, so a missing declaration
                    // surfaces here as a Koin resolution error.
                    val scope = p1 as Scope
                    val healthConnectManager: HealthConnectManager =
                        scope.get(HealthConnectManager::class, null, null)
                    return HealthConnectViewModel(
                        healthConnectManager = healthConnectManager
                    )
                }
                // PreferenceStorage is built only from the scope's Context, and SessionStorage and
                // VideoStorage later resolve it by type.
                1 -> {
                    val scope = p1 as Scope
                    val context: Context = scope.get(Context::class, null, null)
                    return PreferenceStorage(
                        context = context
                    )
                }
                // Neither argument is read, so this branch works even when p1 and p2 are null.
                2 -> {
                    return DefaultLocalStorage()
                }
                3 -> {
                    // The sink comes from the caller's parameters rather than the scope, so
                    // whoever requests a Logger this way must pass a LogSink at position 0.
                    val params = p2 as ParametersHolder
                    val logSink =
                        params.get<LogSink>(0)
                    return Logger(sink = logSink)
                }
                4 -> {
                    // The Logger is resolved from the scope with no parameters, unlike case 3,
                    // which builds one from a caller-supplied sink.
                    val scope = p1 as Scope
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    return LoggingService(logger = logger)
                }
                // Expects five positional parameters: tracker URL string at 0, site id as a string
                // at 1, a nullable string at 2, DevSettingsStorage at 3 and NetworkClient at 4.
                5 -> {
                    val scope = p1 as Scope
                    val parameters = p2 as ParametersHolder
                    val url = parameters.get<String>(0)
                    // The site id arrives as text and is parsed here. For example, "7" becomes 7,
                    // while "seven" throws NumberFormatException before any tracker object exists.
                    val siteId = parameters.get<String>(1).toInt()
                    val builder = org.matomo.sdk.c()
                    // The URL object is discarded; constructing it only serves as the validity
                    // check, and it runs before the value is stored on the builder.
                    try {
                        // Rejects a malformed tracker URL
                        URL(url)
                    } catch (e: MalformedURLException) {
                        // The checked exception is rethrown unchecked with the original as its
                        // cause, so a bad URL aborts the whole definition instead of producing a
                        // tracker with it.
                        throw RuntimeException(e)
                    }
                    builder.a = url
                    builder.b = siteId
                    builder.c = "Default Tracker"
                    // Position 2 is read as nullable, so the caller may pass null to request the
                    // fallback below.
                    builder.d = parameters.get<String?>(2)
                    val matomo =
                        org.matomo.sdk.a.a(scope.get<Context>(Context::class, null, null))
                    if (builder.d == null) {
                        builder.d = "https://" + matomo.b.packageName + "/"
                    }
                    // The builder is fully populated by this point, which is why every assignment
                    // and the null fallback precede this constructor call.
                    val tracker = org.matomo.sdk.b(matomo, builder)
                    val trackerService: TrackerService =
                        scope.get(TrackerService::class, null, null)
                    // DevSettingsStorage and NetworkClient come from the caller's parameters here,
                    // while TrackerService and Logger come from the scope, so this definition
                    // mixes both sources.
                    val devSettingsStorage =
                        parameters.get<DevSettingsStorage>(3)
                    val networkClient =
                        parameters.get<NetworkClient>(4)
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    // The object built from the builder is what gets passed as matomoUrl.
                    return AnalyticsTracker(
                        matomoUrl = tracker,
                        trackerService = trackerService,
                        devSettingsStorage = devSettingsStorage,
                        networkClient = networkClient,
                        logger = logger
                    )
                }
                6 -> {
                    // Depends on TrackerConfigStore, which case 7 builds from Context and Logger,
                    // so resolving this pulls in that chain.
                    val scope = p1 as Scope
                    val context: Context = scope.get(Context::class, null, null)
                    val trackerConfigStore: TrackerConfigStore =
                        scope.get(TrackerConfigStore::class, null, null)
                    return TrackerService(
                        context = context,
                        trackerConfigStore = trackerConfigStore
                    )
                }
                7 -> {
                    val scope = p1 as Scope
                    val context: Context = scope.get(Context::class, null, null)
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    return TrackerConfigStore(
                        context = context,
                        logger = logger
                    )
                }
                8 -> {
                    val scope = p1 as Scope
                    val context: Context = scope.get(Context::class, null, null)
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    return MessagingHelper(
                        context = context,
                        logger = logger
                    )
                }
                // Built with no arguments; neither p1 nor p2 is read.
                9 -> {
                    return NuaFirebaseInstanceIdService()
                }
                10 -> {
                    val scope = p1 as Scope
                    val devSettingsStorage: DevSettingsStorage =
                        scope.get(DevSettingsStorage::class, null, null)
                    return NavigationHelper(
                        devSettingsStorage = devSettingsStorage
                    )
                }
                // Context is taken from the scope, but the Logger must be supplied by the caller
                // at parameter position 0 rather than resolved.
                11 -> {
                    val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    val context: Context = scope.get(Context::class, null, null)
                    val logger = params.get<Logger>(0)
                    return NetworkClient(
                        context = context,
                        logger = logger
                    )
                }
                // Pulls six collaborators from the scope. Through SessionAuthApi and
                // SessionService this reaches SessionPreferences, NetworkClient, SessionStorage
                // and SessionRemoteApi, so every one of those must be declared for this to
                // resolve.
                12 -> {
                    val scope = p1 as Scope
                    val context: Context = scope.get(Context::class, null, null)
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    val analyticsTracker: AnalyticsTracker =
                        scope.get(AnalyticsTracker::class, null, null)
                    val sessionAuthApi: SessionAuthApi =
                        scope.get(SessionAuthApi::class, null, null)
                    val sessionService: SessionService =
                        scope.get(SessionService::class, null, null)
                    val sessionStorage: SessionStorage =
                        scope.get(SessionStorage::class, null, null)
                    return SessionManager(
                        context = context,
                        logger = logger,
                        analyticsTracker = analyticsTracker,
                        sessionAuthApi = sessionAuthApi,
                        sessionService = sessionService,
                        sessionStorage = sessionStorage
                    )
                }
                // PreferenceStorage is resolved before DefaultLocalStorage. Named arguments mean
                // this order does not have to match the constructor's parameter order.
                13 -> {
                    val scope = p1 as Scope
                    val preferenceStorage: PreferenceStorage =
                        scope.get(PreferenceStorage::class, null, null)
                    val defaultLocalStorage: DefaultLocalStorage =
                        scope.get(DefaultLocalStorage::class, null, null)
                    return SessionStorage(
                        defaultLocalStorage = defaultLocalStorage,
                        preferenceStorage = preferenceStorage
                    )
                }
                14 -> {
                    val scope = p1 as Scope
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    val sessionStorage: SessionStorage =
                        scope.get(SessionStorage::class, null, null)
                    val sessionRemoteApi: SessionRemoteApi =
                        scope.get(SessionRemoteApi::class, null, null)
                    return SessionService(
                        logger = logger,
                        sessionStorage = sessionStorage,
                        sessionRemoteApi = sessionRemoteApi
                    )
                }
                // The SessionStorage from case 13 is handed over as the localStorage argument. A
                // RequestQueue binding must also exist in the scope, since no case here creates
                // one.
                15 -> {
                    val scope = p1 as Scope
                    val context: Context = scope.get(Context::class, null, null)
                    val sessionStorage: SessionStorage =
                        scope.get(SessionStorage::class, null, null)
                    val requestQueue: RequestQueue =
                        scope.get(RequestQueue::class, null, null)
                    return SessionPreferences(
                        context = context,
                        localStorage = sessionStorage,
                        requestQueue = requestQueue
                    )
                }
                // The client comes from the Health Connect library's factory for the scope's
                // Context rather than from a constructor.
                16 -> {
                    val scope = p1 as Scope
                    val context: Context = scope.get(Context::class, null, null)
                    return HealthConnectClient.getOrCreate(context)
                }
                // Takes exactly the same four dependencies, resolved in the same order, as case
                // 18, and differs only in the type it returns.
                17 -> {
                    val scope = p1 as Scope
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    val sessionPreferences: SessionPreferences =
                        scope.get(SessionPreferences::class, null, null)
                    val networkClient: NetworkClient =
                        scope.get(NetworkClient::class, null, null)
                    val devSettingsStorage: DevSettingsStorage =
                        scope.get(DevSettingsStorage::class, null, null)
                    return SessionRemoteApi(
                        logger = logger,
                        sessionPreferences = sessionPreferences,
                        networkClient = networkClient,
                        devSettingsStorage = devSettingsStorage
                    )
                }
                18 -> {
                    val scope = p1 as Scope
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    val sessionPreferences: SessionPreferences =
                        scope.get(SessionPreferences::class, null, null)
                    val networkClient: NetworkClient =
                        scope.get(NetworkClient::class, null, null)
                    val devSettingsStorage: DevSettingsStorage =
                        scope.get(DevSettingsStorage::class, null, null)
                    return SessionAuthApi(
                        logger = logger,
                        sessionPreferences = sessionPreferences,
                        networkClient = networkClient,
                        devSettingsStorage = devSettingsStorage
                    )
                }
                // Passed positionally, so the argument must match VideoStorage's first constructor
                // parameter.
                19 -> {
                    val scope = p1 as Scope
                    val preferenceStorage: PreferenceStorage =
                        scope.get(PreferenceStorage::class, null, null)
                    return VideoStorage(preferenceStorage)
                }
                // Built with no arguments; neither p1 nor p2 is read.
                20 -> {
                    return VideoSettings()
                }
                // Seven collaborators come from the scope and three from the caller: OpenTokConfig
                // at 0, a String at 1 and a Boolean at 2. All ten are passed positionally, so
                // their order must match VideoService's constructor exactly.
                21 -> {
                    val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    val context: Context = scope.get(Context::class, null, null)
                    val videoStorage: VideoStorage =
                        scope.get(VideoStorage::class, null, null)
                    val permissionUtils: PermissionUtils =
                        scope.get(PermissionUtils::class, null, null)
                    val networkClient: NetworkClient =
                        scope.get(NetworkClient::class, null, null)
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    val videoPublisher: VideoPublisher =
                        scope.get(VideoPublisher::class, null, null)
                    val analyticsTracker: AnalyticsTracker =
                        scope.get(AnalyticsTracker::class, null, null)
                    return VideoService(
                        context,
                        videoStorage,
                        permissionUtils,
                        networkClient,
                        logger,
                        videoPublisher,
                        analyticsTracker,
                        params.get<OpenTokConfig>(0),
                        params.get<String>(1),
                        params.get<Boolean>(2)
                    )
                }
                // Capture resolution and frame rate are fixed at MEDIUM and 30 fps here, and no
                // parameter can change them.
                22 -> {
                    val scope = p1 as Scope
                    val context: Context = scope.get(Context::class, null, null)
                    val resolution = Publisher.CameraCaptureResolution.MEDIUM
                    val rate = Publisher.CameraCaptureFrameRate.FPS_30
                    return VideoPublisher(context, resolution, rate)
                }
                // Reads the same three parameter positions as case 21, so callers pass config,
                // session id and flag in that order for both.
                23 -> {
                    val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    val config = params.get<OpenTokConfig>(0)
                    val sessionId = params.get<String>(1)
                    val flag = params.get<Boolean>(2)
                    val analyticsTracker: AnalyticsTracker =
                        scope.get(AnalyticsTracker::class, null, null)
                    val navigator: Navigator =
                        scope.get(Navigator::class, null, null)
                    val logger: Logger =
                        scope.get(Logger::class, null, null)
                    return VideoScreenViewModel(config, sessionId, flag, analyticsTracker, navigator, logger)
                }
                // An empty accumulator yields the element's text alone, which keeps a separator
                // off the front. Starting from "", adding A gives "A", then adding B gives "A, B".
                24 -> {
                    // Joins context elements into a comma separated list
                    val acc = p1 as String
                    val element = p2 as CoroutineContext.Element
                    return if (acc.length == 0) element.toString() else acc + ", " + element
                }
                25 -> {
                    // Adds an element to the accumulated context, keeping any continuation interceptor last
                    val acc = p1 as CoroutineContext
                    val element = p2 as CoroutineContext.Element
                    // Removing the element's key first means an existing element with the same key
                    // is replaced, not kept alongside the new one.
                    val removed = acc.minusKey(element.key)
                    if (removed === EmptyCoroutineContext) {
                        return element
                    }
                    val interceptor = removed[ContinuationInterceptor]
                    // Without an interceptor, the element and the remainder are passed to b
                    // directly, in that order.
                    if (interceptor == null) {
                        return kotlin.coroutines.b(element, removed)
                    }
                    val left = removed.minusKey(ContinuationInterceptor)
                    // The remainder is empty here when the interceptor was the only other element.
                    // For example, acc = [Dispatcher] plus Name gives b(Dispatcher, Name).
                    if (left === EmptyCoroutineContext) {
                        return kotlin.coroutines.b(interceptor, element)
                    }
                    // Example: acc = [Job, Dispatcher] plus Name. Nothing is removed, the
                    // interceptor is Dispatcher and left is [Job], so the result is b(Dispatcher,
                    // b(Name, Job)).
                    return kotlin.coroutines.b(interceptor, kotlin.coroutines.b(element, left))
                }
                26 -> {
                    // Both values are paired as they are, with no casts, so nulls and any types
                    // pass through.
                    return Pair(p1, p2)
                }
                27 -> {
                    // Keeps the accumulated flag unchanged
                    return p1 as Boolean
                }
                // This is the standard context addition, so an existing element with the same key
                // is replaced by the new one.
                28 -> {
                    return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
                }

                else -> {
                    // Every index outside 0 to 28, including negative ones, lands here and behaves
                    // exactly like case 28.
                    return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
                }
            }
        }
    }
