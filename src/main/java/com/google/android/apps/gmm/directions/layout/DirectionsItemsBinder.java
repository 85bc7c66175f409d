/*
 * Lays out the directions screen as a root linear layout holding a header frame and an inner,
 * weighted linear layout. The header frame binds the directions view model's header through
 * DirectionsHeaderLayout. The inner layout's rows come from an ItemsCallback holding this binder.
 * populateLayoutListAdapter adds rows by appending binding specs to the BindingContext, chosen
 * from the model's state.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.model.TaxiConsentModel;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ItemsCallback;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.expression.LayoutNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class DirectionsItemsBinder extends ViewModelBinder {
  DirectionsItemsBinder() {}

  @Override
  protected final LayoutNode getLayout() {
    Node[] nodes = new Node[7];
    nodes[0] = LayoutFactory.id(DirectionsModel.ROOT_ID);
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Integer one = 1;
    nodes[3] = LayoutFactory.orientation(one);
    // One false value turns off clipChildren on both the root and the inner layout, so their
    // children can draw beyond their bounds.
    Boolean off = false;
    nodes[4] = LayoutFactory.clipChildren(off);

    Node[] headerNodes = new Node[2];
    headerNodes[0] = LayoutFactory.id(DirectionsModel.HEADER_ID);
    DirectionsHeaderLayout headerLayout = new DirectionsHeaderLayout();
    // Creates the view model only if the field is still null, using the raw class when the
    // resolved type is parameterized. The header binding needs it to reach
    // getDirectionsViewModel().getHeader().
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerNodes[1] = LayoutFactory.bindingWithSource(headerLayout,
        ((DirectionsModel) cachedViewModel).getDirectionsViewModel().getHeader(),
        new Node[0]);
    nodes[5] = LayoutFactory.frameLayoutBinder(headerNodes);

    // Weight 1.0 lets this inner layout share the root's leftover space, and its list items come
    // from an ItemsCallback holding this binder and index 0.
    nodes[6] = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(one),
        LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
        LayoutFactory.clipChildren(off), LayoutFactory.importantForAccessibility(one),
        LayoutFactory.listItems(new ItemsCallback(this, 0)));

    return LayoutFactory.linearLayoutBinder(nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context,
      BindingContext bindingContext) {
    // The cast is unchecked, so a view model of any other type throws ClassCastException here.
    DirectionsModel directionsModel = (DirectionsModel) viewModel;

    // Only the last branch adds two rows, the banner and then the header's items; each other
    // branch adds one. Example: hasDirections true, showsDivider false and showsTaxiConsent true
    // add a single taxi consent row.
    if (!directionsModel.hasDirections()) {
      TransitDirectionsLayout transitDirectionsLayout = new TransitDirectionsLayout();
      RouteModel routeModel = directionsModel.getRouteModel();
      if (routeModel == null) {
        // Each null check throws before its own spec is added. In the last branch, the banner spec
        // is already in the list when a null items spec throws.
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec routeSpec = LayoutFactory.viewBinding(transitDirectionsLayout, routeModel);
      bindingContext.items.add(routeSpec);
    }
    else
    {
      DirectionsViewModel directionsViewModel = directionsModel.getDirectionsViewModel();
      // The divider takes precedence over the taxi consent, which takes precedence over the
      // banner, and the divider binds to the shared empty view model.
      if (directionsViewModel.showsDivider()) {
        DirectionsDividerLayout dividerLayout = new DirectionsDividerLayout();
        ViewModel emptyViewModel = BindingContext.EMPTY_VIEW_MODEL;
        if (emptyViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec dividerSpec = LayoutFactory.viewBinding(dividerLayout, emptyViewModel);
        bindingContext.items.add(dividerSpec);
      }
      else if (directionsViewModel.showsTaxiConsent()) {
        TaxiConsentLayout taxiConsentLayout = new TaxiConsentLayout();
        TaxiConsentModel taxiConsentModel = directionsViewModel.getTaxiConsent();
        if (taxiConsentModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec consentSpec = LayoutFactory.viewBinding(taxiConsentLayout, taxiConsentModel);
        bindingContext.items.add(consentSpec);
      }
      else {
        TaxiOfferIconLayout taxiOfferIconLayout = new TaxiOfferIconLayout();
        DirectionsBannerModel bannerModel = directionsViewModel.getHeader().getBanner();
        if (bannerModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec bannerSpec = LayoutFactory.viewBinding(taxiOfferIconLayout, bannerModel);
        bindingContext.items.add(bannerSpec);
        BindingSpec itemsSpec = directionsViewModel.getHeader().getItems();
        if (itemsSpec == null) {
          throw new NullPointerException(String.valueOf("Null item provided"));
        }
        bindingContext.items.add(itemsSpec);
      }
    }
  }
}
