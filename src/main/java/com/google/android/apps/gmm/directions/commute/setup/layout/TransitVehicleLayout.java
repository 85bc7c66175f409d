/*
 * Builds a selectable row for an activity model: an outer linear layout with a minimum height, the
 * model's padding and a bottom divider, wrapping a relative layout. Inside that sit a column with
 * the title and subtitle, an icon view built as a TransitVehicleItem from the model's icon, and a
 * radio button that fills the row and carries the checked state, padding and content description.
 * The text and icon views share one importantForAccessibility value, and the radio button gets a
 * different one. The model is resolved lazily and then read through cachedViewModel.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActivityModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AnchorRule;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.internal.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout bound to {@link ActivityModel}.
 */
public class TransitVehicleLayout extends ViewModelBinder<ActivityModel> {
  /**
   * This one static Placeholder is shared by every instance. It serves both as the style of the
   * label column's third anchor rule and as the icon view's image binding, so those two uses refer
   * to the same object.
   */
  private static final Placeholder defaultStyle = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // All eight slots are assigned below. The relative row and the divider are the last two, so
    // the divider always follows the row.
    Node[] nodes = new Node[8];
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // one and two are each reused across many nodes. one serves the orientations and the radio
    // button's accessibility value. two serves the accessibility value of the outer layout, the
    // row, the label column, the title, the subtitle and the icon.
    Integer one = 1;
    nodes[2] = LayoutFactory.orientation(one);
    // 72dp
    nodes[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
    // Lazily resolve the bound view model from the binder's type argument.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ActivityModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Outer padding comes from the model, and the radio button later applies the same getPadding()
    // value to itself.
    nodes[4] = LayoutFactory.padding(cachedViewModel.getPadding());
    Integer two = 2;
    nodes[5] = LayoutFactory.importantForAccessibility(two);
    Node[] rowNodes = new Node[10];
    rowNodes[0] = LayoutFactory.importantForAccessibility(two);
    // Height is first set from 0, encoded as 0 << 8 | 1 = 1. It is set again to matchParent at
    // slot 6, and weight 1 is added at slot 2.
    rowNodes[1] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    rowNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    rowNodes[3] = LayoutFactory.paddingStart(ModSpacing.createInset16());
    // End padding encodes 20 as 5121; start padding uses the ModSpacing inset helper, which the
    // label column also uses for its end padding.
    rowNodes[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    rowNodes[5] = LayoutFactory.layoutWidth(matchParent);
    rowNodes[6] = LayoutFactory.layoutHeight(matchParent);
    Node[] labelNodes = new Node[10];
    labelNodes[0] = LayoutFactory.importantForAccessibility(two);
    labelNodes[1] = LayoutFactory.orientation(one);
    labelNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    labelNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    // Three anchor rules place the label column inside the relative layout, and only the third
    // carries the shared placeholder. The icon adds two rules of its own, one of which uses the
    // same attribute id 10 as the second rule here.
    Rule[] rules = new Rule[3];
    rules[0] = new AnchorRule(AttributeIds.of(20), null);
    rules[1] = new AnchorRule(AttributeIds.of(10), null);
    Placeholder style = defaultStyle;
    rules[2] = new AnchorRule(AttributeIds.of(16), style);
    labelNodes[4] = LayoutFactory.rules(rules);
    // Start padding encodes 48 as 12289, and top padding encodes 16 as 4097; the icon view gets
    // the same 4097 top padding.
    labelNodes[5] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    labelNodes[6] = LayoutFactory.paddingEnd(ModSpacing.createInset16());
    labelNodes[7] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The title and subtitle are built the same way. They differ only in their StationPickerBinder
    // style, their text appearance (Body1 or Caption) and the model getter they read.
    Node[] titleNodes = new Node[8];
    titleNodes[0] = LayoutFactory.importantForAccessibility(two);
    titleNodes[1] = LayoutFactory.imageBinding(StationPickerBinder.primaryStyle);
    titleNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    titleNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    titleNodes[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
    titleNodes[5] = ModLabelSpecs.createLabelStyle();
    Integer five = 5;
    titleNodes[6] = LayoutFactory.textAlignment(five);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ActivityModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[7] = LayoutFactory.text(cachedViewModel.getTitle());
    labelNodes[8] = LayoutFactory.textViewBinder(titleNodes);
    Node[] subtitleNodes = new Node[8];
    subtitleNodes[0] = LayoutFactory.importantForAccessibility(two);
    subtitleNodes[1] = LayoutFactory.imageBinding(StationPickerBinder.secondaryStyle);
    subtitleNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    subtitleNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    subtitleNodes[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
    subtitleNodes[5] = ModLabelSpecs.createLabelStyle();
    subtitleNodes[6] = LayoutFactory.textAlignment(five);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ActivityModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[7] = LayoutFactory.text(cachedViewModel.getSubtitle());
    labelNodes[9] = LayoutFactory.textViewBinder(subtitleNodes);
    rowNodes[7] = LayoutFactory.linearLayoutBinder(labelNodes);
    // The icon nodes are turned into a TransitVehicleItem view through ViewTypeNode instead of a
    // layout factory binder.
    Node[] iconNodes = new Node[9];
    iconNodes[0] = LayoutFactory.imageBinding(defaultStyle);
    iconNodes[1] = LayoutFactory.importantForAccessibility(two);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ActivityModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slot 2 binds the height to whether getIcon() is empty, and slot 4 then assigns height again
    // with wrapContent.
    iconNodes[2] = LayoutFactory.layoutHeight(Evaluators.isEmpty(cachedViewModel.getIcon()));
    iconNodes[3] = LayoutFactory.layoutWidth(wrapContent);
    iconNodes[4] = LayoutFactory.layoutHeight(wrapContent);
    iconNodes[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconNodes[6] = LayoutFactory.rules(new AnchorRule(AttributeIds.of(21), null),
        new AnchorRule(AttributeIds.of(10), null));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ActivityModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<TransitVehicleItem> itemClass = TransitVehicleItem.class;
    IconConfig icon = cachedViewModel.getIcon();
    // The icon and its size reach the TransitVehicleItem through DirectionsBindingKey properties,
    // both bound with ScrollToBinding.SCROLL_TO_BINDER.
    iconNodes[7] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON, icon,
        ScrollToBinding.SCROLL_TO_BINDER);
    // The icon size is fixed by ModSpacing.createIcon32() and does not depend on the model.
    Sizeable iconSize = ModSpacing.createIcon32();
    iconNodes[8] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON_SIZE, iconSize,
        ScrollToBinding.SCROLL_TO_BINDER);
    rowNodes[8] = new ViewTypeNode(itemClass, iconNodes);
    // The radio button fills the whole row, so it sits over the text and icon. It has a bottom
    // margin from 8 (2049), is focusable and has an elevation from 40 (10241).
    Node[] radioNodes = new Node[10];
    radioNodes[0] = LayoutFactory.imageBinding(StationPickerBinder.rowStyle);
    radioNodes[1] = LayoutFactory.layoutWidth(matchParent);
    radioNodes[2] = LayoutFactory.layoutHeight(matchParent);
    radioNodes[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ActivityModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The radio button's checked state is bound to the model's isChecked() value.
    radioNodes[4] = LayoutFactory.checked(cachedViewModel.isChecked());
    radioNodes[5] = LayoutFactory.focusable(Boolean.valueOf(true));
    radioNodes[6] = LayoutFactory.elevation(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ActivityModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    radioNodes[7] = LayoutFactory.padding(cachedViewModel.getPadding());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ActivityModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content description comes from the model and is the radio button's only text.
    radioNodes[8] = LayoutFactory.contentDescription((CharSequence) cachedViewModel.getContentDescription());
    radioNodes[9] = LayoutFactory.importantForAccessibility(one);
    rowNodes[9] = LayoutFactory.radioButtonBinder(radioNodes);
    nodes[6] = LayoutFactory.relativeLayoutBinder(rowNodes);
    // The divider fills its parent and uses layout gravity 80. Being the last node of the outer
    // layout, it follows the relative row.
    nodes[7] = DividerViews.horizontalDivider(LayoutFactory.layoutHeight(matchParent),
        LayoutFactory.layoutGravity(Integer.valueOf(80)));
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
