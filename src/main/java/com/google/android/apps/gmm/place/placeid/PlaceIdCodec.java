package com.google.android.apps.gmm.place.placeid;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.a.bf;
import com.google.geo.places.PlaceIdProto;
import com.google.geo.places.PlaceIdProtoBuilder;
import com.google.proto.records.TimingRecord;

import java.util.Arrays;

/**
 * This class handles the serialization and deserialization of a place id string into and from a
 * {@link PlaceIdProto} proto.
 */
public final class PlaceIdCodec {

  /** Test that the place proto is normalized, based on the encoded place id. */
  private static boolean isNormalized(PlaceIdProto place, byte[] encodedPlaceId) {
    // Rebuilds a proto from only the address and the non-empty label and compares its bytes with
    // the input, so any other field, or the same fields written in another form, makes the ids
    // differ and each place has exactly one accepted encoding.
    PlaceIdProtoBuilder builder =
        (PlaceIdProtoBuilder) PlaceIdProto.DEFAULT_INSTANCE.a(br.e, null);

    // An unset address is rebuilt as a set default address, so input bytes that lack the address
    // never match the rebuilt form.
    TimingRecord placeAddress = place.address;
    if (placeAddress == null) {
      placeAddress = TimingRecord.DEFAULT_INSTANCE;
    }
    builder.G();
    if (placeAddress == null) {
      throw new NullPointerException();
    }
    ((PlaceIdProto) builder.b_3).address = placeAddress;
    ((PlaceIdProto) builder.b_3).count |= 1;
    // An empty label is left unset, so an id that carries an explicitly empty label fails the
    // comparison.
    if (!place.label.isEmpty()) {
      String placeLabel = place.label;
      builder.G();
      PlaceIdProto place2 = (PlaceIdProto) builder.b_3;
      if (placeLabel == null) {
        throw new NullPointerException();
      }
      place2.count |= 2;
      place2.label = placeLabel;
    }
    PlaceIdProto normalPlace = (PlaceIdProto) builder.L();
    byte[] normalEncodedPlaceId = normalPlace.G();
    return Arrays.equals(normalEncodedPlaceId, encodedPlaceId);
  }

  /**
   * Takes a string representation of a place id and returns a {@link PlaceIdProto} object.
   *
   * @throws IllegalArgumentException if the place id is not normalized, or if it could not be
   *     parsed.
   */
  public static PlaceIdProto decode(String placeId) {
    if (placeId == null) {
      throw new NullPointerException();
    }
    PlaceIdProto place;
    // Flag 10 is URL_SAFE | NO_WRAP, the same alphabet encode writes; malformed Base64 throws
    // IllegalArgumentException from here.
    byte[] encodedPlaceId = Base64.decode(placeId, 10);
    try {
      place =
          (PlaceIdProto) bk.b(PlaceIdProto.DEFAULT_INSTANCE, encodedPlaceId);
    } catch (cf e) {
      throw new IllegalArgumentException("Could not parse place id into a proto", e);
    }
    // Bytes that parse but are not in canonical form are rejected, so two different strings never
    // decode to the same place.
    if (!isNormalized(place, encodedPlaceId)) {
      throw new IllegalArgumentException("The place id is not normalized");
    }
    return place;
  }

  /**
   * Serialize a place object into a String id.
   *
   * @throws IllegalArgumentException if the address field is not set, or if the place id is not
   *     normalized.
   */
  public static String encode(PlaceIdProto place) {
    // Bit 1 of count marks the address as set.
    if ((place.count & 1) == 0) {
      // The address field is required.
      throw new IllegalArgumentException();
    }
    byte[] encodedPlaceId = place.G();
    if (!isNormalized(place, encodedPlaceId)) {
      throw new IllegalArgumentException("The place id is not normalized");
    }
    // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING: uses '-' and '_', one line, no trailing '='.
    return Base64.encodeToString(encodedPlaceId, 11);
  }

  /**
   * Creates a place id string given a feature id and label.
   *
   * @param fid the feature id that identifies the location that this new place object should point
   *     to. This value is required and cannot be null.
   * @param label an optional label for the place. If null or empty, no label is set.
   */
  public static String createPlaceId(FeatureId fid, @f.a.a_2 String label) {
    PlaceIdProtoBuilder builder =
        (PlaceIdProtoBuilder) PlaceIdProto.DEFAULT_INSTANCE.a(br.e, null);
    TimingRecord placeAddress = fid.toCdocProto();
    builder.G();
    if (placeAddress == null) {
      throw new NullPointerException();
    }
    ((PlaceIdProto) builder.b_3).address = placeAddress;
    ((PlaceIdProto) builder.b_3).count |= 1;
    if (!bf.a(label)) {
      builder.G();
      PlaceIdProto place = (PlaceIdProto) builder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      place.count |= 2;
      place.label = label;
    }
    // The proto holds only address and label here, so the normalization check in encode passes for
    // it.
    return encode((PlaceIdProto) builder.L());
  }
}
