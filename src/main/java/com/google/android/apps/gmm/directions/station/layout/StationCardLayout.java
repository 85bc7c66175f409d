/*
 * Builds the station sheet as a vertical LinearLayout and fills its departures list from the
 * sheet's current state. getLayout sets the sheet's size, padding, background and logging, then
 * stacks three children: a lines header bound to the model's line group, a shadowed
 * GmmRecyclerView, and a snackbar anchor with a network-failure message and a retry action. The
 * StationSheetModel that getLayout reads is created lazily and kept in cachedViewModel.
 * populateLayoutListAdapter picks the list rows for a given sheet from its error, collapsed,
 * favorite, loaded and loading flags, testing them in a fixed order.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.views.ErrorStateLayoutSpec;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.viewmodels.errors.ErrorStateViewModel;
import com.google.android.apps.gmm.directions.loader.ListDecorations;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.gmm.directions.station.view.StationLineGroup;
import com.google.android.apps.gmm.directions.station.view.StationSheetModel;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.gmm.directions.views.SnackbarAnchorView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ListBindingContext;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Collection;

/**
 * Binder for a StationSheetModel, although it extends the raw ViewModelBinder, so each use of
 * cachedViewModel and of the list view model is cast to StationSheetModel.
 */
public class StationCardLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // Entries 0 to 5 are properties of the LinearLayout itself; entries 6 to 8 are its children
    // from top to bottom: the lines header, the departures list and the snackbar anchor.
    Node[] nodes = new Node[9];
    // Orientation 1 is LinearLayout.VERTICAL, and -1 below is ViewGroup.LayoutParams.MATCH_PARENT,
    // so the sheet fills its parent in both directions.
    nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    Integer matchParent = -1;
    nodes[1] = LayoutFactory.layoutWidth(matchParent);
    nodes[2] = LayoutFactory.layoutHeight(matchParent);
    // 12dp, packed as a complex dimension value
    nodes[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    nodes[4] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.bottom_sheet_rounded_corners));
    // The view-model class comes from the binder's resolved generic type, using the raw class when
    // that type is parameterized, and ViewModelFactory instantiates it. Each later read of
    // cachedViewModel in this method repeats the check; once the field is set, those checks do
    // nothing.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logs the sheet container as the STATION_SHEET visual element, using the model's log event.
    nodes[5] = ViewBindings.bindVeWithLogging(((StationSheetModel) cachedViewModel).getLogEvent(),
        EventCode.STATION_SHEET);
    StationLinesLayout linesLayout = new StationLinesLayout();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The lines header gets the model's line group as its binding source and no extra nodes.
    nodes[6] = LayoutFactory.bindingWithSource(linesLayout, ((StationSheetModel) cachedViewModel).getLineGroup(),
        new Node[0]);
    // The departures list carries StationHeaderLayout.viewTypeId as its view id and default list
    // decorations. A top shadow wraps it, and the list and its container are logged as two
    // separate visual elements.
    nodes[7] = ShadowFrameLayout.bindTopShadow(GmmRecyclerView.createView(new LayoutBinding(this, 0),
        LayoutFactory.id(Integer.valueOf(StationHeaderLayout.viewTypeId)),
        LayoutFactory.imageBinding(ListDecorations.DEFAULT),
        VisualElements.of(EventCode.STATION_DEPARTURES_LIST)),
        VisualElements.of(EventCode.STATION_DEPARTURES_CONTAINER));
    // The snackbar anchor has four nodes: title text, a visibility toggle, a visual element, and a
    // nested action config for the retry button.
    Node[] snackbarNodes = new Node[4];
    Integer titleRes = R.string.NET_FAIL_TITLE;
    snackbarNodes[0] = Evaluators.createExpression(ViewAttribute.TEXT, titleRes, ScrollToBinding.SCROLL_TO_BINDER);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The anchor's visibility follows the conjunction of isCollapsed and isFavorite, combined
    // through Evaluators.andPair rather than evaluated here.
    Boolean collapsed = ((StationSheetModel) cachedViewModel).isCollapsed();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    snackbarNodes[1] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(collapsed,
        ((StationSheetModel) cachedViewModel).isFavorite()));
    snackbarNodes[2] = VisualElements.of(EventCode.STATION_NETWORK_ERROR);
    // The retry action has four nodes: its label, a yellow text color, the model's retry click
    // listener, and a logged STATION_NETWORK_ERROR_RETRY visual element.
    Node[] actionNodes = new Node[4];
    Integer retryRes = R.string.NET_FAIL_RETRY_BUTTON;
    actionNodes[0] = Evaluators.createExpression(ViewAttribute.TEXT, retryRes, ScrollToBinding.SCROLL_TO_BINDER);
    ColorValue2 retryColor = AndroidResource.cachedColor(R.color.qu_google_yellow_500);
    actionNodes[1] = Evaluators.createExpression(ViewAttribute.TEXT_COLOR, retryColor,
        ScrollToBinding.SCROLL_TO_BINDER);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    actionNodes[2] = LayoutFactory.onClick(((StationSheetModel) cachedViewModel).getRetryClickListener());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    actionNodes[3] = ViewBindings.bindVeWithLogging(((StationSheetModel) cachedViewModel).getLogEvent(),
        EventCode.STATION_NETWORK_ERROR_RETRY);
    // The action config is nested as a child node of the anchor, not added as a property.
    snackbarNodes[3] = new ViewTypeNode(SnackbarAnchorView.SnackbarActionConfig.class, actionNodes);
    nodes[8] = new ViewTypeNode(SnackbarAnchorView.class, snackbarNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  /**
   * Appends row bindings and sections to bindingContext. The branches are exclusive and checked in
   * order, so the first match decides the rows. For example, a sheet that is both in error and
   * collapsed without a favorite gets only the progress-bar row.
   */
  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, ListBindingContext bindingContext) {
    // A view model that is not a StationSheetModel throws ClassCastException here.
    StationSheetModel sheet = (StationSheetModel) viewModel;
    if (sheet.isError())
    {
      ProgressBarLayout progressBarLayout = new ProgressBarLayout();
      ViewModel emptyViewModel = ListBindingContext.EMPTY_VIEW_MODEL;
      // Every row added in this method is guarded the same way: a null view model throws
      // NullPointerException with "Null viewModel provided" before anything is added for that row.
      if (emptyViewModel == null)
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      bindingContext.bindings.add(LayoutFactory.viewBinding(progressBarLayout, emptyViewModel));
    } else if (sheet.isCollapsed() && !sheet.isFavorite())
    {
      ErrorStateLayoutSpec errorLayout = new ErrorStateLayoutSpec();
      // A collapsed sheet that is not a favorite shows only the header error state.
      ErrorStateViewModel headerModel = sheet.getHeaderModel();
      if (headerModel == null)
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      bindingContext.bindings.add(LayoutFactory.viewBinding(errorLayout, headerModel));
    } else if (!sheet.isLoaded())
    {
      // Reached only when the sheet is not in error and not collapsed-without-favorite; an
      // unloaded sheet shows only the footer error state.
      ErrorStateLayoutSpec errorLayout = new ErrorStateLayoutSpec();
      ErrorStateViewModel footerModel = sheet.getFooterModel();
      if (footerModel == null)
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      bindingContext.bindings.add(LayoutFactory.viewBinding(errorLayout, footerModel));
    } else
    {
      // A loaded sheet that is still loading skips the emptiness test and goes straight to the
      // content rows below.
      if (!sheet.isLoading())
      {
        Iterable<StationDeparture> items = sheet.getPrimaryItems();
        // Works for any Iterable: a Collection answers isEmpty, and anything else is probed with
        // one fresh iterator for a single element. A null result from getPrimaryItems throws
        // NullPointerException.
        if ((items instanceof Collection) ? ((Collection<?>) items).isEmpty() : !items.iterator().hasNext())
        {
          ErrorStateLayoutSpec errorLayout = new ErrorStateLayoutSpec();
          ErrorStateViewModel footerModel = sheet.getFooterModel();
          if (footerModel == null)
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          bindingContext.bindings.add(LayoutFactory.viewBinding(errorLayout, footerModel));
          // In the empty case, the line group row follows the footer error only when the sheet is
          // visible.
          if (sheet.isVisible())
          {
            LineGroupLayout lineGroupLayout = new LineGroupLayout();
            StationLineGroup lineGroup = sheet.getLineGroup();
            if (lineGroup == null)
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            bindingContext.bindings.add(LayoutFactory.viewBinding(lineGroupLayout, lineGroup));
          }
          // Returning here keeps the content rows below out of the empty case.
          return;
        }
      }
      // Content path, taken when the sheet is loading or has primary items. Rows go in this order:
      // the EmptyStationItemLayout row, the secondary items section, the fragment host row, the
      // tertiary items section, then either a loading indicator or the line group.
      EmptyStationItemLayout emptyItemLayout = new EmptyStationItemLayout();
      ViewModel emptyViewModel = ListBindingContext.EMPTY_VIEW_MODEL;
      if (emptyViewModel == null)
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      bindingContext.bindings.add(LayoutFactory.viewBinding(emptyItemLayout, emptyViewModel));
      bindingContext.addSection(new TransitStationLayout(), sheet.getSecondaryItems());
      StationFragmentHost fragmentHost = sheet.getFragmentHost();
      // The fragment host row is added only when a host exists, so the null check inside cannot
      // throw.
      if (fragmentHost != null)
      {
        StationRowLayout rowLayout = new StationRowLayout();
        if (fragmentHost == null)
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        bindingContext.bindings.add(LayoutFactory.viewBinding(rowLayout, fragmentHost));
      }
      bindingContext.addSection(new TransitStationLayout(), sheet.getTertiaryItems());
      // Loading wins over visibility: a loading sheet ends with the indicator and never with the
      // line group.
      if (sheet.isLoading())
      {
        LoadingIndicatorLayout loadingLayout = new LoadingIndicatorLayout();
        ViewModel loadingViewModel = ListBindingContext.EMPTY_VIEW_MODEL;
        if (loadingViewModel == null)
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        bindingContext.bindings.add(LayoutFactory.viewBinding(loadingLayout, loadingViewModel));
      } else if (sheet.isVisible())
      {
        LineGroupLayout lineGroupLayout = new LineGroupLayout();
        StationLineGroup lineGroup = sheet.getLineGroup();
        if (lineGroup == null)
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        bindingContext.bindings.add(LayoutFactory.viewBinding(lineGroupLayout, lineGroup));
      }
    }
  }
}
