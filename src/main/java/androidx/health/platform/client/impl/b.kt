package androidx.health.platform.client.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.obvono.libraries.session.apis.SessionApi

/**
 * The auth code request's result handlers, picked by [type]: 8 hands a result on to open [c] through
 * the `androidx.transition.i` in [a]; 7 is the request's error listener, with the [SessionApi] in
 * [a] and the type 8 handler in [c].
 */
class b(private val type: Int, private val a: Any, private val c: Any) : Response.ErrorListener {

  /** Type 8: the url is opened with [code] when the request succeeded, without one otherwise. */
  fun g(code: String?, success: Boolean) {
    (a as androidx.transition.i).invoke(if (success) code else null)
  }

  /** Type 7: logs the error and reports the request as failed. */
  override fun onErrorResponse(error: VolleyError?) {
    (a as SessionApi).logger.value.error("authCodeStatus=error status=${error?.networkResponse?.statusCode} error=$error")
    (c as b).g(null, false)
  }
}
