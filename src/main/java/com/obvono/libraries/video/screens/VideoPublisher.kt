/*
 * Holds a Context with the camera capture resolution and frame rate.
 */
package com.obvono.libraries.video.screens

import android.content.Context
import com.opentok.android.Publisher

class VideoPublisher(
  val context: Context,
  val resolution: Publisher.CameraCaptureResolution,
  val frameRate: Publisher.CameraCaptureFrameRate
)
