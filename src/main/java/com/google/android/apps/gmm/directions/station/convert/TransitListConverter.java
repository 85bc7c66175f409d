/*
 * Maps a list of TileDimensions to a list of Size values, one per element in order, each made by a
 * new IndexConverterImpl. a() forwards to convertAll.
 */
package com.google.android.apps.gmm.directions.station.convert;

import com.google.common.a.ao;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.Size;
import com.google.maps.proto.TileDimensions;

import java.util.List;

final class TransitListConverter
  implements ao
{
  public static List<Size> convertAll(List<TileDimensions> list)
  {
    // en.a receives the input count; an empty list yields an empty result.
    eh listBuilder = en.a(list.size());
    for (TileDimensions item : list) {
      listBuilder.b((Size)new IndexConverterImpl().a(item));
    }
    return (en)listBuilder.a();
  }

  @Override
  public final Object a(Object object)
  {
    return convertAll((List)object);
  }
}
