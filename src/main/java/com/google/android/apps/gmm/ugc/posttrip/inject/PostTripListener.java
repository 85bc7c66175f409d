/*
 * Callback interface that receives a PostTripState each time onUpdate is called on it.
 */
package com.google.android.apps.gmm.ugc.posttrip.inject;

public interface PostTripListener {
  void onUpdate(PostTripState state);
}
