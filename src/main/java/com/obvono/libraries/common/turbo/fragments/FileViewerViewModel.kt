/*
 * Holds the file viewer's logger and two LiveData events: one carries the denied permission names,
 * the other has no content and marks a grant.
 */
package com.obvono.libraries.common.turbo.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvono.libraries.components.livedata.LiveDataEvent
import com.obvono.libraries.logging.Logger

class FileViewerViewModel(val logger: Logger) : ViewModel() {
  val deniedPermissionsEvent = MutableLiveData<LiveDataEvent<List<String>>>()
  val permissionsGrantedEvent = MutableLiveData<LiveDataEvent<Unit>>()
}
