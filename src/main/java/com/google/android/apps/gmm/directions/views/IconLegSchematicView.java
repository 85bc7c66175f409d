/*
 * Adds a vehicle marker to the leg schematic drawn by LegSchematicView. onDraw paints the leg,
 * then the drawOverlay hook that subclasses fill, then the icons, so each later layer sits on top.
 * The marker is a circle drawable with the vehicle drawable from vehicleIconHolder centered on it,
 * both at getStartY. Nothing is drawn until the holder has a drawable.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class IconLegSchematicView extends LegSchematicView {
    // Complex dimension values for 28dp and 18dp.
    public static final DimensionValue ICON_SIZE = new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
            ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169);
    public static final DimensionValue ICON_OFFSET = new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
    public final Drawable iconDrawable;
    public final int iconOffset;
    public final int iconSize;
    public final DrawableHolder vehicleIconHolder;

    /**
     * Sizes the drawables from ICON_SIZE and ICON_OFFSET converted to pixels, and builds the
     * circle drawable from a raw resource.
     */
    public IconLegSchematicView(Context context, AttributeSet attrs) {
        this(context, attrs, TypedValue.complexToDimensionPixelSize(ICON_SIZE.value, context.getResources().getDisplayMetrics()), new IconDrawable(new Object[]{Integer.valueOf(R.raw.transit_details_vehicle_circle), DefaultOptions.DEFAULT}, R.raw.transit_details_vehicle_circle, DefaultOptions.DEFAULT).createDrawable(context), TypedValue.complexToDimensionPixelSize(ICON_OFFSET.value, context.getResources().getDisplayMetrics()));
    }

    private IconLegSchematicView(Context context, AttributeSet attrs, int iconSize, Drawable iconDrawable, int iconOffset) {
        super(context, attrs);
        this.iconSize = iconSize;
        this.iconDrawable = iconDrawable;
        this.iconOffset = iconOffset;
        this.vehicleIconHolder = new IconLegDrawableHolder(this, context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOverlay(canvas);
        drawIcons(canvas);
    }

    protected void drawIcons(Canvas canvas) {
        Drawable vehicle = this.vehicleIconHolder.drawable;
        if (vehicle != null) {
            float y = getStartY();
            // The circle is drawn at iconSize first, then the vehicle at iconOffset size over it.
            drawIcon(canvas, y, (float) this.iconSize, (float) this.iconSize, this.iconDrawable);
            drawIcon(canvas, y, (float) this.iconOffset, (float) this.iconOffset, vehicle);
        }
    }

    /**
     * Empty hook that runs between the leg and the icons.
     */
    protected void drawOverlay(Canvas canvas) {
    }

    @Override
    protected float getStartY() {
        // Example: iconSize 28 with top padding 8 gives 22. iconSize / 2 is integer division, so
        // 29 also gives 14 before padding is added. A block transfer starts at 0.
        return this.blockTransfer ? 0.0f : ((float) (this.iconSize / 2)) + ((float) getPaddingTop());
    }
}
