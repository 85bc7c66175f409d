/*
 * Draws one intermediate stop: a full-height line in lineColor with a filled circle of stopRadius
 * near the top, centered stopRadius plus the top padding below the view's top.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

public class IntermediateStopSchematicView extends BaseSchematicView {
    public static PropertyNode intermediateStopSchematic(Node... entries) {
        return new ViewTypeNode(IntermediateStopSchematicView.class, entries);
    }

    public int lineColor;
    /**
     * Field initializers run after the super constructor, so resources is already set here.
     */
    private final float stopRadius = ((float) this.resources.getDimensionPixelSize(R.dimen.directions_transitdetail_intermediatestop_radius));

    public IntermediateStopSchematicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        float y = this.stopRadius + ((float) getPaddingTop());
        // The line is drawn first so the stop circle paints over it. A lineColor of 0 skips the
        // line, but the circle is still drawn.
        drawLine(canvas, 0.0f, (float) getHeight(), this.lineColor);
        int color;
        // White lines get light_line_station_color stops; other colors get qu_white_alpha_54.
        if ((((this.lineColor & 0xFFFFFF) == 0xFFFFFF ? 1 : 0) ^ 1) == 0) {
            color = getResources().getColor(R.color.light_line_station_color);
        } else {
            color = getResources().getColor(R.color.qu_white_alpha_54);
        }
        float radius = this.stopRadius;
        fillPaint.setColor(color);
        canvas.drawCircle((float) (getWidth() / 2), y, radius, fillPaint);
    }
}
