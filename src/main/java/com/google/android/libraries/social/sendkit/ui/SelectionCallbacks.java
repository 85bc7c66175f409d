/*
 * Callbacks through which selection code reports range changes, picked items and entries,
 * removals, busy state and permission results, and asks through isAllowed whether a given string
 * is permitted.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.options.RecipientEntry;
import com.google.android.libraries.social.sendkit.api.SendKitState;

public abstract interface SelectionCallbacks
{
  public abstract void onRangeChanged(int paramInt1, int paramInt2);

  public abstract void onItemPicked(SendKitState paramSendKitState);

  public abstract void onEntryPicked(RecipientEntry paramRecipientEntry);

  public abstract void setBusy(boolean paramBoolean);

  public abstract void onPermissionResult(String[] paramArrayOfString, int paramInt);

  public abstract boolean isAllowed(String paramString);

  public abstract void removeEntry(RecipientEntry paramRecipientEntry);
}
