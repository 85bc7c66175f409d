/*
 * Builds the compact add-photos button: a linear layout of floating-action-button height with a
 * ripple background, a transition name read from the ReviewPageModel, ADD_PHOTOS logging params
 * and the add-photos hint string. Its content comes from ReviewLayout.buildAddPhotosLayout, called
 * with true and an icon frame that has a rounded, stroked gradient background. ReviewPhotosLayout
 * embeds this binder and hands it its own page model as the source.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingListeners;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewPhotosButtonLayout extends ViewModelBinder<ReviewPageModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] buttonProperties = new Node[7];
        // Holds -2, Android's WRAP_CONTENT value, used for both the button width and the icon
        // height.
        Integer wrapContent = -2;
        buttonProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        buttonProperties[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
        buttonProperties[2] = LayoutFactory.backgroundDrawable(RippleFactory.createRipple());
        // Resolve the view model lazily from the binder's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // ReviewPhotosLayout reads the same getPhotoTransitionName() for its large button, so the
        // compact and large buttons carry one transition name.
        buttonProperties[3] = LayoutFactory.transitionName(viewModel.getPhotoTransitionName());
        EventCode addPhotosVeType = EventCode.ADD_PHOTOS;
        ParamsBuilder2 addPhotosBuilder = Ue3LoggingParams.builder();
        // Setting clientLeafVe before build() gives the params a leaf VE, the one identifier the
        // check below can find set when no server ei or ved is present.
        addPhotosBuilder.clientLeafVe = addPhotosVeType;
        Ue3LoggingParams addPhotosParams = addPhotosBuilder.build();
        // The error is logged only when server ei, server ved and client leaf VE are all missing;
        // logging does not stop the method, so the params are bound either way.
        if (Strings.isNullOrEmpty(addPhotosParams.serverEi) && Strings.isNullOrEmpty(addPhotosParams.serverVed)
                && addPhotosParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        buttonProperties[4] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, addPhotosParams,
                BindingListeners.DEFAULT);
        buttonProperties[5] = LayoutFactory.hint(AndroidResource.cachedString(R.string.ADD_PHOTOS_BUTTON));
        Node[] iconProperties = new Node[4];
        iconProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        // 4.0 is whole, so this margin is the literal 1025, which is (4 << 8) | 1; the corner
        // radius below reuses the same value.
        iconProperties[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        iconProperties[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        // The background is built from three modifiers in this order: shape, corner radius, then
        // stroke. Each modifier receives its values twice, inside the Object[] array and again as
        // typed arguments.
        GradientModifier[] backgroundModifiers = new GradientModifier[3];
        backgroundModifiers[0] = new ShapeModifier(new Object[]{0}, 0);
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        backgroundModifiers[1] = new CornerRadiusModifier(new Object[]{cornerRadius}, cornerRadius);
        // 1.0 is whole, so the stroke width is the literal 257, which is (1 << 8) | 1, drawn in
        // the qu_black_alpha_26 color.
        DimensionValue strokeWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        ColorValue2 strokeColor = AndroidResource.cachedColor(R.color.qu_black_alpha_26);
        backgroundModifiers[2] = new StrokeModifier(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
        iconProperties[3] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(backgroundModifiers));
        // The shared builder gets true here and false from ReviewPhotosLayout; the icon properties
        // built above are passed straight through to it.
        buttonProperties[6] = ReviewLayout.buildAddPhotosLayout(true, iconProperties);
        return LayoutFactory.linearLayoutBinder(buttonProperties);
    }
}
