/*
 * Builds a horizontal radio group of three toggle-style radio buttons, each taking its id, label,
 * checked state, click handler and logging params from a DirectionsLegendModel by index. getLayout
 * sets up the group and its checked-change listener, then calls spinnerColumn for indexes 0, 1 and
 * 2. Only the third column gets an extra visibleIf node, so the model can hide it. Every read of
 * viewModel first creates the model proxy if the field is null, so getLayout and every
 * spinnerColumn call share one proxy.
 */
package com.google.android.apps.gmm.directions.transitoptions.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsLegendModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SpinnerColumnLayout extends ViewModelBinder<DirectionsLegendModel> {

  public SpinnerColumnLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] rootNodes = new Node[2];
    // The root linear layout gets this height mode plus one child, the radio group.
    rootNodes[0] = LayoutFactory.layoutHeightMode(Integer.valueOf(-2));
    Node[] groupNodes = new Node[6];
    groupNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    groupNodes[1] = LayoutFactory.orientation(Integer.valueOf(0));
    // Lazily creates the view-model proxy the bindings are recorded against.
    if (viewModel == null) {
      // getViewModelType may return a parameterized type. Its raw class is taken so that
      // ProxyFactory.create always receives a plain Class.
      Type type = getViewModelType();
      viewModel = (DirectionsLegendModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The group-level listener covers checks on any of the three buttons, while each button also
    // gets its own click handler in spinnerColumn.
    groupNodes[2] = LayoutFactory.onCheckedChange(viewModel.onCheckedChanged());
    // Columns are added in index order 0, 1, 2. The index is passed to every model accessor, so
    // each button binds to its own option.
    groupNodes[3] = spinnerColumn(0, new Node[0]);
    groupNodes[4] = spinnerColumn(1, new Node[0]);
    Node[] lastColumnNodes = new Node[1];
    // The proxy was already created above, so this check, like the ones inside spinnerColumn,
    // finds the field set and skips creation.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsLegendModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Only the third column is conditionally visible. Columns 0 and 1 get no extra nodes.
    lastColumnNodes[0] = LayoutFactory.visibleIf(viewModel.isThirdOptionVisible());
    groupNodes[5] = spinnerColumn(2, lastColumnNodes);
    rootNodes[1] = LayoutFactory.radioGroupBinder(groupNodes);
    return LayoutFactory.linearLayout(rootNodes);
  }

  /**
   * Builds the radio button for option i. All 13 slots of buttonNodes are filled before
   * radioButton receives the array, and extraNodes are appended after them.
   */
  private final PropertyNode spinnerColumn(int i, Node... extraNodes) {
    Node[] buttonNodes = new Node[13];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsLegendModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[0] = LayoutFactory.id(viewModel.getOptionId(i));
    // Dimensions are passed as packed values.
    buttonNodes[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    // The height above takes the constant branch, 10241, because 40.0 is whole. Every column gets
    // the same weight of 1.0, so the visible columns split the row's width evenly.
    buttonNodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    buttonNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    buttonNodes[4] = LayoutFactory.background(
        AndroidResource.cachedDrawable(R.drawable.quantum_transit_option_btn_selector));
    // The same selector drawable serves as both the background and the button drawable.
    buttonNodes[5] = LayoutFactory.buttonDrawable(
        AndroidResource.cachedDrawable(R.drawable.quantum_transit_option_btn_selector));
    buttonNodes[6] = Typography.toggleButtonStyle();
    buttonNodes[7] = LayoutFactory.textAlignment(4);
    buttonNodes[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_button_font_selector));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsLegendModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[9] = LayoutFactory.text(viewModel.getOptionText(i));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsLegendModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params are bound as a view property. UE3_PARAMS is passed both as the key and as
    // the setter argument.
    Ue3LoggingParams loggingParams = viewModel.getOptionLoggingParams(i);
    buttonNodes[10] = Bindings.property(ViewPropertyKey.UE3_PARAMS, loggingParams,
        ViewPropertyKey.UE3_PARAMS);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsLegendModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Checked state comes from the model for each option, alongside the group's onCheckedChanged
    // listener set in getLayout.
    buttonNodes[11] = LayoutFactory.checked(viewModel.isOptionChecked(i));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsLegendModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[12] = LayoutFactory.onClick(viewModel.onOptionClicked(i));
    // extraNodes are added last, so for column 2 the visibleIf node joins the button's own
    // properties.
    return LayoutFactory.radioButton(buttonNodes).addAll(extraNodes);
  }

}
