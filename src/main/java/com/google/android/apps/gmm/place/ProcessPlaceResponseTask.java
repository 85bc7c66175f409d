/*
 * Finishes a successful fetch on a background pool. It adds the personal alias and saved flag to
 * the builder, publishes the built place to the cached reference, and only then clears the
 * request's tracking. Because the reference stays pending until publication, requestPlace skips a
 * duplicate fetch for it in the meantime.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.shared.net.NetRequest;

final class ProcessPlaceResponseTask implements Runnable {
    private final PlaceNetCallback owner;
    private final Place place;
    private final PlaceMarkBuilder placeBuilder;
    private final NetRequest response;

    ProcessPlaceResponseTask(PlaceNetCallback owner2, Place place2, PlaceMarkBuilder placeBuilder2, NetRequest response2) {
        this.owner = owner2;
        this.place = place2;
        this.placeBuilder = placeBuilder2;
        this.response = response2;
    }

    @Override
    public final void run() {
        // The alias lookup runs only for a place with a valid feature id. Otherwise the builder's
        // alias stays as merged.
        if (FeatureId.isValid(this.place.getFeatureId())) {
            this.placeBuilder.alias = this.owner.manager.personalPlacesStore.getAliasStore().findAlias(this.place);
        }
        // isSaved can throw PlaceException, and a failed check must not stop the result from being
        // published.
        try {
            PlaceMarkBuilder builder = this.placeBuilder;
            boolean saved = this.owner.manager.placeStore.isSaved(this.place);
            builder.personalData.saved = saved;
        } catch (PlaceException e) {
            // The saved flag is left as it was.
        }
        // The builder may be the cached place's builder carrying refreshedPlace, while the lookups
        // above used the fetched place.
        this.owner.callback.set(this.placeBuilder.build());
        // Tracking is cleared last, after the place has been published.
        this.owner.removeRequest(this.response);
    }
}
