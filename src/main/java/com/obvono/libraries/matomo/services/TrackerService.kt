/*
 * Holds a Context and the TrackerConfigStore; Koin shares one instance.
 */
package com.obvono.libraries.matomo.services

import android.content.Context

class TrackerService(val context: Context, val trackerConfigStore: TrackerConfigStore)
