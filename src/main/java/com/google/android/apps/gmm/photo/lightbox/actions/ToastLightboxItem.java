/*
 * A photo details card that also serves as an extended overlay spec. The constructor passes the
 * photo, index, toast, optional background and loggers to PhotoDetailsCard and keeps the
 * PhotoPageSpec, which getPhotoSpec returns. bind adds to the binding context a view binding of
 * LightboxPhotoLayout2 backed by this object.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.lightbox.layout.LightboxPhotoLayout2;
import com.google.android.apps.gmm.photo.lightbox.spec.ExtendedOverlaySpec;
import com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceEntity2;

import javax.annotation.Nullable;

public final class ToastLightboxItem extends PhotoDetailsCard implements ExtendedOverlaySpec {
    /**
     * The page spec given at construction; this object never replaces it.
     */
    private final PhotoPageSpec photoSource;

    /**
     * The background may be null; it is forwarded to the superclass unchanged.
     */
    public ToastLightboxItem(PlaceEntity2 photo, int index, Toast toast, @Nullable DrawableValue background, AnalyticsLogger analyticsLogger, EventLogger eventLogger, ImageLoader imageLoader, PhotoPageSpec photoPageSpec) {
        super(photo, index, toast, background, analyticsLogger, eventLogger, imageLoader);
        this.photoSource = photoPageSpec;
    }

    @Override
    public final PhotoPageSpec getPhotoSpec() {
        return photoSource;
    }

    @Override
    public final void bind(BindingContext2 context) {
        BindingSpec spec = LayoutFactory.viewBinding(new LightboxPhotoLayout2(), this);
        context.bindings.add(spec);
    }
}
