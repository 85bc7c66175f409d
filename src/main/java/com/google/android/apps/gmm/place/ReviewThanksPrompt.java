package com.google.android.apps.gmm.place;

import android.content.SharedPreferences;
import android.support.design.snackbar.Snackbar;
import android.text.Html;
import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;

/**
 * Shows the review thanks prompt snackbar when the place sheet is fully expanded on the reviews
 * tab, and counts how often it was shown.
 */
final class ReviewThanksPrompt implements Runnable {

  private final String placeId;
  private final View view;

  public final PlacePageVeneer veneer;

  ReviewThanksPrompt(PlacePageVeneer veneer, String placeId, View view) {
    this.veneer = veneer;
    this.placeId = placeId;
    this.view = view;
  }

  @Override
  public final void run() {
    // The sheet state and tab are checked again at run time, because the task runs after a delay.
    // If they no longer match, nothing is shown or counted.
    PlaceSheetFragment sheet = this.veneer.getPlacePageFragment();
    if (sheet != null
        && sheet.bottomSheet.getController().getState() == SheetState.FULLY_EXPANDED
        && this.veneer.getCurrentTab() == PlaceTab.REVIEWS) {
      // Recorded before showing, so logTabEvent will not schedule this place again.
      this.veneer.shownReviewPrompts.add(this.placeId);
      PreferenceStore userPrefs = this.veneer.userPrefs;
      SettingKey setting = SettingKey.reviewThanksToast;
      // The count only grows when the setting is syncable. Otherwise it is not written, and the
      // cap in logTabEvent never advances.
      int writeNum = this.veneer.userPrefs.getInt(SettingKey.reviewThanksToast, 0) + 1;
      if (setting.isSyncable()) {
        SharedPreferences sharedPref = userPrefs.sharedPreferences;
        String artifact = setting.toString();
        sharedPref.edit().putInt(artifact, writeNum).apply();
      }
      Snackbar snackbar = Snackbar
          .a(this.view,
              Html.fromHtml(this.veneer.fragment
                  .getString(R.string.REVIEW_THANKS_PROMPT_MESSAGE,
                      this.veneer.fragment.getString(R.string.REVIEW_CARD_LIKE))),
              0);
      SnackbarLogCallback callback = new SnackbarLogCallback(this);
      if (snackbar.n != null && snackbar.n != null && snackbar.d != null) {
        snackbar.d.remove(snackbar.n);
      }

      // The callback is also stored, so the next prompt can remove it from this snackbar before
      // adding its own.
      snackbar.a(callback);
      snackbar.n = callback;
      snackbar.d();
    }
  }
}
