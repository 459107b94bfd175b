package com.obvono.libraries.components.livedata

/** A one-off event posted through LiveData, holding [content]. */
class LiveDataEvent<out T>(val content: T)
