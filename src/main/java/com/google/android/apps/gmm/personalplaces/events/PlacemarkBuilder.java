/*
 * Mutable builder for placemark fields. placeKey and proto are fixed at construction, while rowId,
 * label, nickname, latLng, attribution and note are public fields that stay null until a caller
 * assigns them. It has the same eight fields as PlacemarkData.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.EditAction;
import com.google.maps.proto.OptionTypes;

public final class PlacemarkBuilder {
    @f.a.a_2
    public Long rowId;
    public final EditAction placeKey;
    public final OptionTypes proto;
    @f.a.a_2
    public String label;
    @f.a.a_2
    public String nickname;
    @f.a.a_2
    public LatLng2 latLng;
    @f.a.a_2
    public com.google.common.q.k_2 attribution;
    @f.a.a_2
    public String note;

    public PlacemarkBuilder(EditAction placeKey, OptionTypes proto) {
        super();
        this.placeKey = placeKey;
        this.proto = proto;
    }
}
