/*
 * Declares the layout for one selectable row bound to a TransitStepModel: an outer linear layout
 * holding a relative layout with a radio button, a primary text, a secondary text and a masked
 * icon container. Three Placeholder keys tag the radio button, the primary text and the icon
 * container so that relative-layout rules can place the texts against them, and the radio key also
 * lets the shared accessibility delegate find the radio button at runtime. The model's e() value
 * drives the radio's checked state, the secondary text's visibility, a text margin, and the icon's
 * background and tint.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TransitStepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteSetupLayout extends ViewModelBinder<TransitStepModel> {

  /**
   * Public so RadioAccessibilityDelegate2 can look up the radio button under a row; it is also the
   * anchor that both texts are laid out against.
   */
  public static final Placeholder radioButtonKey = new Placeholder();
  /**
   * Tags the primary text; the secondary text's rules anchor to it.
   */
  private static final Placeholder textKey = new Placeholder();
  /**
   * Tags the icon container; both texts anchor to it through attribute 16.
   */
  private static final Placeholder labelKey = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Ten outer slots: nine row-level properties, then the relative layout holding the row's
    // content in slot 9.
    Node[] propertyNodeArray = new Node[10];
    propertyNodeArray[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    propertyNodeArray[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    propertyNodeArray[2] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
    propertyNodeArray[3] = LayoutFactory.gravity(Integer.valueOf(16));
    propertyNodeArray[4] = LayoutFactory.orientation(Integer.valueOf(1));
    propertyNodeArray[5] = LayoutFactory.backgroundColor(Backgrounds.blackScrim);
    // The whole row and the radio button share f() as their content description and d() as their
    // UE3 params, so both carry the same values.
    propertyNodeArray[6] = LayoutFactory.contentDescription(this.getViewModel().f());
    propertyNodeArray[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, this.getViewModel().d(), NoOpBindingListener.noOpListener);
    // One static delegate instance serves every row; it keeps no per-row state and finds the radio
    // button through the host view it is given.
    propertyNodeArray[8] = LayoutFactory.accessibilityDelegate(accessibilityDelegate);

    // Nine slots for the relative layout: size and padding first, then the radio button, primary
    // text, secondary text and icon container in slots 5 to 8.
    Node[] propertyNodeArray2 = new Node[9];
    propertyNodeArray2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    propertyNodeArray2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    propertyNodeArray2[2] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
    // Sizes are packed with their unit in the low byte: whole values as (value << 8) | unit,
    // others as fixed point.
    DimensionValue paddingStart = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    // Every literal size in this method is whole, so isMathematicalInteger is true and the
    // fixed-point branch never runs: 12 packs to (12 << 8) | 1 = 3073, and 8 packs to 2049.
    propertyNodeArray2[3] = LayoutFactory.paddingStart(paddingStart);
    DimensionValue paddingEnd = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    propertyNodeArray2[4] = LayoutFactory.paddingEnd(paddingEnd);
    Node[] propertyNodeArray3 = new Node[12];
    propertyNodeArray3[0] = LayoutFactory.imageBinding(radioButtonKey);
    propertyNodeArray3[1] = LayoutFactory.width(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    propertyNodeArray3[2] = LayoutFactory.height(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    DimensionValue marginTop = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074);
    // Unlike the other sizes, this margin's low byte is 2 rather than 1 (3074 = (12 << 8) | 2,
    // with fixed-point tag 0x12), so it carries a different unit from the text margins of the same
    // value.
    propertyNodeArray3[3] = LayoutFactory.layoutMarginTop(marginTop);
    ValueBinding[] valueBindingArray = new ValueBinding[2];
    // Both rules for the radio button pass a null anchor, so they place it against the parent
    // rather than a sibling; attributes 20 and 10 are used as given.
    Rule startRule = new Rule(AttributeIds.attribute(20), null);
    valueBindingArray[0] = startRule;
    Rule topRule = new Rule(AttributeIds.attribute(10), null);
    valueBindingArray[1] = topRule;
    propertyNodeArray3[4] = LayoutFactory.relativeLayoutRules(valueBindingArray);
    // h() supplies a separate view model bound to the radio button itself.
    propertyNodeArray3[5] = LayoutFactory.viewModel(this.getViewModel().h());
    propertyNodeArray3[6] = LayoutFactory.gravity(Integer.valueOf(16));
    // The radio button is kept out of the accessibility tree here; the row's delegate sets it to 1
    // only while it forwards an event, then restores this same value 2.
    propertyNodeArray3[7] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
    propertyNodeArray3[8] = Typography.buttonTintList(AndroidResource.cachedColor(R.color.google_blue600), AndroidResource.cachedColor(R.color.google_grey600));
    propertyNodeArray3[9] = LayoutFactory.contentDescription(this.getViewModel().f());
    // e() is the row's selected state; the same value later hides the secondary text and picks the
    // icon's colours.
    propertyNodeArray3[10] = LayoutFactory.checked(this.getViewModel().e());
    propertyNodeArray3[11] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, this.getViewModel().d(), NoOpBindingListener.noOpListener);
    propertyNodeArray2[5] = LayoutFactory.radioButtonBinder(propertyNodeArray3);
    Node[] propertyNodeArray42 = new Node[14];
    propertyNodeArray42[0] = LayoutFactory.imageBinding(textKey);
    propertyNodeArray42[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    propertyNodeArray42[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    ValueBinding[] valueBindingArray2 = new ValueBinding[2];
    // The primary text is positioned relative to the radio button (attribute 17) and the icon
    // container (attribute 16), so both keys must be bound to views in this same relative layout.
    Rule rule = new Rule(AttributeIds.attribute(17), radioButtonKey);
    valueBindingArray2[0] = rule;
    Rule rule2 = new Rule(AttributeIds.attribute(16), labelKey);
    valueBindingArray2[1] = rule2;
    propertyNodeArray42[3] = LayoutFactory.relativeLayoutRules(valueBindingArray2);
    DimensionValue paddingStart2 = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    propertyNodeArray42[4] = LayoutFactory.paddingStart(paddingStart2);
    DimensionValue paddingEnd2 = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    propertyNodeArray42[5] = LayoutFactory.paddingEnd(paddingEnd2);
    DimensionValue marginTop2 = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    propertyNodeArray42[6] = LayoutFactory.layoutMarginTop(marginTop2);
    // The condition holds when e() is false or c(), the secondary text, is empty; it is rebuilt
    // with the same inputs below to hide the secondary text.
    Boolean hidden = Evaluators.not(this.getViewModel().e());
    Boolean unavailable = Evaluators.isEmpty(this.getViewModel().c());
    Boolean hiddenOrUnavailable = Evaluators.orPair(hidden, unavailable);
    DimensionValue visibleEnd = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    PropertyNode visiblePrefix = LayoutFactory.layoutMarginBottom(visibleEnd);
    DimensionValue hiddenEnd = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    // The primary text's bottom margin switches on that condition between 12 (3073) and 0 (1, that
    // is (0 << 8) | 1); when the secondary text is shown, it brings its own bottom margin of 10.
    propertyNodeArray42[7] = Evaluators.selectNode(hiddenOrUnavailable, visiblePrefix, LayoutFactory.layoutMarginBottom(hiddenEnd));
    DimensionValue minHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    propertyNodeArray42[8] = LayoutFactory.minHeight(minHeight);
    propertyNodeArray42[9] = LayoutFactory.gravity(Integer.valueOf(16));
    // b() is the primary text; c() is the secondary one.
    propertyNodeArray42[10] = LayoutFactory.text(this.getViewModel().b());
    propertyNodeArray42[11] = LayoutFactory.textAlignment(Integer.valueOf(5));
    propertyNodeArray42[12] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
    propertyNodeArray42[13] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
    propertyNodeArray2[6] = LayoutFactory.textViewBinder(propertyNodeArray42);
    Node[] propertyNodeArray5 = new Node[12];
    // Recomputed from the same inputs as above; both copies must stay in step, or the primary
    // text's margin and the secondary text's visibility would disagree.
    Boolean hidden2 = Evaluators.not(this.getViewModel().e());
    Boolean unavailable2 = Evaluators.isEmpty(this.getViewModel().c());
    Boolean hiddenOrUnavailable2 = Evaluators.orPair(hidden2, unavailable2);
    PropertyNode visibilityToggleGone = LayoutFactory.visibilityToggleGone(hiddenOrUnavailable2);
    propertyNodeArray5[0] = visibilityToggleGone;
    propertyNodeArray5[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    propertyNodeArray5[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    DimensionValue paddingStart3 = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    propertyNodeArray5[3] = LayoutFactory.paddingStart(paddingStart3);
    DimensionValue paddingEnd3 = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    propertyNodeArray5[4] = LayoutFactory.paddingEnd(paddingEnd3);
    DimensionValue marginBottom = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    // 10 packs to (10 << 8) | 1 = 2561.
    propertyNodeArray5[5] = LayoutFactory.layoutMarginBottom(marginBottom);
    ValueBinding[] valueBindingArray3 = new ValueBinding[3];
    Rule rule3 = new Rule(AttributeIds.attribute(17), radioButtonKey);
    valueBindingArray3[0] = rule3;
    Rule rule4 = new Rule(AttributeIds.attribute(16), labelKey);
    valueBindingArray3[1] = rule4;
    // A third rule anchored to textKey places the secondary text relative to the primary text, as
    // well as to the radio button and the icon container.
    Rule rule5 = new Rule(AttributeIds.attribute(3), textKey);
    valueBindingArray3[2] = rule5;
    propertyNodeArray5[6] = LayoutFactory.relativeLayoutRules(valueBindingArray3);
    propertyNodeArray5[7] = LayoutFactory.gravity(Integer.valueOf(16));
    propertyNodeArray5[8] = LayoutFactory.text(this.getViewModel().c());
    propertyNodeArray5[9] = LayoutFactory.textAlignment(Integer.valueOf(5));
    propertyNodeArray5[10] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    propertyNodeArray5[11] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    propertyNodeArray2[7] = LayoutFactory.textViewBinder(propertyNodeArray5);
    Node[] propertyNodeArray6 = new Node[6];
    // The icon container is hidden whenever a() is empty, checked with isEmpty3 for the drawable,
    // where the texts use isEmpty.
    PropertyNode visibilityToggleGone2 = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(this.getViewModel().a()));
    propertyNodeArray6[0] = visibilityToggleGone2;
    propertyNodeArray6[1] = LayoutFactory.imageBinding(labelKey);
    DimensionValue width2 = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    propertyNodeArray6[2] = LayoutFactory.width(width2);
    DimensionValue height2 = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    propertyNodeArray6[3] = LayoutFactory.height(height2);
    ValueBinding[] valueBindingArray4 = new ValueBinding[2];
    // Null-anchored like the radio button's rules, differing from them only in attribute 21 where
    // the radio uses 20.
    Rule startRule2 = new Rule(AttributeIds.attribute(21), null);
    valueBindingArray4[0] = startRule2;
    Rule topRule2 = new Rule(AttributeIds.attribute(10), null);
    valueBindingArray4[1] = topRule2;
    propertyNodeArray6[4] = LayoutFactory.relativeLayoutRules(valueBindingArray4);
    // a() is read twice: once above for the visibility check, and here as the icon drawable
    // itself.
    DrawableValue apply = this.getViewModel().a();
    DimensionValue minWidthHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    Node[] propertyNodeArray7 = new Node[3];
    // Background and tint both follow e(), so the icon's colours change together with the radio
    // button's checked state.
    PropertyNode selectNode = Evaluators.selectNode(
        this.getViewModel().e(),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_blue50)),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)));
    propertyNodeArray7[0] = selectNode;
    PropertyNode tint = Evaluators.selectNode(
        this.getViewModel().e(),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_blue600)),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_grey800)));
    propertyNodeArray7[1] = tint;
    DimensionValue padding = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    propertyNodeArray7[2] = LayoutFactory.padding(padding);
    // buildAlignedRow gets the drawable, a 48 minimum size (12289 = (48 << 8) | 1) and the
    // background, tint and padding nodes; its result fills the icon container's last slot.
    PropertyNode buildAlignedRow = ViewComponentFactory.buildAlignedRow(apply, minWidthHeight, propertyNodeArray7);
    propertyNodeArray6[5] = buildAlignedRow;
    // The CircularMaskedLinearLayout carries labelKey, the 48 by 48 size, the rules and the
    // visibility toggle, with the icon row inside it.
    PropertyNode newFactory = CircularMaskedLinearLayout.newFactory(propertyNodeArray6);
    propertyNodeArray2[8] = newFactory;
    PropertyNode relativeLayoutBinder = LayoutFactory.relativeLayoutBinder(propertyNodeArray2);
    // The relative layout fills the last outer slot, so any extra outer node needs the array size
    // raised from 10.
    propertyNodeArray[9] = relativeLayoutBinder;
    PropertyNode linearLayoutBinder = LayoutFactory.linearLayoutBinder(propertyNodeArray);
    return linearLayoutBinder;
  }

  // Creates the view model on first use from the binder's type argument.
  private TransitStepModel getViewModel() {
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TransitStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TransitStepModel) viewModel;
  }

  /**
   * Static fields are initialized when the class loads, before getLayout can run, so slot 8 always
   * receives this delegate.
   */
  private static final View.AccessibilityDelegate accessibilityDelegate = new RadioAccessibilityDelegate2();
}
