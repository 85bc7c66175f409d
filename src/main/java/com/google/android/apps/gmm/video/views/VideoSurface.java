/*
 * Abstracts the view a player renders into: linking a player, placing the view, fitting video size
 * and snapshotting.
 */
package com.google.android.apps.gmm.video.views;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.google.android.b.ao;

import f.meta.a_2;

interface VideoSurface {
  void attachPlayer(ao player);

  void detachPlayer(ao player);

  void attachTo(ViewGroup parent);

  void setScaling(boolean is486State, float videoWidth, float videoHeight);

  @a_2
  Bitmap captureBitmap();
}
