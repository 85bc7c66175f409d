/*
 * Immutable placemark record with the same eight fields as PlacemarkBuilder, each set once by the
 * constructor. placeKey and proto carry no optional marker, while the other six are marked
 * optional.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.EditAction;
import com.google.maps.proto.OptionTypes;

public class PlacemarkData {
    @f.a.a_2
    public final Long rowId;
    public final EditAction placeKey;
    public final OptionTypes proto;
    @f.a.a_2
    public final String label;
    @f.a.a_2
    public final String nickname;
    @f.a.a_2
    public final LatLng2 latLng;
    @f.a.a_2
    public final com.google.common.q.k_2 attribution;
    @f.a.a_2
    public final String note;

    /**
     * Argument order differs from field declaration order: placeKey and proto come first, then
     * rowId, so positional callers must follow this list and not the field order.
     */
    public PlacemarkData(EditAction placeKey, OptionTypes proto, @f.a.a_2 Long rowId, @f.a.a_2 String label, @f.a.a_2 String nickname, @f.a.a_2 LatLng2 paramLatLng, @f.a.a_2 com.google.common.q.k_2 attribution, @f.a.a_2 String note) {
        super();
        this.placeKey = placeKey;
        this.proto = proto;
        this.rowId = rowId;
        this.label = label;
        this.nickname = nickname;
        this.latLng = paramLatLng;
        this.attribution = attribution;
        this.note = note;
    }
}
