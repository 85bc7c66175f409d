/*
 * Extends the icon leg schematic with expandable intermediate stops and a scroll-position dot. An
 * animator drives expansion. drawOverlay grows one circle per intermediate stop as expansion
 * rises. onDraw places a dot drawable whose y starts from a straight interpolation between two
 * schematic offsets and is pulled toward the elevation-profile value by the same expansion. The
 * parent draws the leg, the overlay and the icons first, and the dot is drawn on top.
 */
package com.google.android.apps.gmm.directions.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.binding.DataProvider;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;

public class ExpandableLegSchematicView extends IconLegSchematicView {
    public int intermediateStopCount = 0;
    /**
     * expansion and lastExpansion both start at -1. drawOverlay draws stops only while expansion
     * is above 0.
     */
    public float expansion = -1.0f;
    public float lastExpansion = -1.0f;
    private final Drawable dotDrawable;
    private final int dotHalfSize;
    private final int dotColor;
    private final int highlightColor;
    private final int stopRadius;
    /**
     * -1 means there is no position, and onDraw skips the dot.
     */
    private float scrollPosition = -1.0f;
    public final ValueAnimator expandAnimator = ValueAnimator.ofFloat();
    public final StopElevationProfile elevationProfile = new StopElevationProfile();
    public final SchematicOffset schematicOffset = new SchematicOffset();

    public static PropertyNode expandableLegSchematic(Node... entries) {
        return new ViewTypeNode(ExpandableLegSchematicView.class, entries);
    }

    public static <T extends ViewModel> Property2<T> numIntermediateStops(ValueProvider<T, Integer> stops) {
        return new DataProvider<>(DirectionsBindingKey.NUM_INTERMEDIATE_STOPS, stops, SchematicBinders.SCROLL_TO_BINDER);
    }

    public ExpandableLegSchematicView(Context context, AttributeSet attrs) {
        // Pulls the defaults from resources. The ICON_SIZE pixel size is passed as dotHalfSize, so
        // the dot drawable spans twice that size.
        this(context, attrs, context.getResources().getDimensionPixelSize(R.dimen.directions_transitdetail_intermediatestop_radius), context.getResources().getColor(R.color.light_line_station_color), context.getResources().getColor(R.color.qu_white_alpha_54), TypedValue.complexToDimensionPixelSize(ICON_SIZE.value, context.getResources().getDisplayMetrics()), context.getResources().getDrawable(R.drawable.ic_bluedot_disambig));
    }

    public ExpandableLegSchematicView(Context context, AttributeSet attrs, int stopRadius, int dotColor, int highlightColor, int dotHalfSize, Drawable dotDrawable) {
        super(context, attrs);
        this.stopRadius = stopRadius;
        this.dotColor = dotColor;
        this.highlightColor = highlightColor;
        this.dotDrawable = dotDrawable;
        this.dotHalfSize = dotHalfSize;
        // A 300 ms animation; ExpandAnimatorListener receives each animated value.
        this.expandAnimator.setDuration(300);
        this.expandAnimator.addUpdateListener(new ExpandAnimatorListener(this));
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.scrollPosition != -1.0f) {
            float stopFraction;
            // With fewer than two stops there is no span to divide by, so the fraction stays 0.
            if (this.schematicOffset.stopIndex >= 2) {
                stopFraction = Math.max(0.0f, Math.min(this.scrollPosition / ((float) (this.schematicOffset.stopIndex - 1)), 1.0f));
            } else {
                stopFraction = 0.0f;
            }
            float yLinear = this.schematicOffset.offsetX + ((this.schematicOffset.offsetY - this.schematicOffset.offsetX) * stopFraction);
            // Example: stopIndex 5 and scrollPosition 2 give a fraction of 0.5. Offsets 100 and
            // 300 then give yLinear 200. A profile value of 260 with expansion 0.5 gives y 230.
            int y = (int) (yLinear + ((this.elevationProfile.getValueAt(this.scrollPosition) - yLinear) * this.expansion));
            this.dotDrawable.setBounds((getWidth() / 2) - this.dotHalfSize, y - this.dotHalfSize, (getWidth() / 2) + this.dotHalfSize, y + this.dotHalfSize);
            this.dotDrawable.draw(canvas);
        }
    }

    @Override
    protected final void drawOverlay(Canvas canvas) {
        super.drawOverlay(canvas);
        if (this.expansion > 0.0f) {
            int color;
            // When the RGB bits of startIndex are all white, the stops use dotColor; otherwise
            // they use highlightColor.
            if ((((this.startIndex & 0xFFFFFF) == 0xFFFFFF ? 1 : 0) ^ 1) == 0) {
                color = this.dotColor;
            } else {
                color = this.highlightColor;
            }
            // Stops are read from stopValues[1] through stopValues[intermediateStopCount], so the
            // array must hold at least intermediateStopCount + 1 values whenever stopCount is
            // nonzero. When stopCount is 0, every circle is drawn at y 0.
            for (int i = 1; i <= this.intermediateStopCount; i++) {
                float y = this.elevationProfile.stopCount != 0 ? this.elevationProfile.stopValues[i] : 0.0f;
                int r = this.stopRadius;
                float alpha = this.expansion;
                fillPaint.setColor(color);
                // The radius scales with expansion, so circles grow from nothing to stopRadius as
                // expansion goes from 0 to 1.
                canvas.drawCircle((float) (getWidth() / 2), y, ((float) r) * alpha, fillPaint);
            }
        }
    }
}
