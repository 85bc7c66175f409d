/*
 * Rebuilds AddAPlaceWebPage from a Parcel. The page writes no state, so each instance is new and
 * its handler field has to be injected again.
 */
package com.google.android.apps.gmm.ugc.contributions.impl;

import android.os.Parcel;
import android.os.Parcelable;

final class AddAPlaceWebPageCreator implements Parcelable.Creator {
  @Override
  public Object[] newArray(int size) {
    return new AddAPlaceWebPage[size];
  }

  @Override
  public Object createFromParcel(Parcel in) {
    return new AddAPlaceWebPage();
  }
}
