/*
 * Applies a scale-type value to a ThematicDecorationAnimationView bound under
 * THEMATIC_DECORATION_SCALE_TYPE, and reports through the returned boolean whether it handled the
 * property.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.view.View;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.maps.entity.ImageScaleType;

final class ThematicDecorationBinder extends com.google.android.libraries.curvular.a_2 {
    @Override
    public final boolean a(final dz viewToken, @f.a.a_2 final Object value, final cy<?> viewProperties) {
        final View view = viewProperties.g;
        boolean handled = false;
        if (viewToken instanceof ThematicDecorationScaleTypeKey) {
            final ThematicDecorationScaleTypeKey thematicDecorationScaleTypeKey = (ThematicDecorationScaleTypeKey) viewToken;
            if (thematicDecorationScaleTypeKey != ThematicDecorationScaleTypeKey.THEMATIC_DECORATION_SCALE_TYPE) {
                return handled;
            }
            if (view instanceof ThematicDecorationAnimationView && (value == null || value instanceof ImageScaleType)) {
                // A null value is stored as UNKNOWN_SCALE_TYPE, so this path never sets the field
                // to null.
                final ImageScaleType scaleType = (value != null) ? ((ImageScaleType) value) : ImageScaleType.UNKNOWN_SCALE_TYPE;
                handled = true;
                ((ThematicDecorationAnimationView) view).scaleType = scaleType;
            }
        }
        return handled;
    }

    @Override
    public final boolean a(final dz viewToken, final cy<?> viewProperties) {
        return false;
    }
}
