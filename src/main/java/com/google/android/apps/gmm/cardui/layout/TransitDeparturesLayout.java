/*
 * Builds the departures section for a StationAgencyInfo as a vertical layout whose content comes
 * from populateLayoutListAdapter. That method picks the row layout by whether any weekday summary
 * is frequent. It lists up to four weekend summaries with that layout and adds a spacer. When
 * there are more than four, it appends a divider and a TransitVehiclesLayout row for the same
 * agency info.
 */
package com.google.android.apps.gmm.cardui.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout to display up to four departures, followed by a row for the other
 * lines when there are more.
 */
public class TransitDeparturesLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // The list content is not built here. It is supplied through a LayoutBinding on this binder
    // with index 0.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(MATCH_PARENT),
        LayoutFactory.layoutHeight(WRAP_CONTENT),
        LayoutFactory.orientation(VERTICAL),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))
    );
  }

  @Override
  protected final void populateLayoutListAdapter(
      int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    StationAgencyInfo agencyInfo = (StationAgencyInfo) viewModel;

    // One frequent weekday summary is enough to use TransitLineLayout for every row; the loop
    // stops at the first one.
    boolean hasFrequentLine = false;
    for (StationTransitSummary transitSummary : agencyInfo.getWeekdayTimes()) {
      if (transitSummary.isFrequent()) {
        hasFrequentLine = true;
        break;
      }
    }
    ViewModelBinder transitLine =
        hasFrequentLine ? new TransitLineLayout() : new StationCardContainerLayout();

    // The cap is applied to getWeekendTimes(). With 6 entries, subList(0, 4) shows four and the
    // divider and vehicles row follow. With 3, all three are shown and nothing follows the spacer.
    // With none, the list is empty.
    int maxWeekDayResults = 4;

    // Add at most four entries.
    bindingContext.addListAdapter(
        transitLine, agencyInfo.getWeekendTimes().subList(
            0, Math.min(agencyInfo.getWeekendTimes().size(), maxWeekDayResults)));
    // The spacer is added in every case, after the list and before any divider.
    bindingContext.bindings.add(
        LayoutFactory.viewBinding(
            new SpacerPairLayout(), SpacerPairLayout.ofTrailing(Dimensions.tinySize())));
    if (agencyInfo.getWeekendTimes().size() > maxWeekDayResults) {
      if (agencyInfo == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.bindings.add(
          LayoutFactory.viewBinding(new DefaultDividerLayout(), agencyInfo));
      if (agencyInfo == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.bindings.add(
          LayoutFactory.viewBinding(new TransitVehiclesLayout(), agencyInfo));
    }
  }
}
