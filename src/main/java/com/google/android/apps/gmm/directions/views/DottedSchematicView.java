/*
 * Fills the view's full height with a dotted line in dotColor, using the base class's dot spacing
 * and size. dottedSchematic declares the view in a curvular layout, and dottedLineColor binds the
 * color.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.annotation.Nullable;

public class DottedSchematicView extends BaseSchematicView {
    public static PropertyNode dottedSchematic(Node... entries) {
        return new ViewTypeNode(DottedSchematicView.class, entries);
    }

    public static <T extends ViewModel> Property2<T> dottedLineColor(@Nullable ColorValue2 dotColor) {
        return Evaluators.createExpression(DirectionsBindingKey.DOTTED_LINE_COLOR, dotColor, SchematicBinders.SCROLL_TO_BINDER);
    }

    /**
     * Raw color int. The default 0 is fully transparent, so nothing shows until a color is bound.
     */
    public int dotColor;

    public DottedSchematicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        drawDashes(canvas, 0.0f, (float) getHeight(), this.dotColor);
    }
}
