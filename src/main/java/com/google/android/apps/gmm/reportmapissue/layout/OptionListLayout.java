/*
 * Builds an option list: a prompt text from RAP_SELECT_AN_OPTION followed by a child container,
 * both inside an outer container with fixed sizes and spacing. The binding method walks the
 * OptionListViewModel's items in list order and appends at most one binding per item to
 * bindingContext.b. The item's view type picks the layout: 1 binds a MapIssueFieldLayout, 2 binds
 * a PlaceMovedReportLayout, other nonzero types bind nothing, and 0 throws.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportmapissue.viewmodel.OptionItemViewModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.OptionListViewModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.PlaceMovedViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;

/**
 * Declared without a model type argument, so the binding method below casts its model itself.
 */
public class OptionListLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[8];
    // 1 equals Android's LinearLayout.VERTICAL, and the same variable is reused for the child
    // container.
    Integer vertical = 1;
    properties[0] = com.google.android.libraries.curvular.v.J(vertical);
    Integer wrapContent = -2;
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer matchParent = -1;
    properties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    properties[3] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
    properties[4] = com.google.android.libraries.curvular.v.j(Dimensions.tinySize());
    properties[5] = com.google.android.libraries.curvular.v.e(Dimensions.bottomSpacing());
    properties[6] = com.google.android.libraries.curvular.v.z(
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.i(Dimensions.mediumSize()),
        com.google.android.libraries.curvular.v.L(Boolean.valueOf(true)),
        Typography.body1Style(),
        Typography.black54Color(),
        com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.RAP_SELECT_AN_OPTION)));
    // The child container reuses the wrapContent, matchParent and vertical values with its own
    // tiny-size spacing.
    properties[7] = com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.B(matchParent),
        com.google.android.libraries.curvular.v.J(vertical),
        com.google.android.libraries.curvular.v.j(Dimensions.tinySize()),
        com.google.android.libraries.curvular.v.e(Dimensions.tinySize()),
        com.google.android.libraries.curvular.v.l(new bx(this, 0)));
    return com.google.android.libraries.curvular.v.j(properties);
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by bindingContext) {
    // A ClassCastException is thrown if the bound model is not an OptionListViewModel.
    for (OptionItemViewModel item : ((OptionListViewModel) viewModel).getItems()) {
      int viewType = item.getViewType();
      // Worked example: view type 1 gives index 0 and a field layout, 2 gives index 1 and a
      // place-moved layout, and 3 gives index 2 and falls to default.
      int viewTypeIndex = viewType - 1;
      // A view type of 0 means none was set.
      if (viewType == 0) {
        // throw null raises NullPointerException, so later items are not bound, while bindings
        // already added for earlier items stay in bindingContext.b.
        throw null;
      }
      switch (viewTypeIndex) {
        case 0:
          {
            MapIssueFieldLayout optionLayout = new MapIssueFieldLayout();
            if (item == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca optionBinding = com.google.android.libraries.curvular.v.a(optionLayout, item);
            bindingContext.b.add(optionBinding);
            continue;
          }
        case 1:
          {
            PlaceMovedReportLayout placeMovedReportLayout = new PlaceMovedReportLayout();
            // An item of view type 2 must be a PlaceMovedViewModel, or this cast throws
            // ClassCastException.
            PlaceMovedViewModel placeMovedModel = (PlaceMovedViewModel) item;
            if (placeMovedModel == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca placeMovedBinding =
                com.google.android.libraries.curvular.v.a(placeMovedReportLayout, placeMovedModel);
            bindingContext.b.add(placeMovedBinding);
            continue;
          }
        // Unknown nonzero view types are skipped without a binding rather than rejected.
        default:
          continue;
      }
    }
  }
}
