/*
 * Holds a Context and a Logger; Koin shares one instance.
 */
package com.obvono.libraries.messaging

import android.content.Context
import com.obvono.libraries.logging.Logger

class MessagingHelper(val context: Context, val logger: Logger)
