/*
 * Builds the card for one critic review: a CardView holding a vertical CriticReviewContainerLayout
 * with three children. In order, these are a row with the reviewer image and review text, the
 * attribution line, and the full-review link. The constructor flag picks the container's sizing
 * once and stores it in containerStyle, which getLayout places first on the card. Every text, the
 * image URL and the click action are read from one lazily created, cached CriticReview. The order
 * of the three children matters, because CriticReviewContainerLayout measures them in a fixed
 * order and gives the attribution the height that is left.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.layout;

import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.common.text2.TextStyles;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageViewAttribute;
import com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel.CriticReview;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CriticReviewCardLayout extends ViewModelBinder<CriticReview> {
    /**
     * Holds the size and margin properties chosen by the constructor flag, shared by every
     * getLayout call on this instance.
     */
    private final CompositeProperty containerStyle;

    /**
     * true gives a fixed 232 by 200 card with an end margin of 4; false gives a card that spans
     * the parent's width, is as tall as its content and is inset on both sides.
     */
    CriticReviewCardLayout(final boolean b) {
        super(Boolean.valueOf(b));
        CompositeProperty compositeProperty;
        // Each literal is integral, so the constant branches are taken. 59393 is 232 shifted left
        // eight bits (59392) plus 1; 51201 is 200 packed the same way, and 1025 is 4.
        if (b) {
            // Fixed card size with a trailing margin
            final Node[] array = {LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(232.0)
                    ? (DoubleMath.roundToInt(29696.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 59393)),
                    LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(200.0)
                    ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201)),
                    LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))};
            compositeProperty = new CompositeProperty(array);
        }
        else {
            // -1 and -2 are LayoutParams MATCH_PARENT and WRAP_CONTENT, so this card fills the
            // parent's width and takes its content's height. quadCornerRadii is used as both side
            // margins.
            final Node[] array = {LayoutFactory.layoutWidthMode(Integer.valueOf(-1)), LayoutFactory.layoutHeightMode(Integer.valueOf(-2)),
                    LayoutFactory.layoutMarginStart(ShapeDimensions.quadCornerRadii()), LayoutFactory.layoutMarginEnd(ShapeDimensions.quadCornerRadii())};
            compositeProperty = new CompositeProperty(array);
        }
        this.containerStyle = compositeProperty;
    }

    @Override
    protected final PropertyNode getLayout() {
        // The five card entries are the container style, the elevation, the maximum elevation,
        // compat padding, and the container node.
        final Node[] array = new Node[5];
        array[0] = this.containerStyle;
        // 2.0 is integral, so the value is 513 (2 shifted left eight bits, plus 1). The elevation
        // and the maximum elevation get equal values.
        final DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        array[1] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, dimensionValue, NoOpBindingListener.noOpListener);
        final DimensionValue dimensionValue2 = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        array[2] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, dimensionValue2, NoOpBindingListener.noOpListener);
        final Boolean b = true;
        // With compat padding on, CardView adds its shadow padding on every platform version, so
        // the card measures the same across versions.
        array[3] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, b, NoOpBindingListener.noOpListener);
        final Node[] array2 = new Node[7];
        array2[0] = LayoutFactory.layoutMargin(ShapeDimensions.mediumCornerRadius());
        // Orientation 1 is LinearLayout.VERTICAL. CriticReviewContainerLayout.onMeasure needs
        // this, together with exactly three children, before it re-measures.
        array2[1] = LayoutFactory.orientation(Integer.valueOf(1));
        // Creates the view model on first use from the resolved type, using the raw class of a
        // parameterized type. The later identical checks find it cached and skip creation; each
        // one only guards the read that follows it.
        if (this.cachedViewModel == null) {
            final Type resolveViewModelType = this.resolveViewModelType();
            this.cachedViewModel = (CriticReview) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // getOpenLinkAction is called here, while the tree is built, and its returned action is
        // bound as the click handler for the whole container.
        array2[2] = LayoutFactory.onClick(this.cachedViewModel.getOpenLinkAction());
        final EventCode eventCode = EventCode.PH;
        // A fresh LoggingParams is built on each getLayout call, with only its visual element set,
        // to EventCode.PH.
        final LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
        loggingParamsBuilder.visualElement = eventCode;
        final LoggingParams loggingParams = new LoggingParams(loggingParamsBuilder);
        array2[3] = Evaluators.createExpression(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        // The row's three entries are a bottom margin of 12, packed as 3073 (12 shifted left eight
        // bits is 3072, plus 1), the reviewer image, and the review text.
        final Node[] array3 = new Node[3];
        array3[0] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        final Node[] array4 = new Node[6];
        if (this.cachedViewModel == null) {
            final Type resolveViewModelType2 = this.resolveViewModelType();
            this.cachedViewModel = (CriticReview) ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // Whether the image takes space is bound to whether getReviewerImageUrl is empty, a getter
        // the interface marks as nullable.
        array4[0] = LayoutFactory.spaceBinder(Evaluators.isEmpty(this.cachedViewModel.getReviewerImageUrl()));
        // The image is 24 by 24: 24 shifted left eight bits is 6144, plus 1 gives 6145. The end
        // margin of 20 is packed the same way as 5121.
        array4[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        array4[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        array4[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // 16 is Gravity.CENTER_VERTICAL. It is shared by the image and the review text, so both
        // are centered on the row's vertical axis.
        final Integer n19 = 16;
        array4[4] = LayoutFactory.layoutGravity(n19);
        if (this.cachedViewModel == null) {
            final Type resolveViewModelType3 = this.resolveViewModelType();
            this.cachedViewModel = (CriticReview) ViewModelFactory.create(resolveViewModelType3 instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        final Class clazz7 = WebImageView.class;
        final String reviewerImageUrl = this.cachedViewModel.getReviewerImageUrl();
        array4[5] = Evaluators.createExpression(WebImageViewAttribute.IMAGE_URL, reviewerImageUrl, NoOpBindingListener.noOpListener);
        // This is the gsashared WebImageView. Its URL comes from IMAGE_URL, and LOAD_IMAGE is
        // added as true through with() after its six properties.
        array3[1] = (PropertyNode) new ViewTypeNode(clazz7, array4)
                .with(Evaluators.createExpression(WebImageViewAttribute.LOAD_IMAGE, Boolean.valueOf(true), NoOpBindingListener.noOpListener));
        final Node[] array8 = new Node[4];
        array8[0] = LayoutFactory.layoutGravity(n19);
        if (this.cachedViewModel == null) {
            final Type resolveViewModelType4 = this.resolveViewModelType();
            this.cachedViewModel = (CriticReview) ViewModelFactory.create(resolveViewModelType4 instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        array8[1] = LayoutFactory.text(this.cachedViewModel.getReviewText());
        array8[2] = LayoutFactory.textAppearance(R.style.quantum_text_body_1_black);
        array8[3] = TextStyles.truncatedTextStyle();
        array3[2] = LayoutFactory.textView(array8);
        array2[4] = LayoutFactory.linearLayout(array3);
        final Node[] array9 = new Node[4];
        if (this.cachedViewModel == null) {
            final Type resolveViewModelType5 = this.resolveViewModelType();
            this.cachedViewModel = (CriticReview) ViewModelFactory.create(resolveViewModelType5 instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        // The attribution uses CriticReviewTextView, which caps its line count to what fits the
        // height the container leaves it. Combined with ellipsize END, the last visible line ends
        // with an ellipsis when the text is cut.
        final Class<CriticReviewTextView> clazz6 = CriticReviewTextView.class;
        array9[0] = LayoutFactory.text(this.cachedViewModel.getAttribution());
        final Integer value = R.style.quantum_text_caption_black;
        array9[1] = LayoutFactory.textAppearance(value);
        array9[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_black_text));
        array9[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // This is the container's second child, the one CriticReviewContainerLayout measures last,
        // after the row and the link.
        array2[5] = new ViewTypeNode(clazz6, array9);
        final Node[] array11 = new Node[5];
        // The link shares the caption text appearance held in value with the attribution, but in
        // blue.
        array11[0] = LayoutFactory.layoutMarginTop(ShapeDimensions.smallPadding());
        if (this.cachedViewModel == null) {
            final Type resolveViewModelType6 = this.resolveViewModelType();
            this.cachedViewModel = (CriticReview) ViewModelFactory.create(resolveViewModelType6 instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
        }
        final Class<CriticReviewContainerLayout> clazz = CriticReviewContainerLayout.class;
        final Class<CardView> clazz2 = CardView.class;
        array11[1] = LayoutFactory.text(this.cachedViewModel.getFullReviewLinkText());
        array11[2] = LayoutFactory.textAppearance(value);
        array11[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_googblue));
        array11[4] = TextStyles.truncatedTextStyle();
        // This is the third child, the full-review link, measured before the attribution.
        array2[6] = LayoutFactory.textView(array11);
        array[4] = new ViewTypeNode(clazz, array2);
        // The CardView is the root; the CriticReviewContainerLayout node is its last entry.
        return new ViewTypeNode(clazz2, array);
    }
}
