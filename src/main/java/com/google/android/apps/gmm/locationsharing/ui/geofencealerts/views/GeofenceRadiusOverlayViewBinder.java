/*
 * Applies framework property updates to a GeofenceRadiusOverlayView. Each GeofenceOverlayProperty
 * token selects one public field of the view. The new value is stored only when it is non-null and
 * differs from the current one, and the view is then asked for a new layout. Foreign tokens, other
 * views or values of the wrong type make handleWith return false.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts.views;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.base.Objects;

import javax.inject.Inject;

public final class GeofenceRadiusOverlayViewBinder implements EventHandler {
    @Inject
    public GeofenceRadiusOverlayViewBinder() {
    }

    @Override
    public final boolean handle(ViewToken viewToken, ViewProperties<?> presenter) {
        // Returns false for every token, since overlay properties always carry a value and go
        // through handleWith.
        return false;
    }

    @Override
    public final boolean handleWith(ViewToken viewToken, Object newValue, ViewProperties<?> presenter) {
        View view = presenter.view;
        if (viewToken instanceof GeofenceOverlayProperty) {
            // Cases are the enum's ordinals: 0 radius, 1 outline colour, 2 distance text, 3
            // background colour; reordering the enum would route values to the wrong fields.
            switch (((GeofenceOverlayProperty) viewToken).ordinal()) {
                case 0:
                    if ((view instanceof GeofenceRadiusOverlayView) && (newValue == null || (newValue instanceof Float))) {
                        GeofenceRadiusOverlayView overlay = (GeofenceRadiusOverlayView) view;
                        Float newFloat = (Float) newValue;
                        // A null passes the type check but leaves the field unchanged, so a
                        // property once set cannot be cleared here; Objects.equal skips the layout
                        // request when an equal Float arrives again.
                        if (newFloat != null && !Objects.equal(overlay.radius, newFloat)) {
                            overlay.radius = newFloat;
                            overlay.requestLayout();
                        }
                        // Null and unchanged values also return true, because a matching view
                        // accepted the token.
                        return true;
                    }
                    break;
                case 1:
                    if ((view instanceof GeofenceRadiusOverlayView) && (newValue == null || (newValue instanceof ColorValue2))) {
                        GeofenceRadiusOverlayView newOutlineColor = (GeofenceRadiusOverlayView) view;
                        ColorValue2 newOutlineColor2 = (ColorValue2) newValue;
                        // Same rules as the radius case, applied to the outline colour.
                        if (newOutlineColor2 != null && !Objects.equal(newOutlineColor.outlineColor, newOutlineColor2)) {
                            newOutlineColor.outlineColor = newOutlineColor2;
                            newOutlineColor.requestLayout();
                        }
                        return true;
                    }
                    break;
                case 2:
                    if ((view instanceof GeofenceRadiusOverlayView) && (newValue == null || (newValue instanceof String))) {
                        GeofenceRadiusOverlayView newDistanceText = (GeofenceRadiusOverlayView) view;
                        String newDistanceText2 = (String) newValue;
                        if (newDistanceText2 != null && !Objects.equal(newDistanceText.distanceText, newDistanceText2)) {
                            newDistanceText.distanceText = newDistanceText2;
                            newDistanceText.requestLayout();
                        }
                        return true;
                    }
                    break;
                case 3:
                    if ((view instanceof GeofenceRadiusOverlayView) && (newValue == null || (newValue instanceof ColorValue2))) {
                        GeofenceRadiusOverlayView newBackgroundColor = (GeofenceRadiusOverlayView) view;
                        ColorValue2 newBackgroundColor2 = (ColorValue2) newValue;
                        if (newBackgroundColor2 != null && !Objects.equal(newBackgroundColor.backgroundColor, newBackgroundColor2)) {
                            newBackgroundColor.backgroundColor = newBackgroundColor2;
                            newBackgroundColor.requestLayout();
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for foreign tokens and for view or value type mismatches that break out of the
        // switch.
        return false;
    }
}
