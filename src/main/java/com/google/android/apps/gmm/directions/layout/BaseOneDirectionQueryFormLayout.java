/*
 * Builds the shared parts of the one-direction query form on top of a cachedViewModel that is
 * created on first use. buildInputLayout yields a styled frame that shows or hides with the card
 * and hosts the header presenter. buildModeSelectorLayout yields a vertical layout holding the
 * mode selector and a list whose rows are chosen by item class. OneDirectionQueryFormLayout2
 * places both in its own layout. populateLayoutListAdapter fills a binding context for list types
 * 1 to 4, binding rows to particular entries of getStops() or to the card model, and each case
 * assumes the stop list has enough entries.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.directions.model.DirectionsChipsModel;
import com.google.android.apps.gmm.directions.model.DirectionsHeaderModel;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.directions.model.ExpandedRouteModel;
import com.google.android.apps.gmm.directions.model.RouteCardModel;
import com.google.android.apps.gmm.directions.model.RouteDetailsViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ListItemBinder;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.collect.Iterables;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Shared layout for one-direction query form.
 */
abstract class BaseOneDirectionQueryFormLayout extends ViewModelBinder {

  /**
   * Frame bound to the card's header model.
   */
  final PropertyNode buildInputLayout() {
    Node[] nodes = new Node[4];
    // The two FullBleedCardStyle statics are created on first use and then shared by every layout
    // that reads them. The default style is built with false and the full-bleed style with true.
    if (FullBleedCardStyle.defaultStyle == null) {
      FullBleedCardStyle.defaultStyle = new FullBleedCardStyle(false);
    }
    nodes[0] = LayoutFactory.textAndVisibility(FullBleedCardStyle.defaultStyle);
    if (FullBleedCardStyle.fullBleedStyle == null) {
      FullBleedCardStyle.fullBleedStyle = new FullBleedCardStyle(true);
    }
    nodes[1] = LayoutFactory.paddingStart(FullBleedCardStyle.fullBleedStyle);
    // cachedViewModel comes from ViewModelFactory for the class named by getViewModelType(). For a
    // parameterized type the raw class is used, so Foo<Bar> resolves to Foo. The cast below needs
    // that class to be a DirectionsCardModel2.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility of the whole frame follows the model's isVisible() value.
    nodes[2] = LayoutFactory.visibilityToggleVisible(((DirectionsCardModel2) cachedViewModel).isVisible());
    DirectionsHeaderPresenter headerPresenter = new DirectionsHeaderPresenter();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DirectionsHeaderModel headerModel = ((DirectionsCardModel2) cachedViewModel).getHeaderModel();
    // A null header model fails here with NullPointerException rather than producing a binding
    // without a source.
    if (headerModel == null) {
      throw new NullPointerException();
    }
    // The header presenter takes the header model as its source and gets no extra child nodes.
    nodes[3] = LayoutFactory.bindingWithSource(headerPresenter, headerModel, new Node[0]);
    return LayoutFactory.frameLayoutBinder(nodes);
  }

