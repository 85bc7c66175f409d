/*
 * Handles clicks on the SETTINGS action of RodizioLicensePromoCard's snackbar; each click shows a
 * SettingsFragment with a new NavigationSettingsController in the card's hosting activity.
 */
package com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo;

import android.view.View;

import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.settings.navigation.NavigationSettingsController;

final class RodizioSettingsClickListener implements View.OnClickListener {
  private final RodizioLicensePromoCard card;

  @Override
  public final void onClick(View view) {
    SettingsFragment.show(this.card.fragment, new NavigationSettingsController());
  }

  RodizioSettingsClickListener(RodizioLicensePromoCard card) {
    super();
    this.card = card;
  }
}
