/*
 * Parcelable creator behind ScrollableSavedState.CREATOR; it rebuilds the state through its Parcel
 * constructor and allocates typed arrays of it.
 */
package com.google.android.apps.gmm.base.views.expandingscrollview;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<ScrollableSavedState>{

  @Override
  public final ScrollableSavedState[] newArray(int size) {
    return new ScrollableSavedState[size];
  }

  @Override
  public final ScrollableSavedState createFromParcel(Parcel in) {
    return new ScrollableSavedState(in);
  }

}
