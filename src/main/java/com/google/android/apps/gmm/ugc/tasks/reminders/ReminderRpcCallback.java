/*
 * Handles replies to the presenter's page request and writes them into the presenter's fields. A
 * result stores the continuation token when its flag bit is set, the total count, and each contact
 * keyed by email, then reports loaded. Both error and result clear loading first, so the next
 * requestNextPage can send again.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.ugc.tasks.listener.adapters.TaskEventCallback;
import com.google.au.proto.Contact;
import com.google.common.base.Optional;
import com.google.maps.fuel.ExperimentRecord;

final class ReminderRpcCallback implements TaskEventCallback {

  private final ReminderTasksPresenter presenter;

  ReminderRpcCallback(ReminderTasksPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(RequestError error) {
    final ReminderTasksPresenter presenter = this.presenter;
    error.toString();
    presenter.loading = false;
    presenter.listener.onError();
  }

  @Override
  public void onResult(Object response) {
    final ExperimentRecord batch = (ExperimentRecord) response;
    final ReminderTasksPresenter presenter = this.presenter;
    presenter.loading = false;
    // The token is stored only when bit 2 of version is set. Otherwise the previous token stays in
    // place, and a null token with the bit set throws.
    if ((batch.version & 2) == 2) {
      q token = batch.data;
      if (token == null) {
        throw new NullPointerException();
      }
      presenter.continuationToken = Optional.of(token);
    }
    presenter.totalCount = Optional.of(batch.itemCount);

    // Contacts are keyed by email, so a repeated email replaces the earlier entry while keeping
    // its first position in the map.
    for (final Contact contact : batch.items) {
      presenter.reminders.put(contact.email, contact);
    }
    presenter.listener.onLoaded();
  }

  @Override
  public void onRetry() {
    final ReminderTasksPresenter presenter = this.presenter;
    // loading must be false before requestNextPage, otherwise that call would return without
    // sending.
    presenter.loading = false;
    presenter.requestNextPage();
    presenter.listener.onLoaded();
  }

}
