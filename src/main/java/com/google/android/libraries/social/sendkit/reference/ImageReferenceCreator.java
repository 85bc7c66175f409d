/*
 * Rebuilds ImageReference from a Parcel through its package-private constructor, and makes
 * ImageReference arrays of the requested size.
 */
package com.google.android.libraries.social.sendkit.reference;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageReferenceCreator implements Parcelable.Creator{

  @Override
  public final Object[] newArray(int size) {
    return new ImageReference[size];
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    return new ImageReference(source);
  }
}
