/*
 * Describes the upcoming-events card as a vertical, full-width LinearLayout whose content comes
 * from a list adapter backed by this binder. getLayout builds the container and attaches the
 * card's logging params. populateLayoutListAdapter adds a section header with the card title, then
 * one UpcomingEventItemLayout per item, then a footer that runs loadItems, but only while more
 * events remain. Both methods read some values from cachedViewModel, which is created on first use
 * from the resolved view model type, and others from the view model passed to the adapter.
 */
package com.google.android.apps.gmm.place.upcoming.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithIcon;
import com.google.android.apps.gmm.base.layouts.sectionheader.SectionHeaderDefaultLayout;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingCardModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.MethodRefs;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the upcoming events information on a place page.
 */
public class UpcomingCardLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    nodes[0] = LayoutFactory.orientation(android.widget.LinearLayout.VERTICAL);
    nodes[1] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
    nodes[2] = LayoutFactory.layoutWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    nodes[3] = LayoutFactory.layoutHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    PropertyNode node;
    // When no view model is cached yet, the binder's resolved type (its raw class if
    // parameterized) is passed to ViewModelFactory.create and the result is kept for later reads;
    // the resolver in this package maps this layout to UpcomingCardModel.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class clazz;
      if ((type instanceof ParameterizedType)) {
        clazz = (Class) ((ParameterizedType) type).getRawType();
      } else {
        clazz = (Class) type;
      }
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(clazz);
    }
    // The card's UE3 params are bound as a view property and fill the fifth node slot.
    Ue3LoggingParams ue3Params = ((UpcomingCardModel) this.cachedViewModel).getUe3Params();
    node = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    nodes[4] = node;

    PropertyNode binder = LayoutFactory.linearLayoutBinder(nodes);
    return binder;
  }

  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel1, Context context, BindingContext2 builder2) {
    // The cast assumes the adapter is given an UpcomingCardModel.
    UpcomingCardModel viewModel = (UpcomingCardModel) viewModel1;
    SectionHeaderDefaultLayout sectionHeader = new SectionHeaderDefaultLayout();
    ViewModelBuilder viewModelBuilder1 = new ViewModelBuilder();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class clazz;
      if ((type instanceof ParameterizedType)) {
        clazz = (Class) ((ParameterizedType) type).getRawType();
      } else {
        clazz = (Class) type;
      }
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(clazz);
    }
    // The header text is read from cachedViewModel, while the items and the footer check below use
    // the passed view model.
    viewModelBuilder1.subtitle = ((UpcomingCardModel) this.cachedViewModel).getTitle();
    ViewModelBuilder viewModelBuilder2 = (ViewModelBuilder) viewModelBuilder1.setViewModel(viewModel);
    ExtendedItem sectionHeaderViewModel = viewModelBuilder2.build2();
    // A null header model fails with a NullPointerException before any binding is added.
    if (sectionHeaderViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }

    BindingSpec binding = LayoutFactory.viewBinding(sectionHeader, sectionHeaderViewModel);
    builder2.bindings.add(binding);

    // One UpcomingEventItemLayout is bound per item; after updateFromModel that is at most three
    // until loadItems runs.
    builder2.addForEach(new UpcomingEventItemLayout(), viewModel.getItems());

    // The footer is added only while the events outnumber the shown items, for example 5 events
    // with 3 shown.
    if (viewModel.hasMoreItems()) {
      FooterWithIcon footer = new FooterWithIcon();
      ViewModelBuilder viewModelBuilder = new ViewModelBuilder();
      viewModelBuilder.subtitle = viewModel.getMoreEventsText();
      viewModelBuilder = (ViewModelBuilder) viewModelBuilder.setViewModel(viewModel);
      viewModelBuilder.enabled = true;
      if (this.cachedViewModel == null) {
        Type type = this.resolveViewModelType();
        Class clazz;
        if ((type instanceof ParameterizedType)) {
          clazz = (Class) ((ParameterizedType) type).getRawType();
        } else {
          clazz = (Class) type;
        }
        this.cachedViewModel = (ViewModel) ViewModelFactory.create(clazz);
      }
      // The click listener is a method reference built from the cached view model's loadItems
      // call, whose UpcomingCardViewModel version appends the remaining events.
      viewModelBuilder.clickListener = MethodRefs.methodRef(((UpcomingCardModel) this.cachedViewModel).loadItems());
      if (this.cachedViewModel == null) {
        Type type = this.resolveViewModelType();
        Class clazz;
        if ((type instanceof ParameterizedType)) {
          clazz = (Class) ((ParameterizedType) type).getRawType();
        } else {
          clazz = (Class) type;
        }
        this.cachedViewModel = (ViewModel) ViewModelFactory.create(clazz);
      }
      // The footer logs with getDefaultUe3Params, which UpcomingCardViewModel returns as
      // Ue3LoggingParams.EMPTY, rather than with the card's own params.
      viewModelBuilder.loggingParams = ((UpcomingCardModel) this.cachedViewModel).getDefaultUe3Params();
      ExtendedItem footerViewModel = viewModelBuilder.build2();
      if (footerViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }

      BindingSpec footerBinding = LayoutFactory.viewBinding(footer, footerViewModel);
      builder2.bindings.add(footerBinding);
    }
  }
}
