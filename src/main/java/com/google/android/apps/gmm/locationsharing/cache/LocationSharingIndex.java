/*
 * Indexes a SharedLocationsList by person. Each response in locations goes into ownedIndex under
 * the name from its meta details, and each response in extraLocations goes into sharedIndex once
 * per entry, under that entry's details name, so one response can sit under several ids. Every key
 * uses AccountType.GAIA. getLocationHistory reads ownedIndex and getRecentLocations reads
 * sharedIndex.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.api.SharingLocationSource;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.fk;
import com.google.common.c.fn;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingMeta;
import com.google.maps.offering.detail.OfferingResponse;

import java.util.Arrays;
import java.util.Iterator;

public final class LocationSharingIndex implements SharingLocationSource {
    private final fk<PersonId, OfferingResponse> ownedIndex;
    private final fk<PersonId, OfferingResponse> sharedIndex;

    LocationSharingIndex(SharedLocationsList state) {
        fn<PersonId, OfferingResponse> ownedBuilder = new fn<>();
        Iterator it = state.locations.iterator();
        while (it.hasNext()) {
            OfferingResponse entry = (OfferingResponse) it.next();
            // A missing meta or details falls back to the DEFAULT_INSTANCE objects' name, so all
            // such responses share that one key.
            ownedBuilder.a(new PersonId(((OfferingMeta) (entry.meta == null ? OfferingMeta.DEFAULT_INSTANCE : entry.meta)).details != null ? ((OfferingMeta) (entry.meta == null ? OfferingMeta.DEFAULT_INSTANCE : entry.meta)).details == null ? OfferingDetails.DEFAULT_INSTANCE.name : ((OfferingMeta) (entry.meta == null ? OfferingMeta.DEFAULT_INSTANCE : entry.meta)).details.name : OfferingDetails.DEFAULT_INSTANCE.name, AccountType.GAIA), entry);
        }
        this.ownedIndex = ownedBuilder.a();
        fn<PersonId, OfferingResponse> sharedBuilder = new fn<>();
        Iterator it2 = state.extraLocations.iterator();
        while (it2.hasNext()) {
            OfferingResponse sharedState = (OfferingResponse) it2.next();
            Iterator it3 = sharedState.entries.iterator();
            while (it3.hasNext()) {
                OfferingEntry sharedSubState = (OfferingEntry) it3.next();
                // The whole response, not the entry, is stored; a response whose entries repeat a
                // name is added once per repeat.
                sharedBuilder.a(new PersonId(sharedSubState.details != null ? sharedSubState.details.name : OfferingDetails.DEFAULT_INSTANCE.name, AccountType.GAIA), sharedState);
            }
        }
        this.sharedIndex = sharedBuilder.a();
    }

    @Override
    public final en<OfferingResponse> getRecentLocations(PersonId id) {
        ef<OfferingResponse> entries = (ef) this.sharedIndex.c(id);
        // When c(id) gives null the result is en.c(); otherwise it is en.a of the entries found.
        return (en) (entries != null ? en.a(entries) : en.c());
    }

    @Override
    public final en<OfferingResponse> getLocationHistory(PersonId id) {
        ef entries = (ef) this.ownedIndex.c(id);
        return (en) (entries != null ? en.a(entries) : en.c());
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LocationSharingIndex) {
            LocationSharingIndex o = (LocationSharingIndex) other;
            // Compares the t() views of both indexes as arrays, position by position, so the same
            // contents in another order are unequal.
            return Arrays.equals(((ef) o.ownedIndex.t()).toArray(), ((ef) this.ownedIndex.t()).toArray()) && Arrays.equals(((ef) o.sharedIndex.t()).toArray(), ((ef) this.sharedIndex.t()).toArray());
        }
        return false;
    }
}
