/*
 * Holds the Place an action concerns, fixed once in a final field.
 */
package com.google.android.apps.gmm.action;

import com.google.android.apps.gmm.base.placedata.Place;

public class ActionContext
{
  public final Place place;

  public ActionContext(Place paramPlace)
  {
    this.place = paramPlace;
  }
}
