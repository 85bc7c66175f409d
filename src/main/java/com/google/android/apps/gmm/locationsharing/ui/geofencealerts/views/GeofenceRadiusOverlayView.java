/*
 * Draws a geofence ring over this frame layout's children: an optional tint across the whole
 * canvas, a stroked circle centred on the canvas, a transparent hole inside it and an optional
 * label curved over its top. The inputs are public nullable fields written by
 * GeofenceRadiusOverlayViewBinder. The static factories build framework properties that tag each
 * value with a GeofenceOverlayProperty token and route it to that shared binder. dispatchDraw
 * reads the fields on each draw and adds nothing until both radius and outline colour are set.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public class GeofenceRadiusOverlayView extends FrameLayout {
    /**
     * A single binder instance serves every property the factories below create.
     */
    private static final EventHandler overlayBinder = new GeofenceRadiusOverlayViewBinder();
    /**
     * Packed like the radius in dispatchDraw: 4.0 is a whole number, so the value is (4 << 8) | 1
     * = 1025, that is 4 in unit 1 (dp) with integer radix; the other branch applies only to
     * fractional numbers.
     */
    private static final DimensionValue strokeWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025);
    /**
     * 12 dp by the same packing (12 << 8 | 1 = 3073): the gap between the circle's top and the
     * label's baseline.
     */
    private static final DimensionValue textOffset = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073);
    /**
     * 18 dp (18 << 8 | 1 = 4609), the label's text size.
     */
    private static final DimensionValue textSize = new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4609);
    /**
     * Used at draw time to resolve colours and to convert dp values to pixels with this context's
     * display metrics.
     */
    private final Context context;
    /**
     * Radius in dp, converted to pixels in dispatchDraw; while it or the outline colour is null,
     * only the children are drawn.
     */
    @Nullable
    public Float radius;
    @Nullable
    public ColorValue2 backgroundColor;
    @Nullable
    public ColorValue2 outlineColor;
    @Nullable
    public String distanceText;

    public GeofenceRadiusOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Child nodes passed here are typically the property nodes built by the factories below.
     */
    public static PropertyNode createSpec(Node... childrenArray) {
        return new ViewTypeNode(GeofenceRadiusOverlayView.class, childrenArray);
    }

    /**
     * Each factory pairs a value with its token and the shared binder, which ignores a null value
     * instead of clearing the field.
     */
    public static <T extends ViewModel> Property2<T> radius(@Nullable Float value) {
        return Evaluators.createExpression(GeofenceOverlayProperty.GEOFENCE_RADIUS, value, overlayBinder);
    }

    public static <T extends ViewModel> Property2<T> outlineColor(@Nullable ColorValue2 value) {
        return Evaluators.createExpression(GeofenceOverlayProperty.GEOFENCE_OUTLINE_COLOR, value, overlayBinder);
    }

    public static <T extends ViewModel> Property2<T> backgroundColor(@Nullable ColorValue2 value) {
        return Evaluators.createExpression(GeofenceOverlayProperty.OVERLAY_BACKGROUND_COLOR, value, overlayBinder);
    }

    public static <T extends ViewModel> Property2<T> distanceText(@Nullable String value) {
        return Evaluators.createExpression(GeofenceOverlayProperty.DISTANCE_TEXT, value, overlayBinder);
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the tint and ring cover them and the hole erases their
        // pixels too.
        super.dispatchDraw(canvas);
        if (this.radius != null && this.outlineColor != null) {
            if (this.backgroundColor != null) {
                canvas.drawColor(this.backgroundColor.resolveColor(this.context));
            }
            Paint paint = new Paint(1);
            paint.setColor(this.outlineColor.resolveColor(this.context));
            paint.setStyle(Paint.Style.STROKE);
            DimensionValue dimen = strokeWidth;
            Context context = this.context;
            paint.setStrokeWidth((float) TypedValue.complexToDimensionPixelSize(dimen.value, context.getResources().getDisplayMetrics()));
            double floatValue = (double) this.radius.floatValue();
            // The radius is given in dp and encoded as a complex dimension value.
            DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(floatValue) ? (DoubleMath.roundToInt(128.0d * floatValue, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : ((int) floatValue & 16777215) << 8 | 1);
            Context context2 = this.context;
            float complexToDimensionPixelSize = (float) TypedValue.complexToDimensionPixelSize(dimensionValue.value, context2.getResources().getDisplayMetrics());
            // Integer division happens before the cast, so a canvas width of 1081 puts the centre
            // at 540, not 540.5.
            float width = (float) (canvas.getWidth() / 2);
            float height = (float) (canvas.getHeight() / 2);
            // The stroke straddles the path, half inside and half outside the radius.
            canvas.drawCircle(width, height, complexToDimensionPixelSize, paint);
            // Filling the same circle with CLEAR erases everything inside it, including the tint,
            // child pixels and the inner half of the stroke, so only the outer half of the 4 dp
            // stroke remains as the ring.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(width, height, complexToDimensionPixelSize, paint);
            if (this.distanceText != null) {
                Paint paint2 = new Paint(1);
                paint2.setColor(this.outlineColor.resolveColor(this.context));
                paint2.setStyle(Paint.Style.FILL_AND_STROKE);
                paint2.setTextAlign(Paint.Align.CENTER);
                DimensionValue dimen2 = textSize;
                Context context3 = this.context;
                paint2.setTextSize((float) TypedValue.complexToDimensionPixelSize(dimen2.value, context3.getResources().getDisplayMetrics()));
                Path path = new Path();
                // Starting at 180° and sweeping 180° runs clockwise from the circle's left point
                // over the top to its right point, so the text reads left to right and centre
                // alignment puts it at the top.
                path.addArc(new RectF(width - complexToDimensionPixelSize, height - complexToDimensionPixelSize, width + complexToDimensionPixelSize, height + complexToDimensionPixelSize), 180.0f, 180.0f);
                String str = this.distanceText;
                DimensionValue dimen3 = textOffset;
                Context context4 = this.context;
                // The negative vertical offset lifts the text 12 dp above the path, outside the
                // circle; it is drawn after the hole, so CLEAR does not erase it.
                canvas.drawTextOnPath(str, path, 0.0f, (float) (-TypedValue.complexToDimensionPixelSize(dimen3.value, context4.getResources().getDisplayMetrics())), paint2);
            }
        }
    }
}
