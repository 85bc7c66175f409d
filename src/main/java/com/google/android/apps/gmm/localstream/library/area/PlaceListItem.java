/*
 * A named map area with bounds, an EditSource and an optional tag, convertible to and from a
 * LocationRequest2 proto and readable from an Android Bundle. Every factory here returns a
 * CachedPlaceListItem, so toProto, and the toString that prints it, build the proto once per
 * instance. fromProto reads the same fields that toProto writes: name_, the bounds in payload_
 * under kind_ 2, the source number in flags_, and the tag inside location_.
 */
package com.google.android.apps.gmm.localstream.library.area;

import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.Parser;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.LatLngPointBuilder;
import com.google.maps.proto.entity.LatLng;
import com.google.maps.proto.entity.LatLngBuilder;
import com.google.maps.entity.ViewBounds;
import com.google.maps.entity.ViewBoundsBuilder;
import com.google.maps.gmm.proto.ContainerBuilder;
import com.google.maps.gmm.proto.EditSource;
import com.google.maps.gmm.proto.LocationRequest2;

/** An area with a name, bounds, source and an optional tag. */
public abstract class PlaceListItem {
  /** The name of the area. */
  public abstract String name();
  /** The bounds of the area. */
  public abstract LatLngBounds2 bounds();
  /** The source of the area. */
  public abstract EditSource source();
  /** Optional tag attached to the area. */
  @f.a.a_2
  public abstract String tag();

  @Override
  public final String toString() {
    return toProto().toString();
  }

  /**
   * EMPTY has an empty name, bounds extended from the single point (0, 0), a user-defined source
   * and no tag, so its proto carries no location_.
   */
  public static final PlaceListItem EMPTY = new CachedPlaceListItem("",
      new LatLngBoundsBuilder().extend(0., 0.).build(), EditSource.USER_DEFINED, null);

  public static PlaceListItem of(String name, LatLngBounds2 bounds,
      EditSource source, @f.a.a_2 String tag) {
    // The tag argument is not passed on.
    return new CachedPlaceListItem(name, bounds, source, null);
  }

  /** Rebuilds the item from its serialized proto. */
  public static PlaceListItem fromProto(LocationRequest2 proto) {
    String name = proto.name_;
    // payload_ is read as ViewBounds only when kind_ is 2, the case toProto writes; any other kind
    // gives bounds built from the default ViewBounds.
    LatLngBounds2 bounds = new LatLngBounds2(
        proto.kind_ == 2 ? (ViewBounds) proto.payload_ : ViewBounds.DEFAULT_INSTANCE);
    // flags_ holds the EditSource number; a number that forNumber does not map becomes
    // UNKNOWN_SOURCE instead of null, which keeps the null check in toProto from throwing later.
    EditSource source = EditSource.forNumber(proto.flags_);
    if (source == null) {
      source = EditSource.UNKNOWN_SOURCE;
    }
    LatLng location = proto.location_;
    String tag;
    // The tag is taken only when location_ exists and bit 1 of its hasBits is set, as toProto sets
    // it; otherwise the tag stays null.
    if (((location == null ? LatLng.DEFAULT_INSTANCE : location).hasBits & 1) != 0) {
      LatLng location1 = proto.location_;
      tag = (location1 == null ? LatLng.DEFAULT_INSTANCE : location1).tag;
    } else {
      tag = null;
    }
    return new CachedPlaceListItem(name, bounds, source, tag);
  }

  /**
   * Rebuilds the item from the bundle.
   */
  @f.a.a_2
  public static PlaceListItem fromBundle(Bundle bundle) {
    // The bundle is read under the proto's class name as its key, with the parser taken from the
    // default instance; when the parse yields null, this returns null, so callers must handle a
    // missing item.
    Parser parser = (Parser) LocationRequest2.DEFAULT_INSTANCE.a(br.d, null);
    LocationRequest2 request = (LocationRequest2) ProtoParsers.parseFromBundle(
        bundle, LocationRequest2.class.getName(), parser, null);
    if (request != null) {
      return fromProto(request);
    }
    return null;
  }

