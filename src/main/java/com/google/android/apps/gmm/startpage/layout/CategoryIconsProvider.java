/*
 * Builds a LevelCrossfadeDrawable from five icon resources, each tinted one fixed colour and
 * wrapped in a centred ScaleDrawable. The level later set on the result picks which icon shows,
 * and with what alpha and size.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;

import com.google.android.apps.maps.R;

/** A dynamically created drawable that provides category icons. */
public final class CategoryIconsProvider extends com.google.android.libraries.curvular.j.ag {

  public CategoryIconsProvider() {
    super(new Object[0]);
  }

  @Override
  public final Drawable a(Context context) {
    LevelCrossfadeDrawable levelCrossfadeDrawable = new LevelCrossfadeDrawable();
    int[] icons = {
        R.drawable.ic_local_pizza,
        R.drawable.ic_local_drink,
        R.drawable.ic_local_dining,
        R.drawable.ic_local_cafe,
        R.drawable.ic_local_bar,
    };
    for (int iconRes : icons) {
      Drawable drawable = context.getResources().getDrawable(iconRes);
      drawable.setColorFilter(new PorterDuffColorFilter(0xFF8A8A8A, PorterDuff.Mode.SRC_ATOP));
      // Scale factors of 1 let the level shrink the icon all the way, since a ScaleDrawable draws
      // nothing at level 0. mutate() keeps the alpha and level changes made per icon off any
      // shared drawable state.
      ScaleDrawable scaleDrawable = new ScaleDrawable(drawable, Gravity.CENTER, 1, 1);
      scaleDrawable.mutate();
      levelCrossfadeDrawable.drawables.add(scaleDrawable);
    }
    return levelCrossfadeDrawable;
  }
}
