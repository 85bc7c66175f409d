/*
 * Parcelable creator for GroupSelection: rebuilds an instance through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupSelectionCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new GroupSelection[paramInt];
  }

  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new GroupSelection(paramParcel);
  }
}
