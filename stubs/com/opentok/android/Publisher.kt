// Stand-in for the OpenTok SDK's Publisher: only the camera capture settings the app picks.
package com.opentok.android

class Publisher {
  enum class CameraCaptureResolution { LOW, MEDIUM, HIGH }

  enum class CameraCaptureFrameRate { FPS_30, FPS_15, FPS_7, FPS_1 }
}
