/*
 * Builds the station sheet as a vertical stack: a line chart, an optional header, a scrolling
 * list, a divider and a network error snackbar. bindViewModel decides which rows the list holds.
 * It checks the model's state in a fixed order (loading, error without content, not yet loaded,
 * then loaded) and appends bound sub-layouts to the binding context's items. Because of that
 * order, an earlier state wins when several flags are set at once.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.ErrorRetryLayout;
import com.google.android.apps.gmm.base.viewmodels.error.ErrorRetryViewModel;
import com.google.android.apps.gmm.directions.loader.ItemDecorations;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.station.view.StationLineGroup;
import com.google.android.apps.gmm.directions.station.view.StationSheetModel;
import com.google.android.apps.gmm.directions.views.DirectionsViewProperty;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.gmm.directions.views.SnackbarAnchorView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BinderItems;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.logging.EventCode;

import java.util.Collection;

/**
 * Binds the station sheet for its loading, error, empty and departure list states.
 */
public class StationLayoutBinder2 extends ViewModelBinder<StationSheetModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The snackbar below is shown only when the model has an error and already has content. In
    // that case bindViewModel skips the full-page error row and keeps its other rows. The lower
    // divider is visible while loading or while a filter is active.
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(1),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.background(StationLayoutViews.lightGreyColor),
        ViewBindings.visualElement(
            getViewModel().getLoggingParams(),
            EventCode.STATION_PAGE),
        LayoutFactory.include(new ChartRenderer(),
            getViewModel().getLineGroup()),
        DividerViews.create(
            LayoutFactory.background(AndroidResource.color(R.color.qu_grey_200)),
            LayoutFactory.visibleWhen(Evaluators.of(getViewModel().getHeader()))),
        LayoutFactory.embed(new StationHeaderLayout2(), getViewModel().getHeader()),
        ShadowFrameLayout.wrap(
            GmmRecyclerView.create(
                new BinderItems(this, 0),
                LayoutFactory.itemDecoration(ItemDecorations.DEFAULT),
                Evaluators.bind(DirectionsViewProperty.SCROLL_TO, getViewModel().getScrollTarget(),
                    ScrollToBinding.INSTANCE),
                VisualElements.of(EventCode.STATION_DEPARTURES_LIST)),
            VisualElements.of(EventCode.STATION_DEPARTURES_CONTAINER)),
        ViewBindings.divider(
            LayoutFactory.visibleWhen(
                Evaluators.or(getViewModel().isLoading(), getViewModel().isFiltered()))),
        new ViewTypeNode(SnackbarAnchorView.class,
            Evaluators.bind(
                ViewAttribute.TEXT, R.string.NET_FAIL_TITLE, ScrollToBinding.INSTANCE),
            LayoutFactory.shownWhen(
                Evaluators.and(getViewModel().hasError(), getViewModel().hasContent())),
            VisualElements.of(EventCode.STATION_NETWORK_ERROR),
            new ViewTypeNode(SnackbarAnchorView.SnackbarActionConfig.class,
                Evaluators.bind(
                    ViewAttribute.TEXT, R.string.NET_FAIL_RETRY_BUTTON, ScrollToBinding.INSTANCE),
                Evaluators.bind(ViewAttribute.TEXT_COLOR,
                    AndroidResource.color(R.color.qu_google_yellow_500), ScrollToBinding.INSTANCE),
                LayoutFactory.onAction(getViewModel().getRetryHandler()),
                ViewBindings.visualElement(
                    getViewModel().getLoggingParams(),
                    EventCode.STATION_NETWORK_ERROR_RETRY))));
  }

  /**
   * Only the model is read; viewType and context are not used. Each branch adds rows in display
   * order, so the order of the items.add calls is the order on screen.
   */
  @Override
  protected final void bindViewModel(int viewType, StationSheetModel model, Context context,
      BindingContext2 bindingContext2) {
    // Loading is tested first, so a model that is loading and also has an error shows only the
    // loading row.
    if (model.isLoading()) {
      StationLoadingBinder stationLoadingBinder = new StationLoadingBinder();
      ViewModel viewModel = BindingContext2.EMPTY_VIEW_MODEL;
      // Each sub-layout needs a non-null view model; a null one throws NullPointerException before
      // its row is added.
      if (viewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BoundLayout subContext = LayoutFactory.boundLayout(stationLoadingBinder, viewModel);
      bindingContext2.items.add(subContext);
    } else if (model.hasError() && !model.hasContent()) {
      ErrorRetryLayout errorRetryLayout = new ErrorRetryLayout();
      ErrorRetryViewModel errorViewModel = model.getErrorViewModel();
      if (errorViewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BoundLayout subContext = LayoutFactory.boundLayout(errorRetryLayout, errorViewModel);
      bindingContext2.items.add(subContext);
    } else if (!model.isLoaded()) {
      ClickAction clickAction = new ClickAction();
      ViewModel viewModel = BindingContext2.EMPTY_VIEW_MODEL;
      if (viewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BoundLayout subContext = LayoutFactory.boundLayout(clickAction, viewModel);
      bindingContext2.items.add(subContext);
    } else {
      // While more departures are loading, the empty check is skipped, so even an empty list gets
      // the StationLayoutBinder row and the trailing progress row.
      if (!model.isLoadingMore()) {
        // A Collection is tested with isEmpty; any other iterable is tested by asking a new
        // iterator for a first element, without walking the whole sequence.
        Iterable<StationDeparture> departures = model.getDepartures();
        // No departures to list: show the empty state instead.
        if (departures instanceof Collection
            ? ((Collection<?>) departures).isEmpty()
            : !departures.iterator().hasNext()) {
          ClickAction clickAction = new ClickAction();
          ViewModel viewModel = BindingContext2.EMPTY_VIEW_MODEL;
          if (viewModel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          BoundLayout clickSubContext = LayoutFactory.boundLayout(clickAction, viewModel);
          bindingContext2.items.add(clickSubContext);
          // With a filter active, the clear-filter row, bound to the model's line group, is added
          // under the empty-state row.
          if (model.isFiltered()) {
            StationClearFilterBinder stationClearFilterBinder = new StationClearFilterBinder();
            StationLineGroup lineGroup = model.getLineGroup();
            if (lineGroup == null) {
              throw new NullPointerException("Null viewModel provided");
            }
            BoundLayout subContext =
                LayoutFactory.boundLayout(stationClearFilterBinder, lineGroup);
            bindingContext2.items.add(subContext);
          }
          // Returning here keeps the StationLayoutBinder row and the departure rows from being
          // added for an empty list.
          return;
        }
      }
      // For a loaded list, a StationLayoutBinder row comes first, then one row per departure built
      // by StationLineBindings, then at most one trailing row.
      StationLayoutBinder stationLayoutBinder = new StationLayoutBinder();
      ViewModel viewModel = BindingContext2.EMPTY_VIEW_MODEL;
      if (viewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BoundLayout subContext = LayoutFactory.boundLayout(stationLayoutBinder, viewModel);
      bindingContext2.items.add(subContext);
      // getDepartures is called a second time here, so the rows reflect whatever it returns now,
      // not the sequence used for the emptiness check.
      bindingContext2.addAll(new StationLineBindings(), model.getDepartures());
      // The progress row takes precedence, so a filtered list that is still loading more shows the
      // progress row and no clear-filter row.
      if (model.isLoadingMore()) {
        StationProgressBinder stationProgressBinder = new StationProgressBinder();
        ViewModel progressViewModel = BindingContext2.EMPTY_VIEW_MODEL;
        if (progressViewModel == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        BoundLayout stationSubContext =
            LayoutFactory.boundLayout(stationProgressBinder, progressViewModel);
        bindingContext2.items.add(stationSubContext);
      } else if (model.isFiltered()) {
        StationClearFilterBinder stationClearFilterBinder = new StationClearFilterBinder();
        StationLineGroup lineGroup = model.getLineGroup();
        if (lineGroup == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        BoundLayout stationSubContext =
            LayoutFactory.boundLayout(stationClearFilterBinder, lineGroup);
        bindingContext2.items.add(stationSubContext);
      }
    }
  }
}
