/*
 * View model holding the HealthConnectManager; Koin builds a new one on each resolution.
 */
package com.obvono.libraries.healthconnect.screens

import androidx.lifecycle.ViewModel
import com.obvono.libraries.healthconnect.HealthConnectManager

class HealthConnectViewModel(val healthConnectManager: HealthConnectManager) : ViewModel()
