/*
 * Drives AuthUrlNavigator against a local HttpServer that the dev settings name as the base URL,
 * with a session stored through the Koin preference storage. Each test sets reply and delayMs,
 * calls openUrl, and pumps the main looper until the callback delivers a URL or a deadline passes.
 * requests records each path with its query and one header. A success appends the code to the
 * page, failures open the bare page, and stopping the lifecycle owner cancels the request so no
 * callback arrives.
 */
package com.obvono.libraries.common.navigation

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import com.obvono.libraries.localstorage.PreferenceStorage
import com.obvono.libraries.session.localstorage.SessionStorage
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthUrlNavigatorTest {
  /**
   * Starts resumed so the navigator sees an active owner; tests move it on through registry.
   */
  private class Owner : LifecycleOwner {
    val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    override fun getLifecycle(): Lifecycle = registry
  }

  /**
   * Port 0 lets the system pick a free port, which is read back through server.address when the
   * base URL is stored.
   */
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
  /**
   * Status code and body sent for every request. Tests change it before calling openUrl.
   */
  private var reply = 200 to ""
  private var delayMs = 0L
  private val requests = mutableListOf<String>()
  private val owner = Owner()
  private val page = "https://example.org/page"

  @Before
  fun start() {
    server.createContext("/") { exchange ->
      requests += "${exchange.requestURI} ${exchange.requestHeaders.getFirst("user-1")}"
      // Runs on the server's thread, so a delay holds the response back while a test stops the
      // owner.
      Thread.sleep(delayMs)
      val body = reply.second.toByteArray()
      // The length is the body's byte count. For an empty body it is 0, which HttpServer treats as
      // chunked.
      exchange.sendResponseHeaders(reply.first, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.start()
    // The base URL is stored before signIn and before any navigator exists, so every request
    // reaches this server.
    RuntimeEnvironment.getApplication().getSharedPreferences("dev_settings", Context.MODE_PRIVATE).edit()
      .putString(DevSettingsStorage.KEY_BASE_URL, "http://127.0.0.1:${server.address.port}").commit()
    signIn("tok-1")
  }

  @After
  fun stop() = server.stop(0)

  /**
   * Stores auth key user-1 with the given token. signIn(null) is used to test opening without a
   * token.
   */
  private fun signIn(token: String?) {
    val preferences = GlobalContext.get().get<PreferenceStorage>()
    preferences.putString(SessionStorage.KEY_AUTH_KEY, "user-1")
    preferences.putString(SessionStorage.KEY_AUTH_TOKEN, token)
  }

  /**
   * Polls instead of blocking: each round drains the main looper, where the callback is delivered,
   * then sleeps 10 ms. Returns null if nothing opened within waitMs.
   */
  private fun open(navigator: AuthUrlNavigator = AuthUrlNavigator(owner, "key-1"), waitMs: Long = 5000): String? {
    var opened: String? = null
    navigator.openUrl(page) { opened = it }
    val end = System.currentTimeMillis() + waitMs
    while (opened == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    return opened
  }

  @Test
  fun opensTheUrlWithTheCodeOfTheStoredSession() {
    reply = 200 to """{"success": true, "code": "c1"}"""
    val navigator = AuthUrlNavigator(owner, "key-1")
    assertEquals("$page?code=c1", open(navigator))
    // Exactly one request for one openUrl, carrying the provider key as a query parameter.
    assertEquals(listOf("/api/v1/authentication_codes/new.json?provider=key-1 tok-1"), requests)
    // sessionApi and its request stay set after success, and the request must not be cached.
    assertFalse(navigator.sessionApi!!.request!!.shouldCache())
  }

  @Test
  fun failuresOpenTheUrlWithoutACode() {
    // A false success flag, a body that is not JSON and a 500 status must each open the bare page.
    for (failure in listOf(200 to """{"success": false}""", 200 to "not json", 500 to "{}")) {
      reply = failure
      assertEquals(page, open())
    }
    signIn(null)
    // With waitMs 0 the poll loop never runs, so without a token the page must open synchronously.
    assertEquals(page, open(waitMs = 0))
    // Three requests, one per failure; the tokenless open sent none.
    assertEquals(3, requests.size)
  }

  @Test
  fun stoppingTheOwnerCancelsThePendingRequest() {
    reply = 200 to """{"success": true, "code": "c1"}"""
    delayMs = 300
    val navigator = AuthUrlNavigator(owner, "key-1")
    var opened: String? = null
    navigator.openUrl(page) { opened = it }
    // Captured before the stop, because the navigator clears sessionApi once the owner stops.
    val request = navigator.sessionApi!!.request!!
    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    assertTrue(request.isCanceled)
    assertNull(navigator.sessionApi)
    // Waits past the 300 ms server delay and drains the looper, so a callback that still got
    // through would show in opened.
    Thread.sleep(600)
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(opened)
  }
}
