/*
 * Lays out one station page: an alert card header above a horizontal row that holds a line
 * schematic view and a recycler view of stops, whose rows come from a TransitLineLayout bound to
 * the model's stops. Two hooks tie the schematic to the list. A layout change listener on the row
 * calls linkStopsListToSchematic, which gives the schematic the list and a row bottom getter. A
 * scroll listener on the list asks the schematic to recompute stop positions after each scroll.
 * Both hooks find the schematic by legSchematicKey.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.directions.layout.common.AlertCardLayout;
import com.google.android.apps.gmm.directions.transitline.model.TransitStationModel;
import com.google.android.apps.gmm.directions.views.BaseSchematicView;
import com.google.android.apps.gmm.directions.views.BlockTransferSchematicView;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.LineSchematicView;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.ao;
import com.google.common.h.c_2;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds a station model to a schematic line beside a scrollable list of stops. */
public class TransitLineSchematicLayout extends ViewModelBinder {

  public static final c_2 tag =
      c_2.a("com/google/android/apps/gmm/directions/transitline/layout/g");
  /**
   * Built once and reused as the top padding of every page's stops list.
   */
  private static final DimensionValue listPadding = new DimensionValue(!a_2.a(8.0)
      ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  public static final ViewBinder sharedBinding = new ViewBinder();
  /**
   * Set as the schematic view's image binding so that linkStopsListToSchematic and
   * LegSchematicScrollListener can find that view inside the tree.
   */
  public static final Placeholder legSchematicKey = new Placeholder();
  /**
   * The lambda ignores the coordinates and reruns the linking on every layout change of the row,
   * so a resized or rebound row passes its current list to the schematic; it keeps no state, so
   * one static instance serves all pages.
   */
  private static final View.OnLayoutChangeListener layoutChangeListener =
      (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
          linkStopsListToSchematic(view);
  /**
   * LegSchematicScrollListener declares no fields, so one static instance is shared by the stops
   * lists of all pages.
   */
  private static final BindingItemAnimator scrollListener = new LegSchematicScrollListener();

  /** Returns the bound view model, creating one from the type argument when none is bound yet. */
  private TransitStationModel viewModel() {
    // Uses the same lazy creation as the other layouts: the first call creates the station model
    // and later calls reuse it.
    if (cachedViewModel == null) {
      Type type = viewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TransitStationModel) cachedViewModel;
  }

  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel,
      Context resources, BindingContext2 bindingContext) {
    // The cast requires a TransitStationModel; the stops list is bound to the model's stops rather
    // than to the whole model.
    TransitStationModel transitStationModel = (TransitStationModel) viewModel;
    bindingContext.addLayout(new TransitLineLayout(), transitStationModel.getStops());
  }

  @Override
  protected final PropertyNode getLayout() {
    // The layout change listener sits on the row that holds both children, so the linking runs
    // after the schematic and the list have been placed. The schematic fills the row height at a
    // fixed width with centered gravity. The list wraps its height, receives the scroll listener
    // and carries the id that linkStopsListToSchematic looks up.
    return ShadowFrameLayout.shadowFrame(
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                viewModel().getVisualElement(), NoOpBindingListener.INSTANCE),
            LayoutFactory.bindingWithSourceAndDefault(new AlertCardLayout(),
                viewModel().getStationHeader().getViewModel()),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.onLayoutChange(layoutChangeListener),
                LineSchematicView.createLineView(
                    LayoutFactory.imageBinding(legSchematicKey),
                    LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                    new CompositeProperty(new Node[] {
                        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(60.0)
                            ? (a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 15361)),
                        LayoutFactory.gravity(Integer.valueOf(17))}),
                    Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON,
                        viewModel().getOverflowView(), ScrollToBinding.SCROLL_TO_BINDER),
                    LineSchematicView.bindVehicleLocationIndex(viewModel().getWeight()),
                    LineSchematicView.bindLowRelevanceColor(
                        AndroidResource.cachedColor(R.color.google_grey500)),
                    BlockTransferSchematicView.blockTransferOffset(Integer.valueOf(0)),
                    BlockTransferSchematicView.blockTransferStyle(viewModel().getStyle()),
                    BaseSchematicView.schematicStyle(viewModel().getStyle()),
                    BaseSchematicView.schematicColor(Integer.valueOf(-1))),
                GmmRecyclerView.createView(
                    new LayoutBinding(this, 0),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.orientation(Integer.valueOf(1)),
                    Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
                        NoOpBindingListener.INSTANCE),
                    LayoutFactory.id(Integer.valueOf(R.id.transit_line_departures_list)),
                    LayoutFactory.paddingTop(listPadding)))));
  }

  /** Draws the line and stops in relation to stop names that align with the recycler view rows. */
  static final void linkStopsListToSchematic(View view) {
    // The view is the row passed in by the layout change listener, so the cast holds and both
    // lookups search only inside that row.
    ViewGroup viewGroup = (ViewGroup) view;
    LineSchematicView legSchematicView =
        CurvularViews.findViewOfType(viewGroup, TransitLineSchematicLayout.legSchematicKey,
            LineSchematicView.class);
    // Each missing view is logged and ends the linking early, leaving the schematic's current list
    // and getter unchanged.
    if (legSchematicView == null) {
      Logger.logMessage("Failed to find find legSchematicView from LayoutChangeListener");
      return;
    }
    GmmRecyclerView stopsList = (GmmRecyclerView)
        viewGroup.findViewById(R.id.transit_line_departures_list);
    if (stopsList == null) {
      Logger.logMessage("Failed to find stopsList");
      return;
    }
    ao bottomGetter = StationNameBottomGetter.bottomGetter;
    // Both fields are set before updateStopPositions is called, so the schematic holds this row's
    // list and getter when it recomputes; they are set again on every layout change.
    legSchematicView.recyclerView = stopsList;
    legSchematicView.viewOffsets = bottomGetter;
    legSchematicView.updateStopPositions();
  }
}
