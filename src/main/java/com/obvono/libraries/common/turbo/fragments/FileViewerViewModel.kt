package com.obvono.libraries.common.turbo.fragments

import androidx.lifecycle.EventLiveData
import androidx.lifecycle.ViewModel
import com.obvono.libraries.components.livedata.LiveDataEvent
import com.obvono.libraries.logging.Logger

class FileViewerViewModel(val logger: Logger) : ViewModel() {
  val deniedPermissionsEvent = EventLiveData<LiveDataEvent<List<String>>>()
  val permissionsGrantedEvent = EventLiveData<LiveDataEvent<Unit>>()
}
