/*
 * Handles the end of the linked-accounts fetch for a ConnectedAccountsController. On success the
 * result list is mapped item by item through AccountRowMapper into controller.rows. On failure
 * rows are emptied and an error snackbar is shown. Both paths then add 1 to the fetch-count
 * counter, under the first mode on success and the second on failure, and finish with
 * ed.a(controller).
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ModeCodes;
import com.google.android.apps.gmm.util.metrics.SettingsStats;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.ii;
import com.google.common.logging.aq;
import com.google.common.util.a.bj;

import java.util.ArrayList;
import java.util.List;

final class AccountsFetchCallback implements bj {
  public final ConnectedAccountsController controller;

  @Override
  public final void a_(Object result) {
    List linkedAccounts = (List) result;
    // Copied into a new ArrayList because rows is declared as an ArrayList. Each element must be
    // an AuthorizationConfig, or the mapper's cast throws.
    controller.rows =
        new ArrayList<>(ii.a(linkedAccounts, new AccountRowMapper(this)));
    controller.getTaxiNames().toString();
    ClearcutCounter counter = (ClearcutCounter) controller.loggerProvider.get()
        .getMetric(SettingsStats.SETTINGS_CONNECTED_ACCOUNTS_FETCH_COUNT);
    int mode = ModeCodes.toZeroBased(ModeCodes.FIRST_MODE);
    com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
    // When no clearcut counter is present the count is skipped, but ed.a still runs.
    if (clearcutCounter != null) {
      clearcutCounter.a(mode, 1L);
    }
    ed.a(controller);
  }

  @Override
  public final void a(Throwable failure) {
    controller.rows = new ArrayList<>();
    controller.errorHandler.showSnackbar(
        controller.parentFragment.getResources().getString(R.string.CONNECTED_ACCOUNT_FETCH_ERROR),
        aq.kS);
    controller.getTaxiNames().toString();
    ClearcutCounter counter = (ClearcutCounter) controller.loggerProvider.get()
        .getMetric(SettingsStats.SETTINGS_CONNECTED_ACCOUNTS_FETCH_COUNT);
    int mode = ModeCodes.toZeroBased(ModeCodes.SECOND_MODE);
    com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
    if (clearcutCounter != null) {
      clearcutCounter.a(mode, 1L);
    }
    ed.a(controller);
  }

  AccountsFetchCallback(ConnectedAccountsController controller) {
    this.controller = controller;
  }
}
