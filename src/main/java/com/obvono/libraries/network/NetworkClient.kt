/*
 * Holds a Context and the Logger that the application resolves it with.
 */
package com.obvono.libraries.network

import android.content.Context
import com.obvono.libraries.logging.Logger

class NetworkClient(val context: Context, val logger: Logger)
