package com.obvono.libraries.model

import java.io.Serializable

/** The video session's OpenTok keys. */
data class OpenTokConfig(val apiKey: String, val token: String) : Serializable
