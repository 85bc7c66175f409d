/*
 * Builds the node tree for a card bound to a PostTripActionModel, showing an illustration, a
 * title, a body capped at three lines, a thin divider and a full-width action button. getLayout
 * fills a fourteen-slot array of card properties and nests smaller arrays for the content column,
 * the title, the body and the button row, then wraps everything in a CardView type node. Every
 * text, the content description, the click action, the button's logging params and the fade state
 * are read from cachedViewModel. That model is created lazily from the binder's resolved view
 * model type the first time it is needed. The card carries its own UE3 params, built here from an
 * event code, while the button's params come from the model.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * PostTripActionModel, the generic argument, is the type that the lazily created cachedViewModel
 * is cast to everywhere in getLayout.
 */
public class PostTripCardLayout2 extends ViewModelBinder<PostTripActionModel> {

    /**
     * Builds the whole tree in one pass; the only state it touches besides its locals is the
     * inherited cachedViewModel field.
     */
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Holds the card's fourteen properties and its single child, and every slot from 0 to 13
        // is filled below, so adding a node means growing the array and keeping the indices in
        // step.
        com.google.android.libraries.curvular.node.Node[] nodes = new com.google.android.libraries.curvular.node.Node[14];
        nodes[0] = LayoutFactory.layoutHeight(-2);
        nodes[1] = LayoutFactory.layoutWidth(-2);
        nodes[2] = LayoutFactory.layoutGravity(17);
        // Each DimensionValue here chooses its encoding with the same ternary: when the literal is
        // a whole number, as 3.0 is, the precomputed constant is used, so this radius gets 769,
        // which is 3 << 8 | 1. The shifted branch tagged with 0x11 only runs for fractional
        // literals.
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
        nodes[3] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius, NoOpBindingListener.noOpListener);
        // Start and end margins both use 10, which goes through the integer branch to 2561, that
        // is 10 << 8 | 1.
        nodes[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nodes[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // Top and bottom margins use 20, which encodes to 5121 the same way.
        nodes[6] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodes[7] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodes[8] = LayoutFactory.background(PostTripStyles.surfaceWhite);
        // cachedViewModel is created only while it is still null, so every later check in this
        // method finds it set and reuses the same object. When the resolved type is parameterized,
        // its raw class is passed, because ViewModelFactory.create is given a Class.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripActionModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The dismissed flag drives the card's fade: two ANIMATE expressions are built, one with
        // alpha 0 and one with alpha 1, and selectExpression binds one of them according to the
        // flag.
        Boolean dismissed = cachedViewModel.isDismissed();
        ViewAnimationSpec hiddenAnimation = LayoutFactory.animation();
        hiddenAnimation.alpha = 0.0F;
        Property2 hiddenExpression = Evaluators.createExpression(ViewAttribute.ANIMATE, hiddenAnimation,
                NoOpBindingListener.noOpListener);
        ViewAnimationSpec shownAnimation = LayoutFactory.animation();
        shownAnimation.alpha = 1.0F;
        nodes[9] = Evaluators.selectExpression(dismissed, hiddenExpression,
                Evaluators.createExpression(ViewAttribute.ANIMATE, shownAnimation,
                        NoOpBindingListener.noOpListener));
        nodes[10] = LayoutFactory.clickable(true);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripActionModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card's content description is read from the model rather than assembled from the
        // title and body shown below.
        nodes[11] = LayoutFactory.contentDescription(cachedViewModel.getContentDescription());
        // The content column has eight entries: its size and orientation properties, then the
        // illustration, title, body, divider and button row. They are stacked in that index order.
        com.google.android.libraries.curvular.node.Node[] contentNodes = new com.google.android.libraries.curvular.node.Node[8];
        contentNodes[0] = LayoutFactory.layoutHeight(-2);
        contentNodes[1] = LayoutFactory.layoutWidth(-1);
        contentNodes[2] = LayoutFactory.orientation(1);
        // The illustration is 100 high (25601 through the integer branch) and uses CENTER_CROP, so
        // the drawable is scaled to cover that area and any overflow is cropped.
        contentNodes[3] = LayoutFactory.imageView(LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(100.0)
                        ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601)),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                LayoutFactory.imageDrawable(AndroidResource.cachedDrawable(R.drawable.img_post_trip_ugc_illustration)));
        // The title text is size 20 with a line spacing multiplier of 1.2, and its top padding of
        // 10 separates it from the image.
        com.google.android.libraries.curvular.node.Node[] titleNodes = new com.google.android.libraries.curvular.node.Node[8];
        titleNodes[0] = LayoutFactory.layoutHeight(-2);
        titleNodes[1] = LayoutFactory.layoutWidth(-1);
        titleNodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripActionModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[3] = LayoutFactory.text(cachedViewModel.getTitle());
        titleNodes[4] = LayoutFactory.textAlignment(4);
        titleNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        titleNodes[6] = LayoutFactory.textColor(PostTripStyles.greyBlack1000);
        titleNodes[7] = LayoutFactory.lineSpacingMultiplier(1.2F);
        contentNodes[4] = LayoutFactory.textView(titleNodes);
        // The body repeats the title's setup with size 16 and adds maxLines(3), which is why this
        // array has nine slots instead of eight.
        com.google.android.libraries.curvular.node.Node[] bodyNodes = new com.google.android.libraries.curvular.node.Node[9];
        bodyNodes[0] = LayoutFactory.layoutHeight(-2);
        bodyNodes[1] = LayoutFactory.layoutWidth(-1);
        bodyNodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripActionModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bodyNodes[3] = LayoutFactory.text(cachedViewModel.getBody());
        bodyNodes[4] = LayoutFactory.textAlignment(4);
        bodyNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        bodyNodes[6] = LayoutFactory.textColor(PostTripStyles.greyBlack1000);
        bodyNodes[7] = LayoutFactory.lineSpacingMultiplier(1.2F);
        bodyNodes[8] = LayoutFactory.maxLines(3);
        contentNodes[5] = LayoutFactory.textView(bodyNodes);
        // The divider height 0.2 is the only fractional literal, so the computed branch runs:
        // roundToInt(25.6, HALF_EVEN) gives 26, masking to 24 bits leaves 26, and 26 << 8 | 0x11
        // gives 6673. The fallback value 1 is not reached.
        contentNodes[6] = LayoutFactory.linearLayout(LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.20000000298023224)
                        ? (DoubleMath.roundToInt(25.600000381469727, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.background(PostTripStyles.grey300));
        // The button row is 48 high (12289), fills the width, and holds the model's click action,
        // a background from Typography.cornerProperty, its label and its own logging params.
        com.google.android.libraries.curvular.node.Node[] buttonNodes = new com.google.android.libraries.curvular.node.Node[7];
        buttonNodes[0] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        buttonNodes[1] = LayoutFactory.layoutWidth(-1);
        buttonNodes[2] = LayoutFactory.clickable(true);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripActionModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler sits on the row rather than on the label, so the whole 48-high strip
        // takes the tap.
        buttonNodes[3] = LayoutFactory.onClick(cachedViewModel.getButtonAction());
        buttonNodes[4] = LayoutFactory.background(Typography.cornerProperty());
        // The label fills the row, uses size 14 in the accent blue, and is rendered in capitals
        // through allCaps whatever case getButtonText returns.
        com.google.android.libraries.curvular.node.Node[] buttonTextNodes = new com.google.android.libraries.curvular.node.Node[8];
        buttonTextNodes[0] = LayoutFactory.layoutHeight(-1);
        buttonTextNodes[1] = LayoutFactory.layoutWidth(-1);
        buttonTextNodes[2] = LayoutFactory.gravity(17);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripActionModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonTextNodes[3] = LayoutFactory.text(cachedViewModel.getButtonText());
        buttonTextNodes[4] = LayoutFactory.textAlignment(4);
        buttonTextNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        buttonTextNodes[6] = LayoutFactory.textColor(PostTripStyles.blue500Accent);
        buttonTextNodes[7] = LayoutFactory.allCaps(true);
        buttonNodes[5] = LayoutFactory.textView(buttonTextNodes);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripActionModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button's UE3 params are taken from the model as a whole object, unlike the card's
        // params, which are assembled below.
        Ue3LoggingParams buttonParams = cachedViewModel.getButtonUe3Params();
        buttonNodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, buttonParams,
                NoOpBindingListener.noOpListener);
        // The row takes the last content slot, and the finished column becomes the card's only
        // child in slot 12.
        contentNodes[7] = LayoutFactory.linearLayout(buttonNodes);
        nodes[12] = LayoutFactory.linearLayout(contentNodes);
        // The card's params name POST_TRIP_CARD as the client leaf VE. The check that follows logs
        // an error only when serverEi and serverVed are both null or empty and clientLeafVe is
        // null, and the params are bound in slot 13 either way.
        EventCode cardEventCode = EventCode.POST_TRIP_CARD;
        ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
        cardParamsBuilder.clientLeafVe = cardEventCode;
        Ue3LoggingParams cardParams = cardParamsBuilder.build();
        if (Strings.isNullOrEmpty(cardParams.serverEi) && Strings.isNullOrEmpty(cardParams.serverVed)
                && cardParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        nodes[13] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams, NoOpBindingListener.noOpListener);
        // The root node is typed as the support library's CardView and receives all fourteen nodes
        // as its properties and child.
        return new com.google.android.libraries.curvular.node.ViewTypeNode(CardView.class, nodes);
    }
}
