/*
 * Wraps a base drawable value so that it draws with a rectangular outline on top. Each call to
 * a(Context) resolves the color and width against that Context, builds a fresh ShapeDrawable
 * stroke, and stacks it over a new drawable from the base inside a LayerDrawable.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;

import com.google.android.libraries.curvular.drawable.aw;

final class StrokedDrawable extends com.google.android.libraries.curvular.j.ag
{
    private final com.google.android.libraries.curvular.j.ag baseDrawable;
    private final com.google.android.libraries.curvular.j.v color;
    private final aw strokeWidth;
    
    StrokedDrawable(final Object[] array, final com.google.android.libraries.curvular.j.v color, final aw strokeWidth, final com.google.android.libraries.curvular.j.ag baseDrawable) {
        // The raw array goes to the superclass apart from the typed fields. PhotoItemLayout passes
        // the same three values in both.
        super(array);
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.baseDrawable = baseDrawable;
    }
    
    @Override
    public final Drawable a(final Context context) {
        // A ShapeDrawable with no shape draws a rectangle over its bounds, so the STROKE style
        // turns it into an outline of the whole area.
        final ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
        shapeDrawable.getPaint().setColor(this.color.b(context));
        shapeDrawable.getPaint().setStrokeWidth(this.strokeWidth.c(context));
        // LayerDrawable draws its layers in array order, so the base comes first and the outline
        // is painted over it.
        return new LayerDrawable(new Drawable[] { this.baseDrawable.a(context), shapeDrawable });
    }
}
