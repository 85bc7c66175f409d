/*
 * Stores one set of impression parameters in final fields assigned once by the constructor, and
 * exposes them through the ImpressionParams getters. Value semantics come from equals and
 * hashCode, which read the same six fields. Both treat the four SerializableProto payloads as
 * optional and expect visibility to be present.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.ac;
import com.google.common.logging.directions.at;
import com.google.common.logging.bi;
import com.google.common.logging.cy;
import com.google.common.logging.df;

/**
 * Immutable holder of impression parameters. equals accepts any ImpressionParams and compares through
 * its getters, so the result does not depend on the other object's concrete class.
 */
final class ImpressionParamsImpl extends ImpressionParams {

  /**
   * Must not be null: equals and hashCode call methods on it directly, so a null here surfaces
   * there as a NullPointerException.
   */
  private final df visibility;

  /**
   * createImpressionProto in ImpressionProtoCodec treats -1 as no index and skips writing it, so
   * -1 is the value to pass when there is none.
   */
  private final int elementIndex;

  /**
   * This and the next three payloads may be null; equals and hashCode treat null as a value of its
   * own, equal only to another null.
   */
  private final SerializableProto<ac> geoUgcData;

  private final SerializableProto<at> mapsData;

  private final SerializableProto<cy> tronData;

  private final SerializableProto<bi> mapsImpressionData;

  /**
   * Assigns each reference as given, with no checks, so a null visibility is accepted here and
   * only fails later.
   */
  ImpressionParamsImpl(
      df visibility,
      int elementIndex,
      @f.a.a_2 SerializableProto<ac> geoUgcData,
      @f.a.a_2 SerializableProto<at> mapsData,
      @f.a.a_2 SerializableProto<cy> tronData,
      @f.a.a_2 SerializableProto<bi> mapsImpressionData) {
    this.visibility = visibility;
    this.elementIndex = elementIndex;
    this.geoUgcData = geoUgcData;
    this.mapsData = mapsData;
    this.tronData = tronData;
    this.mapsImpressionData = mapsImpressionData;
  }

  @Override
  public df getVisibility() {
    return visibility;
  }

  @Override
  public int getElementIndex() {
    return elementIndex;
  }

  @Override
  @f.a.a_2
  public SerializableProto<ac> getGeoUgcData() {
    return geoUgcData;
  }

  @Override
  @f.a.a_2
  public SerializableProto<at> getMapsData() {
    return mapsData;
  }

  @Override
  @f.a.a_2
  public SerializableProto<cy> getTronData() {
    return tronData;
  }

  @Override
  @f.a.a_2
  public SerializableProto<bi> getMapsImpressionData() {
    return mapsImpressionData;
  }

  @Override
  public String toString() {
    // Produces text such as ImpressionParams{visibility=..., elementIndex=2, geoUgcData=null,
    // ...}, labelled with the parent type rather than this class.
    return "ImpressionParams{"
        + "visibility="
        + visibility
        + ", "
        + "elementIndex="
        + elementIndex
        + ", "
        + "geoUgcData="
        + geoUgcData
        + ", "
        + "mapsData="
        + mapsData
        + ", "
        + "tronData="
        + tronData
        + ", "
        + "mapsImpressionData="
        + mapsImpressionData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ImpressionParams) {
      ImpressionParams that = (ImpressionParams) o;
      // Reads the other side only through its getters, so any ImpressionParams with matching
      // values is equal; each nullable payload matches either null to null or by equals.
      return this.visibility.equals(that.getVisibility())
          && this.elementIndex == that.getElementIndex()
          && (this.geoUgcData == null
              ? that.getGeoUgcData() == null
              : this.geoUgcData.equals(that.getGeoUgcData()))
          && (this.mapsData == null
              ? that.getMapsData() == null
              : this.mapsData.equals(that.getMapsData()))
          && (this.tronData == null
              ? that.getTronData() == null
              : this.tronData.equals(that.getTronData()))
          && (this.mapsImpressionData == null
              ? that.getMapsImpressionData() == null
              : this.mapsImpressionData.equals(that.getMapsImpressionData()));
    }
    // Objects that are not ImpressionParams, null included, are never equal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, using 0 for a null payload; reordering the steps changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= visibility.hashCode();
    h *= 1000003;
    h ^= elementIndex;
    h *= 1000003;
    h ^= (geoUgcData == null) ? 0 : geoUgcData.hashCode();
    h *= 1000003;
    h ^= (mapsData == null) ? 0 : mapsData.hashCode();
    h *= 1000003;
    h ^= (tronData == null) ? 0 : tronData.hashCode();
    h *= 1000003;
    h ^= (mapsImpressionData == null) ? 0 : mapsImpressionData.hashCode();
    return h;
  }
}
