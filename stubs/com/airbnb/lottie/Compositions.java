// Part of the animation library stand-in: reads compositions.
package com.airbnb.lottie;

import org.json.JSONObject;

public final class Compositions {
  private Compositions() {}

  public static LottieComposition fromJson(JSONObject json) {
    return new LottieComposition(json);
  }
}
