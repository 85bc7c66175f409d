/*
 * Builds the factory for one checkable option row as a CheckableLinearLayout described by thirteen
 * properties. Most properties bind through a BadgeRow proxy, so they read the row's text, check
 * state, gravity, background, content description and UE3 params. The proxy is created the first
 * time it is needed, from the type getViewModelType reports. After that, each later null check
 * finds it already set. The check state switches both the text style and the row padding between
 * checked and unchecked variants.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CheckableLinearLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.PropertyBindingMode;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelBindingEvaluators;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout to render a checkable row representing an option in a list of options.
 */
public class OptionRowLayout extends ViewModelBinder<BadgeRow> {
  public OptionRowLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    // The array size must match the thirteen entries filled below (indices 0 to 12). Adding a
    // property means growing this array.
    Property[] properties = new Property[13];
    properties[0] = CurvularViews.layoutHeight(Integer.valueOf(-1));
    properties[1] = CurvularViews.orientation(Integer.valueOf(1));
    properties[2] = CurvularViews.gravity(Integer.valueOf(17));
    // For a parameterized view model type, only its raw class is used to build the proxy, since
    // proxy creation takes a Class.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BadgeRow) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = CurvularViews.layoutMarginTop(viewModelProxy.isChecked());
    // Holds the six properties of the row's text view, which is inserted as properties[4].
    Property[] textProperties = new Property[6];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BadgeRow) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[0] = CurvularViews.indeterminateColorFilter(viewModelProxy.getText());
    textProperties[1] = CurvularViews.layoutWidth(Integer.valueOf(-2));
    // Sets a minimum height for the text view, in the same conditional DimensionValue form used
    // for the margins and shadow below.
    textProperties[2] = CurvularViews.minHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(44.0)
        ? (com.google.common.o.a_2.a(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265));
    textProperties[3] = CurvularViews.gravity(Integer.valueOf(16));
    textProperties[4] = Typography.body1Style();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BadgeRow) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Chooses the checked or unchecked text style from the row's isChecked value.
    textProperties[5] = ViewModelBindingEvaluators.mergeNodes(viewModelProxy.isChecked(), Typography.checkedTextStyle(), Typography.uncheckedTextStyle());
    properties[4] = CurvularViews.textViewBinder(textProperties);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BadgeRow) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = CurvularViews.gravity(viewModelProxy.getGravity());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BadgeRow) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The checked state wraps checkedPadding in a padding property. The unchecked branch uses
    // uncheckedPadding as it is.
    properties[6] = ViewModelBindingEvaluators.mergeNodes(viewModelProxy.isChecked(), CurvularViews.padding(Typography.checkedPadding()), Typography.uncheckedPadding());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BadgeRow) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Keeps the padding chosen above when the bound background is applied.
    properties[7] = CurvularViews.backgroundKeepPadding(viewModelProxy.getBackground());
    // The start and end margins use the same value, so the row is symmetric.
    properties[8] = CurvularViews.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    properties[9] = CurvularViews.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    properties[10] = CurvularViews.shadowRadius(new DimensionValue(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BadgeRow) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[11] = CurvularViews.contentDescription((CharSequence) viewModelProxy.getContentDescription());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (BadgeRow) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams params = viewModelProxy.getUe3Params();
    // Attaches the row's UE3 logging params to the view under UE3_PARAMS, so each row carries its
    // own logging data.
    properties[12] = ViewModelBindingEvaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params,
        PropertyBindingMode.DEFAULT);
    return CheckableLinearLayout.newFactory(properties);
  }
}
