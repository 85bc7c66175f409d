/*
 * Builds a declarative view tree for a full-screen contribution card and binds it to a
 * ContributionBaseModel. getLayout never sees a model instance: every model getter is called on
 * viewModelProxy, and the results go into the nodes. The tree is a root frame that stacks a
 * scrolling card, with optional header and background images, over a circular close button.
 * createTextButton and createTitle are shared node builders; getLayout uses createTextButton for
 * the card's action button. bindView hands the binding context to the model as its listener once a
 * view is bound.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionBaseModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientColorsModifier;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The card's dp sizes are packed DimensionValue ints; the shared ones are kept as static fields so
 * other layouts can reuse them.
 */
public class ContributionCardLayout8 extends ViewModelBinder {
    // Dimension values keep the dp amount above the low byte: whole numbers in dp with unit 0x01,
    // fractions in 1/128 dp with unit 0x11.
    public static final DimensionValue padding20 = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    /**
     * Every literal here is a whole number, so only the constant branch runs: 16dp gives 16 << 8 |
     * 1 = 4097, and 20, 64, 24 and 220 give 5121, 16385, 6145 and 56321 in the same way.
     */
    public static final DimensionValue padding16 = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    private static final DimensionValue padding64 = new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
            ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    public static final DimensionValue padding24 = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    /**
     * This 220dp value sets both the minimum height of the white block under the header image and
     * the fixed height of the background image frame, which keeps the two layers the same height.
     */
    private static final DimensionValue width220 = new DimensionValue(!DoubleMath.isMathematicalInteger(220.0)
            ? (DoubleMath.roundToInt(28160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 56321);
    /**
     * Gradient drawables that blend the page's white into color value 0 and back, so image edges
     * fade into the background instead of stopping sharply.
     */
    private static final DrawableValue transparentToWhite;
    private static final DrawableValue whiteToTransparent;

    static {
        // The transparent-to-white gradient runs from color value 0 to qu_grey_white_1000; the
        // same color array is passed as both arguments of the modifier.
        GradientModifier[] transparentToWhiteModifiers = new GradientModifier[1];
        ColorValue2[] transparentToWhiteColors = {new ColorValue(0),
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)};
        transparentToWhiteModifiers[0] = new GradientColorsModifier(transparentToWhiteColors, transparentToWhiteColors);
        transparentToWhite = new GradientDrawableSpec(transparentToWhiteModifiers);
        // The mirror of the gradient above, with the two colors in reverse order.
        GradientModifier[] whiteToTransparentModifiers = new GradientModifier[1];
        ColorValue2[] whiteToTransparentColors = {AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                new ColorValue(0)};
        whiteToTransparentModifiers[0] = new GradientColorsModifier(whiteToTransparentColors, whiteToTransparentColors);
        whiteToTransparent = new GradientDrawableSpec(whiteToTransparentModifiers);
    }

    /**
     * Assembles the tree from the inside out: each child's node array is filled slot by slot and
     * then wrapped in its parent container. Every array is allocated at exactly the number of
     * slots it fills, so adding a property means growing its array too. Children of a FrameLayout
     * are drawn in order, so later slots are painted on top of earlier ones.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] rootNodes = new Node[6];
        Integer matchParent = -1;
        rootNodes[0] = LayoutFactory.layoutHeight(matchParent);
        rootNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // The shared AppStyleConfig is created on first use with false and reused on every later
        // build.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        rootNodes[2] = LayoutFactory.appStyle(AppStyleConfig.instance);
        // Root children in order: size, style, white background, the scroll view, and last the
        // close button, which is therefore drawn above the scrolling content.
        rootNodes[3] = LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // The scroll view fills the root, and fillViewport stretches its content to at least the
        // viewport height, so the weighted spacers inside the card have room to divide.
        Node[] scrollNodes = new Node[6];
        scrollNodes[0] = LayoutFactory.layoutWidth(matchParent);
        scrollNodes[1] = LayoutFactory.layoutHeight(matchParent);
        Integer center = 17;
        scrollNodes[2] = LayoutFactory.layoutGravity(center);
        Float fullWeight = 1.0F;
        scrollNodes[3] = LayoutFactory.layoutWeight(fullWeight);
        Boolean trueValue = true;
        scrollNodes[4] = LayoutFactory.fillViewport(trueValue);
        // Content frame layers from bottom to top: header image, white overlay, background image
        // frame, and then the card itself.
        Node[] contentNodes = new Node[6];
        Integer wrapContent = -2;
        contentNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        contentNodes[1] = LayoutFactory.layoutWidth(matchParent);
        Node[] headerImageNodes = new Node[5];
        // The proxy is built lazily from the raw class of getViewModelType(), with generic
        // parameters dropped; this same null check comes before every proxy read, so the first
        // read creates it no matter which branch runs first.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header image slot is gated by a ConditionalNode on getHeaderImage() not being null.
        Boolean hasHeaderImage = Evaluators.isNotNull(((ContributionBaseModel) viewModelProxy).getHeaderImage());
        Node[] headerImageChildren = new Node[0];
        headerImageNodes[0] = new ConditionalNode(hasHeaderImage, true, headerImageChildren);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerImageNodes[1] = WebImageView.imageUrl(((ContributionBaseModel) viewModelProxy).getHeaderImage());
        headerImageNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        headerImageNodes[3] = LayoutFactory.layoutWidth(matchParent);
        headerImageNodes[4] = LayoutFactory.layoutHeight(matchParent);
        // A center-cropped web image filling the content frame, loaded from the model's header
        // image URL.
        contentNodes[2] = WebImageView.webImageView(headerImageNodes);
        // Overlay over the header: a white block at least 220dp tall, then a view whose
        // white-to-transparent gradient covers the rest of the height, so the header image shows
        // through only below the solid block.
        Node[] headerOverlayNodes = new Node[5];
        headerOverlayNodes[0] = LayoutFactory.layoutHeight(matchParent);
        headerOverlayNodes[1] = LayoutFactory.layoutWidth(matchParent);
        Integer vertical = 1;
        headerOverlayNodes[2] = LayoutFactory.orientation(vertical);
        headerOverlayNodes[3] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.orientation(vertical), LayoutFactory.minHeight(width220),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        headerOverlayNodes[4] = LayoutFactory.view(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(matchParent), LayoutFactory.background(whiteToTransparent));
        contentNodes[3] = LayoutFactory.linearLayout(headerOverlayNodes);
        // Background frame, gated like the header on getBackgroundImage() not being null and fixed
        // at 220dp tall.
        Node[] backgroundNodes = new Node[5];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasBackgroundImage = Evaluators.isNotNull(((ContributionBaseModel) viewModelProxy).getBackgroundImage());
        Node[] backgroundImageChildren = new Node[0];
        backgroundNodes[0] = new ConditionalNode(hasBackgroundImage, true, backgroundImageChildren);
        backgroundNodes[1] = LayoutFactory.height((Sizeable) width220);
        backgroundNodes[2] = LayoutFactory.layoutWidth(matchParent);
        Node[] backgroundImageNodes = new Node[5];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        backgroundImageNodes[0] = WebImageView.imageUrl(((ContributionBaseModel) viewModelProxy).getBackgroundImage());
        backgroundImageNodes[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // Gravity 48 is passed to layoutGravity for the background image inside its 220dp frame.
        backgroundImageNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        backgroundImageNodes[3] = LayoutFactory.layoutWidth(matchParent);
        backgroundImageNodes[4] = LayoutFactory.layoutHeight(matchParent);
        backgroundNodes[3] = WebImageView.webImageView(backgroundImageNodes);
        // A vertical pair of empty layouts weighted 11 and 1 splits the 220dp frame, so the
        // transparent-to-white fade covers roughly the bottom 1/12, about 18dp, blending the
        // image's lower edge into the white page.
        backgroundNodes[4] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(matchParent), LayoutFactory.orientation(vertical),
                LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.orientation(vertical),
                LayoutFactory.layoutWeight(Float.valueOf(11.0F))),
                LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.orientation(vertical), LayoutFactory.layoutWeight(fullWeight),
                LayoutFactory.background(ContributionCardLayout8.transparentToWhite)));
        contentNodes[4] = LayoutFactory.frameLayout(backgroundNodes);
        // Card column: logging params, top spacer, the icon over the card panel, a bottom spacer
        // that depends on visibility, and the action button.
        Node[] cardNodes = new Node[8];
        cardNodes[0] = LayoutFactory.layoutHeight(matchParent);
        cardNodes[1] = LayoutFactory.layoutWidth(matchParent);
        cardNodes[2] = LayoutFactory.orientation(vertical);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole card column carries the card's UE3 logging params; the NoOpBindingListener
        // means nothing reacts when the property is bound.
        Ue3LoggingParams cardLoggingParams = ((ContributionBaseModel) viewModelProxy).getCardLoggingParams();
        cardNodes[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, cardLoggingParams,
                NoOpBindingListener.INSTANCE);
        // The top spacer takes weight 3 with a minimum of 100dp (100 << 8 | 1 = 25601), pushing
        // the panel down when there is spare height.
        Node[] spacerNodes = new Node[5];
        Float tripleWeight = 3.0F;
        spacerNodes[0] = LayoutFactory.layoutWeight(tripleWeight);
        DimensionValue spacerMinHeight;
        spacerMinHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(100.0)
                ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601);
        spacerNodes[1] = LayoutFactory.minHeight(spacerMinHeight);
        spacerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        spacerNodes[3] = LayoutFactory.layoutWidth(matchParent);
        spacerNodes[4] = LayoutFactory.orientation(vertical);
        cardNodes[4] = LayoutFactory.linearLayout(spacerNodes);
        // Frame that overlays the round icon on the white panel; the panel is added first, so the
        // icon is drawn on top of it.
        Node[] iconFrameNodes = new Node[4];
        iconFrameNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        iconFrameNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // The white panel has 15dp rounded corners and 15dp padding. Its 47dp top margin (12033)
        // is larger than the icon's 15dp top margin, so the panel's top edge meets the icon
        // partway down.
        Node[] cardBackgroundNodes = new Node[11];
        cardBackgroundNodes[0] = LayoutFactory.gravity(center);
        cardBackgroundNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        cardBackgroundNodes[2] = LayoutFactory.layoutWidth(matchParent);
        cardBackgroundNodes[3] = LayoutFactory.orientation(vertical);
        // The corner radius and the fill color both come into the shape drawable here, with FILL
        // style and no further option.
        cardBackgroundNodes[4] = LayoutFactory.background(DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841), true,
                true, true, true), AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                Paint.Style.FILL, null));
        cardBackgroundNodes[5] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        cardBackgroundNodes[6] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(47.0)
                ? (DoubleMath.roundToInt(6016.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12033));
        // Side margins are half of the width left over by all but one column of a 56dp grid.
        int screenWidthDp = Resources.getSystem().getConfiguration().screenWidthDp;
        // Worked example: a 360dp screen gives 360 / 56 = 6 columns, (6 - 1) * 56 = 280, and (360
        // - 280) / 2 = 40.0, a whole number, so the second branch packs 40 << 8 | 1 = 10241. A
        // 411dp screen gives (411 - 336) / 2 = 37.5, so the first branch packs round(37.5 * 128) =
        // 4800 with unit 0x11. Below 56dp, the column count becomes -1 and the margin is (width +
        // 56) / 2.
        double startMargin = (screenWidthDp - (screenWidthDp / 56 - 1) * 56) / 2.0;
        cardBackgroundNodes[7] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(startMargin)
                ? (DoubleMath.roundToInt(startMargin * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) startMargin & 0xffffff) << 8 | 1));
        // The end margin repeats the start computation with a fresh read of the configuration, so
        // the two sides are equal whenever the screen width has not changed between the reads.
        // Either way it is read only when the tree is built, not on rotation.
        int endScreenWidthDp = Resources.getSystem().getConfiguration().screenWidthDp;
        double endMargin = (endScreenWidthDp - (endScreenWidthDp / 56 - 1) * 56) / 2.0;
        cardBackgroundNodes[8] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(endMargin)
                ? (DoubleMath.roundToInt(endMargin * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) endMargin & 0xffffff) << 8 | 1));
        cardBackgroundNodes[9] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        // The panel's outline provider comes through a LayoutBinding to this binder with id 0.
        cardBackgroundNodes[10] = LayoutFactory.outlineProvider(new LayoutBinding(this, 0));
        iconFrameNodes[2] = LayoutFactory.linearLayout(cardBackgroundNodes);
        // Round icon: 64dp square, 15dp from the top of the frame. With the panel starting at
        // 47dp, the icon spans 15 to 79dp and overlaps the panel's top edge by 32dp, half its
        // height.
        Node[] iconNodes = new Node[10];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon is shown only while the model's isContentVisible() holds; the action button
        // uses the same flag.
        iconNodes[0] = LayoutFactory.visible(((ContributionBaseModel) viewModelProxy)
                .isContentVisible());
        iconNodes[1] = LayoutFactory.width((Sizeable) ContributionCardLayout8.padding64);
        iconNodes[2] = LayoutFactory.height((Sizeable) ContributionCardLayout8.padding64);
        iconNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(49));
        DimensionValue iconMarginTop;
        iconMarginTop = new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841);
        iconNodes[4] = LayoutFactory.layoutMarginTop(iconMarginTop);
        DimensionValue iconPadding;
        // 20dp padding on each side of a 64dp view leaves 24dp for the image, which FIT_CENTER
        // scales into a white oval with a 2dp elevation.
        iconPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
        iconNodes[5] = LayoutFactory.padding(iconPadding);
        DimensionValue iconElevation;
        iconElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        iconNodes[6] = LayoutFactory.elevation((Object) iconElevation);
        ColorValue2 iconBackgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        iconNodes[7] = LayoutFactory.background(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]),
                iconBackgroundColor, Paint.Style.FILL, null));
        iconNodes[8] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconNodes[9] = WebImageView.imageUrl(((ContributionBaseModel) viewModelProxy).getIconImage());
        iconFrameNodes[3] = WebImageView.webImageView(iconNodes);
        cardNodes[5] = LayoutFactory.frameLayout(iconFrameNodes);
        // The bottom spacer adapts to content visibility. When visible it has weight 3 and a 100dp
        // minimum; when hidden, weight 2 and a 40dp minimum (40 << 8 | 1 = 10241).
        Node[] bottomSpacerNodes = new Node[5];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Evaluators.choose picks the first node when the condition is true and the second
        // otherwise.
        bottomSpacerNodes[0] = Evaluators.choose(((ContributionBaseModel) viewModelProxy).isContentVisible(),
                LayoutFactory.layoutWeight(tripleWeight),
                LayoutFactory.layoutWeight(Float.valueOf(2.0F)));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean contentVisible = ((ContributionBaseModel) viewModelProxy).isContentVisible();
        Property expandedMinHeight = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(100.0)
                ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        DimensionValue collapsedMinHeight;
        collapsedMinHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
        bottomSpacerNodes[1] = Evaluators.choose(contentVisible, expandedMinHeight, LayoutFactory.minHeight(collapsedMinHeight));
        bottomSpacerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        bottomSpacerNodes[3] = LayoutFactory.layoutWidth(matchParent);
        bottomSpacerNodes[4] = LayoutFactory.orientation(vertical);
        cardNodes[6] = LayoutFactory.linearLayout(bottomSpacerNodes);
        // The button row wraps its content, has a 20dp bottom margin and gravity 81, and is at
        // least one FAB size tall.
        Node[] buttonContainerNodes = new Node[7];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonContainerNodes[0] = LayoutFactory.visible(((ContributionBaseModel) viewModelProxy)
                .isContentVisible());
        buttonContainerNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        buttonContainerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        buttonContainerNodes[3] = LayoutFactory.layoutMarginBottom(padding20);
        buttonContainerNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(81));
        buttonContainerNodes[5] = LayoutFactory.minHeight(Dimensions.fabSize());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button label comes from the model, and createTextButton is called with filled true,
        // so it gets the blue rounded fill and white text.
        String buttonText = ((ContributionBaseModel) viewModelProxy).getButtonText();
        Node[] buttonNodes = new Node[2];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams buttonLoggingParams = ((ContributionBaseModel) viewModelProxy).getButtonLoggingParams();
        buttonNodes[0] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, buttonLoggingParams,
                NoOpBindingListener.INSTANCE);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The action button's click runs the model's dismiss action, the same action as the close
        // button, and carries its own button logging params.
        buttonNodes[1] = LayoutFactory.onClick(((ContributionBaseModel) viewModelProxy)
                .getDismissAction());
        buttonContainerNodes[6] = createTextButton(buttonText, trueValue, buttonNodes);
        cardNodes[7] = LayoutFactory.linearLayout(buttonContainerNodes);
        contentNodes[5] = LayoutFactory.linearLayout(cardNodes);
        // The content frame goes into the scroll view, which becomes root slot 4, below the close
        // button in drawing order.
        scrollNodes[5] = LayoutFactory.frameLayout(contentNodes);
        rootNodes[4] = LayoutFactory.scrollView(scrollNodes);
        // Close button: a FAB-sized square 8dp from the top and start edges, styled by
        // Typography.closeButtonStyle(), with a white oval background and 5dp padding.
        Node[] closeButtonNodes = new Node[11];
        closeButtonNodes[0] = LayoutFactory.height((Sizeable) Dimensions.fabSize());
        closeButtonNodes[1] = LayoutFactory.width((Sizeable) Dimensions.fabSize());
        closeButtonNodes[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        closeButtonNodes[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Gravity 8388659 is passed to layoutGravity for the close button within the root frame.
        closeButtonNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388659));
        closeButtonNodes[5] = LayoutFactory.applyStyle(Typography.closeButtonStyle());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clicking close runs getDismissAction() and logs with the separate close logging params.
        closeButtonNodes[6] = LayoutFactory.onClick(((ContributionBaseModel) viewModelProxy)
                .getDismissAction());
        ColorValue2 closeBackgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        closeButtonNodes[7] = LayoutFactory.background(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]),
                closeBackgroundColor, Paint.Style.FILL, null));
        closeButtonNodes[8] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams closeLoggingParams = ((ContributionBaseModel) viewModelProxy).getCloseLoggingParams();
        closeButtonNodes[9] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, closeLoggingParams,
                NoOpBindingListener.INSTANCE);
        // The close icon is tinted qu_black_alpha_87 with SRC_IN, centered without scaling, and
        // labeled with the CLOSE string for accessibility.
        closeButtonNodes[10] = LayoutFactory.imageView(LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.CLOSE)),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.imageDrawable(AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_close,
                AndroidResource.cachedColor(R.color.qu_black_alpha_87))));
        rootNodes[5] = LayoutFactory.frameLayout(closeButtonNodes);
        // The root frame fills its parent and stacks the scrolling content with the close button
        // above it.
        return LayoutFactory.frameLayout(rootNodes);
    }

    /**
     * Text view for a title: full width, wrapped height, 20dp padding at start and end, at most 4
     * lines, Headline6 appearance in qu_grey_900.
     */
    static PropertyNode createTitle(String title) {
        return LayoutFactory.textView(LayoutFactory.paddingStart(padding20),
                LayoutFactory.paddingEnd(padding20),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.maxLines(Integer.valueOf(4)),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900)),
                LayoutFactory.text(title));
    }

    /**
     * Builds a clickable, centered container around a padded text view and appends the caller's
     * extraNodes after its own six nodes, so properties such as click handlers and logging params
     * attach to the container.
     */
    static PropertyNode createTextButton(CharSequence text, Boolean filled,
            Node... extraNodes) {
        Node[] buttonNodes = new Node[6];
        Integer matchParent = -1;
        buttonNodes[0] = LayoutFactory.layoutHeight(matchParent);
        // 6dp top and bottom padding on the container (6 << 8 | 1 = 1537) sits around the text
        // view's own 2dp vertical padding.
        buttonNodes[1] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        buttonNodes[2] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        Integer center = 17;
        buttonNodes[3] = LayoutFactory.gravity(center);
        buttonNodes[4] = LayoutFactory.clickable(Boolean.valueOf(true));
        // The text view fills the container with 20dp padding at start and end, 2dp at top and
        // bottom, and the ButtonAlt text appearance.
        buttonNodes[5] = LayoutFactory.textView(LayoutFactory.layoutHeight(matchParent),
                LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.gravity(center),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt)),
                Evaluators.choose(filled,
                LayoutFactory.background(DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), true,
                true, true, true), AndroidResource.cachedColor(R.color.qu_google_blue_600),
                Paint.Style.FILL, null)),
                LayoutFactory.background(ShapeDrawables.uniformCornerShape(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                AndroidResource.cachedColor(R.color.qu_grey_300),
                new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)))),
                Evaluators.choose(filled,
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_600))),
                LayoutFactory.text(text));
        return LayoutFactory.linearLayout(buttonNodes).addAll(extraNodes);
    }

    /**
     * After a view is bound, the model gets the binding context as its listener; the int argument
     * is not used here.
     */
    @Override
    protected final void bindView(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        ((ContributionBaseModel) viewModel).setListener(bindingContext);
    }
}
