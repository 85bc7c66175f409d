/*
 * A token whose consume() is true on the first call only; it is synchronized, so racing callers
 * get true once.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.libraries.curvular.ViewModel;

public final class OneShotFlag implements ViewModel {
  private boolean fresh = true;

  public final synchronized boolean consume() {
    if (!this.fresh) {
      return false;
    }
    this.fresh = false;
    return true;
  }

  public OneShotFlag() {}
}
