/*
 * Holds the DevSettingsStorage; Koin shares one instance.
 */
package com.obvono.libraries.navigation.utils

import com.obvono.features.devsettings.localstorage.DevSettingsStorage

class NavigationHelper(val devSettingsStorage: DevSettingsStorage)
