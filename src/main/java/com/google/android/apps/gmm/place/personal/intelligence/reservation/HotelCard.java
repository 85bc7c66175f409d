/*
 * Adapts a hotel stay, held in an ExtendedRecord, to the RestaurantModel interface. The name and
 * time slots carry fixed check-in and check-out labels, while the address and party-size slots
 * carry the start and end tokens. Null nested messages are replaced by default instances before
 * their fields are read. The email link lives in settings, and extra's text is the id that
 * ReservationsCardModel tests against dismissed cards.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.personal.intelligence.api.RestaurantModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.ExtendedRecord;
import com.google.maps.proto.Label4;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.TokenInfo;

public final class HotelCard extends DismissibleCard implements RestaurantModel {
    /**
     * Public so ReservationsCardModel can read hotel.extra without going through getEntityId.
     */
    public final ExtendedRecord hotel;

    public HotelCard(ExtendedRecord hotel, ReservationsCardModel reservationsCardModel, BaseFragmentActivity fragment, EventLogger analyticsContext, TactilePersonalIntelligenceRpcType requestFactory) {
        super(reservationsCardModel, fragment, analyticsContext, requestFactory);
        this.hotel = hotel;
    }

    @Override
    public final String getName() {
        return this.fragment.getString(R.string.PERSONAL_HOTEL_CHECK_IN);
    }

    @Override
    public final String getAddress() {
        // The check-in value, shown in the address slot beneath the label from getName.
        TokenInfo tokenInfo = this.hotel.start;
        if (tokenInfo == null) {
            tokenInfo = TokenInfo.DEFAULT_INSTANCE;
        }
        return tokenInfo.token;
    }

    @Override
    public final String getTimeText() {
        return this.fragment.getString(R.string.PERSONAL_HOTEL_CHECK_OUT);
    }

    @Override
    public final String getPartySizeText() {
        // The check-out value, paired with the label from getTimeText.
        TokenInfo tokenInfo = this.hotel.end;
        if (tokenInfo == null) {
            tokenInfo = TokenInfo.DEFAULT_INSTANCE;
        }
        return tokenInfo.token;
    }

    @Override
    public final DefaultInstanceHolder onEmailClick() {
        String email;
        LatLngPoint2 latLngPoint2 = this.hotel.settings;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        // Nothing opens when settings has no link; hasEmail reports the same condition.
        email = latLngPoint2.link;
        if (!email.isEmpty()) {
            UrlFragment urlFragment = UrlFragment.create(email, "mail");
            this.fragment.showFragment(urlFragment, urlFragment.getTransitionType());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean hasEmail() {
        LatLngPoint2 latLngPoint2 = this.hotel.settings;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        return Boolean.valueOf(!latLngPoint2.link.isEmpty());
    }

    @Override
    public final String getEntityId() {
        // A null extra falls back to the default Label4 before its text is read.
        Label4 label4 = this.hotel.extra;
        if (label4 == null) {
            label4 = Label4.DEFAULT_INSTANCE;
        }
        return label4.text;
    }
}
