/*
 * Maps a list of TileResponse2 to a list of MapTiles, one per element in source order, each made
 * by a new StationItemConverter. a() forwards to convertAll.
 */
package com.google.android.apps.gmm.directions.station.convert;

import com.google.common.a.ao;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.MapTile;
import com.google.maps.proto.TileResponse2;

import java.util.List;

final class StationListConverter
  implements ao
{
  public static List<MapTile> convertAll(List<TileResponse2> list)
  {
    // en.a receives the input count; an empty input yields a list with no elements.
    eh listBuilder = en.a(list.size());
    for (TileResponse2 item : list) {
      listBuilder.b((MapTile)new StationItemConverter().a(item));
    }
    return (en)listBuilder.a();
  }

  @Override
  public final Object a(Object object)
  {
    return convertAll((List)object);
  }
}
