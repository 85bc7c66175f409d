/*
 * Single retry callback, fired by DismissClickListener on each click.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

public interface RetryAction {

  void retry();
}
