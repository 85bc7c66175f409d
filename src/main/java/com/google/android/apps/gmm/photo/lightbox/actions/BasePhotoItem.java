/*
 * Base for a photo page overlay: it wraps one photo entity, builds the image model that loads it
 * and the logging params that identify it, and exposes these plus a details flag through the
 * OverlaySpec getters. Image load events go to an ImageLoadListener tied to this item.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.UserEventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.lightbox.spec.OverlaySpec;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.webimageview.ImageType;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

public abstract class BasePhotoItem implements OverlaySpec {

    public final PlaceEntity2 photo;

    public final Toast toast;

    public final BooleanViewModel details;

    public final AnalyticsLogger analyticsLogger;

    private final Ue3LoggingParams loggingParams;

    public final UserEventLogger eventLogger;

    /**
     * Not final, so it can be replaced after construction; getBar returns whatever is set at call
     * time.
     */
    public ImageModel imageModel;

    public final ImageLoader imageLoader;

    public BasePhotoItem(PlaceEntity2 placeEntity2, ImageType imageType, int i2, Toast toast, @Nullable DrawableValue drawableValue, AnalyticsLogger analyticsLogger, UserEventLogger eventLogger, ImageLoader imageLoader) {
        this.photo = placeEntity2;
        this.toast = toast;
        this.analyticsLogger = analyticsLogger;
        this.eventLogger = eventLogger;
        this.imageLoader = imageLoader;
        this.details = new BooleanViewModel();
        // The image source is the photo's locale field, shown with the given image type and the
        // optional placeholder drawable.
        this.imageModel = new ImageModel(placeEntity2.locale, imageType, drawableValue, 0, new ImageLoadListener(this), null);
        // The params carry the photo's title and subtitle as primary and secondary ids, the page
        // index i2 as the single index, and a fixed client leaf VE.
        ParamsBuilder2 a2 = Ue3LoggingParams.builder();
        a2.primaryId = placeEntity2.title;
        a2.secondaryId = placeEntity2.subtitle;
        a2.indices.add(i2);
        a2.clientLeafVe = aq.NI;
        Ue3LoggingParams a3 = a2.build();
        // Only logs, so construction continues with the params as built.
        if (Strings.isNullOrEmpty(a3.serverEi) && Strings.isNullOrEmpty(a3.serverVed) && a3.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = a3;
    }

    @Override
    public final ImageModel getBar() {
        return this.imageModel;
    }

    @Override
    public final FlagModel getDetails() {
        return this.details;
    }

    @Override
    public final Ue3LoggingParams getUeParams() {
        return this.loggingParams;
    }
}
