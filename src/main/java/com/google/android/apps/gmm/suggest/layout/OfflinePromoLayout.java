/*
 * Builds a vertical, centered promo block as a tree of layout nodes: a title, a body line, a
 * framed button and a footer line, each with fixed paddings and text sizes. The title and button
 * text come from string resources. The content description, body and footer read SuggestHeader
 * properties through a cached view-model proxy. The button carries UE3 logging parameters built
 * for the SEARCH_SUGGEST_PROMO_BUTTON event code, plus the header's instance holder.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.model2.SuggestHeader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Offline onboarding promo shown in the suggest list, with a title, body text, a button and a
 * footer text.
 */
public class OfflinePromoLayout extends ViewModelBinder<SuggestHeader> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] children = new Node[13];
    // Creates a proxy of the view model's class (the raw class when the type is parameterized) and
    // stores it in cachedViewModel, so the getters below are called on that proxy. Later null
    // checks in this method find it already set and reuse it.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SuggestHeader) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content description comes from getHeaderText(), not from the resource title shown below.
    children[0] = LayoutFactory.contentDescription(cachedViewModel.getHeaderText());
    // This one Boolean true also drives animateFirstView and, later, allCaps on the button.
    Boolean enabled = true;
    children[1] = LayoutFactory.animateLayoutChanges(enabled);
    children[2] = LayoutFactory.animateFirstView(enabled);
    Integer matchParent = -1;
    children[3] = LayoutFactory.layoutWidth(matchParent);
    // Packed dimension: whole values as value << 8 | unit, other values in 1/128 steps flagged 0x10.
    children[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // Same encoding as paddingTop: 12.0 is a whole number, so isMathematicalInteger returns true
    // and the literal 3073 = 12 << 8 | 1 is used. The other branch, 1536 << 8 | 0x11, is the
    // 1/128-step form of the same 12.
    children[5] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // The value 1 is shared by orientation, gravity and the button's layout gravity, so changing
    // one of these needs its own Integer.
    Integer one = 1;
    children[6] = LayoutFactory.orientation(one);
    children[7] = LayoutFactory.gravity(one);
    children[8] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] titleChildren = new Node[7];
    Integer center = 17;
    titleChildren[0] = LayoutFactory.gravity(center);
    titleChildren[1] = LayoutFactory.layoutHeight(matchParent);
    titleChildren[2] = LayoutFactory.layoutWidth(matchParent);
    // Title size uses unit 2, unlike the unit 1 of the paddings: 18 << 8 | 2 = 4610.
    titleChildren[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
    titleChildren[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
    titleChildren[5] = LayoutFactory.text(Evaluators.resolveString(
        Integer.valueOf(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_PROMO_TITLE)));
    // The four values encode 24, 24, 24 and 6 (6145 = 24 << 8 | 1, 1537 = 6 << 8 | 1), so the
    // title has less space on its fourth side than on the other three.
    titleChildren[6] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // The title text view fills the container in both width and height and centers its text.
    children[9] = LayoutFactory.textViewBinder(titleChildren);
    Node[] bodyChildren = new Node[8];
    // The proxy already exists from the first check, so this block does nothing on that path; it
    // only matters if the sections are reordered.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SuggestHeader) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    bodyChildren[0] = LayoutFactory.src(Evaluators.isEmpty3(cachedViewModel.getTitle()));
    bodyChildren[1] = LayoutFactory.gravity(center);
    Integer wrapContent = -2;
    bodyChildren[2] = LayoutFactory.layoutHeight(wrapContent);
    bodyChildren[3] = LayoutFactory.layoutWidth(wrapContent);
    // 14 << 8 | 2 = 3586, the same text size the footer uses.
    bodyChildren[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SuggestHeader) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    bodyChildren[5] = LayoutFactory.indeterminateColorFilter(cachedViewModel.getTitle());
    bodyChildren[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    // Encodes 24, 6, 24 and 10 in unit 1; for example, 10 << 8 | 1 = 2561.
    bodyChildren[7] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    children[10] = LayoutFactory.textViewBinder(bodyChildren);
    // The button sits in a frame with 24-unit start and end margins and padding of 24, 10, 24 and
    // 8. The button node fills the frame's fifth slot only after the UE3 params are built.
    Node[] buttonFrameChildren = new Node[5];
    buttonFrameChildren[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    buttonFrameChildren[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    buttonFrameChildren[2] = LayoutFactory.layoutHeight(wrapContent);
    buttonFrameChildren[3] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    CharSequence buttonText = Evaluators.resolveString(
        Integer.valueOf(R.string.OFFLINE_ONBOARDING_SEARCH_SUGGEST_PROMO_BUTTON_TEXT));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SuggestHeader) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder instanceHolder = cachedViewModel.getInstanceHolder();
    // Boolean.TRUE enables the button no matter which header is bound.
    Boolean buttonEnabled = Boolean.TRUE;
    Node[] buttonChildren = new Node[6];
    // Button text is 12 in unit 2: 12 << 8 | 2 = 3074, one more than the unit-1 value 3073 used
    // for the container padding.
    buttonChildren[0] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    buttonChildren[1] = LayoutFactory.allCaps(enabled);
    buttonChildren[2] = Typography.grey1000Color();
    EventCode veType = EventCode.SEARCH_SUGGEST_PROMO_BUTTON;
    // Only clientLeafVe is set on the builder, to the promo button's event code, so serverEi and
    // serverVed keep whatever the builder gives them.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // Logs an error without throwing when none of serverEi, serverVed or clientLeafVe is present;
    // the params are bound to the button either way.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // With NoOpBindingListener.DEFAULT, no callback runs when the UE3_PARAMS property is applied.
    buttonChildren[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.DEFAULT);
    buttonChildren[4] = LayoutFactory.backgroundDrawable(Typography.quantumFlatBlueButtonBackground());
    buttonChildren[5] = LayoutFactory.layoutGravity(one);
    buttonFrameChildren[4] = ButtonBuilder.createButton(buttonText, instanceHolder, buttonEnabled, buttonChildren);
    children[11] = LayoutFactory.frameLayoutBinder(buttonFrameChildren);
    Node[] footerChildren = new Node[5];
    footerChildren[0] = LayoutFactory.gravity(center);
    footerChildren[1] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    footerChildren[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SuggestHeader) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The footer text view binds getSubtitle() from the proxy, which the earlier checks have
    // already created.
    footerChildren[3] = LayoutFactory.indeterminateColorFilter(cachedViewModel.getSubtitle());
    // Encodes 24, 8, 24 and 24, so the footer has the most space on its last two sides, which
    // closes the block.
    footerChildren[4] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    children[12] = LayoutFactory.textViewBinder(footerChildren);
    // Indices 0 to 8 hold container properties and 9 to 12 hold the four content views; all
    // thirteen slots are filled before the linear layout is built.
    return LayoutFactory.linearLayoutBinder(children);
  }
}
