/*
 * Builds a full-size view pager with one page per station of the line, each page produced by a
 * TransitLineSchematicLayout adapter. The pager uses the shared TransitLinePageLayout.viewId, and
 * its items, current index and page change handler all come from the single cached view model.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.directions.transitline.model.TransitLineViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Bindings for the swipe-able pages of the selected line. */
class TransitLinePagesLayout extends ViewModelBinder<TransitLineViewModel> {

  /** Returns the bound view model, creating one from the type argument when none is bound yet. */
  private TransitLineViewModel viewModel() {
    // Uses the same lazy creation as TransitLinePageLayout: the first call creates the model and
    // later calls return it.
    if (cachedViewModel == null) {
      Type type = viewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TransitLineViewModel) cachedViewModel;
  }

  @Override
  protected final PropertyNode getLayout() {
    // ColorValue(0) has zero alpha, so the pager background is fully transparent and whatever lies
    // beneath shows through.
    return GmmViewPager.viewPager(
        LayoutFactory.id(TransitLinePageLayout.viewId),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.viewPagerAdapter(new TransitLineSchematicLayout()),
        LayoutFactory.viewPagerItems(viewModel().getStations()),
        LayoutFactory.viewPagerCurrentItemIndex(viewModel().getLineColor()),
        LayoutFactory.onPageChange(viewModel().getPageAdapter()),
        LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(0)));
  }
}
