/*
 * Fragment component interface with one callback, onAction, that receives a SubPageAction.
 */
package com.google.android.apps.gmm.place.subpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public abstract interface SubPageCallbacks
  extends FragmentComponent
{
  public abstract void onAction(SubPageAction action);
}
