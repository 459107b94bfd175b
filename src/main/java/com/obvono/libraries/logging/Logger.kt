/*
 * Sends each message to the sink under one fixed tag, at the debug, warn or error level.
 */
package com.obvono.libraries.logging

import android.util.Log

class Logger(private val sink: LogSink) {
  fun debug(message: String) = sink.log(Log.DEBUG, TAG, message)

  fun warn(message: String) = sink.log(Log.WARN, TAG, message)

  fun error(message: String) = sink.log(Log.ERROR, TAG, message)

  private companion object {
    const val TAG = "OBVONO"
  }
}
