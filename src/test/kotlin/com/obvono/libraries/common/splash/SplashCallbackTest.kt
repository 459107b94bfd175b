/*
 * Exercises SplashCallback, which is built from a target object (sometimes with an integer) and
 * called through the interface matching each target. Alongside it, the permission flows of
 * FileViewerFragment and VideoConsultationRoomActivity are checked. Network errors are checked
 * through log entries, the exit through a SecurityManager, and IO failures through commons-io
 * proxies. The remaining calls are checked by the value or object they return.
 */
package com.obvono.libraries.common.splash

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.k0
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import com.fasterxml.jackson.databind.introspect.I
import com.obvono.libraries.common.turbo.fragments.FileViewerFragment
import com.obvono.libraries.model.OpenTokConfig
import com.obvono.libraries.session.apis.SessionAuthApi
import com.obvono.libraries.video.screens.VideoConsultationRoomActivity
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.StringWriter
import java.security.Permission
import java.time.Duration
import okhttp3.EventListener
import okhttp3.OkHttpClient
import org.apache.commons.io.input.ProxyInputStream
import org.apache.commons.io.output.ByteArrayOutputStream
import org.apache.commons.io.output.ProxyOutputStream
import org.apache.commons.io.output.ProxyWriter
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableCallable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashCallbackTest {
  /**
   * Camera and audio together; the same two are expected back in each denied event.
   */
  private val mic = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

  /** Answers the pending permission request of [activity], granting none. */
  private fun deny(activity: Activity) {
    // Denies every requested permission by filling the results with PERMISSION_DENIED, then drains
    // the looper so the posted event is set.
    val request = shadowOf(activity).lastRequestedPermission
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
      IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun logsNetworkSideErrorsAsWarningsAndOthersAsErrors() {
    val api = GlobalContext.get().get<SessionAuthApi>()
    // One connection-level error and one server error. The filter keeps only the two logout lines
    // they produce.
    SplashCallback(api, I(arrayOf())).onErrorResponse(NoConnectionError())
    SplashCallback(api, I(arrayOf())).onErrorResponse(ServerError())
    val logs = ShadowLog.getLogsForTag("OBVONO").filter { it.msg.startsWith("SERVER SIDE LOGOUT") }
    // Order matters: the NoConnectionError line is a warning and the ServerError line an error.
    assertEquals(listOf(Log.WARN, Log.ERROR), logs.map { it.type })
    assertTrue(logs.all { it.msg.contains(api.endpoint) })
  }

  @Test
  fun fileViewerPostsDeniedOrGrantedPermissions() {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val viewer = FileViewerFragment()
    activity.supportFragmentManager.beginTransaction().add(viewer, "viewer").commitNow()
    // The first request is answered by deny. After grantPermissions, the second request must post
    // permissionsGrantedEvent with Unit.
    viewer.requestPermissions(mic)
    deny(activity)
    assertEquals(mic.toList(), viewer.viewModel.deniedPermissionsEvent.value!!.content)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*mic)
    viewer.requestPermissions(mic)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(Unit, viewer.viewModel.permissionsGrantedEvent.value!!.content)
  }

  @Test
  fun videoRoomPostsDeniedPermissionsOrInitialisesTheSessionASecondLater() {
    // The config and session id travel as intent extras, read by the room when it is set up.
    val intent = Intent(RuntimeEnvironment.getApplication(), VideoConsultationRoomActivity::class.java)
      .putExtra(VideoConsultationRoomActivity.EXTRA_CONFIG, OpenTokConfig("key", "token"))
      .putExtra(VideoConsultationRoomActivity.EXTRA_SESSION_ID, "session-1")
    val room = Robolectric.buildActivity(VideoConsultationRoomActivity::class.java, intent).setup().get()
    val service = room.viewModel.videoService
    room.requestPermissions()
    deny(room)
    assertEquals(mic.toList(), service.permissionsDeniedEvent.value!!.content)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*mic)
    room.requestPermissions()
    // Idles 999 ms, then 1 ms more, so the session must start exactly at the one-second mark and
    // not before.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
    assertFalse(service.isSessionInitialised)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
    assertTrue(service.isSessionInitialised)
  }

  @Test
  fun smallCallbacksEndTheAppHandleIOExceptionsCallAndListen() {
    // Created without setup, so the activity has not gone through onCreate.
    val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
    System.setSecurityManager(object : SecurityManager() {
      override fun checkPermission(perm: Permission) {}
      // Puts the status in the message, so "exit 0" shows the result led to an exit with status 0.
      override fun checkExit(status: Int) = throw SecurityException("exit $status")
    })
    try {
      val exit = assertThrows(SecurityException::class.java) {
        SplashCallback(splash, 0).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
      }
      assertEquals("exit 0", exit.message)
    } finally {
      System.setSecurityManager(null)
    }
    assertTrue(splash.isFinishing && shadowOf(splash).isTaskMovedToBack)

    // The proxies' default handler rethrows what it is handed.
    val failure = IOException("disk")
    // Types 7, 8 and 9 pair with an input stream, an output stream and a writer proxy. Each accept
    // must rethrow the very same IOException.
    val proxies = listOf(7 to object : ProxyInputStream(ByteArrayInputStream(ByteArray(0))) {},
      8 to ProxyOutputStream(ByteArrayOutputStream()), 9 to ProxyWriter(StringWriter()))
    for ((type, proxy) in proxies) {
      assertSame(failure, assertThrows(IOException::class.java) { SplashCallback(proxy, type).accept(failure) })
    }
    // Type 7 with the writer proxy throws ClassCastException, so the type must match the target's
    // class.
    assertThrows(ClassCastException::class.java) { SplashCallback(proxies[2].second, 7).accept(failure) }

    // Types 10 and 11 call the two FailableCallable variants and return their results.
    assertEquals("lang3", SplashCallback(Functions.FailableCallable<String, Exception> { "lang3" }, 10).get())
    assertEquals("function", SplashCallback(FailableCallable<String, Exception> { "function" }, 11).get())
    var succeeded: Any? = null
    // The k0 lambda receives the value passed to onSuccess.
    SplashCallback(k0 { succeeded = it }, 12).onSuccess("done")
    assertEquals("done", succeeded)
    val listener = object : EventListener() {}
    // The call is only built, never executed; create must hand back the listener it was given.
    val call = OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1/").build())
    assertSame(listener, SplashCallback(listener, 13).create(call))
  }
}
