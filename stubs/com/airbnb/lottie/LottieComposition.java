// Stand-in for the animation library's composition: the size, frame rate and frames of an animation read from its
// JSON. The shapes are not read: this stand-in draws nothing.
package com.airbnb.lottie;

import org.json.JSONObject;

public final class LottieComposition {
  final int width;
  final int height;
  final float frameRate;
  final float startFrame;
  final float endFrame;

  LottieComposition(JSONObject json) {
    this.width = json.optInt("w", 0);
    this.height = json.optInt("h", 0);
    this.frameRate = (float) json.optDouble("fr", 30.0);
    this.startFrame = (float) json.optDouble("ip", 0.0);
    this.endFrame = (float) json.optDouble("op", 0.0);
  }

  /** The length of the animation in milliseconds. */
  public long getDuration() {
    return frameRate <= 0 ? 0L : (long) ((endFrame - startFrame) / frameRate * 1000f);
  }

  /** Told when a composition has been read. */
  public interface OnCompositionLoadedListener {
    void onCompositionLoaded(LottieComposition composition);
  }
}
