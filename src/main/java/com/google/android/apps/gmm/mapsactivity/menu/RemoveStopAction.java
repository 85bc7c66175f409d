/*
 * Single callback for removing a stop; RemoveStopClickListener calls it on click.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

public interface RemoveStopAction {

  void removeStop();
}
