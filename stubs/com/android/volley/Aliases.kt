// Alias file: Volley's classes under the names the shrunk code gives them.
package com.android.volley

typealias k = RequestQueue
typealias h = NetworkError
typealias i = NoConnectionError
typealias n = TimeoutError
