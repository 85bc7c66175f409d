/*
 * Callback interface whose one method consumes a value of type B.
 */
package com.google.android.apps.gmm.photo.camera.views.animation;

public interface AnimationCallback<B> {
  void accept(B b);
}
