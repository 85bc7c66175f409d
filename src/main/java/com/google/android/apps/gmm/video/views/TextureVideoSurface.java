/*
 * Implements VideoSurface with a TextureView that matches its parent's size, handing that view to
 * the player as output, adding it to a layout, reading it back as a Bitmap and fitting the video
 * through its transform matrix.
 */
package com.google.android.apps.gmm.video.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.b.ao;

import f.meta.a_2;

final class TextureVideoSurface implements VideoSurface {
  private final TextureView textureView;

  TextureVideoSurface(Context context) {
    textureView = new TextureView(context);
    textureView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
  }

  @Override
  public final void attachPlayer(ao player) {
    player.a(textureView);
  }

  @Override
  public final void detachPlayer(ao player) {
    player.a(null);
  }

  @Override
  public final void attachTo(ViewGroup parent) {
    parent.addView(textureView);
  }

  @Override
  @a_2
  public final Bitmap captureBitmap() {
    Bitmap bitmap;

    bitmap = textureView.getBitmap();

    return bitmap;
  }

  @Override
  public final void setScaling(boolean is486State, float videoWidth, float videoHeight) {
    float scaledWidth;
    float scaledHeight;
    Matrix matrix;

    float thisWidth = textureView.getWidth();
    float thisHeight = textureView.getHeight();

    // A zero dimension or a false is486State installs an identity matrix, which undoes any earlier
    // scaling.
    if ((videoHeight == 0.0F) || (videoWidth == 0.0F) || (!is486State)) {
      matrix = new Matrix();
    } else {
      // The axis the video overflows most is stretched so the other fills exactly: 1920x1080 in a
      // 1000x1000 view gives 1.92 > 1.08, so width scales by 1.778 and height by 1, about the view
      // centre.
      if (videoWidth / (float) thisWidth > videoHeight / (float) thisHeight) {
        scaledWidth = videoWidth / videoHeight * thisHeight;
        scaledHeight = thisHeight;
      } else {
        scaledHeight = videoHeight / videoWidth * thisWidth;
        scaledWidth = thisWidth;
      }
      matrix = new Matrix();
      matrix.setScale(scaledWidth / thisWidth, scaledHeight / thisHeight, (int) thisWidth / 2, (int) thisHeight / 2);
    }
    textureView.setTransform(matrix);
  }
}
