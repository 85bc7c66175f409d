/*
 * Callback that receives an ActionType together with the Place it concerns.
 */
package com.google.android.apps.gmm.action;

import com.google.android.apps.gmm.base.placedata.Place;

public abstract interface ActionListener
{
  public abstract void onAction(ActionType paramActionType, Place paramPlace);
}
