/*
 * Converts a TileDimensions into a Size that carries only the height. TransitListConverter applies
 * it to each element of a tile's sizes list.
 */
package com.google.android.apps.gmm.directions.station.convert;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.common.a.ao;
import com.google.maps.fuel.Size;
import com.google.maps.fuel.SizeBuilder;
import com.google.maps.proto.TileDimensions;

class IndexConverter
  implements ao
{
  @Override
  public final Object a(Object object)
  {
    TileDimensions dimensions = (TileDimensions)object;
    SizeBuilder builder = (SizeBuilder)Size.DEFAULT_INSTANCE.a(br.e, null);
    // Bit 0x1 of the source's width field gates the copy, and that same bit is set in the result's
    // width field next to height.
    if ((dimensions.width & 0x1) != 0)
    {
      int height = dimensions.height;
      builder.G();
      Size size = (Size)builder.b_3;
      size.width |= 0x1;
      size.height = height;
    }
    return (Size)(bk)builder.L();
  }
}
