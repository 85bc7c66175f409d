/*
 * Lays out the top of the day details page as a vertical layout holding a header view group and a
 * default logging node. The header takes its background, gravity and click handler from the Page.
 * populateLayoutListAdapter picks at most one binding from the page's state: a progress bar while
 * loading, or the empty-day message once loaded with no segments. Otherwise it binds the day
 * navigation buttons when a DayNavigationViewModel is available.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.logging.properties.LoggingNodes;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The header for {@link Page}. Below it, either a loading indicator, a message for an empty day
 * or the day navigation is shown.
 */
public class DayDetailsSegmentsBinder extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    Node[] detailsBindings = new Node[5];

    // -1 is MATCH_PARENT and -2 WRAP_CONTENT; orientation 1 is LinearLayout.VERTICAL.
    detailsBindings[0] = LayoutFactory.layoutWidth(-1);
    detailsBindings[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    detailsBindings[2] = LayoutFactory.orientation(Integer.valueOf(1));

    Node[] headerBindings = new Node[8];

    headerBindings[0] =
        LayoutFactory.id(Integer.valueOf(R.id.header));
    headerBindings[1] = LayoutFactory.layoutWidth(-1);
    // The header is never shorter than DayDetailsPageBinder.dividerStyle, and gravity 16 centers
    // its children vertically.
    headerBindings[2] = LayoutFactory.minHeight(DayDetailsPageBinder.dividerStyle);
    headerBindings[3] = LayoutFactory.gravity(Integer.valueOf(16));
    headerBindings[4] = LayoutFactory.childLayouts(new LayoutBinding(this,0));
    // Every property read goes through the same lazy check, so the Page is created by reflection
    // on the first read and reused by the next two.
    if (cachedViewModel == null) {
      Type retType = this.resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(
          retType instanceof ParameterizedType ?
              (Class<?>) ((ParameterizedType) retType).getRawType() : (Class<?>) retType);
    }
    // getHeaderState() switches the background between Typography.primaryTextProperty() and fully
    // transparent ColorValue(0), and the same state is bound as the gravity below.
    headerBindings[5] = Evaluators.conditional(((Page) cachedViewModel).getHeaderState(),
        LayoutFactory.background(Typography.primaryTextProperty()),
        LayoutFactory.background((DrawableValue) new ColorValue(0)));
    if (cachedViewModel == null) {
      Type retType = this.resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(
          retType instanceof ParameterizedType ?
              (Class<?>) ((ParameterizedType) retType).getRawType() : (Class<?>) retType);
    }
    headerBindings[6] = LayoutFactory.gravity(((Page) cachedViewModel).getHeaderState());
    if (cachedViewModel == null) {
      Type retType = this.resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(
          retType instanceof ParameterizedType ?
              (Class<?>) ((ParameterizedType) retType).getRawType() : (Class<?>) retType);
    }
    headerBindings[7] = LayoutFactory.onClick(((Page) cachedViewModel).getHeaderClickHandler());

    detailsBindings[3] = LayoutFactory.viewGroup(headerBindings);
    detailsBindings[4] = LoggingNodes.defaultNode();

    PropertyNode detailsLayout = LayoutFactory.linearLayout(detailsBindings);

    return detailsLayout;
  }

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context
      context, BindingContext2 ctx) {
    Page segmentsDetails = (Page) viewModel;
    // The day navigation is fetched before the state checks, even when a progress bar or the empty
    // message ends up shown instead.
    DayNavigationViewModel detailsViewModel = segmentsDetails.getDayNavigation();
    // Loading takes precedence: a page that is loading and also loaded with no segments shows only
    // the progress bar, which is bound to the page itself.
    if (segmentsDetails.isLoading()) {
      ProgressBarLayout progressBinder = new ProgressBarLayout();
      if (segmentsDetails == null) {
        throw new NullPointerException(String.valueOf(
            "Null viewModel provided"));
      }
      BindingSpec progressBar = LayoutFactory.viewBinding(progressBinder,segmentsDetails);
      ctx.bindings.add(progressBar);
    } else if (segmentsDetails.isLoaded() && segmentsDetails.getSegments().isEmpty()) {
      // Reached only when not loading, isLoaded() is true and getSegments() is empty.
      EmptyDayDetailsBinder emptyBinder = new EmptyDayDetailsBinder();
      if (segmentsDetails == null) {
        throw new NullPointerException(String.valueOf(
            "Null viewModel provided"));
      }
      BindingSpec emptyBinderSpec = LayoutFactory
          .viewBinding(emptyBinder,segmentsDetails);
      ctx.bindings.add(emptyBinderSpec);
    } else if (detailsViewModel != null) {
      // Reached when neither case above applies and a navigation model exists; with no navigation
      // model, no binding is added.
      DayNavigationButtonsSpec buttons = new DayNavigationButtonsSpec();
      if (detailsViewModel == null) {
        throw new NullPointerException(String.valueOf(
            "Null viewModel provided"));
      }
      BindingSpec buttonsSpec = LayoutFactory.viewBinding(buttons,detailsViewModel);
      ctx.bindings.add(buttonsSpec);
    }
  }
}
