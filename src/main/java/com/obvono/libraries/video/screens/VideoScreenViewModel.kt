/*
 * View model for the video screen, holding the session's config, id and flag along with shared
 * collaborators.
 */
package com.obvono.libraries.video.screens

import androidx.lifecycle.ViewModel
import com.obvono.libraries.logging.Logger
import com.obvono.libraries.matomo.AnalyticsTracker
import com.obvono.libraries.model.OpenTokConfig
import com.obvono.libraries.navigation.Navigator
import com.obvono.libraries.video.services.VideoService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class VideoScreenViewModel(
  val config: OpenTokConfig,
  val sessionId: String,
  val flag: Boolean,
  val analyticsTracker: AnalyticsTracker,
  val navigator: Navigator,
  val logger: Logger
) : ViewModel(), KoinComponent {
  /**
   * Resolved on first access with this model's config, session id and flag; VideoService is a
   * factory, so each model gets its own service.
   */
  val videoService: VideoService by inject { parametersOf(config, sessionId, flag) }
}
