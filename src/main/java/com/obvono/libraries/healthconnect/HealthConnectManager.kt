package com.obvono.libraries.healthconnect

import androidx.health.connect.client.HealthConnectClient

/** Holds the Health Connect client that the app reads health data through. */
class HealthConnectManager(val client: HealthConnectClient)
