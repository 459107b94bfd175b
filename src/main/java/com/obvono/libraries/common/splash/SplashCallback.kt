/*
 * Bundles several small callbacks into one class: the constructor's type picks a branch and arg
 * holds the object that branch works on, cast to the expected class on each call. A type paired
 * with the wrong arg fails with ClassCastException only when the matching interface method runs.
 * The secondary constructors set type 3 for the authentication-code request and 4 for logout
 * errors. Nothing is kept between calls, so one instance may be invoked repeatedly.
 */
package com.obvono.libraries.common.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.lifecycle.k0
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.fasterxml.jackson.databind.introspect.I
import com.google.android.gms.tasks.OnSuccessListener
import com.obvono.libraries.common.turbo.fragments.FileViewerViewModelProvider
import com.obvono.libraries.components.livedata.LiveDataEvent
import com.obvono.libraries.components.permissions.PermissionUtils
import com.obvono.libraries.session.apis.SessionApi
import com.obvono.libraries.session.apis.SessionAuthApi
import com.obvono.libraries.video.screens.VideoConsultationRoomActivity
import com.obvono.libraries.video.services.DefaultVideoService
import com.obvono.libraries.video.services.VideoServiceTask
import okhttp3.Call
import okhttp3.EventListener
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.input.ProxyInputStream
import org.apache.commons.io.output.ProxyOutputStream
import org.apache.commons.io.output.ProxyWriter
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableCallable
import org.apache.commons.lang3.function.FailableSupplier
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.system.exitProcess

/**
 * Shared callback whose behaviour is picked by [type] for the object held in [arg].
 */
class SplashCallback(
  private val arg: Any,
  private val type: Int
) : ActivityResultCallback<Any?>,
  OnSuccessListener<Any?>,
  Response.Listener<String>,
  Response.ErrorListener,
  EventListener.Factory,
  IOConsumer<Any?>,
  Functions.FailableSupplier<Any?, Throwable>,
  FailableSupplier<Any?, Throwable> {

  constructor(
    sessionApi: SessionApi, onAuthCodeResult: androidx.health.platform.client.impl.b
  ) : this(onAuthCodeResult, 3)

  constructor(
    logoutApi: SessionAuthApi, marker: I
  ) : this(logoutApi, 4)

  override fun onActivityResult(result: Any?) {
    when (type) {
      // Same steps as SplashActivity's result launcher: finish every activity of the task, move it
      // back and end the process, whatever result arrived.
      0 -> {
        val activity: Activity = arg as SplashActivity
        result as ActivityResult
        ActivityCompat.finishAffinity(activity)
        activity.moveTaskToBack(true)
        exitProcess(SplashActivity.DEFAULT_CODE)
      }
      1 -> {
        val provider = arg as FileViewerViewModelProvider
        @Suppress("UNCHECKED_CAST")
        val permissions = result as Map<String, Boolean>
        val viewModel = provider.viewModel
        val deniedPermissions = PermissionUtils.getDeniedPermissions(permissions)
        // Exactly one of the two events is posted: the denied list when any permission was
        // refused, otherwise the granted event.
        if (deniedPermissions.isNotEmpty()) {
          viewModel.logger.debug("FILE VIEWER VM:: Denied Permissions: [${deniedPermissions.joinToString()}]")
          viewModel.deniedPermissionsEvent.postValue(LiveDataEvent(deniedPermissions))
        } else {
          viewModel.permissionsGrantedEvent.postValue(LiveDataEvent(Unit))
        }
      }
      else -> {
        val activity = arg as VideoConsultationRoomActivity
        @Suppress("UNCHECKED_CAST")
        val permissions = result as Map<String, Boolean>
        val service = activity.viewModel.videoService as DefaultVideoService
        val deniedPermissions = PermissionUtils.getDeniedPermissions(permissions)
        if (deniedPermissions.isNotEmpty()) {
          service.permissionsDeniedEvent.setValue(LiveDataEvent(deniedPermissions))
        } else {
          service.logger.debug("VIDEO:: SERVICE:: Session:: event:initialise;")
          // Initialisation starts one second after all permissions are granted, posted to the main
          // looper so it runs on the main thread.
          Handler(Looper.getMainLooper()).postDelayed(VideoServiceTask(service, 1), 1000L)
        }
      }
    }
  }

  @Throws(IOException::class)
  override fun accept(t: Any?) {
    when (type) {
      // Types 7 and 8 pick the input or output stream proxy; every other type treats arg as a
      // ProxyWriter.
      7 -> handleIOException(ProxyInputStream::class.java, arg as ProxyInputStream, t as IOException)
      8 -> handleIOException(ProxyOutputStream::class.java, arg as ProxyOutputStream, t as IOException)
      else -> handleIOException(ProxyWriter::class.java, arg as ProxyWriter, t as IOException)
    }
  }

  // handleIOException is protected in commons-io, so it is reached through a private lookup.
  private fun handleIOException(proxyType: Class<*>, proxy: Any, e: IOException) {
    // A private lookup on the proxy class lets findVirtual reach the protected method, and
    // invokeWithArguments passes on whatever the proxy's handler throws, so accept can surface the
    // IOException.
    MethodHandles.privateLookupIn(proxyType, MethodHandles.lookup())
      .findVirtual(proxyType, "handleIOException", MethodType.methodType(Void.TYPE, IOException::class.java))
      .invokeWithArguments(proxy, e)
  }

  override fun onResponse(response: String?) {
    val onAuthCodeResult = arg as androidx.health.platform.client.impl.b
    // A null response stops here with a NullPointerException.
    response!!
    try {
      val json = JSONObject(response)
      // Example: {"success":true,"code":"abc"} calls g("abc", true); {"success":false} calls
      // g(null, false); a body lacking success, or with success true but no code, throws
      // JSONException and also ends in g(null, false).
      if (json.getBoolean("success")) {
        onAuthCodeResult.g(json.getString("code"), true)
        return
      }
      onAuthCodeResult.g(null, false)
    } catch (e: JSONException) {
      onAuthCodeResult.g(null, false)
    }
  }

  override fun onErrorResponse(error: VolleyError?) {
    val logoutApi = arg as SessionAuthApi
    error!!
    val endpoint = logoutApi.endpoint
    val logger = logoutApi.logger
    // Connectivity failures (network, no connection, timeout) are logged as warnings; any other
    // error is logged as an error, both with the endpoint and message.
    if (error !is NetworkError && error !is NoConnectionError && error !is TimeoutError) {
      logger.error("SERVER SIDE LOGOUT:: networkError $endpoint: error=" + error.message)
      return
    }
    logger.warn("SERVER SIDE LOGOUT:: networkError $endpoint: error=" + error.message)
  }

  override fun get(): Any? {
    return when (type) {
      // Type 10 selects the commons-lang3 Functions.FailableCallable, any other type the
      // function-package FailableCallable; exceptions from call() pass straight out, as get
      // declares Throwable.
      10 -> (arg as Functions.FailableCallable<*, *>).call()
      else -> (arg as FailableCallable<*, *>).call()
    }
  }

  override fun onSuccess(result: Any?) {
    (arg as k0).invoke(result)
  }

  override fun create(call: Call): EventListener {
    // Ignores the call and returns the same listener, so every call handled by this factory shares
    // one EventListener instance.
    return arg as EventListener
  }
}
