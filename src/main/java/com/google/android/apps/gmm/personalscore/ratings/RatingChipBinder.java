/*
 * Builds one rating chip as a vertical, centered, wrap-content column: an assistive chip showing
 * the model's icon, with its title text beneath. All values come from cachedViewModel, which is
 * created from the RatingChip view model type when still null. The style, logging params, icon,
 * enabled flag and title are read in that order. A null icon stops layout construction with a
 * NullPointerException, so getTitle is never reached in that case. The chip itself is set not
 * clickable, and its descendants are hidden from accessibility. RatingRowBinder creates one of
 * these binders per chip in a row.
 */
package com.google.android.apps.gmm.personalscore.ratings;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EvaluationMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class RatingChipBinder extends ViewModelBinder<RatingChip> {
    RatingChipBinder() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The nine entries are five layout attributes, the style and logging params, then the two
        // children: chip first, title below.
        Node[] properties = new Node[9];
        Integer wrapContent = -2;
        properties[0] = LayoutFactory.layoutWidth(wrapContent);
        properties[1] = LayoutFactory.layoutHeight(wrapContent);
        properties[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // 17 equals Android's Gravity.CENTER, which centers the children both horizontally and
        // vertically.
        properties[3] = LayoutFactory.gravity(Integer.valueOf(17));
        // The fallback constant 4609 equals 18 << 8 | 1, the first argument shifted by 8 with low
        // byte 1, matching the other DimensionValue expressions.
        properties[4] = LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        if (cachedViewModel == null) {
            // Lazily creates a proxy of the bound view model type.
            Type type = getViewModelType();
            cachedViewModel = (RatingChip) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The root column takes its style from the model's getStyle holder.
        properties[5] = LayoutFactory.style(cachedViewModel.getStyle());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (RatingChip) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
        properties[6] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
                EvaluationMode.CONSTANT);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (RatingChip) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue icon = cachedViewModel.getIcon();
        // A null icon aborts the layout here, before the chip or title nodes exist.
        if (icon == null) {
            throw new NullPointerException();
        }
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (RatingChip) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The chip is built from the icon and the model's enabled flag, with the other optional
        // arguments left null. It is made non-clickable, given a blue ripple color, and
        // importantForAccessibility 4. That value matches Android's
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so accessibility services skip the chip
        // and its descendants.
        properties[7] = ChipComponentFactory.assistiveChipWithCheckFlag(icon, null, cachedViewModel.isEnabled(), null, null,
                LayoutFactory.clickable(Boolean.valueOf(false)), LayoutFactory.importantForAccessibility(Integer.valueOf(4)),
                ChipComponentFactory.withRippleColor(AndroidResource.cachedColor(R.color.google_blue50)));
        // The title text view wraps its content and uses a caption appearance in a blue text
        // color.
        Node[] titleProperties = new Node[5];
        titleProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        titleProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        titleProperties[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
        titleProperties[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (RatingChip) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title text is read from the model when the layout is built.
        titleProperties[4] = LayoutFactory.text(cachedViewModel.getTitle());
        properties[8] = LayoutFactory.textView(titleProperties);
        return LayoutFactory.linearLayout(properties);
    }
}
