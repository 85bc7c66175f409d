/*
 * Forwards autocomplete results to one ResultCallback. Each result batch becomes a list of
 * recipient entries, one per autocompletion in order, built with the owning session's current
 * context resources and an account name. The callback also receives a StatusResult carrying the
 * request's hasMore value and name.
 */
package com.google.android.libraries.social.sendkit.core;

import com.google.android.libraries.social.autocomplete2.Autocompletion;
import com.google.android.libraries.social.autocomplete2.AutocompletionListener;
import com.google.android.libraries.social.autocomplete2.RequestInfo;

import java.util.ArrayList;
import java.util.List;

final class ResultsListener implements AutocompletionListener {
  @Override
  public final void onAutocompletions(Autocompletion[] autocompletions, RequestInfo requestInfo) {
    List<com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry> entries = new ArrayList<>();

    AutocompleteSessionImpl session = this.session;
    // A filter is built on each call from the session's current context and session id, and only
    // its context and account name are used below.
    AutocompleteFilter filter =
        new AutocompleteFilter(session.context, session.sessionId, 0, null, null);

    for (int i = 0; i < autocompletions.length; ++i) {
      entries.add(
          com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntryFactory.fromContact(
              autocompletions[i], filter.context.getResources(), filter.accountName));
    }
    callback.onResult(
        entries, new StatusResult(requestInfo.hasMore, requestInfo.name));
  }

  ResultsListener(AutocompleteSessionImpl session, ResultCallback callback) {
    this.session = session;
    this.callback = callback;
  }
  private final ResultCallback callback;
  private final AutocompleteSessionImpl session;
}
