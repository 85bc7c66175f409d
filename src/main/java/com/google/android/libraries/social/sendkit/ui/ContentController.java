/*
 * Contract for a content controller: refresh its view, take a permission result as an int code
 * with an int array, add a recipient entry or an event suggestion, and expose the current
 * SendKitState.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.proto.EventDetails;
import com.google.android.libraries.social.sendkit.options.RecipientEntry;
import com.google.android.libraries.social.sendkit.api.SendKitState;

public abstract interface ContentController
{
  public abstract void refresh();

  public abstract void onPermissionResult(int paramInt, int[] paramArrayOfInt);

  public abstract void addEntry(RecipientEntry paramRecipientEntry);

  public abstract void addSuggestion(EventDetails paramEventDetails);

  public abstract SendKitState getItem();
}
