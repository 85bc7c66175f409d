/*
 * Binds an ExtendedItem view model to a list-item spec: getLayout reads the selection flag, click
 * handler, drawable, helper text and subtitle resource from the view model and passes them, with
 * an icon node it builds, to ListItemLayouts.createSpecWithPadding. The inherited viewModel field
 * is filled with a proxy the first time it is found null, and later reads and later calls on the
 * same instance reuse it.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayouts;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.NodeProperty;
import com.google.android.libraries.curvular.node.SourceProperty;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A layout for a basic list item. */
public class ListItemLayout extends ViewModelBinder<ExtendedItem> {

  /**
   * The values are gathered into locals in a fixed order and then passed to one spec call; every
   * proxy read is preceded by the same null guard, which only creates a proxy while viewModel is
   * still null.
   */
  @Override
  protected PropertyNode getLayout() {
    // Lazily creates the proxy through which view model properties are bound.
    if (viewModel == null) {
      // Proxy creation needs a Class, so a parameterized view-model type such as Foo<Bar> is
      // reduced to its raw class Foo, while a plain Class is used as is.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean selected = viewModel.isSelected();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ClickHandler clickListener = viewModel.getClickListener();
    Boolean falseValue = false;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The drawable is read once here for the image source and again below for the height binding,
    // so the icon's height follows whether that drawable is empty rather than being a fixed size.
    DrawableValue drawable = viewModel.getDrawable();
    NodeProperty[] iconProperties = new NodeProperty[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[0] = LayoutFactory.layoutHeight(Evaluators.isEmpty(viewModel.getDrawable()));
    SourceProperty source = LayoutFactory.src(drawable);
    Node icon = LayoutFactory.imageViewBinder(Typography.enabledStyle(), source).withProperties(iconProperties);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence helperText = viewModel.getHelperText();
    Boolean trueValue = true;
    ColorValue2 color = AndroidResource.color(R.color.qu_google_blue_500);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Arguments are positional: selected and the click handler come first, then the icon, helper
    // text, true and the blue color, followed by Integer.MAX_VALUE and, near the end, 0 and the
    // subtitle resource, with null and false filling the remaining slots.
    return ListItemLayouts.createSpecWithPadding(selected, clickListener, falseValue, null, falseValue, icon, null,
        helperText, trueValue, color, Integer.MAX_VALUE, null, null, falseValue, 0, viewModel.getSubtitleRes());
  }
}
