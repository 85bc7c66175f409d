/*
 * Builds a declarative node tree for one upload settings row: a white full-width relative layout
 * holding an inner relative layout (wifi icon, label, info icon in a frame) and a SwitchCompat
 * beside it. Relative placement chains through placeholder ids: the label is positioned against
 * the icon's id, and the info frame against the label's id. Text, checked state, logging params
 * and listeners all come from a WifiUploadSwitchView created lazily into the inherited
 * cachedViewModel field. Once created, that instance is reused by every later binding. Sizes come
 * from static DimensionValue constants.
 */
package com.google.android.apps.gmm.photo.upload;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingListeners;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutParamRule;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoUploadViewModel2 extends SlideInAnimation<WifiUploadSwitchView> {
  @Override
  protected final PropertyNode buildContent() {
    // The icon is built first because the label's rule needs its id. It is square (mediumPadding
    // on both sides), with tinyPadding margins at start and end.
    final PropertyNode wifiIcon = LayoutFactory.imageView(LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(20), null), new Rule(AttributeIds.attributeId(15), null)), LayoutFactory.layoutHeight((Sizeable) mediumPadding), LayoutFactory.layoutWidth((Sizeable) mediumPadding), LayoutFactory.layoutMarginStart(tinyPadding), LayoutFactory.layoutMarginEnd(tinyPadding), LayoutFactory.src(Integer.valueOf(R.drawable.quantum_ic_wifi_grey600_24)));

    final Node[] labelProperties = new Node[9];
    final LayoutParamRule[] labelRules = new LayoutParamRule[2];
    // The label is placed after the wifi icon, so the icon needs an id.
    Placeholder iconId = PropertyContainer.findStyle(wifiIcon.children, wifiIcon.childCount);
    // Uses an id placeholder already among the icon's children if one exists. Otherwise it creates
    // a placeholder once and stores it on the node, so asking again returns the same id and not a
    // new one.
    if (iconId == null) {
      if (wifiIcon.placeholder == null) {
        wifiIcon.placeholder = wifiIcon.newPlaceholder();
      }
      iconId = wifiIcon.placeholder;
    }
    // Each Rule pairs an attribute id with an anchor placeholder; the second rule has a null
    // anchor, so it refers to no sibling.
    labelRules[0] = new Rule(AttributeIds.attributeId(17), iconId);
    labelRules[1] = new Rule(AttributeIds.attributeId(15), null);
    labelProperties[0] = LayoutFactory.relativeLayoutRules(labelRules);
    // The values -2 and -1 (matchParent below) are the Android layout-params values for
    // wrap_content and match_parent; they are reused by several nodes.
    final Integer wrapContent = -2;
    labelProperties[1] = LayoutFactory.layoutHeightParam(wrapContent);
    labelProperties[2] = LayoutFactory.layoutWidthParam(wrapContent);
    // Both padding forms get mixedPadding, whose four values trace to 20, 10, 20 and 10 in the
    // constants below.
    labelProperties[3] = LayoutFactory.padding(mixedPadding);
    labelProperties[4] = LayoutFactory.paddingRelative(mixedPadding);
    labelProperties[5] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
    labelProperties[6] = Typography.singleLineEllipsisStyle();
    labelProperties[7] = Typography.body1Style();
    // resolveViewModelType's result is reduced to its raw class when it is a ParameterizedType,
    // then passed to ViewModelFactory.create and cast to WifiUploadSwitchView. Each later
    // identical block finds the field non-null and skips creation.
    if (cachedViewModel == null) {
      final Type type = resolveViewModelType();
      cachedViewModel = (WifiUploadSwitchView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same getLabel() text is also bound below as the switch's content description.
    labelProperties[8] = LayoutFactory.text(cachedViewModel.getLabel());
    final PropertyNode label = LayoutFactory.textView(labelProperties);

    final Node[] infoProperties = new Node[5];
    // The id comes from the interface constant, so every row built by this class gets the same
    // Placeholder instance as the info frame's id.
    infoProperties[0] = LayoutFactory.id(WifiUploadSwitchView.key);
    final LayoutParamRule[] infoRules = new LayoutParamRule[2];
    // The info view is placed after the label, so the label needs an id.
    Placeholder labelId = PropertyContainer.findStyle(label.children, label.childCount);
    if (labelId == null) {
      if (label.placeholder == null) {
        label.placeholder = label.newPlaceholder();
      }
      labelId = label.placeholder;
    }
    infoRules[0] = new Rule(AttributeIds.attributeId(17), labelId);
    infoRules[1] = new Rule(AttributeIds.attributeId(15), null);
    infoProperties[1] = LayoutFactory.relativeLayoutRules(infoRules);
    // The frame's side is built from 48.0 (smallPadding) and the icon's side from 24.0
    // (largePadding); the icon sits centered inside it with FIT_CENTER.
    infoProperties[2] = LayoutFactory.layoutHeight((Sizeable) smallPadding);
    infoProperties[3] = LayoutFactory.layoutWidth((Sizeable) smallPadding);
    final Node[] infoIconProperties = new Node[7];
    infoIconProperties[0] = LayoutFactory.layoutHeight((Sizeable) largePadding);
    infoIconProperties[1] = LayoutFactory.layoutWidth((Sizeable) largePadding);
    infoIconProperties[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    infoIconProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    infoIconProperties[4] = LayoutFactory.srcDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_info_outline_black_24,
        AndroidResource.cachedColor(R.color.qu_grey_600)));
    infoIconProperties[5] = LayoutFactory.contentDescription(Integer.valueOf(R.string.WAIT_FOR_WIFI_SWITCH_INFO_TOOLTIP_ACCESSIBILITY_MESSAGE));
    if (cachedViewModel == null) {
      final Type type = resolveViewModelType();
      cachedViewModel = (WifiUploadSwitchView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The attach listener is bound to the inner icon, not to the frame that carries the id.
    infoIconProperties[6] = LayoutFactory.onAttachStateChange(cachedViewModel.getAttachListener());
    infoProperties[4] = LayoutFactory.imageView(infoIconProperties);
    final PropertyNode infoView = LayoutFactory.frameLayout(infoProperties);

    final Node[] switchProperties = new Node[11];
    // The switch is a sibling of the inner layout inside the outer relative layout, so its rules
    // resolve against the outer layout, not against the icon or label.
    switchProperties[0] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(21), null), new Rule(AttributeIds.attributeId(15), null));
    switchProperties[1] = LayoutFactory.layoutHeightParam(wrapContent);
    // The minimum height and width keep the switch at least smallPadding in size even when
    // wrap_content would measure smaller.
    switchProperties[2] = LayoutFactory.minHeight(smallPadding);
    switchProperties[3] = LayoutFactory.layoutWidthParam(wrapContent);
    switchProperties[4] = LayoutFactory.minWidth(smallPadding);
    switchProperties[5] = LayoutFactory.layoutMarginStart(smallestPadding);
    switchProperties[6] = LayoutFactory.layoutMarginEnd(smallestPadding);
    if (cachedViewModel == null) {
      final Type type = resolveViewModelType();
      cachedViewModel = (WifiUploadSwitchView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    switchProperties[7] = LayoutFactory.contentDescription(cachedViewModel.getLabel());
    if (cachedViewModel == null) {
      final Type type = resolveViewModelType();
      cachedViewModel = (WifiUploadSwitchView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    final Ue3LoggingParams switchParams = cachedViewModel.getUe3Params();
    // The switch's logging params come from the view model, bound with a no-op binding listener.
    switchProperties[8] = ValueBinding.bind(ViewPropertyKey.UE3_PARAMS, switchParams, BindingListeners.NO_OP);
    if (cachedViewModel == null) {
      final Type type = resolveViewModelType();
      cachedViewModel = (WifiUploadSwitchView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The checked state is read from the view model while the tree is being built.
    switchProperties[9] = LayoutFactory.checked(cachedViewModel.isChecked());
    if (cachedViewModel == null) {
      final Type type = resolveViewModelType();
      cachedViewModel = (WifiUploadSwitchView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    final Class<SwitchCompat> switchClass = SwitchCompat.class;
    // The argument to setChecked comes from ViewModelFactory.keyFor(1), not from a literal
    // Boolean, and the DefaultInstanceHolder that setChecked returns is what gets bound as the
    // change handler.
    switchProperties[10] = LayoutFactory.onCheckedChanged(cachedViewModel.setChecked(ViewModelFactory.keyFor(1)));
    final ViewTypeNode switchNode = new ViewTypeNode(switchClass, switchProperties);

    final Node[] rowProperties = new Node[5];
    rowProperties[0] = LayoutFactory.layoutHeightParam(wrapContent);
    final Integer matchParent = -1;
    rowProperties[1] = LayoutFactory.layoutWidthParam(matchParent);
    rowProperties[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Only the icon, label and info frame sit in this inner layout, so the sibling ids they refer
    // to all resolve within it.
    final Node[] contentProperties = new Node[8];
    contentProperties[0] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(20), null), new Rule(AttributeIds.attributeId(15), null));
    contentProperties[1] = LayoutFactory.layoutHeightParam(wrapContent);
    contentProperties[2] = LayoutFactory.layoutWidthParam(matchParent);
    contentProperties[3] = wifiIcon;
    contentProperties[4] = label;
    contentProperties[5] = infoView;
    if (cachedViewModel == null) {
      final Type type = resolveViewModelType();
      cachedViewModel = (WifiUploadSwitchView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A click anywhere in the inner layout goes through getSwitchBinding, separately from the
    // switch's own checked-change handler.
    contentProperties[6] = LayoutFactory.onClick(cachedViewModel.getSwitchBinding());
    final EventCode veType = EventCode.WIFI_UPLOAD_SWITCH_ROW;
    final ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // The row logs under its own leaf visual element, WIFI_UPLOAD_SWITCH_ROW, apart from the
    // switch's params taken from the view model.
    paramsBuilder.clientLeafVe = veType;
    final Ue3LoggingParams rowParams = paramsBuilder.build();
    // An invalid result (no server ei, no server ved, no leaf VE) is only logged; the binding
    // below is still made either way.
    if (Strings.isNullOrEmpty(rowParams.serverEi) && Strings.isNullOrEmpty(rowParams.serverVed) && rowParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    contentProperties[7] = ValueBinding.bind(ViewPropertyKey.UE3_PARAMS, rowParams, BindingListeners.NO_OP);
    rowProperties[3] = LayoutFactory.relativeLayout(contentProperties);
    rowProperties[4] = switchNode;
    // Children are listed in this order: background, the inner content layout, then the switch.
    return LayoutFactory.relativeLayout(rowProperties);
  }

  /**
   * Each literal is a whole number, so the negated isMathematicalInteger test is false and the
   * constant after the colon is used; for 48.0 that is 12289, which is 48 shifted left by 8 with 1
   * in the low bits. The rounding branch never runs for these values.
   */
  private final static DimensionValue smallPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)?(DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:12289);
  private final static DimensionValue smallestPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)?(DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:1281);
  private final static DimensionValue tinyPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)?(DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:2561);
  private final static DimensionValue largePadding = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)?(DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:6145);
  /**
   * The four values are 20, 10, 20 and 10 (5121 and 2561 by the same rule).
   */
  private final static OrientedDimen mixedPadding = new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)?(DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:5121),new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)?(DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:2561),new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)?(DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:5121),new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)?(DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:2561));
  /**
   * mediumPadding has the same value as largePadding (24.0, giving 6145), but it is a separate
   * object.
   */
  private final static DimensionValue mediumPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)?(DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN)&0xFFFFFF)<<8|0x11:6145);

  /**
   * Passes the slide direction on to the parent, together with the fixed values 1000L and 500.
   */
  public PhotoUploadViewModel2(SlideDirection slideDirection) {
    super(slideDirection, 1000L, 500);
  }
}
