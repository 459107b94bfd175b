package com.obvono.libraries.logging

import android.util.Log

/** Writes each line to Logcat. */
class LogcatSink : LogSink {
  override fun log(priority: Int, tag: String, message: String) {
    Log.println(priority, tag, message)
  }
}
