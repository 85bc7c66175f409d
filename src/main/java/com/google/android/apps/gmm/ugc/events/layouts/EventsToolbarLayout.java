/*
 * Builds a white vertical page: a toolbar configured from the model's section, above a scroll view
 * holding a vertical list of field cards separated by dividers. getLayout creates a proxy of the
 * view model type on its first call and caches it in viewModelProxy, so the toolbar is declared
 * against proxy getters. populateLayoutListAdapter fills the inner list from the actual
 * EventFieldListModel when binding.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.ugc.events.model.EventFieldListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout combining ModGmmToolbarView with a scrollable list of fields separated by dividers.
 */
public class EventsToolbarLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy used for the toolbar binding.
    if (viewModelProxy == null) {
      // createProxy takes a Class, so for a ParameterizedType the raw type is used. A plain Class
      // is passed through unchanged.
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The proxy is cast to EventFieldListModel, so the binder's view model type must implement it
    // or getLayout throws ClassCastException. Both the root and the inner list set a white
    // background and use orientation 1. The inner list is match-parent wide and wrap-content high
    // inside the scroll view.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
        ModGmmToolbarView.toolbar(ModGmmToolbarView.toolbarProperties(
            ((EventFieldListModel) viewModelProxy).getSection())),
        LayoutFactory.backgroundColor(AndroidResource
            .cachedColor(R.color.google_white)),
        LayoutFactory.scrollViewBinder(
            LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.backgroundColor(
                    AndroidResource.cachedColor(
                        R.color.google_white)),
                LayoutFactory.listViewBinder(new LayoutBinding(this, 0)))));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // Each field is bound to its own EventPhotoCardLayout. DefaultDividerLayout is supplied to
    // DividerUtils for the separators placed among them.
    DividerUtils.addAllWithDividers(bindingContext, ((EventFieldListModel) viewModel).getFields(),
                                    new EventPhotoCardLayout(), new DefaultDividerLayout());
  }
}
