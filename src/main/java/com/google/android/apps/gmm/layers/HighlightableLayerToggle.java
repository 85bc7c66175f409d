/*
 * Binds a LayerItem to a highlightable toggle-button layout. getLayout reads each display, click
 * and logging value from the model, and creates the model from the binder's declared type if none
 * is bound. It hands them all to LayerTemplate.buildLayerTemplate, with
 * HighlightableRelativeLayoutToggleButton as the view class. The accessibility label and a
 * HIGHLIGHTED view property are then attached on top of the node the template returns.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.button.HighlightableRelativeLayoutToggleButton;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a layer toggle button that can be highlighted.
 */
public class HighlightableLayerToggle extends ViewModelBinder<LayerItem> {

  @Override
  public final PropertyNode getLayout() {
    // When no model is bound, ViewModelFactory creates one from the binder's view-model type. A
    // parameterized type such as Foo<Bar> is first reduced to its raw class Foo, because create is
    // given a Class. Every getter below is preceded by the same guard.
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // These locals reach buildLayerTemplate by position. Several share a type (CharSequence,
    // Boolean, DrawableValue, DefaultInstanceHolder), so swapping two of them in the call still
    // compiles but binds the wrong value to the view.
    Boolean checked = model.isChecked();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder onClick = model.onClick();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue icon = model.getIcon();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence title = model.getTitle();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence subtitle = model.getSubtitle();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ColorValue iconColor = model.getIconColor();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label is not passed to the template; it is applied afterwards with
    // LayoutFactory.accessibilityLabel on the returned node.
    CharSequence accessibilityLabel = model.getAccessibilityLabel();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Used twice: once as a template argument and once as the HIGHLIGHTED view property added at
    // the end of the method.
    Boolean highlighted = model.isHighlighted();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean toggleEnabled = model.isToggleEnabled();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue secondaryIcon = model.getSecondaryIcon();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence secondaryDescription = model.getSecondaryDescription();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean secondaryVisible = model.isSecondaryVisible();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder onSecondaryClick = model.onSecondaryClick();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = model.getUe3Params();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getSecondaryUe3Params is read inline here rather than into a local. The trailing -1, false
    // and false are fixed arguments that this toggle never takes from the model. The cast to
    // PropertyNode is what allows the two with calls to be chained on the template's result.
    return ((PropertyNode) LayerTemplate.buildLayerTemplate(
        HighlightableRelativeLayoutToggleButton.class, checked, onClick, icon, title, subtitle, iconColor,
        highlighted, toggleEnabled, secondaryIcon, secondaryDescription, secondaryVisible, onSecondaryClick,
        ue3Params, model.getSecondaryUe3Params(), -1, Boolean.valueOf(false), Boolean.valueOf(false))
        .with(LayoutFactory.accessibilityLabel(accessibilityLabel)))
        .with(Evaluators.createExpression(ViewPropertyKey.HIGHLIGHTED, highlighted,
            NoOpBindingListener.noOpListener));
  }
}
