/*
 * Recreates a ReceiptWebViewFragment without reading the parcel, because the spec writes nothing
 * to it; new arrays hold nulls.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import android.os.Parcel;
import android.os.Parcelable;

final class ReceiptWebViewCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel source) {
    return new ReceiptWebViewFragment();
  }

  @Override
  public final Object[] newArray(int size) {
    return new ReceiptWebViewFragment[size];
  }
}
