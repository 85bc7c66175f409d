package com.google.android.apps.gmm.ugc.photo;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Creates a level bar drawable.
 * This is a layer drawable with 2 layers: a light orange layer, and above it a dark orange layer
 * that is clipped vertically from the bottom. The level of the layer drawable is set to half.
 */
final class LevelBarDrawableFactory extends DrawableValue {
	LevelBarDrawableFactory(Object[] args) {
    super(args);
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // Array order is drawing order, so the clipped dark layer is painted over the light one.
    Drawable[] layers = { 
        PhotoCardTemplate.lightOrange.createDrawable(context),
        new ClipDrawable(PhotoCardTemplate.darkOrange.createDrawable(context), Gravity.BOTTOM
          , ClipDrawable.VERTICAL)
    };
    LayerDrawable drawable = new LayerDrawable(layers);
    // Levels run from 0 to 10000 and the layer drawable passes its level to each layer; at 5000
    // the clip keeps the bottom half of the dark layer.
    drawable.setLevel(5000);
    return drawable;
  }
}
