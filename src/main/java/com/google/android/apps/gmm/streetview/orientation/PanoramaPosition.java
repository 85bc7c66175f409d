/*
 * Carries a panorama's image info, panorama id, heading, token and label across Android Parcels.
 * writeToParcel emits six values in a fixed order (image label, image type number, panorama id,
 * heading, token, label), and the Parcel constructor reads them back in that same order. On
 * reading, it builds a MapLayerInfo from DEFAULT_INSTANCE and sets only the label and the type on
 * it. Equality and hashing use the image label rather than the whole MapLayerInfo, plus the other
 * four fields. PanoramaPositionCreator, exposed as CREATOR, is what the framework calls to rebuild
 * instances.
 */
package com.google.android.apps.gmm.streetview.orientation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.br;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.entity.MapLayerInfoBuilder;

import java.util.Arrays;

/**
 * Holder of pano detail: the image info, a panoramaId, a heading and further strings.
 */
public final class PanoramaPosition implements Parcelable {
  /**
   * Only the label and the info type of this value survive a Parcel round trip; its other fields
   * are not written.
   */
  public final MapLayerInfo imageInfo;

  private final String token;

  private final String panoramaId;
  private final float heading;
  public final String label;

  public PanoramaPosition(MapLayerInfo imageInfo, String panoramaId, float heading, String token,
      String label) {
    this.imageInfo = imageInfo;
    this.panoramaId = panoramaId;
    this.heading = heading;
    this.token = token;
    this.label = label;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. A null image label becomes an
   * empty string. A null panorama id, token or label throws NullPointerException, and so does an
   * image type number that ExtraInfoType.forNumber does not map.
   */
  public PanoramaPosition(Parcel in) {
    String imageLabel = in.readString();
    MapLayerInfoBuilder mapLayerInfo =
        (MapLayerInfoBuilder) MapLayerInfo.DEFAULT_INSTANCE.a(br.e, null);
    if (imageLabel == null) {
      imageLabel = "";
    }
    mapLayerInfo.G();
    MapLayerInfo withLabel = (MapLayerInfo) mapLayerInfo.b_3;
    if (imageLabel == null) {
      throw new NullPointerException();
    }
    withLabel.bitField0 |= 2;
    withLabel.label = imageLabel;
    ExtraInfoType imageType = ExtraInfoType.forNumber(in.readInt());
    mapLayerInfo.G();
    MapLayerInfo withType = (MapLayerInfo) mapLayerInfo.b_3;
    if (imageType == null) {
      throw new NullPointerException();
    }
    withType.bitField0 |= 1;
    // The image type number is kept in the infoType field, and writeToParcel reads it back from there.
    withType.infoType = imageType.number;
    imageInfo = (MapLayerInfo) mapLayerInfo.L();
    String readPanoramaId = in.readString();
    if (readPanoramaId == null) {
      throw new NullPointerException();
    }
    panoramaId = readPanoramaId;
    heading = in.readFloat();
    String readToken = in.readString();
    if (readToken == null) {
      throw new NullPointerException();
    }
    token = readToken;
    String readLabel = in.readString();
    if (readLabel == null) {
      throw new NullPointerException();
    }
    label = readLabel;
  }

  /**
   * Android's unmarshalling looks up this static CREATOR field by name; it hands each Parcel to
   * the PanoramaPosition(Parcel) constructor.
   */
  public static final Parcelable.Creator<PanoramaPosition> CREATOR =
      new PanoramaPositionCreator();

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are written, so no content flags are reported.
    return 0;
  }

  @Override
  public boolean equals(@f.a.a_2 Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    final PanoramaPosition other = (PanoramaPosition) obj;
    // Two positions whose imageInfo differ only outside the label, for example in infoType,
    // compare equal.
    return this.imageInfo.label.equals(other.imageInfo.label) &&
           this.panoramaId.equals(other.panoramaId) &&
           Float.floatToRawIntBits(heading) == Float.floatToRawIntBits(other.heading) &&
           this.token.equals(other.token) &&
           this.label.equals(other.label);
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, so equal positions get equal hashes.
    return Arrays.hashCode(
        new Object[] { imageInfo.label, panoramaId, heading, token, label });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(imageInfo.label);
    ExtraInfoType imageType = ExtraInfoType.forNumber(imageInfo.infoType);
    // An info type number that forNumber does not map is written as IMAGE_UNKNOWN's number instead
    // of the raw value.
    dest.writeInt((imageType == null ? ExtraInfoType.IMAGE_UNKNOWN : imageType).number);
    dest.writeString(panoramaId);
    dest.writeFloat(heading);
    dest.writeString(token);
    dest.writeString(label);
  }
}
