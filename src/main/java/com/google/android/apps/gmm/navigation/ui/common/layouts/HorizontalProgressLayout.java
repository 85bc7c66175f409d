/*
 * Builds a horizontal progress bar anchored by two relative-layout rules to the view keyed by
 * NavigationControlsLayout.KEY. Its base height is 6, and its progress drawable is filled with a
 * day/night pair of blue shades. Explicit width and height values are then bound from the
 * Dimensions view model, which is created lazily into cachedViewModel from the binder's type
 * argument.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ProgressBarSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HorizontalProgressLayout extends ViewModelBinder<Dimensions> {
    @Override
    protected final PropertyNode getLayout() {
        // Blue 700 and blue 500 are combined into one DayNightColor, which becomes the fill colour
        // of the progress drawable.
        ColorValue2 primaryColor = AndroidResource.cachedColor(R.color.qu_google_blue_700);
        ColorValue2 secondaryColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        DayNightColor dayNightColor = new DayNightColor(primaryColor, secondaryColor);
        // Six properties: relative rules, style, base height, drawable, width and height.
        Node[] nodes = new Node[6];
        // Two rules, with attribute ids 18 and 19, both point at the same key.
        nodes[0] = LayoutFactory.relativeLayoutRules(new ValueBinding[]{
                new Rule(AttributeIds.attributeId(18), NavigationControlsLayout.KEY),
                new Rule(AttributeIds.attributeId(19), NavigationControlsLayout.KEY)});
        // The platform's horizontal ProgressBar style resource, passed through indexedSpacerTwo.
        nodes[1] = LayoutFactory.indexedSpacerTwo(R.style.Widget_AppCompat_ProgressBar_Horizontal);
        // Packed dimensions: whole values as value << 8 | unit, others in 1/128 steps with flag 0x10 set.
        DimensionValue baseHeightValue = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        // 6.0 is a whole number, so 1537 = 6 << 8 | 1 is used.
        nodes[2] = LayoutFactory.layoutHeight((Sizeable) baseHeightValue);
        // A colour of 0 and a stroke width of 0 (literal 1 = 0 << 8 | 1) are passed to
        // ProgressBarSpec next to the day/night fill.
        ColorValue colorValue = new ColorValue(0);
        DimensionValue strokeWidthValue = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        nodes[3] = LayoutFactory.progressDrawable(
                new ProgressBarSpec(
                        colorValue,
                        dayNightColor,
                        strokeWidthValue));
        // Creates the view model lazily, using the raw class when the resolved type is
        // parameterized.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (Dimensions) ViewModelFactory.create(
                    type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The width is read from the view model, and the height follows. The second null check
        // does nothing once the first has run.
        nodes[4] = LayoutFactory.width(this.cachedViewModel.getWidth());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (Dimensions) ViewModelFactory.create(
                    type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = LayoutFactory.height(this.cachedViewModel.getHeight());
        return LayoutFactory.progressBarBinder(nodes);
    }
}
