/*
 * Builds the view tree for a contribution card bound to a ContributionPageProvider: a CardView
 * holding a horizontal row with an icon on the start side and a vertical column of two text lines
 * after it. getLayout fills nested Evaluator arrays and wraps each finished child array with a
 * binder call. That result goes into the last slot of its parent, so the card array is complete
 * only after the row is built, and the row only after the icon and text arrays. Every
 * model-dependent value is read from cachedViewModel, which is created from the binder's type
 * argument the first time it is needed.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionPageProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.Evaluator;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContributionCardLayout extends ViewModelBinder<ContributionPageProvider> {
    public ContributionCardLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Nine slots: 0 to 7 hold card properties set here, and slot 8 receives the content row at
        // the end of the method.
        Evaluator[] card = new Evaluator[9];
        // -1 is the platform's MATCH_PARENT, so the card spans its parent's width.
        card[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Each DimensionValue argument is a conditional on isMathematicalInteger. Because 4.0 is a
        // whole number the test is true, the negated branch is skipped and the constant 1025 is
        // used. Every size in these layouts follows the same pattern.
        card[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? ((int) (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 1025));
        card[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? ((int) (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 1025));
        // The same conditional with 8.0 also takes the constant branch, giving 2049 for both side
        // margins.
        card[3] = LayoutFactory.layoutMarginLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? ((int) (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 2049));
        card[4] = LayoutFactory.layoutMarginRight(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? ((int) (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 2049));
        // Corner radius, elevation and background colour are CardView properties, so they are set
        // through CompatProperty keys with a no-op binding listener rather than LayoutFactory
        // helpers.
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? ((int) (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 513);
        card[5] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius, NoOpBindingListener.noOpListener);
        DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? ((int) (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 257);
        card[6] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation, NoOpBindingListener.noOpListener);
        ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        card[7] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor, NoOpBindingListener.noOpListener);
        // Ten slots for the inner row, all filled by the end: padding, orientation, background,
        // logging and styling in 0 to 7, then the icon in 8 and the text column in 9.
        Evaluator[] content = new Evaluator[10];
        // Orientation 0 is LinearLayout's horizontal value, so the icon and the text column sit
        // side by side.
        content[0] = LayoutFactory.orientation(Integer.valueOf(0));
        content[1] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((int) (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 4097));
        content[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((int) (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 4097));
        content[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((int) (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 4097));
        // End padding comes from Dimensions.defaultPaddings instead of the fixed value used for
        // top, start and bottom.
        content[4] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        // Resolve the view model from the binder's type argument on first use.
        if (this.cachedViewModel == null) {
            // resolveViewModelType can yield a ParameterizedType when the argument is itself
            // generic. Its raw type is taken so that ViewModelFactory always receives a Class.
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionPageProvider) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The background resource is the first model read in this method, so it is the read that
        // triggers the model's creation.
        content[5] = LayoutFactory.backgroundRes(this.cachedViewModel.getBackgroundRes());
        // The same lazy guard is repeated before each model read. Once the block above has set the
        // field, these guards find it non-null and create nothing.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionPageProvider) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
        // The model's logging parameters are stored on the row under the UE3_PARAMS view property
        // key.
        content[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        content[7] = LayoutFactory.background(Typography.primaryTextProperty());
        Evaluator[] icon = new Evaluator[5];
        // Width and height use the same constant, 10241, so the icon view is square.
        icon[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? ((int) (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 10241));
        icon[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? ((int) (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 10241));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionPageProvider) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The padding comes from the model's layout provider, not from a fixed dimension.
        icon[2] = LayoutFactory.padding(this.cachedViewModel.getLayoutProvider());
        // CENTER_INSIDE keeps the drawable's aspect ratio and never enlarges it past its intrinsic
        // size.
        icon[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionPageProvider) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        icon[4] = LayoutFactory.src(this.cachedViewModel.getIcon());
        // The icon goes in slot 8, before the text column in slot 9, so in the horizontal row it
        // appears first.
        content[8] = LayoutFactory.imageViewBinder(icon);
        // Four slots for the text column: start padding separating it from the icon, orientation 1
        // (vertical) so the description sits above the secondary text, then the two text views.
        Evaluator[] texts = new Evaluator[4];
        texts[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((int) (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 4097));
        texts[1] = LayoutFactory.orientation(Integer.valueOf(1));
        Evaluator[] description = new Evaluator[5];
        description[0] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        description[1] = Typography.black87Color();
        // Again the whole-number test picks the constant branch, 3586; the secondary line uses the
        // same text size.
        description[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? ((int) (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 18 : 3586));
        // A single boxed alignment value is shared by both text views, so the two lines always
        // align the same way.
        Integer alignment = 5;
        description[3] = LayoutFactory.textAlignment(alignment);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionPageProvider) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        description[4] = LayoutFactory.text(this.cachedViewModel.getDescription());
        texts[2] = LayoutFactory.textViewBinder(description);
        // The secondary line differs from the description in weight and colour and adds extra line
        // spacing. Its size and alignment match the description.
        Evaluator[] secondaryText = new Evaluator[6];
        secondaryText[0] = LayoutFactory.fontFamily(Typography.regularTypeface);
        secondaryText[1] = Typography.black54Color();
        secondaryText[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? ((int) (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 18 : 3586));
        secondaryText[3] = LayoutFactory.textAlignment(alignment);
        // The same conditional with 2.0 yields 514 for the line spacing value.
        secondaryText[4] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? ((int) (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 18 : 514), true);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ContributionPageProvider) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryText[5] = LayoutFactory.text(this.cachedViewModel.getSecondaryText());
        texts[3] = LayoutFactory.textViewBinder(secondaryText);
        // The finished column becomes the row's last child, after the icon.
        content[9] = LayoutFactory.linearLayoutBinder(texts);
        // The row is the card's only child and fills slot 8, the last one open.
        card[8] = LayoutFactory.linearLayoutBinder(content);
        // The root node wraps the card array in a CardView, giving card, then row, then icon and a
        // column of two texts.
        return new ViewTypeNode(CardView.class, card);
    }
}
