/*
 * Converts one TileCoordinates message into a Placemark by copying only the fields whose presence
 * bits are set in its flags. Each copy sets the same bit on the Placemark: 0x1 copies label to
 * name, 0x2 copies description to address, 0x4 copies the image format number to y, 0x8 copies
 * origin to location, and 0x10 copies x to x. Fields whose bit is clear keep the Placemark
 * defaults. StationConverter calls it through ImageSpecConverterImpl for a tile's coordinates.
 */
package com.google.android.apps.gmm.directions.station.convert;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.common.a.ao;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.fuel.Placemark;
import com.google.maps.fuel.PlacemarkBuilder;
import com.google.maps.proto.ImageFormat;
import com.google.maps.proto.TileCoordinates;

class ImageSpecConverter
  implements ao
{
  @Override
  public final Object a(Object object)
  {
    TileCoordinates coordinates = (TileCoordinates)object;
    PlacemarkBuilder builder = (PlacemarkBuilder)Placemark.DEFAULT_INSTANCE.a(br.e, null);
    if ((coordinates.flags & 0x1) != 0)
    {
      String label = coordinates.label;
      builder.G();
      Placemark placemark = (Placemark)builder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      placemark.bits |= 0x1;
      placemark.name = label;
    }
    if ((coordinates.flags & 0x4) == 4)
    {
      // When forNumber finds no constant it returns null and PNG is used, so an unmatched number
      // is stored as PNG's number rather than the source value.
      ImageFormat format = ImageFormat.forNumber(coordinates.y);
      if (format == null) {
        format = ImageFormat.PNG;
      }
      builder.G();
      Placemark placemark = (Placemark)builder.b_3;
      if (format == null) {
        throw new NullPointerException();
      }
      placemark.bits |= 0x4;
      placemark.y = format.number;
    }
    if ((coordinates.flags & 0x8) == 8)
    {
      // An unset origin is replaced by the ScreenPoint default instance, so location is not left
      // null once bit 0x8 is set.
      ScreenPoint origin = coordinates.origin;
      if (origin == null) {
        origin = ScreenPoint.DEFAULT_INSTANCE;
      }
      builder.G();
      Placemark placemark = (Placemark)builder.b_3;
      if (origin == null) {
        throw new NullPointerException();
      }
      placemark.location = origin;
      placemark.bits |= 0x8;
    }
    if ((coordinates.flags & 0x10) == 16)
    {
      int x = coordinates.x;
      builder.G();
      Placemark placemark = (Placemark)builder.b_3;
      placemark.bits |= 0x10;
      placemark.x = x;
    }
    if ((coordinates.flags & 0x2) == 2)
    {
      String description = coordinates.description;
      builder.G();
      Placemark placemark = (Placemark)builder.b_3;
      if (description == null) {
        throw new NullPointerException();
      }
      placemark.bits |= 0x2;
      placemark.address = description;
    }
    return (Placemark)(bk)builder.L();
  }
}
