/*
 * Parcelable creator for ReportProblemWebView. It reads the Bundle with that class's loader so its
 * Serializable values resolve, and passes it to the Bundle constructor.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class ReportProblemWebViewCreator implements Parcelable.Creator {

  @Override
  public Object[] newArray(int size) {
    return new ReportProblemWebView[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return new ReportProblemWebView(parcel.readBundle(ReportProblemWebView.class.getClassLoader()));
  }
}
