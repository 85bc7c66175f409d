/*
 * Builds a declarative view tree for a dismissible promo bubble that is bound to a
 * ClosableBubbleAlwaysVisible view model. getLayout creates five child nodes in a fixed order: a
 * close icon, a frame holding a static picture or an animation, a title, a message and a text
 * dismiss button. It places them in a relative layout whose rules point at sibling nodes built
 * earlier. The inherited viewModelProxy field is created lazily on first use and reused by every
 * later binding that reads the view model. The icon and the dismiss button each attach logging
 * params and bind clicks to the same onCloseClicked call.
 */
package com.google.android.apps.gmm.tutorial.directions.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.icons.TwoWheelerPromoAssets;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubbleAlwaysVisible;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.NodeId;
import com.google.android.libraries.curvular.RelativeRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerb;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.butterfly.ButterflyBindings;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeIds;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * View-model values reach this binder through the inherited proxy rather than a concrete instance,
 * so the layout can be described before any model exists.
 */
public class TwoWheelerPromoPopupLayout extends ViewModelBinder<ClosableBubbleAlwaysVisible> {
  /**
   * Returns the root relative layout. A node must exist before a rule can reference its id, so the
   * close icon comes first, then the frame, title, message and dismiss button, each built after
   * the nodes its rules name.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The array size must match the number of slots assigned below, so adding a property means
    // growing it.
    Node[] closeButtonProperties = new Node[7];
    closeButtonProperties[0] = Typography.closeButtonStyle();
    // Both rules carry a null anchor, unlike the later sibling rules, which name a NodeId.
    closeButtonProperties[1] = LayoutFactory.rules(new RelativeRule(RuleVerb.of(21), null),
        new RelativeRule(RuleVerb.of(10), null));
    closeButtonProperties[2] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_close,
        AndroidResource.color(R.color.qu_grey_600)));
    closeButtonProperties[3] = LayoutFactory.contentDescription(AndroidResource.string(R.string.DISMISS));
    // Since 5.0 is a whole number, the ternary always takes the literal branch, 1281 (5 << 8 | 1).
    // The other branch, 640 (5 × 128) shifted left 8 with low bits 0x11, is reached only for
    // fractional values, and every DimensionValue below follows this pattern.
    closeButtonProperties[4] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    aq closeVeType = aq.mU;
    ParamsBuilder2 closeParamsBuilder = Ue3LoggingParams.builder();
    closeParamsBuilder.clientLeafVe = closeVeType;
    Ue3LoggingParams closeParams = closeParamsBuilder.build();
    // The check only logs: even if all three fields were empty, building would go on and the
    // params would still be attached to the icon below.
    if (Strings.isNullOrEmpty(closeParams.serverEi) && Strings.isNullOrEmpty(closeParams.serverVed)
        && closeParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    closeButtonProperties[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, closeParams,
        NoOpBindingListener.noOpListener);
    // Lazily resolve the view-model proxy from the binder's type argument.
    if (viewModelProxy == null) {
      // A parameterized type argument is reduced to its raw class, for example Foo<Bar> to Foo, so
      // ViewModelProxies.create always receives a Class.
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The dismiss button at the end binds the same onCloseClicked call, so both controls trigger
    // one handler.
    closeButtonProperties[6] = LayoutFactory.onClick(viewModelProxy.onCloseClicked());
    PropertyNode closeButton = LayoutFactory.imageView(closeButtonProperties);
    Node[] animationFrameProperties = new Node[7];
    // Width and height both resolve to the literal 22529 (88 << 8 | 1), because 88.0 is whole.
    animationFrameProperties[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    animationFrameProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    Rule[] animationFrameRules = new Rule[2];
    // Anchor on the node's explicit id, generating one if it has none.
    NodeId closeButtonId = NodeIds.findExplicitId(closeButton.properties, closeButton.propertyCount);
    // When the icon has no explicit id, one is generated once and stored on the node. The title's
    // lookup further down then gets the same id, so both rules point at one view.
    if (closeButtonId == null) {
      if (closeButton.generatedId == null) {
        closeButton.generatedId = closeButton.generateId();
      }
      closeButtonId = closeButton.generatedId;
    }
    // Anchors the frame to the close icon's id with verb 3, plus a null-anchor rule using the same
    // verb 21 the icon uses.
    animationFrameRules[0] = new RelativeRule(RuleVerb.of(3), closeButtonId);
    animationFrameRules[1] = new RelativeRule(RuleVerb.of(21), null);
    animationFrameProperties[2] = LayoutFactory.rules(animationFrameRules);
    // Resolves to 1025 (4 << 8 | 1).
    animationFrameProperties[3] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    animationFrameProperties[4] = Evaluators.createExpression(ViewPropertyKey.MIRROR_IN_RTL, null,
        NoOpBindingListener.noOpListener);
    Node[] staticImageProperties = new Node[2];
    // These repeated null checks keep each block correct on its own if blocks are moved. Once the
    // icon's block has set the field, later checks skip creation.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read once for the static picture. The animation below reads the same flag again and negates
    // it, so the two children are gated by complementary conditions.
    Boolean showStaticImage = viewModelProxy.showStaticImage();
    Node[] noStaticImageProperties = new Node[0];
    staticImageProperties[0] = new ConditionalNode(showStaticImage, true, noStaticImageProperties);
    DefaultOptions pictureOptions = DefaultOptions.DEFAULT;
    // The raw resource id and the options appear both inside the Object array and as separate
    // constructor arguments.
    staticImageProperties[1] = LayoutFactory.imageDrawable(new IconDrawable(new Object[]{Integer.valueOf(R.raw.two_wheeler_tab_popup_promo),
        pictureOptions}, R.raw.two_wheeler_tab_popup_promo, pictureOptions));
    animationFrameProperties[5] = LayoutFactory.imageView(staticImageProperties);
    Node[] animationProperties = new Node[3];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showStaticImageForAnimation = viewModelProxy.showStaticImage();
    Node[] noAnimationProperties = new Node[0];
    // When showStaticImage is true, this condition is false, and the reverse.
    Boolean showAnimation = Evaluators.not(showStaticImageForAnimation);
    animationProperties[0] = new ConditionalNode(showAnimation, true, noAnimationProperties);
    animationProperties[1] = LayoutFactory.gravity(Integer.valueOf(17));
    animationProperties[2] = ButterflyBindings.animationAsset(TwoWheelerPromoAssets.TWO_WHEELER_POPUP_PROMO);
    animationFrameProperties[6] = ButterflyBindings.butterflyView(animationProperties);
    // The frame's id is needed later by the message's rules, so this node must exist before the
    // message is built.
    PropertyNode animationFrame = LayoutFactory.frameLayout(animationFrameProperties);
    Node[] titleProperties = new Node[8];
    // Shared as width and height by the title, message and dismiss button.
    Integer wrapContent = -2;
    titleProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    titleProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // Resolves to 2049 (8 << 8 | 1).
    titleProperties[2] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Two rules have a null anchor and the third names the close icon with verb 16.
    Rule[] titleRules = new Rule[3];
    titleRules[0] = new RelativeRule(RuleVerb.of(10), null);
    titleRules[1] = new RelativeRule(RuleVerb.of(20), null);
    // Second lookup on the icon. It returns the id cached by the frame's lookup, or generates it
    // here if that one found an explicit id.
    NodeId closeButtonIdForTitle = NodeIds.findExplicitId(closeButton.properties, closeButton.propertyCount);
    if (closeButtonIdForTitle == null) {
      if (closeButton.generatedId == null) {
        closeButton.generatedId = closeButton.generateId();
      }
      closeButtonIdForTitle = closeButton.generatedId;
    }
    titleRules[2] = new RelativeRule(RuleVerb.of(16), closeButtonIdForTitle);
    titleProperties[3] = LayoutFactory.rules(titleRules);
    titleProperties[4] = Typography.title();
    // Text sizes use low bits 0x12 in the fallback and end in 2 in the literal, 4354 = 17 << 8 |
    // 2. Margins and paddings use 0x11 and literals ending in 1.
    titleProperties[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
        ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4354));
    // Alignment code 1 is used when DeviceFlags.supportsRtl is false and 5 otherwise. The message
    // and dismiss button repeat this choice.
    titleProperties[6] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    titleProperties[7] = LayoutFactory.text(AndroidResource.string(R.string.TWO_WHEELER_PROMO_POPUP_TITLE));
    PropertyNode title = LayoutFactory.textView(titleProperties);
    Node[] messageProperties = new Node[9];
    messageProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    messageProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    Rule[] messageRules = new Rule[3];
    // The message is placed with verb 3 against the title and verb 16 against the animation frame,
    // so it needs both ids. Each id is generated at most once and kept on its node.
    NodeId titleId = NodeIds.findExplicitId(title.properties, title.propertyCount);
    if (titleId == null) {
      if (title.generatedId == null) {
        title.generatedId = title.generateId();
      }
      titleId = title.generatedId;
    }
    messageRules[0] = new RelativeRule(RuleVerb.of(3), titleId);
    messageRules[1] = new RelativeRule(RuleVerb.of(20), null);
    NodeId animationFrameId = NodeIds.findExplicitId(animationFrame.properties, animationFrame.propertyCount);
    if (animationFrameId == null) {
      if (animationFrame.generatedId == null) {
        animationFrame.generatedId = animationFrame.generateId();
      }
      animationFrameId = animationFrame.generatedId;
    }
    messageRules[2] = new RelativeRule(RuleVerb.of(16), animationFrameId);
    messageProperties[2] = LayoutFactory.rules(messageRules);
    // Same 1281 as the icon's padding.
    messageProperties[3] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    messageProperties[4] = Typography.body1Style();
    messageProperties[5] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
    // Resolves to 4098 (16 << 8 | 2), the same as the dismiss button's text size.
    messageProperties[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    messageProperties[7] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The message text is bound to the view model's getMessage. The title and button text are
    // fixed string resources instead.
    messageProperties[8] = LayoutFactory.textValue(viewModelProxy.getMessage());
    PropertyNode message = LayoutFactory.textView(messageProperties);
    Node[] dismissButtonProperties = new Node[13];
    dismissButtonProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    dismissButtonProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    Rule[] dismissButtonRules = new Rule[2];
    // The dismiss button's only sibling anchor is the message, via verb 3. The message's id is
    // generated here if it has none.
    NodeId messageId = NodeIds.findExplicitId(message.properties, message.propertyCount);
    if (messageId == null) {
      if (message.generatedId == null) {
        message.generatedId = message.generateId();
      }
      messageId = message.generatedId;
    }
    dismissButtonRules[0] = new RelativeRule(RuleVerb.of(3), messageId);
    dismissButtonRules[1] = new RelativeRule(RuleVerb.of(20), null);
    dismissButtonProperties[2] = LayoutFactory.rules(dismissButtonRules);
    // Horizontal padding resolves to 3841 (15 << 8 | 1) and vertical padding to 2561 (10 << 8 |
    // 1).
    dismissButtonProperties[3] = LayoutFactory.paddingHorizontal(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    dismissButtonProperties[4] = LayoutFactory.paddingVertical(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    dismissButtonProperties[5] = LayoutFactory.background(Typography.primaryTextProperty());
    dismissButtonProperties[6] = Typography.button();
    dismissButtonProperties[7] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    dismissButtonProperties[8] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500));
    dismissButtonProperties[9] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    dismissButtonProperties[10] = LayoutFactory.text(AndroidResource.string(R.string.TWO_WHEELER_PROMO_POPUP_DISMISS));
    // aq.mV differs from the close icon's aq.mU, so the two controls log under different element
    // types.
    aq dismissVeType = aq.mV;
    ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
    dismissParamsBuilder.clientLeafVe = dismissVeType;
    Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
    // Same log-only check as the icon: an error is recorded, but the params are attached
    // regardless.
    if (Strings.isNullOrEmpty(dismissParams.serverEi) && Strings.isNullOrEmpty(dismissParams.serverVed)
        && dismissParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    dismissButtonProperties[11] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dismissParams,
        NoOpBindingListener.noOpListener);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds the same handler as the close icon.
    dismissButtonProperties[12] = LayoutFactory.onClick(viewModelProxy.onCloseClicked());
    PropertyNode dismissButton = LayoutFactory.textView(dismissButtonProperties);
    // The root width is -1, unlike the -2 wrapContent used by the children. Bottom padding
    // resolves to 4609 (18 << 8 | 1), and children are passed in the order they were built.
    return LayoutFactory.relativeLayout(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)), closeButton, animationFrame,
        title, message, dismissButton);
  }
}
