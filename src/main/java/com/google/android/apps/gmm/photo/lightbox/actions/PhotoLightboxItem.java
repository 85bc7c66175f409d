/*
 * Lightbox page for a still photo: it picks the image type from the photo, passes no placeholder
 * drawable to the base item, keeps the page spec for getPhotoSpec, and binds an image layout to
 * itself.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.UserEventLogger;
import com.google.android.apps.gmm.base.views.images.ImageTypes;
import com.google.android.apps.gmm.photo.lightbox.layout.LightboxImageLayout;
import com.google.android.apps.gmm.photo.lightbox.viewmodel.PhotoPage;
import com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBindings;
import com.google.au.proto.PlaceEntity2;

public final class PhotoLightboxItem extends BasePhotoItem implements PhotoPage {

    private final PhotoPageSpec pageSpec;

    @Override
    public final PhotoPageSpec getPhotoSpec() {
        return this.pageSpec;
    }

    public PhotoLightboxItem(PlaceEntity2 placeEntity2, int i2, Toast toast, AnalyticsLogger analyticsLogger, UserEventLogger eventLogger, ImageLoader imageLoader, PhotoPageSpec photoPageSpec) {
        // ImageTypes.forPhoto chooses the image type from the entity, and i2 becomes the logging
        // index set in BasePhotoItem.
        super(placeEntity2, ImageTypes.forPhoto(placeEntity2), i2, toast, null, analyticsLogger, eventLogger, imageLoader);
        this.pageSpec = photoPageSpec;
    }

    @Override
    public final void bind(BindingContext2 bindingContext) {
        // Each bind call adds one child binding of LightboxImageLayout to this item.
        BindingSpec bindingSpec = LayoutBindings.bind(new LightboxImageLayout(), this);
        bindingContext.children.add(bindingSpec);
    }
}