  /**
   * Vertical layout holding the card's list of items, bound by item type.
   */
  final PropertyNode buildModeSelectorLayout() {
    Node[] nodes = new Node[4];
    // The layout is tagged with firstViewTag, and orientation 1 (the value
    // OneDirectionQueryFormLayout2 names vertical) stacks the mode selector above the list frame.
    nodes[0] = LayoutFactory.indexedSpacerTwo(DirectionsViewTags.firstViewTag);
    nodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
    DirectionsLayoutSpec layoutSpec = new DirectionsLayoutSpec();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The mode selector spec reads its data from the card model's getModeSelector().
    nodes[2] = LayoutFactory.bindingWithSource(layoutSpec,
        ((DirectionsCardModel2) cachedViewModel).getModeSelector(), new Node[0]);
    Node[] listNodes = new Node[1];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Each list item gets the binder registered for its class: ExpandedRouteModel uses
    // LocationShortcutsLayout, RouteDetailsViewModel uses PromoLayout and RouteCardModel uses
    // BottomPopupLayoutSpec. Items of any other class match none of these three binders.
    listNodes[0] = LayoutFactory.listAdapterBinding(((DirectionsCardModel2) cachedViewModel).getListItems(),
        new ListItemBinder[]{
            LayoutFactory.typedBinder(ExpandedRouteModel.class, new LocationShortcutsLayout()),
            LayoutFactory.typedBinder(RouteDetailsViewModel.class, new PromoLayout()),
            LayoutFactory.typedBinder(RouteCardModel.class, new BottomPopupLayoutSpec())});
    // The list sits in its own frame, which becomes the last child of the vertical layout.
    nodes[3] = LayoutFactory.frameLayoutBinder(listNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(
      int listType, ViewModel viewModel, Context context, BindingContext2 bindings) {
    // The cast runs before the list type is checked, so a model that is not a DirectionsCardModel2
    // fails with ClassCastException even for an unknown list type.
    DirectionsCardModel2 directionsCardModel = (DirectionsCardModel2) viewModel;
    // Only list types 1 to 4 are handled; any other value, including 0, throws
    // IllegalArgumentException.
    if (listType != 1 && listType != 2 && listType != 3 && listType != 4) {
      throw new IllegalArgumentException(String.valueOf("Unexpected list type in the " +
          "BaseOneDirectionQueryFormLayout"));
    }
    List stops = directionsCardModel.getStops();
    // Type 1 builds the stop rows. The first stop gets a start row, the second stop gets an
    // edit-text row only when there are more than two stops, and the last stop gets an endpoint
    // row. Stops A, B, C give start(A), edit(B), endpoint(C); stops A, B give start(A),
    // endpoint(B). A single stop is bound as both start and endpoint, and an empty list throws
    // from stops.get(0).
    if (listType == 1) {
      DirectionsStartPointLayout startPointLayout = new DirectionsStartPointLayout();
      DirectionsRowModel firstStop = (DirectionsRowModel) stops.get(0);
      if (firstStop == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ViewBinding firstBinding = LayoutFactory.viewBinding(startPointLayout, firstStop);
      // Bindings are appended to bindings.bindings in the order they are created.
      bindings.bindings.add(firstBinding);
      if (stops.size() > 2) {
        DirectionsEditTextLayout editTextLayout = new DirectionsEditTextLayout();
        DirectionsRowModel middleStop = (DirectionsRowModel) stops.get(1);
        if (middleStop == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ViewBinding middleBinding = LayoutFactory.viewBinding(editTextLayout, middleStop);
        bindings.bindings.add(middleBinding);
      }
      EndpointTextLayout endpointLayout = new EndpointTextLayout();
      DirectionsRowModel lastStop = (DirectionsRowModel) Iterables.getLast(stops);
      if (lastStop == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ViewBinding lastBinding = LayoutFactory.viewBinding(endpointLayout, lastStop);
      bindings.bindings.add(lastBinding);
    } else if (listType == 2) {
      // Type 2 builds the trailing controls. When the card is enabled, the overflow menu is bound
      // to the card model itself, and a swap button bound to getMode() is added only when there
      // are exactly two stops.
      if (directionsCardModel.isEnabled()) {
        OverflowMenuLayout overflowMenuLayout = new OverflowMenuLayout();
        if (directionsCardModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ViewBinding overflowBinding = LayoutFactory.viewBinding(overflowMenuLayout, directionsCardModel);
        bindings.bindings.add(overflowBinding);
        if (stops.size() == 2) {
          SwapDestinationButtonLayout swapButtonLayout = new SwapDestinationButtonLayout();
          DirectionsChipsModel mode = directionsCardModel.getMode();
          if (mode == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ViewBinding swapBinding = LayoutFactory.viewBinding(swapButtonLayout, mode);
          bindings.bindings.add(swapBinding);
        }
      }
      // Close buttons need more than two stops and a card that is not selected, and they go only
      // to the second and the last stop. With stops A, B, C, D they are bound to B and D.
      if (stops.size() > 2 && !directionsCardModel.isSelected()) {
        GradientCloseButtonLayout middleCloseLayout = new GradientCloseButtonLayout();
        DirectionsRowModel middleStop = (DirectionsRowModel) stops.get(1);
        if (middleStop == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ViewBinding middleBinding = LayoutFactory.viewBinding(middleCloseLayout, middleStop);
        bindings.bindings.add(middleBinding);
        GradientCloseButtonLayout lastCloseLayout = new GradientCloseButtonLayout();
        DirectionsRowModel lastStop = (DirectionsRowModel) Iterables.getLast(stops);
        if (lastStop == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ViewBinding lastBinding = LayoutFactory.viewBinding(lastCloseLayout, lastStop);
        bindings.bindings.add(lastBinding);
      }
    } else if (listType == 3) {
      // Type 3 binds a DirectionsStopListView to the row model built from the first two stops, so
      // it needs at least two stops. With more than two, a second view gets the row model for the
      // last stop paired with null.
      ViewBinding firstBinding = LayoutFactory.viewBinding(new DirectionsStopListView(),
          directionsCardModel.getRowModel((DirectionsRowModel) stops.get(0),
              (DirectionsRowModel) stops.get(1)));
      bindings.bindings.add(firstBinding);
      if (stops.size() > 2) {
        ViewBinding lastBinding = LayoutFactory.viewBinding(new DirectionsStopListView(),
            directionsCardModel.getRowModel((DirectionsRowModel) Iterables.getLast(stops), null));
        bindings.bindings.add(lastBinding);
      }
    } else if (listType == 4) {
      // Type 4 binds, in order, a header view for the first stop, a spacer bound to the card model
      // and a clickable waypoint row for the second stop. With fewer than two stops one of the
      // stops.get calls throws.
      DirectionsHeaderView headerView = new DirectionsHeaderView();
      DirectionsRowModel firstStop = (DirectionsRowModel) stops.get(0);
      if (firstStop == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ViewBinding firstBinding = LayoutFactory.viewBinding(headerView, firstStop);
      bindings.bindings.add(firstBinding);
      DirectionsFormSpacerLayout spacerLayout = new DirectionsFormSpacerLayout();
      if (directionsCardModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ViewBinding spacerBinding = LayoutFactory.viewBinding(spacerLayout, directionsCardModel);
      bindings.bindings.add(spacerBinding);
      ClickableWaypointItemLayout waypointLayout = new ClickableWaypointItemLayout();
      DirectionsRowModel secondStop = (DirectionsRowModel) stops.get(1);
      if (secondStop == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ViewBinding secondBinding = LayoutFactory.viewBinding(waypointLayout, secondStop);
      bindings.bindings.add(secondBinding);
    }
  }
}
