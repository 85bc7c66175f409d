/*
 * Shows a group of station entries as a white, full-size scroll view with a top shadow, tagged
 * with the STATION_ITEM_LIST visual element. Its vertical linear layout is filled by a list
 * adapter whose BindingSpec points back at this binder. The framework then calls addItemViews,
 * which expands the DirectionsGroupModel into one StationItemLayout per entry, with a
 * StationSeparatorLayout between neighbors. The public spacing value is shared with the rows of
 * StationItemLayout.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsGroupModel;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Layout for the list of station items. */
public class StationViewModelListLayout extends ViewModelBinder {

  /**
   * 10.0 is integral, so isMathematicalInteger returns true and 2561 is stored. StationItemLayout
   * reads this field for the top padding of its text rows.
   */
  public static final DimensionValue spacing =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(10.0)
              ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 2561);

  @Override
  protected final PropertyNode getLayout() {
    // The top and bottom paddings of the inner list both resolve to 2049, because 8.0 is integral.
    // Passing this binder into the BindingSpec makes the adapter call back into addItemViews on
    // this same instance.
    return ShadowFrameLayout.bindTopShadow(
        LayoutFactory.scrollViewBinder(
            VisualElements.visualElement(EventCode.STATION_ITEM_LIST),
            LayoutFactory.layoutHeight(-1),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(1),
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.paddingTop(
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(8.0)
                            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                    << 8
                                | 0x11
                            : 2049)),
                LayoutFactory.paddingBottom(
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(8.0)
                            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                    << 8
                                | 0x11
                            : 2049)),
                LayoutFactory.listAdapter(new BindingSpec(this, 0)))));
  }

  /** Adds an item view for each entry, with a separator between consecutive entries. */
  @Override
  protected final void addItemViews(
      int position, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // The flag stays false until the first item is bound, so no separator precedes the first
    // entry. For entries a, b, c the bindings are: item a, separator, item b, separator, item c,
    // which is five in all. An empty list adds nothing.
    boolean addSeparator = false;
    // The cast requires the bound model to be a DirectionsGroupModel. Any other model fails here
    // with a ClassCastException.
    for (DirectionsEntryModel item : ((DirectionsGroupModel) viewModel).getItems()) {
      if (addSeparator) {
        // The separator is bound to the entry that follows it, not to the previous one.
        StationSeparatorLayout separatorLayout = new StationSeparatorLayout();
        // A null entry is rejected before it is bound. This check runs only for the second and
        // later entries, when a separator is needed.
        if (item == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        bindingContext.bindings.add(LayoutFactory.bindViewModel(separatorLayout, item));
      }
      StationItemLayout itemLayout = new StationItemLayout();
      // This check also covers the first entry, which skips the separator branch. Any null entry
      // therefore throws NullPointerException, and bindings added before it stay in the list.
      if (item == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      // A new StationItemLayout is created for each entry, so each entry gets its own binder and
      // proxy cache.
      bindingContext.bindings.add(LayoutFactory.bindViewModel(itemLayout, item));
      // Setting the flag after the first bound item is what puts separators between entries only.
      addSeparator = true;
    }
  }
}
