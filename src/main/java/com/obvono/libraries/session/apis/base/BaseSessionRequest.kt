package com.obvono.libraries.session.apis.base

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.obvono.libraries.session.model.Session

/** A string request that sends the session as the header `authKey: authToken`. */
class BaseSessionRequest(
  method: Int,
  url: String,
  private val session: Session,
  listener: Response.Listener<String>,
  errorListener: Response.ErrorListener
) : StringRequest(method, url, listener, errorListener) {
  override fun getHeaders(): Map<String, String> =
    mapOf(session.authKey.orEmpty() to session.authToken.orEmpty())
}
