/*
 * Lays out the exemplar rating screen for a SliderModel as a full-size vertical column: a centered
 * subtitle, a FiveStarView, and a centered caption. getLayout reads the model's logging params,
 * rating and rating callback through cachedViewModel, which it creates from the binder's view
 * model type when it is still null. Each of these values is bound with EvaluationMode.CONSTANT.
 * The star view has layout weight 1 and both text views have weight 0, so the stars get whatever
 * height the two texts leave. Rating changes reported by the star view reach the model's
 * onRatingChanged through FiveStarViewBinder.ratingListener.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EvaluationMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class FiveStarRatingBinder extends ViewModelBinder<SliderModel> {
    public FiveStarRatingBinder() {
    }

    @Override
    public final PropertyNode getLayout() {
        // The root gets seven entries: four layout attributes in slots 0 to 3, then its three
        // children in display order (title, stars, caption). The array size must match the slots
        // filled, or the unfilled slots stay null.
        Node[] properties = new Node[7];
        // The same 1 serves as the orientation and as the gravity. It equals both Android's
        // LinearLayout.VERTICAL and Gravity.CENTER_HORIZONTAL.
        Integer one = 1;
        properties[0] = LayoutFactory.orientation(one);
        Integer matchParent = -1;
        properties[1] = LayoutFactory.layoutWidth(matchParent);
        properties[2] = LayoutFactory.layoutHeight(matchParent);
        properties[3] = LayoutFactory.gravity(one);
        Node[] titleProperties = new Node[8];
        titleProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        titleProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // Weight 0 on the title and the caption keeps them at their wrapped height. The stars,
        // with weight 1, take the rest of the column's height.
        Float noWeight = 0.0F;
        titleProperties[2] = LayoutFactory.layoutWeight(noWeight);
        // The title is padded above and below only, unlike the caption, which is padded on every
        // side.
        titleProperties[3] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        titleProperties[4] = LayoutFactory.paddingBottom(Dimensions.spacingLarge());
        titleProperties[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle1));
        Integer textAlignCenter = 4;
        titleProperties[6] = LayoutFactory.textAlignment(textAlignCenter);
        titleProperties[7] = LayoutFactory.textResource(AndroidResource.cachedString(R.string.EXEMPLAR_FLOW_RATE_TITLE));
        properties[4] = LayoutFactory.textView(titleProperties);
        Node[] ratingProperties = new Node[8];
        ratingProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        // This follows the same pattern as the other DimensionValue expressions. When the check on
        // the first argument is false, the rounded second argument is masked to 24 bits, shifted
        // left by 8 and given 0x11 as its low byte. Otherwise a fixed constant is used, here 1,
        // which equals 0 << 8 | 1.
        ratingProperties[1] = LayoutFactory.layoutHeightSize(new DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        // Weight 1 makes this the only child that stretches inside the match-parent column.
        ratingProperties[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        if (cachedViewModel == null) {
            // Lazily creates a proxy of the bound view model type.
            Type type = getViewModelType();
            cachedViewModel = (SliderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging params are attached to the star view itself, not to the root layout.
        Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
        ratingProperties[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, EvaluationMode.CONSTANT);
        // The builder starts from FiveStarProperties2.DEFAULT, so every field not set here keeps
        // its default value. The fallback constants follow the first argument: 1025 = 4 << 8 | 1
        // for spacing and 12289 = 48 << 8 | 1 for size. The full and empty star images are raw
        // resources.
        FiveStarProperties2 fiveStarProperties = FiveStarProperties2.DEFAULT.toBuilder()
                .starSpacing(new DimensionValue(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))
                .starSize(new DimensionValue(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289))
                .fullStar(R.raw.exemplars_star_full).emptyStar(R.raw.exemplars_star_empty).build();
        ratingProperties[4] = Evaluators.bindProperty(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, fiveStarProperties,
                EvaluationMode.CONSTANT);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SliderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's rating is bound as the star count the view shows. It is read once, when the
        // layout is built.
        Float rating = cachedViewModel.getRating();
        ratingProperties[5] = Evaluators.bindProperty(FiveStarProperties.FIVE_STAR_COUNT, rating,
                EvaluationMode.CONSTANT);
        Boolean allowIntercept = true;
        ratingProperties[6] = Evaluators.bindProperty(FiveStarProperties.ALLOW_PARENT_INTERCEPT_TOUCH_EVENT, allowIntercept,
                EvaluationMode.CONSTANT);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SliderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<FiveStarView> viewClass = FiveStarView.class;
        // onRatingChanged is called on the view model with ViewModelFactory.placeholder() as its
        // argument. The result becomes the FiveStarView's rating listener.
        ratingProperties[7] = FiveStarViewBinder.ratingListener(cachedViewModel.onRatingChanged(ViewModelFactory.placeholder()));
        // ViewTypeNode instantiates FiveStarView.class with the eight rating properties filled
        // above.
        properties[5] = new ViewTypeNode(viewClass, ratingProperties);
        // The caption uses the same full width, zero weight and centered alignment as the title,
        // but a smaller Caption text appearance.
        properties[6] = LayoutFactory.textView(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWeight(noWeight),
                LayoutFactory.padding(Dimensions.mediumSize()),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
                LayoutFactory.textAlignment(textAlignCenter),
                LayoutFactory.textResource(AndroidResource.cachedString(R.string.EXEMPLAR_FLOW_RATE_POSTING_PUBLICLY)));
        return LayoutFactory.linearLayout(properties);
    }
}
