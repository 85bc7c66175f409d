/*
 * Animatable "height" property for a View. It reads the measured height and writes the layout
 * parameters' height. ExpandAnimationController's height animation uses it.
 */
package com.google.android.apps.gmm.car.views.expandable;

import android.util.Property;
import android.view.View;

final class HeightProperty extends Property<View, Integer> {
    HeightProperty() {
        super(Integer.class, "height");
    }

    @Override
    public final Integer get(@f.a.a_2 View view) {
        // A null view reads as height 0, so an animator started on it begins from 0.
        return Integer.valueOf(view == null?0:view.getHeight());
    }

    @Override
    public final void set(@f.a.a_2 View view, Integer object) {
        if(view != null) {
            // A changed layout height takes effect only after a layout pass. Layout is therefore
            // requested on the parent when there is one, and on the view itself otherwise.
            view.getLayoutParams().height = object.intValue();
            if(view.getParent() != null) {
                view.getParent().requestLayout();
            } else {
                view.requestLayout();
            }
        }

    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }
}
