/*
 * An immutable pairing of a ReferenceType, a string value and an int flags field, parcelable
 * through CREATOR. fromUrl is the only public factory.
 */
package com.google.android.libraries.social.sendkit.reference;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reference to an image, identified by its source type and value.
 */
public final class ImageReference implements Parcelable {

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads fields back in this same order (source, value, flags); changing
    // one order without the other mismatches them.
    dest.writeSerializable(source);
    dest.writeString(value);
    dest.writeInt(this.flags);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  private ImageReference(ReferenceType source, String value) {
    this.source = source;
    this.flags = 0;
    this.value = value;
  }

  ImageReference(Parcel source) {
    this.source = (ReferenceType) source.readSerializable();
    this.value = source.readString();
    this.flags = source.readInt();
  }

  public static final Parcelable.Creator<ImageReference> CREATOR = new ImageReferenceCreator();

  /**
   * Null or empty input gives null, so callers must check; otherwise the result is a photoUrl
   * reference with flags 0.
   */
  public static ImageReference fromUrl(String url) {
    if (url == null || url.isEmpty()) {
      return null;
    }
    return new ImageReference(ReferenceType.photoUrl, url);
  }

  public final ReferenceType source;

  private final int flags;

  public final String value;

  @Override
  public final String toString() {
    // A reference made by fromUrl with value a.png prints as photoUrl:0:a.png.
    return source + ":" + flags + ":" + value;
  }

  @Override
  public final int hashCode() {
    // Built from the same three fields that equals compares, so equal references get equal hashes.
    return source.hashCode() ^ value.hashCode() ^ flags;
  }


  @Override
  public final boolean equals(Object thatObj) {
    if (this == thatObj) {
      return true;
    }

    if (!(thatObj instanceof ImageReference)) {
      return false;
    }

    ImageReference that = (ImageReference) thatObj;
    return this.value.equals(that.value) &&
            this.source.equals(that.source) &&
            this.flags == that.flags;
  }
}
