package com.obvono.libraries.model

/** The video session's OpenTok keys. */
data class OpenTokConfig(val apiKey: String, val token: String)
