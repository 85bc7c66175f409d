/*
 * Builds the declarative view tree for an add-event card bound to a ContributionTabModel.
 * getLayout fills nested Node arrays from the inside out. A vertical root holds a CardView and,
 * below it, a red caption warning about public publishing. Inside the card sit two things: a
 * banner frame whose visibility and image URL come from the model through the lazily created
 * viewModelProxy, and a horizontal row with a circled add icon and the add-event label. Sizes are
 * passed as packed dimension ints, and the banner carries UE3 logging params for its visual
 * element type.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTabModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument is the model type that ViewModelTypeResolverImpl maps this layout to, and the
 * type that viewModelProxy is cast to.
 */
public class AddEventCardLayout extends ViewModelBinder<ContributionTabModel> {
    /**
     * Opaque color built from red 64, green 45 and blue 94, used as the banner background behind
     * the web image.
     */
    private static final int ACCENT_COLOR = Color.rgb(64, 45, 94);

    @Override
    protected final PropertyNode getLayout() {
        // Four root slots: width, height, orientation, and then the composite of the card and the
        // warning text.
        Node[] rootNodes = new Node[4];
        // -1 and -2 are the Android LayoutParams values for match_parent and wrap_content; the
        // orientation of 1 below is LinearLayout vertical.
        Integer matchParent = -1;
        rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
        rootNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        rootNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] contentNodes = new Node[2];
        Node[] cardNodes = new Node[5];
        // Packed dp values: whole numbers as value << 8 | 0x01, others as (value * 128) << 8 | 0x11.
        int cornerRadius = !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
        // 5.0 is a whole number, so the packed value is 5 << 8 | 0x01 = 1281; the fractional
        // branch (5 * 128 = 640) is not taken.
        cardNodes[0] = LayoutFactory.cardCornerRadius(new DimensionValue(cornerRadius));
        cardNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // Card is 92 dp tall: 92 << 8 = 23552, and adding the 0x01 flag gives 23553.
        int cardHeight = !DoubleMath.isMathematicalInteger(92.0)
                ? (DoubleMath.roundToInt(11776.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23553;
        cardNodes[2] = LayoutFactory.heightDimension((Sizeable) new DimensionValue(cardHeight));
        Node[] bannerNodes = new Node[4];
        // viewModelProxy is created once from getViewModelType, taking the raw Class when the type
        // is parameterized so that the cast to Class holds.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ContributionTabModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Banner visibility is read from the model's isBannerVisible through the proxy.
        bannerNodes[0] = LayoutFactory.visibility(viewModelProxy.isBannerVisible());
        aq veType = aq.akX;
        // Only the client leaf visual element type is set; the server ei and ved fields keep
        // whatever the builder gives them.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams params = paramsBuilder.build();
        // An invalid param set is only reported through Logger, not thrown, so the layout is still
        // built with these params.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        bannerNodes[1] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.noOpListener);
        int accentColor = ACCENT_COLOR;
        bannerNodes[2] = LayoutFactory.backgroundColor(new ColorValue(accentColor));
        // The image spans the width and is scaled with FIT_END, which keeps its aspect ratio and
        // aligns it to the end edge.
        Node[] imageNodes = new Node[4];
        imageNodes[0] = LayoutFactory.layoutWidth(matchParent);
        imageNodes[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_END);
        // Same lazy creation as above; once the first check has run, viewModelProxy is already set
        // and is reused here.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ContributionTabModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[2] = WebImageView.imageUrl(viewModelProxy.getBannerImage());
        imageNodes[3] = Evaluators.bindProperty(ViewPropertyKey.MIRROR_IN_RTL, null,
                NoOpBindingListener.noOpListener);
        bannerNodes[3] = WebImageView.create(imageNodes);
        // CardView is a FrameLayout, so this banner frame and the row added next are layered
        // inside the card, with the later row drawn over the banner.
        cardNodes[3] = LayoutFactory.frameLayout(bannerNodes);
        Node[] rowNodes = new Node[6];
        // Orientation 0 is horizontal. Gravity 16 is Gravity.CENTER_VERTICAL, and the same value
        // is shared by the row, the icon frame and the label.
        rowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
        rowNodes[1] = LayoutFactory.layoutWidth(matchParent);
        rowNodes[2] = LayoutFactory.layoutHeight(matchParent);
        Integer centerVertical = 16;
        rowNodes[3] = LayoutFactory.gravity(centerVertical);
        Node[] iconFrameNodes = new Node[4];
        // 16 dp padding around the icon circle: 16 << 8 | 0x01 = 4097.
        int iconFramePadding = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        iconFrameNodes[0] = LayoutFactory.padding((Object) new DimensionValue(iconFramePadding));
        iconFrameNodes[1] = LayoutFactory.gravity(centerVertical);
        Node[] circleNodes = new Node[2];
        // 0xFF000000 is opaque black, used as the oval's base fill. The oval is then passed
        // through AndroidResource.tint with qu_grey_white_1000, and the frame's alpha of 0.4 dims
        // the circle.
        ColorValue black = new ColorValue(-16777216);
        Object[] shapeArgs = new Object[0];
        circleNodes[0] = LayoutFactory.background(AndroidResource.tint(DrawableFactory.shapeDrawable(new OvalShapeSpec(shapeArgs),
                black, Paint.Style.FILL, null), AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        circleNodes[1] = LayoutFactory.alpha(Double.valueOf(0.4));
        iconFrameNodes[2] = LayoutFactory.frameLayout(circleNodes);
        Node[] iconWrapperNodes = new Node[1];
        Node[] iconNodes = new Node[6];
        // Square 36 dp icon: 36 << 8 | 0x01 = 9217, used for both width and height.
        int iconWidth = !DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
        iconNodes[0] = LayoutFactory.widthDimension((Sizeable) new DimensionValue(iconWidth));
        int iconHeight = !DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
        iconNodes[1] = LayoutFactory.heightDimension((Sizeable) new DimensionValue(iconHeight));
        iconNodes[2] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_add_black_24,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        iconNodes[3] = LayoutFactory.alpha(Double.valueOf(1.0));
        // 4 dp padding inside the icon: 4 << 8 | 0x01 = 1025.
        int iconPadding = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        Class<CardView> cardViewClass = CardView.class;
        iconNodes[4] = LayoutFactory.padding((Object) new DimensionValue(iconPadding));
        iconNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        iconWrapperNodes[0] = LayoutFactory.imageView(iconNodes);
        iconFrameNodes[3] = LayoutFactory.frameLayout(iconWrapperNodes);
        rowNodes[4] = LayoutFactory.frameLayout(iconFrameNodes);
        rowNodes[5] = LayoutFactory.textView(Typography.subtitleStyle(),
                LayoutFactory.gravity(centerVertical),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.text(Integer.valueOf(R.string.UGC_EVENTS_ADD_EVENT)));
        cardNodes[4] = LayoutFactory.linearLayout(rowNodes);
        // The card view is created by class through ViewTypeNode, using the five card nodes built
        // above.
        contentNodes[0] = new ViewTypeNode(cardViewClass, cardNodes);
        // Caption shown below the card, with tiny padding and qu_vanilla_red_500 text.
        contentNodes[1] = LayoutFactory.textView(LayoutFactory.text(Integer.valueOf(R.string.UGC_EVENTS_PUBLIC_PUBLISH_WARNING)),
                LayoutFactory.padding((Object) Dimensions.tinySize()),
                Typography.captionStyle(),
                LayoutFactory.typeface(Typography.DEFAULT_TYPEFACE),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_vanilla_red_500)));
        // Wraps the card and the warning text into the one remaining root slot.
        rootNodes[3] = new CompositeProperty(contentNodes);
        return LayoutFactory.linearLayout(rootNodes);
    }
}
