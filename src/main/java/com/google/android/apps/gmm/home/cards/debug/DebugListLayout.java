/*
 * Builds the debug card's recycler view and decides what fills it from a DebugViewModel. When the
 * model's item list is empty, a ProgressBarLayout bound to the model is queued on the binding
 * context. Otherwise the item list is handed, together with a new ExpandableTextLayout, to the
 * binding context for row binding.
 */
package com.google.android.apps.gmm.home.cards.debug;

import android.content.Context;
import android.view.ViewGroup.LayoutParams;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

import java.math.RoundingMode;

public class DebugListLayout extends bs {

  @Override
  protected final h_2 a() {
    // The view spans the parent's width, wraps its content height, takes its icon color from
    // Typography and passes Dimensions.tinySize() to both v.u and v.p. The value given to v.l
    // depends on com.google.common.o.a_2.a(120.0): when that is false, the rounded result for
    // 15360.0 is masked to its low 24 bits, shifted left by 8 and or-ed with 0x11; when it is
    // true, the fixed 30721 is used.
    return GmmRecyclerView.createView(
        new bx(this, 0),
        v.B(LayoutParams.MATCH_PARENT),
        v.r(LayoutParams.WRAP_CONTENT),
        v.l(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(120.0)
            ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721)),
        Typography.iconColorAttribute(),
        v.u(Dimensions.tinySize()),
        v.p(Dimensions.tinySize()));
  }

  @Override
  protected final void a(
      int adapterIndex,
      di viewModel,
      Context context,
      by bindingContext) {

    // The cast assumes the bound model is a DebugViewModel, as ViewModelTypeResolverImpl declares
    // for this layout; any other type throws ClassCastException.
    DebugViewModel debugViewModel = (DebugViewModel) viewModel;
    // An empty list is treated as still loading, so a progress bar is shown instead of rows;
    // getItems() must not return null or this call throws.
    if (debugViewModel.getItems().isEmpty()) {
      ProgressBarLayout progressBarLayout = new ProgressBarLayout();
      if (debugViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca bindingSpec = v.a(
          progressBarLayout, debugViewModel);
      // The progress bar spec is appended directly to the binding context's b list instead of
      // going through bindingContext.a.
      bindingContext.b.add(bindingSpec);
    } else {
      // ViewModelTypeResolverImpl pairs ExpandableTextLayout with HelperItem, which matches the
      // element type of this list.
      bindingContext.a(new ExpandableTextLayout(), debugViewModel.getItems());
    }
  }
}
