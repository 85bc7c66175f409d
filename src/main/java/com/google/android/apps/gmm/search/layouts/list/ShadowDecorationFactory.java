/*
 * Creates a new ShadowItemDecoration on each resolve call. It supplies the list's view model, a
 * fresh Rect, the shadow height from BelowShadowLayout.shadowStyle and the generic_below_shadow
 * resource.
 */
package com.google.android.apps.gmm.search.layouts.list;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ek;

import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ShadowDecorationFactory implements ValueProvider<ViewModel, ek> {

   @Override
   public final ek resolve(ViewModel viewModel, Context context) {
      Drawable shadowDrawable = android.support.v4.a.c_2.a(context, R.drawable.generic_below_shadow);
      Rect bounds = new Rect();
      // The int cast truncates the pixel size, so 4.75 pixels becomes 4.
      int shadowHeight = (int)BelowShadowLayout.shadowStyle.getPixels(context);
      return new ShadowItemDecoration(viewModel, bounds, shadowHeight, shadowDrawable);
   }
}
