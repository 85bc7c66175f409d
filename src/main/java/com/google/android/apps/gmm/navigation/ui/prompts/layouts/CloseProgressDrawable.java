/*
 * Builds the drawable for a horizontal progress bar that shows a close icon inside a circular
 * progress ring. createDrawable converts the 2dp stroke and 6dp inset to pixels for the current
 * display, resolves the ring color, tints the icon, and stacks both in a LayerDrawable. Its layer
 * ids let ProgressBar find the ring and set its level, which ProgressRingDrawable turns into an
 * arc.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class CloseProgressDrawable extends DrawableValue {
    CloseProgressDrawable() {
        // No arguments are passed to the base DrawableValue, because everything is read from
        // resources when createDrawable runs.
        super(new Object[0]);
    }

    @Override
    public final Drawable createDrawable(Context context) {
        // 2dp ring stroke, as a complex dimension value
        int strokeWidth = TypedValue.complexToDimensionPixelSize(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513).value,
                context.getResources().getDisplayMetrics());
        ColorValue2 cachedColor = AndroidResource.cachedColor(R.color.google_grey700);
        ColorValue2 cachedColor2 = AndroidResource.cachedColor(R.color.google_grey400);
        // The ring color is resolved to a plain int once, with this context, and
        // ProgressRingDrawable keeps it as it is from then on.
        int ringColor = new DayNightColor(cachedColor, cachedColor2).resolveColor(context);
        ColorValue2 cachedColor3 = AndroidResource.cachedColor(R.color.google_grey900);
        ColorValue2 cachedColor4 = AndroidResource.cachedColor(R.color.google_grey400);
        DayNightColor closeTint = new DayNightColor(cachedColor3, cachedColor4);
        ProgressRingDrawable ring = new ProgressRingDrawable(strokeWidth, ringColor);
        // The icon is tinted through its own DayNightColor, separate from the ring's grey.
        Drawable closeIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close, closeTint).createDrawable(context);
        // 6dp inset of the close icon, as a complex dimension value
        int inset = TypedValue.complexToDimensionPixelOffset(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537).value,
                context.getResources().getDisplayMetrics());
        // Layers are drawn in array order: the icon at index 0 first, then the ring at index 1 on
        // top of it.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{closeIcon, ring});
        layerDrawable.setId(0, android.R.id.background);
        // ProgressBar looks for the layer with android.R.id.progress and sets its level from
        // progress and max; without this id the ring's level would never change.
        layerDrawable.setId(1, android.R.id.progress);
        // Only the icon is inset, so it sits inside the ring. For example, at a density of 2.0,
        // 6dp becomes 12px, so a 48x48 drawable leaves a 24x24 icon area in the middle.
        // complexToDimensionPixelOffset truncates, while the stroke above uses
        // complexToDimensionPixelSize, which rounds.
        layerDrawable.setLayerInset(0, inset, inset, inset, inset);
        return layerDrawable;
    }
}
