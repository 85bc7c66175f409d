package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.home.cards.yourdirections.api.proto.DirectionsCard;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.common.a.ct;
import com.google.maps.proto.OptionTypes;
import com.google.maps.entity.LatLngPoint;
import com.google.proto.records.TimingRecord;

/**
 * Wraps a {@code PersonalPlace} or any other alias that appears in this page.
 */
public final class YourDirectionsAlias {

    /**
     * An unadorned alias object for the home alias.
     */
    public static final YourDirectionsAlias HOME_ALIAS =
            new YourDirectionsAlias(OptionTypes.HOME, null);

    /**
     * An unadorned alias object for the work alias.
     */
    public static final YourDirectionsAlias WORK_ALIAS =
            new YourDirectionsAlias(OptionTypes.WORK, null);

    /**
     * The type of alias this card represents.
     */
    public final OptionTypes type;

    /**
     * A personal place. Present if this alias represents a user-defined nickname. Absent otherwise.
     */
    @f.a.a_2
    public final PersonalPlace personalAlias;

    /**
     * Construct a new immutable {@code YourDirectionsAlias} object.
     */
    private YourDirectionsAlias(OptionTypes type, @f.a.a_2 PersonalPlace personalAlias) {
        this.type = type;
        this.personalAlias = personalAlias;
    }

    /**
     * Create a {@code YourDirectionsAlias} object from the specified {@link DirectionsCard} data.
     */
    public static YourDirectionsAlias forAlias(DirectionsCard card) {
        // Only the fields whose presence bits are set in priority are copied. The subtitle is
        // always copied as the address.
        Long placemarkId = card.timestamp;
        FeatureId featureId = FeatureId.ZERO;
        // Bit 2 gates the feature id. Without it the id stays FeatureId.ZERO.
        if ((card.priority & 2) == 2) {
            TimingRecord timingRecord = card.destination;
            // A missing destination is read as the default record rather than throwing.
            if (timingRecord == null) {
                timingRecord = TimingRecord.DEFAULT_INSTANCE;
            }
            featureId = new FeatureId(timingRecord.startMicros, timingRecord.endMicros);
        }
        LatLng2 location = null;
        String address = card.subtitle;
        // Bit 8 gates the location. Without it the location stays null. For example, priority 10
        // (2 | 8) sets the feature id and location but leaves the title null.
        if ((card.priority & 8) == 8) {
            LatLngPoint latLngE7 = card.place;
            if (latLngE7 == null) {
                latLngE7 = LatLngPoint.DEFAULT_INSTANCE;
            }
            location = new LatLng2(latLngE7.latitude, latLngE7.longitude);
        }
        String title = null;
        // Bit 16 gates the title.
        if ((card.priority & 16) == 16) {
            title = card.title;
        }
        // The place is typed NICKNAME so that the overload below accepts it instead of throwing.
        return forAlias(new PersonalPlace("", 0L, 0L, OptionTypes.NICKNAME, placemarkId, featureId, address, location, title, null));
    }

    /**
     * Create a {@code YourDirectionsAlias} object from the specified {@code PersonalPlace}.
     *
     * @throws IllegalArgumentException if the {@code PersonalPlace} is null or its type field is
     *                                  set to any value other than {@code OptionTypes.NICKNAME}.
     */
    public static YourDirectionsAlias forAlias(PersonalPlace personalAlias) {
        // HOME and WORK aliases cannot be built here. They exist only as the shared constants
        // above.
        if (personalAlias == null) {
            throw new IllegalArgumentException(String.valueOf("Alias must not be null."));
        } else if (personalAlias.type == OptionTypes.NICKNAME) {
            return new YourDirectionsAlias(personalAlias.type, personalAlias);
        } else {
            throw new IllegalArgumentException(
                    ct.a("AliasType %s is not supported.", personalAlias.type));
        }
    }
}
