/*
 * Holds the home and work names and their coordinates, each as an Optional in a final field. The
 * getters return the stored Optionals as given. equals, hashCode and toString all work over these
 * four fields, so two instances with equal fields compare equal and hash alike.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Optional;

final class AutoPlaceAliases extends CommutePlaces {
    private final Optional<String> home;
    private final Optional<LatLng2> homeLatLng;
    private final Optional<String> work;
    private final Optional<LatLng2> workLatLng;

    /**
     * The parameter order is home, work, homeLatLng, workLatLng, which differs from the field
     * order. None of the four may be null, because equals and hashCode call methods on each one.
     */
    AutoPlaceAliases(Optional<String> home,
                     Optional<String> work,
                     Optional<LatLng2> homeLatLng,
                     Optional<LatLng2> workLatLng) {
        this.home = home;
        this.work = work;
        this.homeLatLng = homeLatLng;
        this.workLatLng = workLatLng;
    }

    @Override
    public final Optional<String> getHomeName() {
        return this.home;
    }

    @Override
    public final Optional<String> getWorkName() {
        return this.work;
    }

    @Override
    public final Optional<LatLng2> getHomeLocation() {
        return this.homeLatLng;
    }

    @Override
    public final Optional<LatLng2> getWorkLocation() {
        return this.workLatLng;
    }

    @Override
    public final String toString() {
        String homeText = String.valueOf(this.home);
        String workText = String.valueOf(this.work);
        String homeLatLngText = String.valueOf(this.homeLatLng);
        String workLatLngText = String.valueOf(this.workLatLng);
        // The capacity 52 is the total length of the fixed text: 18 for PlaceAliases{home=, 7 for
        // , work=, 13 for each LatLng label and 1 for the closing brace.
        return new StringBuilder((((homeText.length() + 52) + workText.length()) + homeLatLngText.length()) + workLatLngText.length()).append("PlaceAliases{home=").append(homeText).append(", work=").append(workText).append(", homeLatLng=").append(homeLatLngText).append(", workLatLng=").append(workLatLngText).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CommutePlaces is compared through its getters, so an instance of another subclass
        // with the same four values counts as equal.
        if (obj instanceof CommutePlaces) {
            CommutePlaces commutePlaces = (CommutePlaces) obj;
            if (this.home.equals(commutePlaces.getHomeName()) && this.work.equals(commutePlaces.getWorkName()) && this.homeLatLng.equals(commutePlaces.getHomeLocation()) && this.workLatLng.equals(commutePlaces.getWorkLocation())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 XOR the home hash, then for each later field multiplies by 1000003
        // and XORs in that field's hash, in the order work, homeLatLng, workLatLng.
        return (((((this.home.hashCode() ^ 1000003) * 1000003) ^ this.work.hashCode()) * 1000003) ^ this.homeLatLng.hashCode()) * 1000003 ^ this.workLatLng.hashCode();
    }
}
