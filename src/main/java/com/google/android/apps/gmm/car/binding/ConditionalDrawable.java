/*
 * Chooses one of two drawable specs by a Boolean fixed at construction, and when a(context) runs
 * it builds only the chosen one.
 */
package com.google.android.apps.gmm.car.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.ag;

public final class ConditionalDrawable extends ag {
    private final Boolean condition;
    private final ag whenTrue;
    private final ag whenFalse;

    /**
     * Both specs must be non-null, or construction throws NullPointerException. condition is not
     * checked here, but a(context) unboxes it, so a null condition throws there instead.
     */
    public ConditionalDrawable(Boolean condition, ag whenTrue, ag whenFalse) {
        super(new Object[]{condition, whenTrue, whenFalse});
        this.condition = condition;
        if (whenTrue == null) {
            throw new NullPointerException();
        }
        this.whenTrue = whenTrue;
        if (whenFalse == null) {
            throw new NullPointerException();
        }
        this.whenFalse = whenFalse;
    }

    @Override
    public final Drawable a(Context context) {
        return this.condition.booleanValue() ? this.whenTrue.a(context) : this.whenFalse.a(context);
    }

    @Override
    public final boolean hasVariableContent() {
        return true;
    }
}
