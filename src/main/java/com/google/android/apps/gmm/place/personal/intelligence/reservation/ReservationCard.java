/*
 * Shows one stored reservation, held in a LocationInfo, as a trip card with the reservation's name
 * as title and its address as subtitle. Its logging params are built once in the constructor with
 * RESERVATION_CARD as the client leaf, and getLoggingParams returns that same object on every
 * call. The email link is read from origin: onEmailClick opens a mail fragment only when the link
 * is non-empty, and hasEmail reports the same test. The bounds label text is the entity id that
 * ReservationsCardModel compares with dismissed ids.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.personal.intelligence.api.TripModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.Label4;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.LocationInfo;

import javax.annotation.Nullable;

public final class ReservationCard extends DismissibleCard implements TripModel {
    private final Ue3LoggingParams ue3Params;
    private final LocationInfo reservation;

    public ReservationCard(LocationInfo reservation, ReservationsCardModel reservationsCardModel, BaseFragmentActivity fragment, EventLogger analyticsContext, TactilePersonalIntelligenceRpcType requestFactory) {
        super(reservationsCardModel, fragment, analyticsContext, requestFactory);
        this.reservation = reservation;
        // The params are built once per card; the check after build only logs an error and keeps
        // the params in either case.
        EventCode code = EventCode.RESERVATION_CARD;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
    }

    @Override
    @Nullable
    public final String getTitle() {
        return this.reservation.name;
    }

    @Override
    @Nullable
    public final String getSubtitle() {
        return this.reservation.address;
    }

    @Override
    public final String getEmailLabel() {
        // The email label is the fixed reservation email string, the same one RestaurantCard uses.
        return this.fragment.getString(R.string.PERSONAL_RESERVATION_EMAIL);
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return this.ue3Params;
    }

    @Override
    public final DefaultInstanceHolder onEmailClick() {
        String email;
        // A null origin is replaced by the default LatLngPoint2, so an absent message behaves like
        // an empty link.
        LatLngPoint2 latLngPoint2 = this.reservation.origin;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        email = latLngPoint2.link;
        if (!email.isEmpty()) {
            UrlFragment urlFragment = UrlFragment.create(email, "mail");
            this.fragment.showFragment(urlFragment, urlFragment.getTransitionType());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean hasEmail() {
        LatLngPoint2 latLngPoint2 = this.reservation.origin;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        return Boolean.valueOf(!latLngPoint2.link.isEmpty());
    }

    @Override
    public final String getEntityId() {
        // A null bounds falls back to the default Label4, so the id is never read from a null
        // message.
        Label4 label4 = this.reservation.bounds;
        if (label4 == null) {
            label4 = Label4.DEFAULT_INSTANCE;
        }
        return label4.text;
    }
}
