/*
 * Implements PlaceSaveController over the STARRED_PLACE corpus of PersonalPlacesStore2. getSaved
 * turns a Place into a SavedList: it packs coordinates, feature id, display name, verified flag
 * and phone into a place-details proto. It then wraps that proto, the place name and a clock
 * timestamp in a route step. setSaved inserts such a list. isStarred and isSavable look a place up
 * by feature id, or by lat/lng when the feature id is invalid. isSavable removes the first match
 * it finds.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.corpus.SavedListDraft;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.bp;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.PlaceDetailsBuilder2;
import com.google.maps.proto.RouteStep2;
import com.google.maps.proto.RouteStepBuilder2;
import com.google.maps.proto.TripDuration;
import com.google.maps.proto.TripDurationBuilder;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class StarredPlaceStore implements PlaceSaveController {
    private final Clock clock;
    private final PersonalPlacesStore2 store;

    @Inject
    public StarredPlaceStore(PersonalPlacesStore2 personalPlacesStore, Clock clock) {
        this.store = personalPlacesStore;
        this.clock = clock;
    }

    /**
     * Fails fast on incomplete places. A null lat/lng throws IllegalArgumentException, and a null
     * display name, phone number or getName result throws NullPointerException. Only places with
     * all of these yield a list; the feature id is optional.
     */
    @Override
    public final SavedList getSaved(Place place) {
        PlaceDetailsBuilder2 placeDetailsBuilder = (PlaceDetailsBuilder2) PlaceDetails2.DEFAULT_INSTANCE.a(br.e, null);
        LatLng2 latLng = place.getLatLng();
        if (latLng != null) {
            if (latLng == null) {
                throw new NullPointerException();
            }
            CoordinatePairBuilder coordinatePairBuilder = (CoordinatePairBuilder) CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
            // Latitude and longitude carry bits 1 and 2 in the pair, and the pair is attached as
            // location with bit 4.
            double latitude = latLng.latitude;
            coordinatePairBuilder.G();
            CoordinatePair coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
            coordinatePair.bitField0 |= 1;
            coordinatePair.latitude = latitude;
            double longitude = latLng.longitude;
            coordinatePairBuilder.G();
            CoordinatePair coordinatePair2 = (CoordinatePair) coordinatePairBuilder.b_3;
            coordinatePair2.bitField0 |= 2;
            coordinatePair2.longitude = longitude;
            CoordinatePair coordinatePair3 = (CoordinatePair) coordinatePairBuilder.L();
            placeDetailsBuilder.G();
            PlaceDetails2 placeDetails2 = (PlaceDetails2) placeDetailsBuilder.b_3;
            placeDetails2.location = coordinatePair3;
            placeDetails2.bitField0 |= 4;
            // The feature id is set, with bit 16, only when FeatureId.isValid accepts it;
            // otherwise the field stays unset.
            if (FeatureId.isValid(place.getFeatureId())) {
                String featureId = place.getFeatureId().toIdString();
                placeDetailsBuilder.G();
                PlaceDetails2 placeDetails22 = (PlaceDetails2) placeDetailsBuilder.b_3;
                if (featureId != null) {
                    placeDetails22.bitField0 |= 16;
                    placeDetails22.featureId = featureId;
                } else {
                    throw new NullPointerException();
                }
            }
            // name comes from getDisplayName(true), separately from the step title, which is taken
            // from getName with a null Locale below.
            String name = place.getDisplayName(true);
            placeDetailsBuilder.G();
            PlaceDetails2 placeDetails23 = (PlaceDetails2) placeDetailsBuilder.b_3;
            if (name != null) {
                placeDetails23.bitField0 |= 2;
                placeDetails23.name = name;
                boolean isVerified = place.isVerified();
                placeDetailsBuilder.G();
                PlaceDetails2 placeDetails24 = (PlaceDetails2) placeDetailsBuilder.b_3;
                placeDetails24.bitField0 |= 8;
                placeDetails24.verified = isVerified;
                String phone = place.getPhoneNumber();
                placeDetailsBuilder.G();
                PlaceDetails2 placeDetails25 = (PlaceDetails2) placeDetailsBuilder.b_3;
                if (phone != null) {
                    placeDetails25.bitField0 |= 1;
                    placeDetails25.phone = phone;
                    // The duration holds only the current clock time in timestampMillis. This is
                    // the same field PlaceSyncWriter reads for a record's update time.
                    TripDurationBuilder tripDurationBuilder = (TripDurationBuilder) TripDuration.DEFAULT_INSTANCE.a(br.e, null);
                    long now = this.clock.currentTimeMillis();
                    tripDurationBuilder.G();
                    TripDuration tripDuration = (TripDuration) tripDurationBuilder.b_3;
                    tripDuration.bitField0 |= 1;
                    tripDuration.timestampMillis = now;
                    TripDuration tripDuration2 = (TripDuration) tripDurationBuilder.L();
                    RouteStepBuilder2 routeStepBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
                    String name2 = place.getName((Locale) null);
                    routeStepBuilder.G();
                    RouteStep2 routeStep2 = (RouteStep2) routeStepBuilder.b_3;
                    if (name2 != null) {
                        routeStep2.bitField0 |= 1;
                        routeStep2.title = name2;
                        routeStepBuilder.G();
                        RouteStep2 routeStep22 = (RouteStep2) routeStepBuilder.b_3;
                        // The place details are attached only here, after location, feature id,
                        // name, verified flag and phone have all been set above.
                        routeStep22.place = (PlaceDetails2) placeDetailsBuilder.L();
                        routeStep22.bitField0 |= 2;
                        routeStepBuilder.G();
                        RouteStep2 routeStep23 = (RouteStep2) routeStepBuilder.b_3;
                        if (tripDuration2 != null) {
                            routeStep23.duration = tripDuration2;
                            routeStep23.bitField0 |= 4;
                            RouteStep2 routeStep24 = (RouteStep2) routeStepBuilder.L();
                            SavedListDraft savedListDraft = new SavedListDraft(routeStep24);
                            return (SavedList) savedListDraft.build();
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        // Reached only when getLatLng() returned null.
        throw new IllegalArgumentException(String.valueOf("Unable to create StarredPlace: placemark does not have a valid lat/lng."));
    }

    /**
     * Builds the list with getSaved, so it throws for places lacking coordinates, a name or a
     * phone, then inserts it into STARRED_PLACE. No lookup precedes the insert, so this method
     * does not check for an existing entry.
     */
    @Override
    public final void setSaved(Place place) {
        ThreadType.UI_THREAD.verifyOnThread(false);
        SavedList savedList = getSaved(place);
        ThreadType.UI_THREAD.verifyOnThread(false);
        bp.a(bp.a(), this.store.insert(Corpus.STARRED_PLACE, savedList), PlaceException.class);
    }

    /**
     * Returns the Boolean from the store's remove call, or false when that call fails with
     * PlaceException.
     */
    private final boolean removeStarredPlace(SavedList savedList) {
        ThreadType.UI_THREAD.verifyOnThread(false);
        boolean removed = false;
        try {
            removed = (Boolean) bp.a(bp.a(), this.store.remove(savedList), PlaceException.class);
        } catch (PlaceException e) {
            // A failed removal is reported as false.
        }
        return removed;
    }

    /**
     * Looks the place up and, if it is found, removes that starred entry and returns the removal
     * result. A lookup failure or no match returns false and removes nothing.
     */
    @Override
    public final boolean isSavable(Place place) {
        SavedList savedList;
        ThreadType.UI_THREAD.verifyOnThread(false);
        try {
            savedList = findStarredPlace(place);
        } catch (PlaceException e) {
            return false;
        }
        if (savedList != null) {
            return removeStarredPlace(savedList);
        }
        return false;
    }

    /**
     * Lookup errors propagate here as PlaceException, whereas isSavable turns them into false.
     */
    @Override
    public final boolean isStarred(Place place) throws PlaceException {
        return findStarredPlace(place) != null;
    }

    /**
     * A valid feature id takes priority, so lat/lng is used only when FeatureId.isValid rejects
     * the id. Lookup reads the latLng field directly, not getLatLng(). With neither available,
     * null is returned without a store call. Only the first match counts: the loop returns its
     * first item, and an empty result gives null.
     */
    @Nullable
    private final SavedList findStarredPlace(Place place) throws PlaceException {
        Iterable<SavedList> matches;
        if (FeatureId.isValid(place.getFeatureId())) {
            matches = this.store.findByFeatureId(Corpus.STARRED_PLACE, place.getFeatureId());
        } else if (place.latLng == null) {
            return null;
        } else {
            matches = this.store.findByLatLng(Corpus.STARRED_PLACE, place.latLng);
        }
        for (SavedList savedList : matches) {
            return savedList;
        }
        return null;
    }
}
