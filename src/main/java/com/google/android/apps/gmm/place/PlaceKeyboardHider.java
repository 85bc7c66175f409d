/*
 * Runnable that passes the place page's view models to ed.a and then hides the software keyboard
 * in either case. When an ad is showing, only the riddler view model goes to ed.a; otherwise the
 * place card's dismissed flag is first kept equal to whether a non-overview tab is open, and then
 * the host itself goes to ed.a.
 */
package com.google.android.apps.gmm.place;

import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModel;
import com.google.android.libraries.curvular.ed;

/** Refreshes the place page views and hides the software keyboard. */
final class PlaceKeyboardHider implements Runnable {
  private final PlacePageViewModel host;
  private final BaseFragmentActivity fragment;

  PlaceKeyboardHider(PlacePageViewModel host, BaseFragmentActivity hostFragment) {
    this.host = host;
    this.fragment = hostFragment;
  }

  @Override
  public final void run() {
    if (host.isShowingAd()) {
      ed.a(host.riddlerViewModel);
    } else {
      PlacePagePresenter header = host;
      PlaceSheetViewModel placeCard = header.placeCard;
      boolean fullscreen = header.isOnNonOverviewTab();
      // ed.a(placeCard) runs only when dismissed actually changes, e.g. switching from the
      // overview tab to another tab flips it from false to true.
      if (placeCard.dismissed != fullscreen) {
        placeCard.dismissed = fullscreen;
        ed.a(placeCard);
      }

      ed.a(host);
    }

    ((InputMethodManager) fragment.getSystemService("input_method")).hideSoftInputFromWindow(
        fragment.getWindow().getDecorView().getWindowToken(), 0);
  }
}
