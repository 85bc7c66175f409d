/*
 * Event handler for map object taps whose target is a FragmentHolder. It acts only when the
 * holder's PersonalPlacesFragment is active and is picking either an alias or for a place list,
 * and only on a tap on a clickable POI that is neither excluded nor inactive. In alias mode it
 * runs a PlaceTapTask on the background pool. Otherwise it reports the tap with the list's title,
 * sharing state and key, provided the list contains that POI. Every other tap is ignored.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.events.EventHandler;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

public final class PlaceMapTapCallback<T> extends EventHandler<T> {

    /**
     * Set to 0 in the constructor and not read by handleEvent.
     */
    private final int flags;

    PlaceMapTapCallback(Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.flags = 0;
    }

    @Override
    public final void handleEvent(Object obj) {
        // The target must be a FragmentHolder and the event a MapObjectSpec; anything else throws
        // ClassCastException here.
        FragmentHolder fragmentHolder = (FragmentHolder) this.target;
        MapObjectSpec mapObjectSpec = (MapObjectSpec) obj;
        PersonalPlacesFragment personalPlacesFragment = fragmentHolder.fragment;
        if (personalPlacesFragment.active.get() && personalPlacesFragment.pickingState.isActive() && (personalPlacesFragment.pickingState.isAliasMode() || personalPlacesFragment.pickingState.getPlaceList() != null)) {
            Locatable locatable = mapObjectSpec.mapObject;
            if (locatable instanceof ClickablePoi) {
                ClickablePoi poi = (ClickablePoi) locatable;
                if (!poi.excluded && !poi.inactive) {
                    // Alias mode wins when both alias mode and a place list are set.
                    if (personalPlacesFragment.pickingState.isAliasMode()) {
                        // The task runs on the background thread pool, not on this handler's
                        // thread.
                        personalPlacesFragment.executor.execute(new PlaceTapTask(personalPlacesFragment, poi), ThreadType.BACKGROUND_THREADPOOL);
                        return;
                    }
                    if (personalPlacesFragment.pickingState.getPlaceList() != null) {
                        PlaceList2 h2 = personalPlacesFragment.pickingState.getPlaceList();
                        if (h2 == null) {
                            throw new NullPointerException();
                        }
                        FeatureId featureId = poi.featureId;
                        // A POI without a feature id is matched by FeatureId.NONE plus its
                        // position.
                        if (featureId == null) {
                            featureId = FeatureId.NONE;
                        } else if (featureId == null) {
                            throw new NullPointerException();
                        }
                        if (h2.containsPlace(featureId, poi.getPoint().toLatLng())) {
                            String title = h2.getTitle(personalPlacesFragment.activity);
                            // The list's stored data is parsed as a TileUpdate to reach its list
                            // record; a missing record or external ref falls back to the default
                            // instance.
                            ListRecord listRecord = h2.listData.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).listRecord;
                            ExternalRef externalRef = (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).externalRef;
                            SharingState sharingState = SharingState.forNumber((externalRef == null ? ExternalRef.DEFAULT_INSTANCE : externalRef).sharingState);
                            // An unknown sharing number gives null from forNumber and is treated
                            // as UNKNOWN_SHARING_STATE.
                            if (sharingState == null) {
                                sharingState = SharingState.UNKNOWN_SHARING_STATE;
                            }
                            // UNKNOWN is reported as PRIVATE, so a list with no recorded sharing
                            // state shows as private; a POI outside the list reports nothing.
                            personalPlacesFragment.onPlaceListTapped(poi, title, sharingState == SharingState.UNKNOWN_SHARING_STATE ? SharingState.PRIVATE : sharingState, h2.getListKey());
                        }
                    }
                }
            }
        }
    }
}
