/*
 * Puts the held icon into the toolbar's secondary-style TextView as a compound drawable sized to
 * the toolbar's icon size. The icon goes on the left in left-to-right layouts and on the right in
 * right-to-left ones.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.apps.gmm.base.support.ContentStyles;
import com.google.android.libraries.curvular.CurvularViews;

final class ToolbarDrawableHolder extends DrawableHolder {
  private final IconToolbarView toolbar;

  ToolbarDrawableHolder(IconToolbarView toolbar, Context context) {
    super(context);
    this.toolbar = toolbar;
  }

  @Override
  protected final void onDrawableChanged() {
    IconToolbarView toolbar = this.toolbar;
    Drawable drawable = super.drawable;
    TextView tv = CurvularViews.findViewOfType(
        toolbar, ContentStyles.secondaryTextStyleKey, TextView.class);
    if (drawable != null) {
      int iconSize = toolbar.iconSize;
      // setCompoundDrawables uses the drawable's existing bounds, so they are first set to an
      // iconSize square.
      drawable.setBounds(0, 0, iconSize, iconSize);
    }
    if ((toolbar.getContext().getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
        == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
      // The other positions are always passed null, so a null drawable removes the icon from the
      // text view entirely.
      tv.setCompoundDrawables(null, null, drawable, null);
    } else {
      tv.setCompoundDrawables(drawable, null, null, null);
    }
  }
}
