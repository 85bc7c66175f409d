/*
 * Builds the nickname page of the aliasing flow as one linear layout holding, in order: a title
 * line, a subtitle line, a suggestions header, a horizontally scrolling row of suggestion chips,
 * and a bottom area with an illustration over a half-transparent colored strip. Layout directions,
 * texts, suggestion visibility and the chip list all come from one AliasingPageModel kept in
 * cachedViewModel, which ViewModelFactory creates on first access and which is reused afterwards.
 * Each item of aliasSuggestions is rendered by an AliasChipLayout bound as an
 * AliasingContentModel. The page background is AliasLayout.pageBackground().
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import static com.google.android.libraries.curvular.LayoutFactory.*;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingContentModel;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;

/**
 * Binder for the nickname page. Every changing value here is a call on the cached
 * AliasingPageModel: pageDirection, subtitleDirection, title, subtitle, suggestionsHeader,
 * hasSuggestions, isInputFocused and aliasSuggestions. The illustration drawable, colors, sizes
 * and the style config are fixed. The title and illustration nodes take AliasLayout's third and
 * fourth keys through indexedSpacerTwo, while the clear-field row uses the first and second.
 */
public class AliasingNicknameLayout extends ViewModelBinder<AliasingPageModel> {
    /**
     * The outer layout's direction follows pageDirection, but the subtitle sets its own from
     * subtitleDirection, so the two can differ. The title, subtitle and header values are passed
     * through textColorHint, fed by title(), subtitle() and suggestionsHeader(). The header uses
     * tiny top padding where the two lines above use medium. Its text size of 11 is a whole
     * number, so the DimensionValue is the constant 2817 (11 << 8 | 1) rather than the packed form
     * of roundToInt(1408.0), that is 11 × 128.
     */
    @Override
    protected final PropertyNode getLayout() {
        // The header and the scroller use the same condition, Evaluators.orPair(hasSuggestions(),
        // Evaluators.not(isInputFocused())), so they show and hide together; changing one
        // condition without the other would separate them. The bottom relative layout has height 0
        // and weight 1, so in its linear parent it takes the space left after the other children.
        // Its style config comes from the static AppStyleConfig.instance, built once with new
        // AppStyleConfig(true) and then reused. The illustration's bottom margin of 7 becomes 1793
        // (7 << 8 | 1), and the strip height of 14 becomes 3585 (14 << 8 | 1).
        return linearLayoutBinder(
                orientation(1),
                layoutHeight(-1),
                layoutWidth(-1),
                layoutDirection(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).pageDirection()),
                backgroundDrawable(AliasLayout.pageBackground()),
                textViewBinder(
                        indexedSpacerTwo(AliasLayout.thirdKey),
                        layoutWidth(-1),
                        layoutHeight(-2),
                        padding(Dimensions.defaultPaddings(), Dimensions.mediumSize(), Dimensions.defaultPaddings(), Dimensions.tinySize()),
                        layoutGravity(16),
                        gravity(8388611),
                        Typography.body1Style(),
                        Typography.black87Color(),
                        textColorHint(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).title())
                ),
                textViewBinder(
                        layoutDirection(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).subtitleDirection()),
                        layoutWidth(-1),
                        layoutHeight(-2),
                        padding(Dimensions.defaultPaddings(), Dimensions.mediumSize(), Dimensions.defaultPaddings(), Dimensions.tinySize()),
                        layoutGravity(16),
                        gravity(8388611),
                        Typography.body1Style(),
                        Typography.black54Color(),
                        textColorHint(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).subtitle())
                ),
                textViewBinder(
                        visibilityToggleGone(Evaluators.orPair(((AliasingPageModel) this.cachedViewModel != null ? (AliasingPageModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).hasSuggestions(), Evaluators.not(((ViewModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).isInputFocused()))),
                        layoutWidth(-1),
                        layoutHeight(-2),
                        padding(Dimensions.defaultPaddings(), Dimensions.tinySize(), Dimensions.defaultPaddings(), Dimensions.tinySize()),
                        layoutGravity(16),
                        gravity(8388611),
                        Typography.subhead2Style(),
                        allCaps(true),
                        letterSpacing(0.025f),
                        textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(11.0) ? (com.google.common.math.DoubleMath.roundToInt(1408.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2817)),
                        Typography.black54Color(),
                        textColorHint(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).suggestionsHeader())
                ),
                horizontalScrollViewBinder(
                        visibilityToggleGone(Evaluators.orPair(((AliasingPageModel) this.cachedViewModel != null ? (AliasingPageModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).hasSuggestions(), Evaluators.not(((ViewModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).isInputFocused()))),
                        viewPagerPageMargin(Dimensions.mediumSize()),
                        layoutWidth(-2),
                        layoutHeight(-2),
                        layoutGravity(1),
                        overScrollMode(1),
                        horizontalFadingEdgeEnabled(true),
                        scrollbars(false),
                        linearLayoutBinder(
                                layoutWidth(-2),
                                layoutHeight(-2),
                                orientation(0),
                                listAdapterBinding(((AliasingPageModel) ((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType()))))).aliasSuggestions(), typedBinder(AliasingContentModel.class, new AliasChipLayout()))
                        )
                ),
                relativeLayoutBinder(
                        layoutWidth(-1),
                        layoutHeight(0),
                        layoutWeight(1.0f),
                        textOn(AppStyleConfig.instance != null ? AppStyleConfig.instance : (AppStyleConfig.instance = new AppStyleConfig(true))),
                        imageViewBinder(
                                indexedSpacerTwo(AliasLayout.fourthKey),
                                layoutWidth(-2),
                                layoutHeight(-2),
                                layoutWeight(1.0f),
                                layoutMarginBottom(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(7.0) ? (com.google.common.math.DoubleMath.roundToInt(896.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1793)),
                                relativeLayoutRules(new Rule(AttributeIds.of(10), null),
                                        new Rule(AttributeIds.of(12), null),
                                        new Rule(AttributeIds.of(14), null)),
                                adjustViewBounds(true),
                                scaleType(ImageView.ScaleType.FIT_END),
                                src(AndroidResource.cachedDrawable(R.drawable.maps_nickname_illustration))
                        ),
                        viewBinder(
                                layoutHeightSize((Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(14.0) ? (com.google.common.math.DoubleMath.roundToInt(1792.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3585)),
                                layoutWidth(-1),
                                relativeLayoutRules(new Rule(AttributeIds.of(12), null)),
                                alpha(Float.valueOf(0.5f)),
                                backgroundColor(AndroidResource.cachedColor(R.color.qu_google_green_800))
                        )
                )
        );
    }
}
