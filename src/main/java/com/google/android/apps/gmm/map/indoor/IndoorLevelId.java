/*
 * Identifies an indoor level by a FeatureId plus a level number scaled by 1000, with
 * Integer.MIN_VALUE standing for an unknown number. Several static factories read the point and
 * the optional number from different message types, and they return null when the point is missing
 * or unparsable. toProto writes the storage form that fromStorageProto reads back. Equality,
 * hashing and ordering use only the point.
 */
package com.google.android.apps.gmm.map.indoor;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.proto.RoadMeasure;
import com.google.maps.route.Waypoint;
import com.google.ah.search.result.Config;
import com.google.ah.search.result.Timing;
import com.google.storage.indoor.proto.messages.IndoorLevelIdProto;
import com.google.storage.indoor.proto.messages.IndoorLevelIdProtoBuilder;

import java.io.Serializable;

/**
 * Immutable identifier for an indoor level.
 *
 */
public final class IndoorLevelId implements Serializable, Comparable {

  private static final IndoorLevelId DEFAULT = new IndoorLevelId(new FeatureId(0L, 0L), 0);

  public final FeatureId point;
  
  public final int levelNumberE3;

  /**
   * A null point is refused here, since equals, hashCode, compareTo and toProto all dereference it
   * without a check.
   */
  public IndoorLevelId(FeatureId point, int levelNumberE3) {
    if (point == null) {
      throw new NullPointerException();
    } else {
      this.point = point;
      this.levelNumberE3 = levelNumberE3;
    }
  }
  
  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
  	return this == obj 
  			? true 
  			: obj instanceof IndoorLevelId 
  					? this.point.equals(((IndoorLevelId) obj).point) 
  				: false;
  }
  
  @Override
  public final int hashCode() {
  	return this.point.hashCode();
  }
  
  @Override
  public final String toString() {
    String simpleName = getClass().getSimpleName();
    String point = String.valueOf(this.point);
    int levelNumberE3 = this.levelNumberE3;
    // Capacity 33 is the 22 fixed characters plus 11, the length of the longest int, -2147483648.
    return new StringBuilder(33+String.valueOf(simpleName).length()+String.valueOf(point).length()).append("{").append(simpleName).append(":id=").append(point).append(", levelNumberE3=").append(levelNumberE3).append("}").toString();
  }

  /**
   * The name is always set with presence bit 1. The level number is written with bit 2 only when
   * it is not Integer.MIN_VALUE, so 1500 is stored while the sentinel leaves the field absent.
   * fromStorageProto maps the absent bit back to Integer.MIN_VALUE.
   */
  public final IndoorLevelIdProto toProto() {
    IndoorLevelIdProtoBuilder builder = 
    		(IndoorLevelIdProtoBuilder) (bl) IndoorLevelIdProto.DEFAULT_INSTANCE.a(br.e, null);
    String pointString = this.point.toString();
    builder.G();
    IndoorLevelIdProto message = (IndoorLevelIdProto) builder.b_3;
    if(pointString == null) throw new NullPointerException();
    else {
      message.bitField0_ |= 1;
      message.name = pointString;
      int levelNumberE3 = this.levelNumberE3;
      if (levelNumberE3 != Integer.MIN_VALUE) {
        builder.G();
        IndoorLevelIdProto instance = (IndoorLevelIdProto) builder.b_3;
        instance.bitField0_ |= 2;
        instance.levelNumberE3 = levelNumberE3;
      }
      
      return (IndoorLevelIdProto) (bk) builder.L();
    }
  }

  /**
   * Constructs from a stored proto. Returns null if the input is null or its point is invalid.
   */
  @f.a.a_2
  public static IndoorLevelId fromStorageProto(IndoorLevelIdProto proto) {
    IndoorLevelId mappedValue = null;
    if(proto != null) {
      FeatureId point = FeatureId.parseOrNull(proto.name);
      int levelNumberE3 = (proto.bitField0_ & 2) == 2
          ? proto.levelNumberE3
          : Integer.MIN_VALUE;
      if(point != null) mappedValue = new IndoorLevelId(point, levelNumberE3);
    }
    return mappedValue;
  }

  @f.a.a_2
  public static IndoorLevelId fromBoundsProto(@f.a.a_2 RoadMeasure proto) {
    IndoorLevelId mappedValue = null;
    // Bit 1 of revision gates the whole conversion, and bit 2 gates the number. The number is
    // weight times 1000 truncated toward zero, so 2.5 becomes 2500 and 0.0015 becomes 1.
    if(proto != null && (proto.revision & 1) != 0) {
      FeatureId point = FeatureId.parseOrNull(proto.title);
      if(point != null) {
        int levelNumberE3 = (proto.revision & 2) == 2
            ? (int) (proto.weight * 1000.0)
            : Integer.MIN_VALUE;
        mappedValue = new IndoorLevelId(point, levelNumberE3);
      }
    }
    return mappedValue;
  }

  @f.a.a_2
  public static IndoorLevelId fromLatLngProto(Waypoint proto) {
    IndoorLevelId mappedValue = null;
    if(proto != null) {
      FeatureId point = FeatureId.parseOrNull(proto.name_);
      int levelNumberE3 = (proto.flags & 2) == 2
          ? proto.sequence_
          : Integer.MIN_VALUE;
      if(point != null) mappedValue = new IndoorLevelId(point, levelNumberE3);
    }
    return mappedValue;
  }

  /**
   * Falls back to the shared DEFAULT constant when fromLatLngProto yields null, so callers never
   * receive null.
   */
  public static IndoorLevelId fromLatLngProtoOrDefault(Waypoint proto) {
    IndoorLevelId mappedValue = ((IndoorLevelId) fromLatLngProto(proto));
    if(mappedValue == null) return DEFAULT;
    else return mappedValue;
  }

  @f.a.a_2
  public static IndoorLevelId fromServerProto(Config proto) {
    IndoorLevelId mappedValue = null;
    if(proto != null && (proto.bitField0_ & 2048) == 2048) {
      Timing proto_ = proto.fallbackTiming_;
      if(proto_ == null) {
      	proto_ = Timing.DEFAULT_INSTANCE;
      }
      // The point is built directly from the timing fields rather than parsed, so once bit 2048 is
      // set this never returns null. A missing fallbackTiming_ uses Timing's default instance.
      FeatureId point = new FeatureId(proto_.startMillis_, proto_.endMillis_);
      int levelNumberE3 = (proto.bitField0_ & 4096) == 4096
          ? (int) (proto.ratio_ * 1000.0F)
          : Integer.MIN_VALUE;
      mappedValue = new IndoorLevelId(point, levelNumberE3);
    }
    return mappedValue;
  }
  
  /**
   * Delegates to the points' compare, so ordering ignores levelNumberE3 just as equals does. A
   * non-IndoorLevelId argument throws ClassCastException.
   */
  @Override
  public final int compareTo(Object obj) {
  	return this.point.compare(((IndoorLevelId) obj).point);
  }
}
