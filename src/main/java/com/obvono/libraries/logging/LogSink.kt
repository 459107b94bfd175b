package com.obvono.libraries.logging

/** Where the [Logger]'s lines go; [priority] is one of android.util.Log's levels. */
fun interface LogSink {
  fun log(priority: Int, tag: String, message: String)
}