  /**
   * Converts this to its proto representation.
   */
  public LocationRequest2 toProto() {
    ContainerBuilder builder = (ContainerBuilder) LocationRequest2.DEFAULT_INSTANCE.a(br.e, null);
    String name = name();
    // Every write below calls G() on its builder before reading b_3, and each finished message is
    // taken from L().
    builder.G();
    LocationRequest2 request = (LocationRequest2) builder.b_3;
    if (name == null) {
      throw new NullPointerException();
    }
    // Each field write pairs the value with its presence bit in bitField0_: 2 for name, 1 for
    // source, 8 for location_.
    request.bitField0_ |= 2;
    request.name_ = name;
    LatLngBounds2 bounds = bounds();
    ViewBoundsBuilder viewBoundsBuilder =
        (ViewBoundsBuilder) ViewBounds.DEFAULT_INSTANCE.a(br.e, null);
    // Northeast and southwest are each copied into their own LatLngPoint, latitude with bit 1 and
    // longitude with bit 2, then set on the ViewBounds under bits 1 and 2 respectively.
    LatLng2 northeast = bounds.northeast;
    LatLngPointBuilder northeastBuilder =
        (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE.a(br.e, null);
    double northeastLatitude = northeast.latitude;
    northeastBuilder.G();
    LatLngPoint northeastPoint = (LatLngPoint) northeastBuilder.b_3;
    northeastPoint.bitField0 |= 1;
    northeastPoint.latitude = northeastLatitude;
    double northeastLongitude = northeast.longitude;
    northeastBuilder.G();
    LatLngPoint northeastPoint1 = (LatLngPoint) northeastBuilder.b_3;
    northeastPoint1.bitField0 |= 2;
    northeastPoint1.longitude = northeastLongitude;
    LatLngPoint builtNortheast = (LatLngPoint) northeastBuilder.L();
    viewBoundsBuilder.G();
    ViewBounds viewBounds = (ViewBounds) viewBoundsBuilder.b_3;
    if (builtNortheast == null) {
      throw new NullPointerException();
    }
    viewBounds.northeast = builtNortheast;
    viewBounds.bitField0 |= 1;
    LatLng2 southwest = bounds.southwest;
    LatLngPointBuilder southwestBuilder =
        (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE.a(br.e, null);
    double southwestLatitude = southwest.latitude;
    southwestBuilder.G();
    LatLngPoint southwestPoint = (LatLngPoint) southwestBuilder.b_3;
    southwestPoint.bitField0 |= 1;
    southwestPoint.latitude = southwestLatitude;
    double southwestLongitude = southwest.longitude;
    southwestBuilder.G();
    LatLngPoint southwestPoint1 = (LatLngPoint) southwestBuilder.b_3;
    southwestPoint1.bitField0 |= 2;
    southwestPoint1.longitude = southwestLongitude;
    LatLngPoint builtSouthwest = (LatLngPoint) southwestBuilder.L();
    viewBoundsBuilder.G();
    ViewBounds viewBounds1 = (ViewBounds) viewBoundsBuilder.b_3;
    if (builtSouthwest == null) {
      throw new NullPointerException();
    }
    viewBounds1.southwest = builtSouthwest;
    viewBounds1.bitField0 |= 2;
    ViewBounds builtBounds = (ViewBounds) viewBoundsBuilder.L();
    builder.G();
    LocationRequest2 request1 = (LocationRequest2) builder.b_3;
    if (builtBounds == null) {
      throw new NullPointerException();
    }
    request1.payload_ = builtBounds;
    // kind_ 2 marks payload_ as ViewBounds, which is the value fromProto checks before it reads
    // the bounds back.
    request1.kind_ = 2;
    EditSource source = source();
    builder.G();
    LocationRequest2 request2 = (LocationRequest2) builder.b_3;
    if (source == null) {
      throw new NullPointerException();
    }
    request2.bitField0_ |= 1;
    // The source is stored by its number, and fromProto maps it back through forNumber.
    request2.flags_ = source.number;
    String tag = tag();
    // A null tag writes no location_ at all, so fromProto finds bit 1 of hasBits clear and
    // restores a null tag.
    if (tag != null) {
      LatLngBuilder tagBuilder = (LatLngBuilder) LatLng.DEFAULT_INSTANCE.a(br.e, null);
      tagBuilder.G();
      LatLng tagInfo = (LatLng) tagBuilder.b_3;
      if (tag == null) {
        throw new NullPointerException();
      }
      tagInfo.hasBits |= 1;
      tagInfo.tag = tag;
      builder.G();
      LocationRequest2 request3 = (LocationRequest2) builder.b_3;
      request3.location_ = (LatLng) tagBuilder.L();
      request3.bitField0_ |= 8;
    }
    return (LocationRequest2) builder.L();
  }
}
