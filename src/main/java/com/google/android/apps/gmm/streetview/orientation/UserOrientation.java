/*
 * Holds a camera orientation as heading, pitch and field of view in degrees, and converts it to
 * and from Parcels, SegmentInfo protos and a comma-separated string. Every constructor except the
 * no-argument one wraps heading into [0, 360) and clamps pitch to [-90, 90] and field of view to
 * [15, 90]. The public fields can still be assigned any value directly. fillProto and the
 * SegmentInfo constructor mirror each other: heading goes in Extent.width_, pitch is stored
 * shifted by 90 in Extent.margin_, and field of view goes in scale_.
 */
package com.google.android.apps.gmm.streetview.orientation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.br;
import com.google.common.a.at;
import com.google.common.a.aw;
import com.google.maps.geo.Extent;
import com.google.maps.geo.ExtentBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;

import java.util.Iterator;

/**
 * Helper class containing user orientation relative to the center of a
 * panorama.
 */
public final class UserOrientation implements Parcelable {
  /** Viewing angle in degrees. Valid range of [0,360). */
  public float heading = 0f;

  /** Vertical viewing angle in degrees. Range of [-90,90]. */
  public float pitch = 0f;

  /** Field of view in degrees. Range of [15-90]. */
  public float fieldOfView = 60f;

  /**
   * Leaves the field defaults: heading 0, pitch 0, field of view 60.
   */
  public UserOrientation() {
    // Initialize defaults.
  }

  /** Constructs an orientation using {@code float}s. */
  public UserOrientation(float newHeading, float newPitch, float newFieldOfView) {
    // Normalize heading measurement as positive float between 0 and 360.
    heading = (newHeading < 0 ? (newHeading % 360) + 360 : newHeading) % 360;
    // Example: a pitch of 120 becomes 90, and -100 becomes -90.
    pitch = Math.min(90, Math.max(-90, newPitch));
    // Example: a field of view of 10 becomes 15, and 120 becomes 90.
    fieldOfView = Math.min(90, Math.max(15, newFieldOfView));
  }

  public UserOrientation(Parcel in) {
    // Reads heading, pitch and field of view in the order writeToParcel writes them, and applies
    // the same normalisation as the float constructor, so out-of-range parcelled values are
    // corrected on the way in.
    heading = UserOrientation.normalizeHeading(in.readFloat());
    pitch = Math.min(90, Math.max(-90, in.readFloat()));
    fieldOfView = Math.min(90, Math.max(15, in.readFloat()));
  }

  public UserOrientation(SegmentInfo segmentInfo) {
    // A missing extent falls back to Extent.DEFAULT_INSTANCE, so the heading comes from its width_
    // instead of failing on null.
    heading = UserOrientation.normalizeHeading(
        (segmentInfo.extent == null ? Extent.DEFAULT_INSTANCE : segmentInfo.extent).width_);

    float initialPitch = 0;
    // Pitch is read only when flag bit 2 of the extent is set; otherwise it stays 0. margin_ holds
    // pitch plus 90, so a margin_ of 60 gives a pitch of -30.
    if (((segmentInfo.extent == null ? Extent.DEFAULT_INSTANCE : segmentInfo.extent).flags & 2)
        == 2) {
      initialPitch =
          (segmentInfo.extent == null ? Extent.DEFAULT_INSTANCE : segmentInfo.extent).margin_ - 90;
    }
    pitch = Math.min(90, Math.max(-90, initialPitch));

    float initialFov = 60;
    // Field of view comes from scale_ only when bit 8 of the segment flags is set, and is 60
    // otherwise. Either way it is clamped, so a scale_ of 120 gives 90.
    if ((segmentInfo.flags & 8) == 8) {
      initialFov = segmentInfo.scale_;
    }
    fieldOfView = Math.min(90, Math.max(15, initialFov));
  }

  /**
   * Builds a segment info using the current user orientation.
   */
  public SegmentInfoBuilder
  fillProto(SegmentInfoBuilder builder) {
    // Writes into the caller's builder and returns it, building a new Extent on each call.
    // Example: heading 370, pitch -30 and field of view 60 give width_ 10, margin_ 60 and scale_
    // 60.
    ExtentBuilder extent = (ExtentBuilder) Extent.DEFAULT_INSTANCE.a(br.e, null);
    extent.G();
    Extent withWidth = (Extent) extent.b_3;
    withWidth.flags |= 1;
    withWidth.width_ = UserOrientation.normalizeHeading(heading) % 360;
    extent.G();
    Extent withMargin = (Extent) extent.b_3;
    withMargin.flags |= 2;
    // The +90 shift matches the -90 applied in the SegmentInfo constructor.
    withMargin.margin_ = pitch + 90;
    builder.G();
    SegmentInfo withExtent = (SegmentInfo) builder.b_3;
    withExtent.extent = (Extent) extent.L();
    // Bit 2 on the segment accompanies setting the extent.
    withExtent.flags |= 2;
    builder.G();
    SegmentInfo withScale = (SegmentInfo) builder.b_3;
    // Bit 8 is the bit the SegmentInfo constructor checks before using scale_.
    withScale.flags |= 8;
    withScale.scale_ = fieldOfView;
    return builder;
  }

  @Override
  public String toString() {
    return String.format("UserOrientation[%s, %s, %s]", heading, pitch, fieldOfView);
  }

  @Override
  public boolean equals(@f.a.a_2 Object other) {
    if (!(other instanceof UserOrientation)) {
      return false;
    }
    UserOrientation otherOrientation = (UserOrientation) other;
    // Exact float comparison, so two orientations that differ only by rounding are unequal.
    return heading == otherOrientation.heading
        && pitch == otherOrientation.pitch
        && fieldOfView == otherOrientation.fieldOfView;
  }

  @Override
  public int hashCode() {
    // The hash follows the toString text, so changing that format changes every hash value.
    return toString().hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order of the Parcel constructor.
    dest.writeFloat(heading);
    dest.writeFloat(pitch);
    dest.writeFloat(fieldOfView);
  }

  /**
   * Wraps an angle into [0, 360). Java's % keeps the sign of the dividend, hence the +360 for
   * negatives. For example, -30 gives (-30 % 360) + 360 = 330, and 720 gives 0.
   */
  public static float normalizeHeading(float newHeading) {
    return (newHeading < 0 ? (newHeading % 360) + 360 : newHeading) % 360;
  }

  /** Joins the heading, pitch and fixed values into a comma-separated string. */
  public String toCsv() {
    at joiner = new at(",");
    Float boxedHeading = heading;
    // Pitch is negated before joining; the other entries are fixed values.
    Object[] rest = {"", 3.0F, -pitch};
    Iterator<Object> parts = new aw(rest, "1", boxedHeading).iterator();
    return joiner.a(new StringBuilder(), parts).toString();
  }

  /** Creates an instance from parcelled data */
  public static final Creator<UserOrientation> CREATOR = new UserOrientationCreator();
}
