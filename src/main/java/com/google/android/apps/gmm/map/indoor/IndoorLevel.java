/*
 * Models one indoor level: its identifier, the ids listed on it, long and short names, a level
 * number and an optional outline. Within this class only fromProto fills the number, the E3 value
 * and the outline. The public constructor sets both numbers to 0 and leaves the outline null.
 * Equality and hashing cover every field, with the identifier compared through IndoorLevelId,
 * whose equality looks only at the point.
 */
package com.google.android.apps.gmm.map.indoor;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.a.ba;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.route.RouteStep;
import com.google.proto.records.CountRecord;

import java.util.Arrays;

/**
 * Data and metadata for a single indoor level.
 *
 */
public class IndoorLevel {

  public static final FeatureId DEFAULT_POINT = new FeatureId(0L, 0L);

  /**
   * Identifiers listed for this level.
   */
  public final en<FeatureId> points;

  /**
   * Level name.
   */
  private final String name;

  /**
   * Short level name.
   */
  public final String shortName;

  /**
   * Level number.
   */
  private final int levelNumber;

  /**
   * Identifier of this level.
   */
  public final IndoorLevelId levelId;

  @f.a.a_2
  private final Envelope outline;

  private IndoorLevel(FeatureId point, en<FeatureId> points, String name, String
			shortName, int levelNumber, int levelNumberE3, @f.a.a_2 Envelope outline) {
  	this.points = points;
  	this.name = name;
  	this.shortName = shortName;
  	this.levelNumber = levelNumber;
  	this.levelId = new IndoorLevelId(point, levelNumberE3);
  	this.outline = outline;
  }

  public IndoorLevel(FeatureId point, en<FeatureId> points, String name, String shortName) {
    this(point, points, name, shortName, (int) 0, (int) 0, (Envelope) null);
  }

  @f.a.a_2
  public static IndoorLevel fromProto(RouteStep proto) {
    // Result stays null when proto.name_ does not parse as a FeatureId.
    IndoorLevel mappedValue = null;
    FeatureId point = FeatureId.parseOrNull(proto.name_);
    if (point != null) {
      eh points = en.a(proto.queue_.size());
      for (int i = 0, n = proto.queue_.size(); i < n; ++i) {
        FeatureId p = FeatureId.parseOrNull(proto.queue_.get(i));
        // Tags that fail to parse are dropped, so points may be shorter than proto.queue_.
        if(p != null) {
          points.b(p);
        } else {
          String tagString = proto.queue_.get(i);
        }
      }
      en<FeatureId> points_ = (en<FeatureId>) points.a();
      // Bit 2 of duration_ chooses alias_ for the long name, and bit 4 chooses code_ for the short
      // name. For example, duration_ 6 gives name alias_ and shortName code_, while duration_ 0
      // swaps them to name code_ and shortName alias_.
      String name = (proto.duration_ & 2) == 2 
      		? proto.alias_ 
      		: proto.code_;
      String shortName = (proto.duration_ & 4) == 4 
      		? proto.code_ 
      		: proto.alias_;

      int levelNumber = proto.flags;
      // Integer.MIN_VALUE marks an absent E3 value when bit 16 is clear. IndoorLevelId.toProto
      // relies on the same sentinel to omit the field.
      int levelNumberE3 = (proto.duration_ & 16) == 16 
      		? proto.classifier_ 
      		: Integer.MIN_VALUE;
      Envelope outline = null;
      if((proto.duration_ & 32) == 32) {
        com.google.proto.records.Envelope envelopeProto = proto.envelope_;
        if (envelopeProto == null) {
          envelopeProto = com.google.proto.records.Envelope.DEFAULT_INSTANCE;
        }
        // The secondary record supplies the min corner and the primary record the max corner. A
        // missing record falls back to CountRecord's default instance, and its E7 integers are
        // scaled by 1.0E-7 before setFromLatLng.
        WorldPoint _min = new WorldPoint();
        CountRecord record = envelopeProto.secondary;
        int latitudeE7 = record == null ? CountRecord.DEFAULT_INSTANCE.second_ : record.second_;
        record = envelopeProto.secondary;
        int longitudeE7 = record == null ? CountRecord.DEFAULT_INSTANCE.third_ : record.third_;
        _min.setFromLatLng((double) latitudeE7 * 1.0E-7, (double) longitudeE7 * 1.0E-7);
        WorldPoint _max = new WorldPoint();
        record = envelopeProto.primary;
        latitudeE7 = record == null ? CountRecord.DEFAULT_INSTANCE.second_ : record.second_;
        record = envelopeProto.primary;
        longitudeE7 = record == null ? CountRecord.DEFAULT_INSTANCE.third_ : record.third_;
        _max.setFromLatLng((double) latitudeE7 * 1.0E-7, (double) longitudeE7 * 1.0E-7);
        // If min x exceeds max x, max x is increased by 1073741824 before the box is built, and
        // the min corner is left unchanged.
        if (_min.x > _max.x) {
          _max.x += 1073741824;
        }
        BoundingBox _outline = new BoundingBox(_min, _max);
        outline = new Envelope(_outline);
      }
      mappedValue = new IndoorLevel(point, points_, name, shortName, levelNumber, levelNumberE3, outline);
    } else {
      String pointString = proto.name_;
    }
    
    return mappedValue;
  }

  @Override
  public final String toString() {
    String levelId = String.valueOf(this.levelId);
    // Capacity 9 counts the 8-character prefix and the closing bracket.
    return new StringBuilder(9+String.valueOf(levelId).length()).append("[Level: ").append(levelId).append("]").toString();
  }
  
  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
  	// Identity short-circuits to true. Otherwise levelId contributes only its point, so two levels
  	// that differ only in levelNumberE3 still compare equal.
  	return obj instanceof IndoorLevel && this == obj
  			? true
  			: obj instanceof IndoorLevel && this.points.equals(((IndoorLevel) obj).points) && this.name.equals(((IndoorLevel) obj).name) && this.shortName.equals(((IndoorLevel) obj).shortName) && this.levelNumber == ((IndoorLevel) obj).levelNumber && this.levelId.equals(((IndoorLevel) obj).levelId) && ba.a(this.outline, ((IndoorLevel) obj).outline);
  }
  
  @Override
  public final int hashCode() {
  	return Arrays.hashCode(new Object[]{this.points, this.name, this.shortName, Integer.valueOf(this.levelNumber), this.levelId, this.outline});
  }
}
