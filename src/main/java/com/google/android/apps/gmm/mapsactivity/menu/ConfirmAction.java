/*
 * Single callback run when the user confirms; ConfirmClickListener invokes it on click.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

public interface ConfirmAction {

  void confirm();
}
