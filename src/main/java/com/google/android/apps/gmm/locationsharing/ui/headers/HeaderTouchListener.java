/*
 * Touch callback for the header: on any touch it asks the owning controller to dismiss whichever
 * tutorial promos are due, and it always returns false. If the owner's preferences field is null,
 * it throws NullPointerException before dismissing anything.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class HeaderTouchListener implements TouchCallback<LocationSharingHeaderModel> {
  private final SharingHeaderController owner;

  HeaderTouchListener(SharingHeaderController owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(ViewModel viewModel,
      MotionEvent event) {
    if (owner.preferences == null) {
      throw new NullPointerException();
    }
    owner.dismissPromo();
    return false;
  }
}
