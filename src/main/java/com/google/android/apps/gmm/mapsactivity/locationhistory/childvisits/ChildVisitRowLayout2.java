/*
 * Builds the add-visit row as a list item with a small add icon, taking its click action, label
 * text and logging parameters from a ChildVisitViewModel proxy. The proxy is created once per
 * binder from the binder's declared view model type and reused on later getLayout calls.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayouts;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

/**
 * Layout of the button for adding another place visit to a segment.
 */
public class ChildVisitRowLayout2 extends ViewModelBinder<ChildVisitViewModel> {

  @Override
  protected PropertyNode getLayout() {
    // The same small-spacing dimension sets both width and height, so the icon box is square and
    // FIT_CENTER scales the drawable to fit inside it.
    Dimension iconSize = Dimensions.smallSpacing();
    PropertyNode addIcon =
        LayoutFactory.imageViewBinder(new Node[] {
            new CompositeProperty(new Node[] {
                LayoutFactory.layoutWidth((Sizeable) iconSize),
                LayoutFactory.layoutHeight((Sizeable) iconSize)}),
            LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
            LayoutFactory.src(R.drawable.quantum_ic_add_circle_outline_grey600_24)});
    // Lazily creates the view model instance from the binder's view model type.
    if (viewModelProxy == null) {
      // For a parameterized type the raw class is passed to ViewModelFactory.create; a plain Class
      // is passed through unchanged.
      Type type = getViewModelType();
      viewModelProxy = (ChildVisitViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The text colour is the cached qu_black_alpha_87 resource; the remaining flags and values are
    // passed as fixed constants.
    return ListItemLayouts.listItemLayout2(true,
        viewModelProxy.onAddClicked(),
        false,
        addIcon,
        viewModelProxy.getAddButtonText(),
        false,
        AndroidResource.cachedColor(R.color.qu_black_alpha_87),
        Integer.MAX_VALUE,
        null,
        false,
        0,
        viewModelProxy.getLoggingParams());
  }
}
