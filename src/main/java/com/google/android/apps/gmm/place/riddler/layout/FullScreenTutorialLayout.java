/*
 * Builds the view tree for a full-screen tutorial card bound to a HeaderViewModel: a vertical
 * linear layout with a title, a body text and a "got it" button inside a frame. getLayout fills a
 * node array for each view and hands it to LayoutFactory. The card's background, the frame's click
 * handler and its logging params come from a view-model proxy. That proxy is created from the
 * binder's generic type when first needed and reused by the later steps. Sizes are given as packed
 * DimensionValue ints.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.thanks.ThanksLayout;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.riddler.viewmodel.HeaderViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AbstractFloatSpec;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.FloatSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.templates.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FullScreenTutorialLayout extends ViewModelBinder<HeaderViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Seven slots, one per property or child set below; indices 0 to 6 are each filled once
        // before the array goes to linearLayout.
        Node[] cardNodes = new Node[7];
        // -2 is Android's WRAP_CONTENT layout value, so the card is only as tall as its children;
        // matchParent below uses -1, MATCH_PARENT.
        Integer wrapContent = -2;
        cardNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        FloatSpec baseSpec = new FloatSpec();
        // The width is 0.8 of the base spec, clamped between 238 and 500. Since 238.0 is whole,
        // the literal 60929 (238 × 256 + 1) is used. The other branch would scale by 128 instead
        // (238 × 128 = 30464) and OR in 0x11. Likewise 128001 is 500 × 256 + 1.
        Float widthFraction = 0.8F;
        // Packed dimensions: whole values are encoded exactly, others as rounded fixed-point values with unit flags.
        cardNodes[1] = LayoutFactory.widthDimension((Sizeable) AbstractFloatSpec.clamp(new ScaledFloatSpec(new Object[] {baseSpec,
                widthFraction}, baseSpec, widthFraction),
                new DimensionValue(!DoubleMath.isMathematicalInteger(238.0)
                ? (DoubleMath.roundToInt(30464.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 60929),
                new DimensionValue(!DoubleMath.isMathematicalInteger(500.0)
                ? (DoubleMath.roundToInt(64000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 128001)));
        // 1 is LinearLayout's vertical orientation, so title, body and button frame stack top to
        // bottom in the order they sit in cardNodes.
        Integer one = 1;
        cardNodes[2] = LayoutFactory.orientation(one);
        // Lazily create the view model proxy used for bindings.
        if (viewModelProxy == null) {
            // A parameterized view-model type is reduced to its raw class before
            // ViewModelFactory.create, so generic arguments play no part in building the proxy.
            Type type = getViewModelType();
            viewModelProxy = (HeaderViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The background is read from the view model rather than from a fixed resource.
        cardNodes[3] = LayoutFactory.background(viewModelProxy.getBackground());
        // Eleven slots for the title's properties, indices 0 to 10.
        Node[] titleNodes = new Node[11];
        titleNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        Integer matchParent = -1;
        titleNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // 16.0 is whole, so the literal 4097 (16 × 256 + 1) is the padding on all sides.
        titleNodes[2] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Line spacing carries 0x12 in its low byte, not 0x11; the literal 1026 matches it as 4 ×
        // 256 + 2.
        titleNodes[3] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false);
        // Together with the END ellipsis below, a long title stops at three lines and ends in an
        // ellipsis.
        titleNodes[4] = LayoutFactory.maxLines(Integer.valueOf(3));
        titleNodes[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        titleNodes[6] = Typography.headlineStyle();
        // 4 is View.TEXT_ALIGNMENT_CENTER; the same value also centers the body text.
        Integer textAlignmentCenter = 4;
        titleNodes[7] = LayoutFactory.textAlignment(textAlignmentCenter);
        titleNodes[8] = LayoutFactory.text(R.string.RIDDLER_FULL_SCREEN_TUTORIAL_TITLE);
        titleNodes[9] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
        titleNodes[10] = LayoutFactory.style(ThanksLayout.subtitleStyle);
        cardNodes[4] = LayoutFactory.textView(titleNodes);
        // The body view is built inline with the same height and width as the title. Its line
        // spacing is 6.0, giving the literal 1538 (6 × 256 + 2).
        cardNodes[5] = LayoutFactory.textView(LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1538), false),
                Typography.subheadStyle(), LayoutFactory.textAlignment(textAlignmentCenter),
                LayoutFactory.text(Integer.valueOf(R.string.RIDDLER_FULL_SCREEN_TUTORIAL_BODY)),
                LayoutFactory.textColor(AndroidResource.color(R.color.qu_white_alpha_66)),
                LayoutFactory.style(ThanksLayout.actionStyle));
        Node[] buttonFrameNodes = new Node[8];
        // The background step has already created the proxy, so this check is skipped at run time.
        // It keeps the click binding from depending on that earlier step.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (HeaderViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The handler from onGotItClicked is attached to the frame around the button.
        buttonFrameNodes[0] = LayoutFactory.onClick(viewModelProxy.onGotItClicked());
        buttonFrameNodes[1] = LayoutFactory.heightDimension((Sizeable) Dimensions.fabSize());
        buttonFrameNodes[2] = LayoutFactory.layoutWidth(wrapContent);
        // Layout gravity 1 is Gravity.CENTER_HORIZONTAL, which centers the wrap-content frame
        // across the card.
        buttonFrameNodes[3] = LayoutFactory.layoutGravity(one);
        // 22.0 is whole, so the top margin uses the literal 5633 (22 × 256 + 1).
        buttonFrameNodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
                ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (HeaderViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The view model's logging params are bound to the frame under UE3_PARAMS, with a no-op
        // binding listener.
        Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
        buttonFrameNodes[5] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.INSTANCE);
        buttonFrameNodes[6] = LayoutFactory.style(ThanksLayout.footerStyle);
        CharSequence gotItText = Evaluators.string(Integer.valueOf(R.string.TUTORIAL_GOT_IT));
        Boolean primary = Boolean.TRUE;
        Node[] buttonNodes = new Node[6];
        // 17 is Gravity.CENTER. It serves both as the button's gravity inside the frame and as the
        // gravity of its text.
        Integer center = 17;
        buttonNodes[0] = LayoutFactory.layoutGravity(center);
        // The minimum width 88.0 is whole, giving the literal 22529 (88 × 256 + 1).
        buttonNodes[1] = LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
        buttonNodes[2] = LayoutFactory.textStyle(Typography.buttonStyle());
        buttonNodes[3] = LayoutFactory.gravity(center);
        buttonNodes[4] = LayoutFactory.visible(Boolean.valueOf(true));
        buttonNodes[5] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
        // The button gets the "got it" string, a null second argument, the primary flag and the
        // six properties above, and becomes the frame's last child.
        buttonFrameNodes[7] = ButtonBuilder.createButton(gotItText, null, primary, buttonNodes);
        cardNodes[6] = LayoutFactory.frameLayout(buttonFrameNodes);
        return LayoutFactory.linearLayout(cardNodes);
    }
}
