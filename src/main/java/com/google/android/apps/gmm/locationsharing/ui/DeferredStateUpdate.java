/*
 * Runnable that passes the stored future to bk.a and casts the result to Boolean. When that result
 * is true, it reports the stored sharer as muted through the presenter's actions; when it is
 * false, nothing happens.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

final class DeferredStateUpdate implements Runnable {

  DeferredStateUpdate(
      LocationSharingPresenter presenter,
      cc future,
      LocationSharer state) {
    this.presenter = presenter;
    this.future = future;
    this.state = state;
  }

  @Override
  public void run() {
    LocationSharingPresenter p = presenter;
    cc<?> f = future;
    LocationSharer s = state;

    if ((Boolean) bk.a(f)) {
      // A null sharer fails with NullPointerException only on the muted path; a false result never
      // looks at it.
      if (s == null) throw new NullPointerException();
      p.actions.onSharingMuted(s);
    }
  }

  private final LocationSharingPresenter presenter;
  private final cc<?> future;
  private final LocationSharer state;
}
