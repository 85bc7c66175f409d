/*
 * Parcelable creator for SelectionModel: rebuilds an instance through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class SelectionModelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new SelectionModel[paramInt];
  }

  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new SelectionModel(paramParcel);
  }
}
