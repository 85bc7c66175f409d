/*
 * Presents one flight reservation, held in a RouteRequest2, as a transit card. The headline,
 * airport lines, times, terminal and gate details, confirmation text and entity id are each read
 * from the proto, and a missing nested message is replaced by its default instance so no getter
 * dereferences null. The action handler opens a UrlFragment through the host activity, using
 * either the flight's own link or a web search on the flight name. The email handler opens a mail
 * fragment only when a link exists. ReservationsCardModel builds one card per flight and drops it
 * when its bounds text matches a dismissed id; the remaining constructor arguments go to
 * DismissibleCard.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.personal.intelligence.api.TransitModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.at;
import com.google.common.a.aw;
import com.google.maps.proto.AddressComponent;
import com.google.maps.proto.Label4;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.RouteRequest2;
import com.google.maps.proto.TokenInfo;

import java.util.Locale;

import javax.annotation.Nullable;

public final class FlightCard extends DismissibleCard implements TransitModel {
    /**
     * Public so ReservationsCardModel can read flight.bounds directly when filtering out dismissed
     * cards.
     */
    public final RouteRequest2 flight;

    public FlightCard(RouteRequest2 flight, ReservationsCardModel reservationsCardModel, BaseFragmentActivity fragment, EventLogger analyticsContext, TactilePersonalIntelligenceRpcType requestFactory) {
        super(reservationsCardModel, fragment, analyticsContext, requestFactory);
        this.flight = flight;
    }

    @Override
    @Nullable
    public final String getHeadline() {
        return this.flight.name;
    }

    @Override
    public final String getSubheadline() {
        // The subheadline is formatted from the destination's long and short names; a null
        // destination falls back to the default instance's names.
        AddressComponent addressComponent = this.flight.destination;
        if (addressComponent == null) {
            addressComponent = AddressComponent.DEFAULT_INSTANCE;
        }
        return this.fragment.getString(R.string.PERSONAL_FLIGHT_DEPARTURE_AIRPORT, new Object[]{addressComponent.longName, addressComponent.shortName});
    }

    @Override
    public final String getArrivalText() {
        // The arrival text is the token in the destination's details, with both optional message
        // levels defaulted.
        AddressComponent addressComponent = this.flight.destination;
        if (addressComponent == null) {
            addressComponent = AddressComponent.DEFAULT_INSTANCE;
        }
        TokenInfo tokenInfo = addressComponent.details;
        if (tokenInfo == null) {
            tokenInfo = TokenInfo.DEFAULT_INSTANCE;
        }
        return tokenInfo.token;
    }

    @Override
    public final String getDepartureText() {
        // The departure text is formatted from the origin's long and short names.
        AddressComponent addressComponent = this.flight.origin;
        if (addressComponent == null) {
            addressComponent = AddressComponent.DEFAULT_INSTANCE;
        }
        return this.fragment.getString(R.string.PERSONAL_FLIGHT_ARRIVAL_AIRPORT, new Object[]{addressComponent.longName, addressComponent.shortName});
    }

    @Override
    public final String getStartTime() {
        // Reads the same way as getArrivalText, but takes the origin's details token.
        AddressComponent addressComponent = this.flight.origin;
        if (addressComponent == null) {
            addressComponent = AddressComponent.DEFAULT_INSTANCE;
        }
        TokenInfo tokenInfo = addressComponent.details;
        if (tokenInfo == null) {
            tokenInfo = TokenInfo.DEFAULT_INSTANCE;
        }
        return tokenInfo.token;
    }

    @Override
    @Nullable
    public final String getEndTime() {
        // Bit 32 of count gates the confirmation line. For example, count 0x21 has the bit set, so
        // the confirmation string is formatted with label; count 1 lacks it and returns null.
        if ((this.flight.count & 32) == 32) {
            return this.fragment.getString(R.string.PERSONAL_FLIGHT_CONFIRMATION, new Object[]{this.flight.label});
        }
        return null;
    }

    @Override
    @Nullable
    public final String getPlatform() {
        // Platform text is built from the origin's fields; getNotes builds the same text from the
        // destination.
        AddressComponent addressComponent = this.flight.origin;
        if (addressComponent == null) {
            addressComponent = AddressComponent.DEFAULT_INSTANCE;
        }
        return buildDetailsText(addressComponent);
    }

    /** Joins the terminal and gate texts that are present; null when neither is. */
    private final String buildDetailsText(AddressComponent addressComponent) {
        // languageCode is included only when kind bit 8 is set, and the gate string formatted from
        // type only when bit 16 is set; an unset bit leaves null in that slot. For example, kind
        // 24 supplies both values and kind 16 supplies only the gate.
        aw currList = new aw(new Object[0], (addressComponent.kind & 8) == 8 ? addressComponent.languageCode : null, (addressComponent.kind & 16) == 16 ? this.fragment.getString(R.string.PERSONAL_FLIGHT_GATE, new Object[]{addressComponent.type}) : null);
        String details = new at(this.fragment.getString(R.string.PERSONAL_FLIGHT_DETAILS_SEPARATOR)).a().a(new StringBuilder(), currList.iterator()).toString();
        // This empty-to-null conversion is what gives getPlatform and getNotes their null result.
        return !details.isEmpty() ? details : null;
    }

    @Override
    @Nullable
    public final String getNotes() {
        // Produces the same details text as getPlatform, but for the destination airport.
        AddressComponent addressComponent = this.flight.destination;
        if (addressComponent == null) {
            addressComponent = AddressComponent.DEFAULT_INSTANCE;
        }
        return buildDetailsText(addressComponent);
    }

    @Override
    public final DefaultInstanceHolder onActionClick() {
        String link;
        LatLngPoint2 latLngPoint2 = this.flight.startPoint;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        link = latLngPoint2.link;
        // An empty startPoint link falls back to a search URL on the flight name, formatted with
        // the default locale and passed through HelpUrls.localizeUrl.
        if (link.isEmpty()) {
            link = HelpUrls.localizeUrl(String.format(Locale.getDefault(), "http://www.google.com/search?q=%s", new Object[]{this.flight.name}));
        }
        UrlFragment urlFragment = UrlFragment.create(link, false);
        this.fragment.showFragment(urlFragment, urlFragment.getTransitionType());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onEmailClick() {
        String email;
        LatLngPoint2 latLngPoint2 = this.flight.endPoint;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        // The email link comes from endPoint; when it is empty nothing is shown, which matches
        // hasEmail returning false.
        email = latLngPoint2.link;
        if (!email.isEmpty()) {
            UrlFragment urlFragment = UrlFragment.create(email, "mail");
            this.fragment.showFragment(urlFragment, urlFragment.getTransitionType());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean hasEmail() {
        LatLngPoint2 latLngPoint2 = this.flight.endPoint;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        // Returns true exactly when onEmailClick would open a mail fragment.
        return Boolean.valueOf(!latLngPoint2.link.isEmpty());
    }

    @Override
    public final String getEntityId() {
        // The bounds label text identifies this card for dismissal; ReservationsCardModel reads
        // the same field directly.
        Label4 label4 = this.flight.bounds;
        if (label4 == null) {
            label4 = Label4.DEFAULT_INSTANCE;
        }
        return label4.text;
    }
}
