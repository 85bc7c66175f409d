/*
 * Fixed PlaceItem answers shared by subclasses: empty logging params, the dk.a action, empty
 * address and subtitle, no image and not a favorite. Each is final, so subclasses supply only the
 * remaining members, such as title and visibility.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import javax.annotation.Nullable;

public abstract class PlaceListItemDefaults implements PlaceItem {
    @Override
    public final Ue3LoggingParams getLocation() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final dk getAction() {
        return dk.a;
    }

    @Override
    public final String getAddress() {
        return "";
    }

    @Override
    @Nullable
    public final ag getImage() {
        // Null here means no image, as the @Nullable mark tells callers.
        return null;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    @Override
    public final Boolean isFavorite() {
        return Boolean.valueOf(false);
    }
}
