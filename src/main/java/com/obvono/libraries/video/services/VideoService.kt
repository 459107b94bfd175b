/*
 * Holds one video session's collaborators and state: the config and session id it was resolved
 * with, a LiveData of denied permissions, and whether initialiseSession has run. VideoServiceTask
 * with type 1 calls initialiseSession later.
 */
package com.obvono.libraries.video.services

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obvono.libraries.components.livedata.LiveDataEvent
import com.obvono.libraries.components.permissions.PermissionUtils
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.matomo.AnalyticsTracker
import com.obvono.libraries.model.OpenTokConfig
import com.obvono.libraries.network.NetworkClient
import com.obvono.libraries.video.screens.VideoPublisher
import com.obvono.libraries.video.storage.VideoStorage

class VideoService(
  val context: Context,
  val videoStorage: VideoStorage,
  val permissionUtils: PermissionUtils,
  val networkClient: NetworkClient,
  val logger: Logger,
  val videoPublisher: VideoPublisher,
  val analyticsTracker: AnalyticsTracker,
  val config: OpenTokConfig,
  val sessionId: String,
  val flag: Boolean
) {
  val permissionsDeniedEvent = MutableLiveData<LiveDataEvent<List<String>>>()

  /** True once the video session was initialised. */
  var isSessionInitialised = false
    /**
     * Only initialiseSession sets it and nothing resets it, so once set it stays true for this
     * instance.
     */
    private set

  /**
   * Calling it again logs again and leaves the flag true.
   */
  fun initialiseSession() {
    logger.debug("VIDEO:: SERVICE:: Session:: initialise; sessionId=$sessionId")
    isSessionInitialised = true
  }
}
