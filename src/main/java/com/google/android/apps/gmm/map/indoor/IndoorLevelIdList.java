/*
 * Converts a waypoint list message into a list of level ids by running each locator_ entry through
 * IndoorLevelId.fromLatLngProto.
 */
package com.google.android.apps.gmm.map.indoor;

import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.route.WaypointList;

import java.io.Serializable;
import java.util.List;

/**
 * Immutable list of {@link IndoorLevelId IndoorLevelIds}.
 * 
 *
 */
public final class IndoorLevelIdList implements Serializable {

  public final List<IndoorLevelId> levelIds;

  private IndoorLevelIdList(List<IndoorLevelId> list) {
    this.levelIds = list;
  }

  public static IndoorLevelIdList fromProto(@f.a.a_2 WaypointList proto) {
    eh _levelIds = en.g();
    if(proto != null) {
      for(int i = 0, n = proto.locator_.size(); i < n; ++i) {
        IndoorLevelId id = IndoorLevelId.fromLatLngProto(proto.locator_.get(i));
        // Entries without a parsable name are skipped, so the result can be shorter than locator_.
        // A null proto gives an empty list.
        if(id != null) _levelIds.b(id);
      }
    }
    
    return new IndoorLevelIdList((en) _levelIds.a());
  }
}
