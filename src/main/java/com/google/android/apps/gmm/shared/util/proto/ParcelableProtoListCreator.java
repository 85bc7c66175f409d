/*
 * Rebuilds a ParcelableProtoList from the count, byte length and bytes written by its
 * writeToParcel, and leaves parsing to parseItems.
 */
package com.google.android.apps.gmm.shared.util.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.MessageLite;

final class ParcelableProtoListCreator implements Parcelable.Creator {

  private static ParcelableProtoList<? extends MessageLite> readFromParcel(Parcel in) {
    int count;
    byte[] bytes;
    try {
      count = in.readInt();
      int numBytes = in.readInt();
      bytes = new byte[numBytes];
      in.readByteArray(bytes);
    } catch (RuntimeException e) {
      count = -1;
      bytes = new byte[0];
    }
    return new ParcelableProtoList<>(bytes, count);
  }

  @Override
  public Object[] newArray(int size) {
    return new ParcelableProtoList[size];
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return readFromParcel(source);
  }
}
