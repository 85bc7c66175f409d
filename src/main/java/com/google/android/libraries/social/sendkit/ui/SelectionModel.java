/*
 * Holds the selected ShareTarget set plus named GroupSelection groups and keeps them consistent.
 * Selecting adds a target to groups that already have a selection and contain it. Deselecting
 * removes the target from every group and drops groups left empty. Removing a group deselects what
 * it had selected. Announced changes reach each MemberListener in list order.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SelectionModel
  implements Parcelable
{
  public static final Parcelable.Creator<SelectionModel> CREATOR = new SelectionModelCreator();
  public Set<ShareTarget> selected;
  public Map<String, GroupSelection> groups;
  /**
   * Listeners are not parceled: a model rebuilt from a Parcel starts with none, and they must be
   * added again.
   */
  public List<MemberListener> listeners;

  public SelectionModel()
  {
    this.selected = new HashSet();
    this.groups = new HashMap();
    this.listeners = new ArrayList();
  }

  SelectionModel(Parcel paramParcel)
  {
    this();
    // Reads selected and then groups, each preceded by its count, with each group as a key
    // followed by its GroupSelection; this must stay in the same order as writeToParcel.
    int i = paramParcel.readInt();
    for (int j = 0; j < i; j++)
      this.selected.add((ShareTarget)paramParcel.readParcelable(ShareTarget.class.getClassLoader()));
    int k = paramParcel.readInt();
    for (int m = 0; m < k; m++)
    {
      String str = paramParcel.readString();
      GroupSelection localGroupSelection = (GroupSelection)paramParcel.readParcelable(GroupSelection.class.getClassLoader());
      this.groups.put(str, localGroupSelection);
    }
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.selected.size());
    Iterator<ShareTarget> localIterator1 = this.selected.iterator();
    Iterator<Map.Entry<String, GroupSelection>> localIterator2;
    while (localIterator1.hasNext())
      paramParcel.writeParcelable((ShareTarget)localIterator1.next(), 0);
    paramParcel.writeInt(this.groups.size());
    localIterator2 = this.groups.entrySet().iterator();
    while (localIterator2.hasNext())
    {
      Map.Entry<String, GroupSelection> localEntry = (Map.Entry)localIterator2.next();
      paramParcel.writeString((String)localEntry.getKey());
      paramParcel.writeParcelable((Parcelable)localEntry.getValue(), paramInt);
    }
  }

  public final void select(ShareTarget paramShareTarget, boolean paramBoolean)
  {
    // A target that is already selected returns at once: no group changes and no listener is
    // called.
    if (this.selected.contains(paramShareTarget))
      return;
    Iterator<String> localIterator = this.groups.keySet().iterator();
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      GroupSelection localGroupSelection = (GroupSelection)this.groups.get(str);
      // 1 when all members are selected, 2 when only some are, 0 when none are.
      int i = localGroupSelection.members.size() != localGroupSelection.selected.size() ? (localGroupSelection.selected.size() != 0 ? 2 : 0) : 1;
      // Example: a group with members {A, B, C} and A selected gains B on select(B). A group whose
      // selected set is empty does not.
      if ((i != 0) && (localGroupSelection.members.contains(paramShareTarget)))
        localGroupSelection.selected.add(paramShareTarget);
    }
    this.selected.add(paramShareTarget);
    // Pass false to hold back notification, as addGroup does until all members are recorded.
    if (paramBoolean)
      notifyListeners(paramShareTarget);
  }

  public final void addGroup(String paramString, Set<ShareTarget> paramSet)
  {
    // Replaces any group under the same key, and the given set becomes the group's members as is.
    GroupSelection localGroupSelection = new GroupSelection(paramSet);
    this.groups.put(paramString, localGroupSelection);
    Iterator<ShareTarget> localIterator1 = paramSet.iterator();
    while (localIterator1.hasNext())
    {
      ShareTarget localShareTarget2 = (ShareTarget)localIterator1.next();
      if (localGroupSelection.members.contains(localShareTarget2))
        localGroupSelection.selected.add(localShareTarget2);
      select(localShareTarget2, false);
    }
    // Listeners are notified in a second pass, so each call sees the whole group already selected.
    // Members that were selected before this call are notified too.
    Iterator<ShareTarget> localIterator2 = paramSet.iterator();
    while (localIterator2.hasNext())
    {
      ShareTarget localShareTarget1 = (ShareTarget)localIterator2.next();
      notifyListeners(localShareTarget1);
    }
  }

  public final boolean deselect(ShareTarget paramShareTarget)
  {
    // Returns false and notifies no one when the target is not selected.
    if (this.selected.contains(paramShareTarget))
    {
      Iterator<String> localIterator = this.groups.keySet().iterator();
      while (true)
      {
        if (!localIterator.hasNext())
          break;
        String str = (String)localIterator.next();
        GroupSelection localGroupSelection = (GroupSelection)this.groups.get(str);
        localGroupSelection.selected.remove(paramShareTarget);
        // Any group whose selected set is empty afterwards is dropped, including groups that never
        // held the target. Example: g1 selected {A} and g2 selected {A, B}; deselect(A) drops g1
        // and leaves g2 with {B}.
        if (localGroupSelection.selected.isEmpty())
        {
          localIterator.remove();
          this.groups.remove(str);
        }
      }
      this.selected.remove(paramShareTarget);
      notifyListeners(paramShareTarget);
      return true;
    }
    return false;
  }

  public final void removeGroup(String paramString)
  {
    GroupSelection localGroupSelection = (GroupSelection)this.groups.get(paramString);
    if (localGroupSelection != null)
    {
      // The group leaves groups first, so deselect does not change the set being iterated. Each of
      // its selected targets is then deselected everywhere and its listeners notified.
      this.groups.remove(paramString);
      Iterator<ShareTarget> localIterator = localGroupSelection.selected.iterator();
      while (localIterator.hasNext())
        deselect((ShareTarget)localIterator.next());
    }
  }

  private final void notifyListeners(ShareTarget paramShareTarget)
  {
    for (int i = 0; i < this.listeners.size(); i++)
      ((MemberListener)this.listeners.get(i)).onMemberChanged(paramShareTarget);
  }
}
