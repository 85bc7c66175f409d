/*
 * Builds the list-item layout for an ad entry from an AdSelectableModel. It reads the model's
 * enabled flag, click action, icon, title, logging parameters and spinner value, in that order. It
 * turns the icon into an image node and the spinner value into a single extra property. All of
 * these go to ListItemLayout.createSpecWithPadding, which builds the returned layout. If the
 * binder has no view model yet, one is obtained from DefaultInstanceHolder before it is first
 * read.
 */
package com.google.android.apps.gmm.place.rap.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.libraries.curvular.ItemAction;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * This layout only works with the {@link com.google.android.apps.gmm.place.searchbox.AdSelectableModel}
 * view model.
 */
public class AdListItemLayout extends ViewModelBinder<AdSelectableModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The view model is created lazily from the binder's declared view model type.
    if (viewModel == null) {
      // The declared type may be generic, such as a parameterized model type;
      // DefaultInstanceHolder is then given its raw class, because a ParameterizedType cannot be
      // cast to Class.
      Type type = getViewModelType();
      viewModel = (AdSelectableModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean enabled = viewModel.isEnabled();
    // The same creation guard is repeated before each later read of the model, so every getter
    // below runs on a non-null viewModel.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AdSelectableModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    ItemAction action = viewModel.getItemAction();
    // One false value is reused for every boolean flag in createSpecWithPadding that this item
    // leaves switched off.
    Boolean off = false;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AdSelectableModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    DrawableValue icon = viewModel.getIcon();
    // An empty property array means the icon node gets only its style and image source, with
    // nothing added.
    Property2[] noProperties = new Property2[0];
    CompositeProperty iconSource = LayoutFactory.src(icon);
    // The icon uses the enabled text style and the model's DrawableValue as its source, and it is
    // built before the title is read.
    PropertyNode iconNode =
        LayoutFactory.imageViewBinder(Typography.enabledStyle(), iconSource).build(noProperties);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AdSelectableModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    CharSequence title = viewModel.getTitle();
    Node textStyle = Typography.body1Style();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AdSelectableModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    // The array has exactly one slot, which holds the spinner binder passed to the list item as
    // its extra property.
    Property2[] properties = new Property2[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AdSelectableModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    properties[0] = LayoutFactory.spinnerBinder(viewModel.getSpinnerValue());
    // The argument order must match createSpecWithPadding. The enabled flag and action come first,
    // then the icon node in sixth place and the title in eighth, with the body1 text style after
    // the 2. The logging parameters and the spinner property come last.
    return ListItemLayout.createSpecWithPadding(enabled, action, off, null, off, iconNode, null,
        title, off, null, 2, textStyle, null, off, 1, loggingParams, properties);
  }
}
