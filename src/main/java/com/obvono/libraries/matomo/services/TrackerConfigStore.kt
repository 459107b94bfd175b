/*
 * Holds a Context and a Logger; Koin shares one instance.
 */
package com.obvono.libraries.matomo.services

import android.content.Context
import com.obvono.libraries.logging.Logger

class TrackerConfigStore(val context: Context, val logger: Logger)
