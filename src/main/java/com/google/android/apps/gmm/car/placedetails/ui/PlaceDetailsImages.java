package com.google.android.apps.gmm.car.placedetails.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** PlaceDetailsImages holds the drawables used by the place details card. */
public final class PlaceDetailsImages {
  public final Context context;
  public Drawable dayDrawable;
  public Drawable nightDrawable;

  /**
   * Context is required; both drawables stay null until callers assign them.
   */
  public PlaceDetailsImages(Context context) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
  }
}
