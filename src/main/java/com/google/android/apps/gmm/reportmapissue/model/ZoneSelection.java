/*
 * A FlagPair that also carries a wrapped list of zones and the selected index, parsed again on
 * each read. The superclass flags come from whether the list is non-empty and whether a zone was
 * passed. getSelectedZone returns a zone only when the inherited flag and current are both true.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.en;
import com.google.maps.proto.Zone;

import java.util.ArrayList;
import java.util.List;

public final class ZoneSelection extends FlagPair {
    private final en<SerializableProto<Zone>> zoneList;
    public int selectedIndex;

    public ZoneSelection(List<Zone> zoneList, @f.a.a_2 Zone selectedZone) {
        super(!zoneList.isEmpty(), selectedZone != null);
        this.zoneList = en.a(SerializableProto.wrapList(zoneList, new ArrayList<SerializableProto<Zone>>()));
        // A zone not found by equals gives -1 even though the second superclass flag is true, so
        // getSelectedZone returns null.
        this.selectedIndex = selectedZone != null ? zoneList.indexOf(selectedZone) : -1;
    }

    public final List<Zone> getZones() {
        return SerializableProto.unwrapList(this.zoneList, new ArrayList<Zone>(), (dp) Zone.DEFAULT_INSTANCE.a(br.d, null), Zone.DEFAULT_INSTANCE);
    }

    @f.a.a_2
    public final Zone getSelectedZone() {
        Zone item = null;
        // Null covers each failing case: either flag false, an index of -1, or a null wrapper.
        if (flag && current && this.selectedIndex >= 0) {
            SerializableProto<Zone> zone = zoneList.get(this.selectedIndex);
            item = zone != null ? zone.parseValue((dp) Zone.DEFAULT_INSTANCE.a(br.d, null), Zone.DEFAULT_INSTANCE) : null;
        }
        return item;
    }
}
