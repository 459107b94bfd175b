package com.obvono.libraries.video.services

/** A video service step run later, picked by [type]: 1 initialises the video session. */
class VideoServiceTask(private val service: VideoService, private val type: Int) : Runnable {
  override fun run() {
    when (type) {
      1 -> service.initialiseSession()
    }
  }
}
