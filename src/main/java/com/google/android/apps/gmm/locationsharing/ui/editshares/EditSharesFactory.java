/*
 * Injectable holder with only an empty constructor; it keeps no state.
 */
package com.google.android.apps.gmm.locationsharing.ui.editshares;

public final class EditSharesFactory {

  @f.b.a_2
  public EditSharesFactory() {
  }
}
