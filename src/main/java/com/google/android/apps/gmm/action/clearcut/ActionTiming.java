/*
 * Captures, at construction, the clock reading and whether the place's title is non-null and
 * non-empty.
 */
package com.google.android.apps.gmm.action.clearcut;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.d.a_2;

final class ActionTiming
{
  public final long timestamp;
  public final boolean hasTitle;

  ActionTiming(a_2 paramClock, Place paramPlace)
  {
    this.timestamp = paramClock.c();
    this.hasTitle = (!TextUtils.isEmpty(paramPlace.getTitle()));
  }
}
