/*
 * Holds the PreferenceStorage; Koin shares one instance.
 */
package com.obvono.libraries.video.storage

import com.obvono.libraries.localstorage.PreferenceStorage

class VideoStorage(val preferenceStorage: PreferenceStorage)
