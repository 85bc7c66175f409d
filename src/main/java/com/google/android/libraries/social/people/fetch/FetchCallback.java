/*
 * Bridges the account lookup to the people fetch for one request, keeping the fetcher, listener
 * and ids that PeopleFetcherImpl.fetch passed in. When a receives a Throwable, it logs an error
 * and answers the listener straight away with a FAILED_UNKNOWN response. When a_ receives the
 * account, it builds a FetchTask and passes it through ch.a over the fetcher's executor, so the
 * fetch itself runs from that task.
 */
package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.Component;
import com.google.android.libraries.social.autocomplete.ErrorKind;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.common.c.en;
import com.google.common.util.a.bj;
import com.google.common.util.a.ch;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Callback for the account future that schedules the fetch operation.
 */
final class FetchCallback implements bj {

  /**
   * Read by FetchTask, which calls the fetch methods and reads apiSession through it.
   */
  public final PeopleFetcherImpl peopleFetcher;
  private final ListenerFactory responder;
  private final List personIds;

  FetchCallback(PeopleFetcherImpl peopleFetcher, ListenerFactory responder,
      List personIds) {
    this.peopleFetcher = peopleFetcher;
    this.responder = responder;
    this.personIds = personIds;
  }

  @Override
  public final void a(Throwable t) {
    final MetricsReporter metricsReporter = peopleFetcher.clientLogger;

    Component component = Component.GET_PEOPLE_BY_ID;
    ErrorKind errorKind = ErrorKind.AUTH_ERROR;

    // Every failure is logged as AUTH_ERROR for GET_PEOPLE_BY_ID, whatever the Throwable is.
    metricsReporter.logger.logError(component.logKey, errorKind.logKey);

    responder.onResult(new GetPeopleResponseAutoBuilder().setPersonResponses(en.c())
        .setStatus(SyncStatus2.FAILED_UNKNOWN).build());
  }

  @Override
  public final void a_(Object o) {
    Account2 account = (Account2) o;
    ExecutorService service = peopleFetcher.executor;
    ch.a(service)
        .a(new FetchTask(this, responder, personIds, account));
  }
}
