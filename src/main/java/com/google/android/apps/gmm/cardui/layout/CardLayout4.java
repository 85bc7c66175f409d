/*
 * Builds the declarative view tree for one card section bound to a CardSectionViewModel. The root
 * is a frame layout of fixed height that carries logging parameters, a click handler and a
 * clickable flag. Inside it are a full-size, center-cropped web image and, after it, an overlay
 * linear layout. The overlay holds a header row (an optional icon plus single-line text) and a
 * title of up to two lines. Each view's properties go into a Node array that is filled first and
 * then wrapped by its binder, from the innermost views outward, and every view-model read goes
 * through one lazily created viewModelProxy field.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Adapters;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout binder whose getLayout result describes the card; the view model type it is bound to is
 * read back through getViewModelType when the proxy is created.
 */
public class CardLayout4 extends ViewModelBinder<CardSectionViewModel> {
    /**
     * Each Node array is sized to exactly the number of slots assigned below it, so adding a
     * property means enlarging the array as well as assigning the new index.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] rootNodes = new Node[8];
        // Boxed size values, -1 here and -2 for wrapContent further down, are created once and
        // reused by many layoutWidth and layoutHeight nodes.
        Integer matchParent = -1;
        rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
        // The height is packed into one int. If DoubleMath.isMathematicalInteger(232.0) is false, 29696 (232 * 128) is
        // masked to its low 24 bits, shifted left by 8, and tagged 17 in the low byte. Otherwise
        // the literal 59393 (232 << 8 | 1) is used. Every DimensionValue below follows this same
        // pattern.
        rootNodes[1] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(232.0)
                ? (DoubleMath.roundToInt(29696.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 59393));
        rootNodes[2] = Typography.body1Style();
        // The view model proxy is created lazily from the bound view model type.
        if (viewModelProxy == null) {
            // ViewModelFactory.create takes a Class, so a parameterized bound type is reduced to
            // its raw type; for Foo<Bar> the proxy is built from Foo.class.
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
        // The identity adapter passes the logging params to the UE3_PARAMS key unchanged.
        rootNodes[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams,
                Adapters.IDENTITY);
        // Once the first guard has assigned the field, this check and every later identical one
        // find it non-null and reuse the same proxy, so each read stays valid even if blocks are
        // reordered.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onCardClick is called with ViewModelFactory.anyArgument() instead of a concrete value,
        // and the result is wrapped by resolveValue.
        rootNodes[4] = LayoutFactory.resolveValue(viewModelProxy.onCardClick(ViewModelFactory.anyArgument()));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootNodes[5] = LayoutFactory.clickable(viewModelProxy.isClickable());
        // The image fills the whole frame. It is placed in rootNodes[6], before the overlay in
        // rootNodes[7], so the frame layout draws the overlay on top of it.
        Node[] imageNodes = new Node[4];
        imageNodes[0] = LayoutFactory.layoutWidth(matchParent);
        imageNodes[1] = LayoutFactory.layoutHeight(matchParent);
        imageNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[3] = WebImageView.imageUrl(viewModelProxy.getImageUrl());
        rootNodes[6] = WebImageView.webImageView(imageNodes);
        // Overlay slots 0 to 7 are its own properties; slot 8 receives the header row and slot 9
        // the title.
        Node[] overlayNodes = new Node[10];
        Integer one = 1;
        overlayNodes[0] = LayoutFactory.orientation(one);
        overlayNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // Overlay height follows the same packing as the root height. For 117, the integer path
        // gives 117 << 8 | 1 = 29953, and the other path gives 117 * 128 = 14976 shifted and
        // tagged 17.
        overlayNodes[2] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(117.0)
                ? (DoubleMath.roundToInt(14976.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 29953));
        // Padding uses the same encoding: top 16 becomes 4097, start 14 becomes 3585, and end 50
        // becomes 12801 (50 << 8 | 1).
        overlayNodes[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 4097));
        overlayNodes[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3585));
        overlayNodes[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0)
                ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 12801));
        overlayNodes[6] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        // The background color comes from a cached color resource rather than a literal ARGB
        // value.
        overlayNodes[7] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        // The header row is shown by visibilityToggleVisible on isHeaderVisible, while the icon
        // below uses visibilityToggleGone on isIconHidden. The two flags have opposite senses.
        Node[] headerNodes = new Node[7];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerNodes[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isHeaderVisible());
        Integer zero = 0;
        headerNodes[1] = LayoutFactory.orientation(zero);
        headerNodes[2] = LayoutFactory.gravity(Integer.valueOf(16));
        headerNodes[3] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        headerNodes[4] = LayoutFactory.layoutHeight(wrapContent);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon model is read before its property array is built and is then passed to
        // iconImageView together with those properties.
        ImageModel icon = viewModelProxy.getIcon();
        Node[] iconNodes = new Node[4];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconNodes[0] = LayoutFactory.visibilityToggleGone(viewModelProxy.isIconHidden());
        // The icon is a 16 by 16 square (4097 for each side), and a 20 end margin (5121) separates
        // it from the text.
        iconNodes[1] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 4097));
        iconNodes[2] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 4097));
        iconNodes[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 5121));
        headerNodes[5] = WebImageView.iconImageView(icon, iconNodes);
        Node[] headerTextNodes = new Node[11];
        // Text alignment 5 is shared by the header text and the title.
        Integer textAlignmentViewStart = 5;
        headerTextNodes[0] = LayoutFactory.textAlignment(textAlignmentViewStart);
        // Width 0 together with weight 1.0 lets the header text take whatever width the row has
        // left after the icon.
        headerTextNodes[1] = LayoutFactory.layoutWidth(zero);
        headerTextNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        headerTextNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        headerTextNodes[4] = Typography.captionStyle();
        // Text sizes are tagged 18, or 2 in the integer literal, instead of 17 and 1. For 12, that
        // gives 12 << 8 | 2 = 3074, or 1536 (12 * 128) shifted and tagged 18.
        headerTextNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 3074));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // selectExpression chooses between the qu_grey_white_1000 default and the view model's
        // color, depending on whether getHeaderTextColor is null.
        Boolean headerColorMissing = Evaluators.isNull(viewModelProxy.getHeaderTextColor());
        Property headerDefaultColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerTextNodes[6] = Evaluators.selectExpression(headerColorMissing, headerDefaultColor,
                LayoutFactory.textColor(viewModelProxy.getHeaderTextColor()));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerTextNodes[7] = LayoutFactory.text(viewModelProxy.getHeaderLabel());
        // The header is limited to one line and cut with an ellipsis at its end.
        headerTextNodes[8] = LayoutFactory.maxLines(one);
        headerTextNodes[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerTextNodes[10] = LayoutFactory.text(viewModelProxy.getHeaderText());
        headerNodes[6] = LayoutFactory.textViewBinder(headerTextNodes);
        overlayNodes[8] = LayoutFactory.linearLayoutBinder(headerNodes);
        // The title needs 13 slots.
        Node[] titleNodes = new Node[13];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is set to gone when getTitle is empty, so an empty title takes no vertical
        // space in the overlay.
        titleNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModelProxy.getTitle()));
        titleNodes[1] = LayoutFactory.textAlignment(textAlignmentViewStart);
        titleNodes[2] = LayoutFactory.layoutWidth(matchParent);
        titleNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        // Top margin 15 encodes to 3841 (15 << 8 | 1).
        titleNodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3841));
        titleNodes[5] = Typography.titleMediumStyle();
        // Text size 18 encodes to 4610 (18 << 8 | 2). Line spacing 2 on the next node encodes to
        // 514 and is passed with false as its second argument.
        titleNodes[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 4610));
        titleNodes[7] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 514), false);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Same null-color fallback as the header: a null getTitleTextColor selects
        // qu_grey_white_1000.
        Boolean titleColorMissing = Evaluators.isNull(viewModelProxy.getTitleTextColor());
        Property titleDefaultColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[8] = Evaluators.selectExpression(titleColorMissing, titleDefaultColor,
                LayoutFactory.textColor(viewModelProxy.getTitleTextColor()));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[9] = LayoutFactory.text(viewModelProxy.getTitleLabel());
        // Unlike the one-line header, the title may wrap to two lines before it is ellipsized.
        titleNodes[10] = LayoutFactory.maxLines(Integer.valueOf(2));
        titleNodes[11] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[12] = LayoutFactory.text(viewModelProxy.getTitle());
        // The title goes into the last overlay slot, after the header row.
        overlayNodes[9] = LayoutFactory.textViewBinder(titleNodes);
        // The overlay becomes the last child of the frame, following the image.
        rootNodes[7] = LayoutFactory.linearLayoutBinder(overlayNodes);
        // The frame layout binder wrapping all eight root nodes is the value returned to the
        // binding framework.
        return LayoutFactory.frameLayoutBinder(rootNodes);
    }
}
