/*
 * Builds a MapTile from one TileResponse2. tileSpecs are appended to keys, and a present version
 * becomes origin. Present coordinates are converted by ImageSpecConverterImpl into placemark, and
 * sizes are converted by TransitListConverter and appended to sizes. Both list appends branch the
 * same way on the source's runtime type, and both undo their own partial appends before throwing
 * NullPointerException on a null element. StationListConverter runs this, through
 * StationItemConverter, for each response.
 */
package com.google.android.apps.gmm.directions.station.convert;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.common.a.ao;
import com.google.maps.fuel.MapTile;
import com.google.maps.fuel.MapTileBuilder;
import com.google.maps.fuel.Placemark;
import com.google.maps.proto.TileCoordinates;
import com.google.maps.proto.TileResponse2;
import com.google.maps.routing2.TripLeg2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class StationConverter
  implements ao
{
  @Override
  public final Object a(Object object)
  {
    TileResponse2 source = (TileResponse2)object;
    MapTileBuilder builder = (MapTileBuilder)MapTile.DEFAULT_INSTANCE.a(br.e, null);
    Iterable tileSpecs = source.tileSpecs;
    builder.G();
    MapTile tile = (MapTile)builder.b_3;
    // keys may be reassigned by this step, so the local list below is read only afterwards and
    // appends go to the list the tile now holds.
    if (!tile.keys.a()) {
      tile.keys = bk.a(tile.keys);
    }
    List keys = tile.keys;
    bt.a(tileSpecs);
    if ((tileSpecs instanceof cn))
    {
      List values = ((cn)tileSpecs).c();
      cn lazyKeys = (cn)keys;
      // start marks where this call's appends begin, so the error index counts from the source's
      // first element. For example, with 2 existing keys and a null third value, size is 4 at that
      // point, which gives index 2.
      int start = keys.size();
      for (Object value : values)
      {
        if (value == null)
        {
          String message = "Element at index " + (lazyKeys.size() - start) + " is null.";
          // drop the elements appended so far
          for (int i = lazyKeys.size() - 1; i >= start; i--) {
            lazyKeys.remove(i);
          }
          throw new NullPointerException(message);
        }
        // Values of type q are appended through a(); every other value is cast to String before
        // add.
        if ((value instanceof q)) {
          lazyKeys.a((q)value);
        } else {
          lazyKeys.add((String)value);
        }
      }
    }
    else if ((tileSpecs instanceof dq))
    {
      keys.addAll((Collection)tileSpecs);
    }
    else
    {
      // Growing the ArrayList once to the combined size avoids repeated growth during the loop.
      // This applies only when the source is a Collection that reports a size.
      if (((keys instanceof ArrayList)) && ((tileSpecs instanceof Collection)))
      {
        ((ArrayList)keys).ensureCapacity(((Collection)tileSpecs).size() + keys.size());
      }
      int start = keys.size();
      for (Object value : tileSpecs)
      {
        if (value == null)
        {
          String message = "Element at index " + (keys.size() - start) + " is null.";
          // drop the elements appended so far
          for (int i = keys.size() - 1; i >= start; i--) {
            keys.remove(i);
          }
          throw new NullPointerException(message);
        }
        keys.add(value);
      }
    }
    // Bit 0x8 gates origin. An unset version falls back to the TripLeg2 default instance, and the
    // tile records it under bit 0x1.
    if ((source.flags & 0x8) == 8)
    {
      TripLeg2 version = source.version;
      if (version == null) {
        version = TripLeg2.DEFAULT_INSTANCE;
      }
      builder.G();
      tile = (MapTile)builder.b_3;
      if (version == null) {
        throw new NullPointerException();
      }
      tile.origin = version;
      tile.bits |= 0x1;
    }
    if ((source.flags & 0x10) == 16)
    {
      // A missing coordinates message is converted from the TileCoordinates default, so placemark
      // is set, with bit 0x2, whenever source bit 0x10 is set.
      ao<TileCoordinates, Placemark> imageSpecConverter = new ImageSpecConverterImpl();
      TileCoordinates coordinates = source.coordinates;
      Placemark placemark = imageSpecConverter.a(coordinates == null ? TileCoordinates.DEFAULT_INSTANCE : coordinates);
      builder.G();
      tile = (MapTile)builder.b_3;
      if (placemark == null) {
        throw new NullPointerException();
      }
      tile.placemark = placemark;
      tile.bits |= 0x2;
    }
    new TransitListConverter();
    // sizes are converted and appended without any flag check, and an empty source adds nothing.
    // The append repeats the keys step, including the null rollback.
    Iterable sizes = TransitListConverter.convertAll(source.sizes);
    builder.G();
    tile = (MapTile)builder.b_3;
    if (!tile.sizes.a()) {
      tile.sizes = bk.a(tile.sizes);
    }
    List tileSizes = tile.sizes;
    bt.a(sizes);
    if ((sizes instanceof cn))
    {
      List values = ((cn)sizes).c();
      cn lazySizes = (cn)tileSizes;
      int start = tileSizes.size();
      for (Object value : values)
      {
        if (value == null)
        {
          String message = "Element at index " + (lazySizes.size() - start) + " is null.";
          // drop the elements appended so far
          for (int i = lazySizes.size() - 1; i >= start; i--) {
            lazySizes.remove(i);
          }
          throw new NullPointerException(message);
        }
        if ((value instanceof q)) {
          lazySizes.a((q)value);
        } else {
          lazySizes.add((String)value);
        }
      }
    }
    else if ((sizes instanceof dq))
    {
      tileSizes.addAll((Collection)sizes);
    }
    else
    {
      if (((tileSizes instanceof ArrayList)) && ((sizes instanceof Collection)))
      {
        ((ArrayList)tileSizes).ensureCapacity(((Collection)sizes).size() + tileSizes.size());
      }
      int start = tileSizes.size();
      for (Object value : sizes)
      {
        if (value == null)
        {
          String message = "Element at index " + (tileSizes.size() - start) + " is null.";
          // drop the elements appended so far
          for (int i = tileSizes.size() - 1; i >= start; i--) {
            tileSizes.remove(i);
          }
          throw new NullPointerException(message);
        }
        tileSizes.add(value);
      }
    }
    return (MapTile)(bk)builder.L();
  }
}
