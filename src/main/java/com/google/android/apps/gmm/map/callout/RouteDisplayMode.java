/*
 * Seven display modes for routes, declared as plain constants with no fields or behavior.
 */
package com.google.android.apps.gmm.map.callout;

public enum RouteDisplayMode
{
  SHOW_NONE, SHOW_ALTERNATES_ONLY, SHOW_ALL, SHOW_AS_CURRENT_FASTER, SHOW_AS_NEW_CLOSED, SHOW_AS_NEW_CURRENT, CAR_ALTERNATES;
}
