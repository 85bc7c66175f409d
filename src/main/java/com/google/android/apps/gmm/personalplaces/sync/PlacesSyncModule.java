/*
 * Holds no state; it has only an injectable constructor that takes a PersonalPlacesStore.
 */
package com.google.android.apps.gmm.personalplaces.sync;

public class PlacesSyncModule {
    @f.b.a_2
    public PlacesSyncModule(PersonalPlacesStore personalPlacesStore) {
    }
}
