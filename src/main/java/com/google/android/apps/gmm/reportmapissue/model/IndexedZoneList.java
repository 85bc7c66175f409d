/*
 * Keeps a list of zones in serializable wrappers together with the index of the selected zone, so
 * the selection survives serialization. Each read parses the zones again from their wrappers.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.proto.Zone;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class IndexedZoneList implements Serializable {
    private final en<SerializableProto<Zone>> zones;
    /**
     * -1 means no selection.
     */
    public int selectedIndex;

    public IndexedZoneList(List<Zone> list, Optional<Zone> selectedZone) {
        this.zones = en.a(SerializableProto.wrapList(list, new ArrayList<SerializableProto<Zone>>()));
        // indexOf compares with equals, so a selected zone missing from the list also yields -1
        // and reads as absent.
        this.selectedIndex = selectedZone.isPresent() ? list.indexOf(selectedZone.get()) : -1;
    }

    public final List<Zone> getZones() {
        // Builds a fresh list on each call, so edits to the returned list do not change the stored
        // zones.
        return SerializableProto.unwrapList(this.zones, new ArrayList<Zone>(), (dp) Zone.DEFAULT_INSTANCE.a(br.d, null), Zone.DEFAULT_INSTANCE);
    }

    public final Optional<Zone> getSelectedZone() {
        Zone item = null;
        // A negative index or a null wrapper both give an absent result.
        if (this.selectedIndex >= 0) {
            SerializableProto<Zone> zone = this.zones.get(this.selectedIndex);
            item = zone != null ? zone.parseValue((dp) Zone.DEFAULT_INSTANCE.a(br.d, null), Zone.DEFAULT_INSTANCE) : null;
        }
        return (item != null) ? Optional.of(item) : (Optional<Zone>) (Optional) Optional.absent();
    }
}
