// Stand-in for the animation library's composition loader under its short name: reads a composition from its
// JSON off the main thread and hands it to the listener.
package com.airbnb.lottie.c;

import android.content.res.Resources;
import android.os.AsyncTask;
import com.airbnb.lottie.LottieComposition;
import org.json.JSONObject;

public final class h_2 extends AsyncTask<JSONObject, Void, LottieComposition> {
  private final LottieComposition.OnCompositionLoadedListener listener;

  public h_2(Resources resources, LottieComposition.OnCompositionLoadedListener listener) {
    this.listener = listener;
  }

  @Override
  protected LottieComposition doInBackground(JSONObject... params) {
    return com.airbnb.lottie.Compositions.fromJson(params[0]);
  }

  @Override
  protected void onPostExecute(LottieComposition composition) {
    listener.onCompositionLoaded(composition);
  }
}
