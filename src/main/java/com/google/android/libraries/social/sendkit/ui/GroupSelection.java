/*
 * Tracks one group as two sets of ShareTarget, all members and those currently selected, and
 * writes both to a Parcel and reads them back. SelectionModel keeps one of these per group key and
 * updates the selected set as targets are picked or dropped.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class GroupSelection
  implements Parcelable
{
  public static final Parcelable.Creator<GroupSelection> CREATOR = new GroupSelectionCreator();
  /**
   * Holds the set passed to the constructor by reference, so later changes by the caller show up
   * here.
   */
  public Set<ShareTarget> members;
  public Set<ShareTarget> selected = new HashSet();

  GroupSelection(Set<ShareTarget> paramSet)
  {
    this.members = paramSet;
  }

  GroupSelection(Parcel paramParcel)
  {
    this(new HashSet());
    // Reads members and then selected, each preceded by its count; this must stay in the same
    // order as writeToParcel.
    int i = paramParcel.readInt();
    for (int j = 0; j < i; j++)
      this.members.add((ShareTarget)paramParcel.readParcelable(ShareTarget.class.getClassLoader()));
    int k = paramParcel.readInt();
    for (int m = 0; m < k; m++)
      this.selected.add((ShareTarget)paramParcel.readParcelable(ShareTarget.class.getClassLoader()));
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.members.size());
    Iterator<ShareTarget> localIterator1 = this.members.iterator();
    while (localIterator1.hasNext())
      paramParcel.writeParcelable((ShareTarget)localIterator1.next(), 0);
    paramParcel.writeInt(this.selected.size());
    Iterator<ShareTarget> localIterator2 = this.selected.iterator();
    while (localIterator2.hasNext())
      paramParcel.writeParcelable((ShareTarget)localIterator2.next(), 0);
  }
}
