/*
 * Draws one amenity as a horizontal row: a background, a 20 by 20 icon, and the amenity's name.
 * The cached model's availability flag picks the colours for both the icon tint and the text, so
 * the two always change together. As in the other binders, cachedViewModel is created on first use
 * and reused for every later binding in the method.
 */
package com.google.android.apps.gmm.place.hotelamenities.layout;

import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.gmm.place.hotelamenities.model.AmenityItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HotelAmenityRowLayout extends ViewModelBinder<AmenityItemModel> {
    @Override
    protected final PropertyNode getLayout() {
        // There are three children: the background binding, the icon, and the text.
        Node[] children = new Node[3];
        // The model is created on first use from the resolved model type. A generic type is
        // reduced to its raw class first.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (AmenityItemModel) ViewModelFactory.create((Class) rawType);
        }

        // The row background comes straight from the model.
        children[0] = LayoutFactory.backgroundBinding(this.cachedViewModel.getBackground());
        // The icon has four properties: width, height, tint and source.
        Node[] iconProperties = new Node[4];
        // Complex dimension: whole numbers are packed directly, others in fixed point.
        iconProperties[0] = LayoutFactory.widthDimension((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Width and height use the same packed value. On the whole-number branch, 20 gives 5121,
        // which is 20 × 256 + 1. The other branch scales 20 to 2560 (20 × 128) first.
        iconProperties[1] = LayoutFactory.heightDimension((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // After the first check the cache is filled, so this check and the later ones reuse the
        // same instance.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (AmenityItemModel) ViewModelFactory.create((Class) rawType);
        }

        // The tint is chosen between two colour resources according to isAvailable, and the text
        // colour further down uses the same pair.
        iconProperties[2] = Evaluators.selectNode(this.cachedViewModel.isAvailable(), LayoutFactory.tint(AndroidResource.color(R.color.qu_black_alpha_54)), LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_500)));
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (AmenityItemModel) ViewModelFactory.create((Class) rawType);
        }

        // The icon drawable is supplied by the model.
        iconProperties[3] = LayoutFactory.src(this.cachedViewModel.getIcon());
        children[1] = LayoutFactory.imageViewBinder(iconProperties);
        // The text has seven properties: the name binding, alignment, column count, start margin,
        // appearance, accessibility, and colour.
        Node[] textProperties = new Node[7];
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (AmenityItemModel) ViewModelFactory.create((Class) rawType);
        }

        textProperties[0] = LayoutFactory.indeterminateColorFilter(this.cachedViewModel.getName());
        // 5 is View.TEXT_ALIGNMENT_VIEW_START.
        textProperties[1] = LayoutFactory.textAlignment(5);
        textProperties[2] = LayoutFactory.columnCount(5);
        // The start margin uses a low byte of 2 instead of 1. On the whole-number branch, 5 gives
        // 1282, which is 5 × 256 + 2. The other branch scales 5 to 640 first.
        textProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282));
        textProperties[4] = TextStyles.bodyTextAppearance();
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this text view.
        textProperties[5] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (AmenityItemModel) ViewModelFactory.create((Class) rawType);
        }

        // This matches the icon tint above: the same isAvailable flag and the same two colour
        // resources.
        textProperties[6] = Evaluators.selectNode(this.cachedViewModel.isAvailable(), LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)), LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_500)));
        children[2] = LayoutFactory.textViewBinder(textProperties);
        // A horizontal linear layout, the default orientation, places the icon before the text.
        return LayoutFactory.linearLayoutBinder(children);
    }
}
