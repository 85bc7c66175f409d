/*
 * Describes a vertical layout with a white-grey background, using WRAP_CONTENT and MATCH_PARENT
 * sizes, and passes it ExpandingScrollFragment.factory, the same key ViewHeightCallable uses to
 * look up the container. Binding fills that layout with one PrimaryTextLayout entry for each item
 * supplied by a ViewModelsSource.
 */
package com.google.android.apps.gmm.base.fragments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

/** Lays out the items of a {@link ViewModelsSource} in a linear layout. */
public class ViewModelListBinder extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return v.j(
            v.d(ExpandingScrollFragment.factory),
            v.a(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
            v.J(LinearLayout.VERTICAL),
            v.r(ViewGroup.LayoutParams.WRAP_CONTENT),
            v.B(ViewGroup.LayoutParams.MATCH_PARENT),
            v.l(new bx(this, 0))
      );
  }

  @Override
  protected final void a(
      int layoutId,
      di viewModel,
      Context context,
      by bindingContext) {
    // The view model must be a ViewModelsSource, or the cast throws ClassCastException; the items
    // are read again each time binding runs.
    for (ExtendedItem item : ((ViewModelsSource) viewModel).getViewModels()) {
      PrimaryTextLayout layout = new PrimaryTextLayout();
      // A null item aborts the whole bind with NullPointerException, and the items before it have
      // already been added to the binding context.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca specBuilder = v.a(layout, item);
      bindingContext.b.add(specBuilder);
    }
  }
}
