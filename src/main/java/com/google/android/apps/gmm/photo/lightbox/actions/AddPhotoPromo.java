/*
 * A button view model for the lightbox's add-photo promo. The constructor builds UE3 logging
 * params once, with LIGHTBOX_ADD_PHOTO as the client leaf event, and keeps them for
 * getLoggingParams. bind attaches a PhotoUploadLayout view binding backed by this object, and the
 * remaining getters supply the description string, the blue background and the white text color.
 * getBinding is the one getter with a side effect: it asks the PhotoSource to apply photo info for
 * the PHOTO_VIEWER viewer type before returning the shared default instance.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.photo.PhotoUploadLayout;
import com.google.android.apps.gmm.base.viewmodel.item.ButtonViewModel;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.au.proto.common.ViewerType;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

public final class AddPhotoPromo implements ButtonViewModel {
    /**
     * The photo source that getBinding forwards to; it is set once in the constructor.
     */
    private final PhotoSource lightbox;
    private final Ue3LoggingParams loggingParams;

    public AddPhotoPromo(PhotoSource photoSource) {
        this.lightbox = photoSource;
        EventCode eventCode = EventCode.LIGHTBOX_ADD_PHOTO;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        // Params count as invalid only when server EI, server VED and client leaf VE are all
        // missing. The leaf VE was assigned just above, so this check is passed here. In either
        // case the params are stored; the check only logs a message.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
    }

    @Override
    public final void bind(BindingContext2 context) {
        BindingSpec spec = LayoutFactory.viewBinding(new PhotoUploadLayout(), this);
        context.bindings.add(spec);
    }

    @Override
    public final DefaultInstanceHolder getBinding() {
        // Each call repeats the applyPhotoInfo request before the default instance is returned.
        lightbox.applyPhotoInfo(ViewerType.PHOTO_VIEWER);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return loggingParams;
    }

    @Override
    public final Boolean isSelected() {
        // Always false, so the promo never reports itself as selected.
        return false;
    }

    @Override
    public final Boolean isFocusable() {
        // Always false, so the promo never reports itself as focusable.
        return false;
    }

    @Override
    public final StringResourceSpec getDimension() {
        return StringResourceSpec.forResource(R.string.ADD_A_PHOTO_DESCRIPTION);
    }

    @Override
    public final DrawableValue getBackground() {
        return AndroidResource.cachedColor(R.color.qu_google_blue_800);
    }

    @Override
    public final ColorValue2 getTextModel() {
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }
}
