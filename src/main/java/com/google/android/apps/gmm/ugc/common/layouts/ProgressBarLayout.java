/*
 * Describes, as a declarative node tree, a full-width vertical container holding one progress bar
 * whose drawable is built from two layers. The first layer, tagged with the platform background
 * id, is a rounded shape whose stroke and fill come from the header progress colors. The second,
 * tagged with the progress id, is an orange copy of the same shape wrapped in a clip so that only
 * part of it shows. The bar's max and progress are read from the bound ProgressBarViewModel
 * whenever the node is evaluated.
 */
package com.google.android.apps.gmm.ugc.common.layouts;

import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ClipValue;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.DelegatingDrawableSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.LayerDrawableSpec;
import com.google.android.libraries.curvular.drawable.LayerEntry;
import com.google.android.libraries.curvular.drawable.LayerIdSpec;
import com.google.android.libraries.curvular.drawable.LayerModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.node.PropertyNode;

public class ProgressBarLayout extends ViewModelBinder<ProgressBarViewModel> {
    public ProgressBarLayout() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final PropertyNode getLayout() {
        // Background layer: rounded rectangle with a stroke and a solid fill.
        LayerModifier[] backgroundModifiers = new LayerModifier[2];
        // These must be the platform's background and progress ids, because a layered progress
        // drawable finds the layer to clip by those ids. Swapping them would clip the track layer
        // instead of the orange fill.
        backgroundModifiers[0] = new LayerIdSpec(new Object[]{android.R.id.background}, android.R.id.background);
        GradientModifier[] backgroundShape = new GradientModifier[4];
        backgroundShape[0] = new ShapeModifier(new Object[]{0}, 0);
        // The radius is far larger than the 8 dp bar height, so the ends come out as full round
        // caps rather than small corners.
        DimensionValue backgroundRadius = DimensionValue.mdpi(100.0D);
        backgroundShape[1] = new CornerRadiusModifier(new Object[]{backgroundRadius}, backgroundRadius);
        DimensionValue backgroundStrokeWidth = DimensionValue.mdpi(1.0D);
        // Stroke and fill here use two separate header progress color resources, whereas the
        // progress layer uses one orange resource for both.
        ColorValue2 backgroundStrokeColor = AndroidResource.cachedColor(R.color.header_progress_background_stroke);
        backgroundShape[2] = new StrokeModifier(new Object[]{backgroundStrokeWidth, backgroundStrokeColor},
                backgroundStrokeWidth, backgroundStrokeColor);
        ColorValue2 backgroundFill = AndroidResource.cachedColor(R.color.header_progress_background_fill);
        backgroundShape[3] = new ColorModifier(new Object[]{backgroundFill}, backgroundFill);
        GradientDrawableSpec backgroundDrawable = new GradientDrawableSpec(backgroundShape);
        backgroundModifiers[1] = new DelegatingDrawableSpec(new Object[]{backgroundDrawable}, backgroundDrawable);

        // Progress layer: the same shape in orange, clipped horizontally from the left.
        LayerModifier[] progressModifiers = new LayerModifier[2];
        progressModifiers[0] = new LayerIdSpec(new Object[]{android.R.id.progress}, android.R.id.progress);
        GradientModifier[] progressShape = new GradientModifier[4];
        progressShape[0] = new ShapeModifier(new Object[]{0}, 0);
        DimensionValue progressRadius = DimensionValue.mdpi(100.0D);
        progressShape[1] = new CornerRadiusModifier(new Object[]{progressRadius}, progressRadius);
        DimensionValue progressStrokeWidth = DimensionValue.mdpi(1.0D);
        ColorValue2 progressStrokeColor = AndroidResource.cachedColor(R.color.qu_orange_800);
        progressShape[2] = new StrokeModifier(new Object[]{progressStrokeWidth, progressStrokeColor},
                progressStrokeWidth, progressStrokeColor);
        ColorValue2 progressFill = AndroidResource.cachedColor(R.color.qu_orange_800);
        progressShape[3] = new ColorModifier(new Object[]{progressFill}, progressFill);
        GradientDrawableSpec progressDrawable = new GradientDrawableSpec(progressShape);
        // Only this clipped copy changes with progress. Its stroke and fill are the same orange,
        // so the revealed part shows as one solid color over the background layer.
        ClipValue clippedProgress = new ClipValue(new Object[]{progressDrawable, 3, 1}, progressDrawable, 3, 1);
        progressModifiers[1] = new DelegatingDrawableSpec(new Object[]{clippedProgress}, clippedProgress);

        // Layer order sets drawing order: the background entry comes first so the progress layer
        // paints over it.
        LayerEntry[] layers = new LayerEntry[2];
        layers[0] = new LayerEntry(backgroundModifiers);
        layers[1] = new LayerEntry(progressModifiers);

        // The outer container only wraps the bar. The bar itself is 8 dp tall with a 19 dp top
        // margin. Max is bound to getPaddingStart and progress to getPaddingEnd, so the orange
        // layer shows paddingEnd out of paddingStart; for example, 4 out of 10 reveals 40 percent
        // of its width. A style resource goes to backgroundRes2, and the layered drawable above is
        // set through progressDrawable.
        return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(1),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.progressBarBinder(LayoutFactory.layoutMarginTop(DimensionValue.mdpi(19.0D)),
                        LayoutFactory.layoutHeight(DimensionValue.mdpi(8.0D)),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.max(this.getStrictViewModelionHeader().getPaddingStart()),
                        LayoutFactory.progress(this.getStrictViewModelionHeader().getPaddingEnd()),
                        LayoutFactory.backgroundRes2(R.style.Widget_AppCompat_ProgressBar_Horizontal),
                        LayoutFactory.progressDrawable(new LayerDrawableSpec(layers))));
    }
}
