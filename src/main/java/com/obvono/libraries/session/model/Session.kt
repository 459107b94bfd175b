package com.obvono.libraries.session.model

/** The signed-in session; both parts are null when there is none. */
data class Session(val authKey: String?, val authToken: String?)
