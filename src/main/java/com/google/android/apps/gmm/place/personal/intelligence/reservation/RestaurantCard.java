/*
 * Shows one restaurant reservation, held in a Trip5, as a trip card. The title is the token in
 * options, the subtitle is a party-size string built from departureTime when that value is
 * positive, and the email link comes from origin. Logging params with RESTAURANT_RESERVATION_CARD
 * as client leaf are built once in the constructor and returned unchanged. The arrival label's
 * text serves as the entity id, and ReservationsCardModel reads that field through the public
 * restaurant reference when filtering dismissed cards.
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
import com.google.maps.proto.TokenInfo;
import com.google.maps.proto.Trip5;

import javax.annotation.Nullable;

public final class RestaurantCard extends DismissibleCard implements TripModel {
    private final Ue3LoggingParams ue3Params;
    /**
     * Public for ReservationsCardModel's dismissal check on arrival.
     */
    public final Trip5 restaurant;

    public RestaurantCard(Trip5 restaurant, ReservationsCardModel reservationsCardModel, BaseFragmentActivity fragment, EventLogger analyticsContext, TactilePersonalIntelligenceRpcType requestFactory) {
        super(reservationsCardModel, fragment, analyticsContext, requestFactory);
        this.restaurant = restaurant;
        // Built the same way as ReservationCard's params but with a different event code; the
        // validity check only logs.
        EventCode code = EventCode.RESTAURANT_RESERVATION_CARD;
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
        // A null options falls back to the default TokenInfo before its token is read.
        TokenInfo tokenInfo = this.restaurant.options;
        if (tokenInfo == null) {
            tokenInfo = TokenInfo.DEFAULT_INSTANCE;
        }
        return tokenInfo.token;
    }

    @Override
    @Nullable
    public final String getSubtitle() {
        // departureTime supplies the party size. For example, 4 gives the size string formatted
        // with 4, while 0 or a negative value returns null.
        int i = this.restaurant.departureTime;
        if (i > 0) {
            return this.fragment.getString(R.string.PERSONAL_RESTAURANT_RESERVATION_SIZE, new Object[]{Integer.valueOf(i)});
        }
        return null;
    }

    @Override
    public final String getEmailLabel() {
        return this.fragment.getString(R.string.PERSONAL_RESERVATION_EMAIL);
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return this.ue3Params;
    }

    @Override
    public final DefaultInstanceHolder onEmailClick() {
        String email;
        LatLngPoint2 latLngPoint2 = this.restaurant.origin;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        email = latLngPoint2.link;
        // An empty origin link makes the click do nothing; hasEmail uses the same test.
        if (!email.isEmpty()) {
            UrlFragment urlFragment = UrlFragment.create(email, "mail");
            this.fragment.showFragment(urlFragment, urlFragment.getTransitionType());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean hasEmail() {
        LatLngPoint2 latLngPoint2 = this.restaurant.origin;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        return Boolean.valueOf(!latLngPoint2.link.isEmpty());
    }

    @Override
    public final String getEntityId() {
        // A null arrival falls back to the default Label4 before its text is read.
        Label4 label4 = this.restaurant.arrival;
        if (label4 == null) {
            label4 = Label4.DEFAULT_INSTANCE;
        }
        return label4.text;
    }
}
