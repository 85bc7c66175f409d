/*
 * Presents a Chevron promo message as a directions info card. The text getters read fields from
 * the promo proto, and for optional fields they check a presence bit, falling back to localized
 * strings or to null. Button clicks run the injected callbacks. Each logging getter builds fresh
 * UE3 params tagged with a fixed event code. The public visible flag starts true and can be
 * cleared from outside, as PromoDismissRunnable does, to hide the card.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.directions.model.DirectionsInfoCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.au.proto.Chevron;

public final class ChevronPromoCard implements DirectionsInfoCardModel {
    private final Chevron promo;
    private final Resources resources;
    public final Runnable onAccept;
    private final Runnable onDismiss;
    /**
     * Mutable and public so a dismiss callback can hide the card without a setter; isVisible
     * reports it boxed.
     */
    public boolean visible;

    public ChevronPromoCard(Chevron chevron, Resources resources, DefaultBase base, Runnable onDismiss, Runnable onAccept) {
        this.visible = true;
        this.promo = chevron;
        this.resources = resources;
        this.onDismiss = onDismiss;
        this.onAccept = onAccept;
    }

    @Override
    public final Boolean isVisible() {
        return this.visible;
    }

    @Override
    public final CharSequence getTitle() {
        return this.promo.title;
    }

    @f.a.a_2
    @Override
    public final CharSequence getBody() {
        // Bit 4 of the presence mask marks the optional body; when it is unset the card has no
        // body text, signalled by null.
        if (((this.promo.bitField0 & 4) != 4)) {
            return null;
        }
        return this.promo.body;
    }

    @Override
    public final CharSequence getAcceptButtonText() {
        // Bit 16 marks a custom accept label; without it the localized default accept text is used
        // instead of the proto's empty field.
        return (this.promo.bitField0 & 16) != 16 ? this.resources.getString(R.string.CUSTOM_CHEVRON_PROMO_DEFAULT_ACCEPT_BUTTON_TEXT) : this.promo.acceptButtonText;
    }

    @Override
    public final CharSequence getDismissButtonText() {
        // Bit 8 marks a custom dismiss label, with the NO_THANKS string as the fallback.
        return (this.promo.bitField0 & 8) != 8 ? this.resources.getString(R.string.NO_THANKS) : this.promo.dismissButtonText;
    }

    @Override
    public final ImageModel getImage() {
        // The promo's image URL is passed as a fully qualified URL rather than one to be resized
        // by mode.
        return new ImageModel(this.promo.imageUrl, FifeImageMode.FULLY_QUALIFIED, 0);
    }

    @f.a.a_2
    @Override
    public final Ue3LoggingParams getCardLoggingParams() {
        EventCode eventCode = EventCode.CHEVRON_PROMO_CARD;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // The error is only reported when server EI, server VED and the leaf VE are all empty; the
        // params are returned either way, so logging never throws here.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @f.a.a_2
    @Override
    public final Ue3LoggingParams getAcceptLoggingParams() {
        EventCode eventCode = EventCode.CHEVRON_PROMO_ACCEPT;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @f.a.a_2
    @Override
    public final Ue3LoggingParams getDismissLoggingParams() {
        EventCode eventCode = EventCode.CHEVRON_PROMO_DISMISS;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final DefaultInstanceHolder onDismissClicked() {
        // Runs the caller-supplied dismiss action, such as PromoDismissRunnable, then returns the
        // shared default instance that Curvular click handlers expect.
        this.onDismiss.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onAcceptClicked() {
        this.onAccept.run();
        return DefaultInstanceHolder.INSTANCE;
    }
}
