/*
 * Draws a block-transfer connector over the whole view height, using the topColor and bottomColor
 * fields. onDraw passes 0 for both startTop and endTop, so the upper segment reduces to a thin
 * triangle at the top, and the gapped lower segment fills the rest.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.annotation.Nullable;

public class BlockTransferSchematicView extends BaseSchematicView {
    /**
     * Raw color ints. A value of 0, the default, makes drawTransferLines skip that part.
     */
    public int topColor;
    public int bottomColor;

    /**
     * The top color can be bound from a ColorValue2 or a raw Integer; the bottom color only from a
     * ColorValue2.
     */
    public static <T extends ViewModel> Property2<T> schematicTopColor(@Nullable ColorValue2 val) {
        return Evaluators.createExpression(DirectionsBindingKey.SCHEMATIC_TOP_COLOR, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public static <T extends ViewModel> Property2<T> schematicBottomColor(@Nullable ColorValue2 val) {
        return Evaluators.createExpression(DirectionsBindingKey.SCHEMATIC_BOTTOM_COLOR, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public static <T extends ViewModel> Property2<T> schematicTopColor(@Nullable Integer val) {
        return Evaluators.createExpression(DirectionsBindingKey.SCHEMATIC_TOP_COLOR, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public BlockTransferSchematicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resources.getDimension(R.dimen.directions_transitdetail_intermediatestop_radius);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Example: with height 100, brokenLineGap 6 and lineWidth 10, the top triangle reaches y
        // 10 on the left edge. The lower segment slants from y 6 on the right to y 16 on the left,
        // then runs flat down to 100.
        drawTransferLines(canvas, 0.0f, 0.0f, (float) getHeight(), this.topColor, this.bottomColor);
    }
}
