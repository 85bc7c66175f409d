/*
 * Fetches people by id for the current account and reports a GetPeopleResponse to a listener.
 * fetch answers at once with FAILED_NETWORK when offline; otherwise it registers a FetchCallback
 * on the account future, which, given the account, passes a FetchTask through ch.a, and that task
 * calls fetchViaRpc or fetchViaBatch. Both paths log an event and a latency through clientLogger
 * and map the loaded data into PersonResponse values. When they produce no people data, they
 * return a response with the en.c() list and a failure status. executor, clientLogger and
 * apiSession are public because FetchCallback and FetchTask read them.
 */
package com.google.android.libraries.social.people.fetch;

import android.accounts.AuthenticatorException;
import android.content.Context;

import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.am.b.a.a.a.entries.BatchList;
import com.google.am.b.a.a.a.entries.Entry;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.people.autocomplete.LegacyStatus;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.people.autocomplete.StatusMapper;
import com.google.android.libraries.social.autocomplete.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.people.data.convert.ConvertUtils;
import com.google.android.libraries.social.people.data.convert.LocaleHelper;
import com.google.android.libraries.social.autocomplete.convert.Provenance;
import com.google.android.libraries.social.logging.LoggingComponent;
import com.google.android.libraries.social.contactranking.ContactRanking;
import com.google.android.libraries.social.contactranking.Detail;
import com.google.android.libraries.social.contactranking.Labels;
import com.google.android.libraries.social.people.logging.contactranking.LoaderException;
import com.google.android.libraries.social.people.logging.contactranking.RankingRequestBuilder;
import com.google.android.libraries.social.people.logging.contactranking.ResultConverter;
import com.google.android.libraries.social.people.logging.contactranking.RpcLoader;
import com.google.android.libraries.social.contactranking.Tags;
import com.google.android.libraries.social.contactranking.TagsBuilder;
import com.google.common.a.ck;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Implementation of PeopleFetcher.  Loads people by id either through the RPC loader or
 * through a batch request.
 */
public class PeopleFetcherImpl implements PeopleFetcher {
  private static final String TAG = PeopleFetcherImpl.class.getSimpleName();
  private final Context context;
  private final cc<Account2> accountFuture;
  private final LoggingComponent rpcLoader;
  private final ClientInfo requestParams;
  public final ExecutorService executor;
  public final MetricsReporter clientLogger;
  public final ClientConfigView apiSession;
  private final LocaleHelper localeHelper;

  /**
   * Every argument is null-checked in turn and rejected with a bare NullPointerException; the
   * locale is kept only inside the LocaleHelper used when converting people.
   */
  public PeopleFetcherImpl(Context context, ClientInfo requestParams,
      cc<Account2> accountFuture, Locale locale, LoggingComponent rpcLoader,
      ExecutorService executor, MetricsReporter clientLogger, ClientConfigView apiSession) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (accountFuture == null) {
      throw new NullPointerException();
    }
    this.accountFuture = accountFuture;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    if (locale == null) {
      throw new NullPointerException();
    }
    this.localeHelper = new LocaleHelper(locale);
    if (rpcLoader == null) {
      throw new NullPointerException();
    }
    this.rpcLoader = rpcLoader;
    if (requestParams == null) {
      throw new NullPointerException();
    }
    this.requestParams = requestParams;
    if (clientLogger == null) {
      throw new NullPointerException();
    }
    this.clientLogger = clientLogger;
    if (apiSession == null) {
      throw new NullPointerException();
    }
    this.apiSession = apiSession;
  }

  @Override
  public final void fetch(List<String> personIds,
      ListenerFactory<GetPeopleResponse> callback) {
    // When offline, the listener is called on the caller's thread with FAILED_NETWORK and the
    // account future is never touched.
    if (!ConvertUtils.isOnline(context))
    {
      callback.onResult(new GetPeopleResponseAutoBuilder()
          .setPersonResponses(en.c())
          .setStatus(SyncStatus2.FAILED_NETWORK).build());
      return;
    }
    cc<Account2> accountFuture = this.accountFuture;
    FetchCallback fetchCallback = new FetchCallback(this, callback, personIds);
    // fetch returns after this registration; the fetch work itself is started from FetchCallback,
    // which receives either the account or a Throwable.
    accountFuture.a(new bl<>(accountFuture, fetchCallback), ax.INSTANCE);
  }

  /**
   * Loads people through the RPC loader's default config and turns each returned label into a
   * PersonResponse with status 0. Only LoaderException is caught here; other exceptions, including
   * the NullPointerException for a null id, propagate to the caller.
   */
  final GetPeopleResponse fetchViaRpc(List<String> personIds, Account2 account) {
    GetPeopleResponse response;
    clientLogger.logger.logEvent(9);
    ck stopwatch = clientLogger.startStopwatch();
    SyncStatus2 status = null;
    Labels results = null;
    try {
      // Without a default config, the LoaderException supplies the status used for logging and for
      // the failure response.
      if (rpcLoader.defaultConfig() == null) {
        throw  new LoaderException("RPC Loader not found.", 4);
      }
      RpcLoader config = rpcLoader.defaultConfig();
      TagsBuilder builder
          = (TagsBuilder) (com.google.ag.bl) Tags.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      builder.G();
      Tags tags = (Tags) builder.b_3;
      // When tags.ids.a() is false, the list is replaced by currentIds.a(n), with n twice the
      // current size or 10 when empty; for example, 4 ids give 8.
      if (!tags.ids.a()) {
        ce<String> currentIds = tags.ids;
        int size = currentIds.size();
        tags.ids = currentIds.a(size != 0 ? size + size : 10);
      }
      List ids = tags.ids;
      bt.a(personIds);
      // There are three ways to append the ids: cn input adds each element of c() through a or
      // add, depending on whether it is a q; dq input uses addAll; any other list is copied one by
      // one.
      if (personIds instanceof cn) {
        List<?> elements = ((cn) personIds).c();
        cn lazyIds = (cn) ids;
        int start = ids.size();
        for (Object obj : elements) {
          // A null element rolls back everything appended from start and throws, so ids keeps only
          // what it held before this call.
          if (obj == null) {
            throw createException(lazyIds, start);
          }
          if (obj instanceof q) {
            lazyIds.a((q) obj);
          } else {
            lazyIds.add((String) obj);
          }
        }
      } else if (personIds instanceof dq) {
        ids.addAll(personIds);
      } else {
        if (ids instanceof ArrayList && personIds instanceof Collection) {
          ((ArrayList) ids).ensureCapacity(personIds.size() + ids.size());
        }
        int start = ids.size();
        for (Object obj : personIds) {
          if (obj == null) {
            throw createException(ids, start);
          }
          ids.add(obj);
        }
      }
      builder.L();
      new RankingRequestBuilder()
          .setClientConfig(this.apiSession)
          .setClientInfo(requestParams)
          .setTokenProvider(rpcLoader.tokenProvider())
          .setAccount(account)
          .build();
      results = config.load();
      // Connectivity is checked after the load, so going offline during it gives FAILED_NETWORK
      // here even when results were returned.
      if (!ConvertUtils.isOnline(context)) {
        status = SyncStatus2.FAILED_NETWORK;
      } else {
        status = (results == null)
            ? SyncStatus2.FAILED_PEOPLE_API_RESPONSE_EMPTY : SyncStatus2.SUCCESS;
      }
    } catch (LoaderException e) {
      status = e.getStatus();
      // Loader failures pass null instead of the stopwatch to logLatency.
      stopwatch = null;
    }

    clientLogger.logLatency(LegacyStatus.GET_PEOPLE, StatusMapper.fromSyncStatus(status),
        stopwatch);
    // The response depends only on results: any non-null results yield SUCCESS with the converted
    // people, while status reaches the response only when results is null.
    if (results != null) {
      com.google.common.c.eo<PersonResponse> personResponses = en.g();
      final Set<Map.Entry<String, Detail>> entries
          = Collections.unmodifiableMap(results.labels).entrySet();
      for (Iterator<Map.Entry<String, Detail>> it = entries.iterator(); it.hasNext();) {
        Map.Entry<String, Detail> entry = it.next();
        PersonResponseBuilder personBuilder = new PersonResponseAutoBuilder()
            .setPersonId(entry.getKey());
        Detail value = entry.getValue();
        // A missing detail is replaced by the default ContactRanking, so every label still gets a
        // converted person.
        ContactRanking r = (value.detail == null)
                ? ContactRanking.DEFAULT_INSTANCE : value.detail;
        final CacheSnapshot person = ResultConverter.convertPerson(r, apiSession,
            Provenance.GET_PEOPLE_BY_ID, localeHelper);
        personBuilder.setPerson(person)
            .setStatus(0);
        PersonResponse build = personBuilder.build();
        personResponses.b(build);
      }
      GetPeopleResponseBuilder builder = new GetPeopleResponseAutoBuilder()
          .setPersonResponses(en.c());
      final en<PersonResponse> responses = personResponses.a();
      // This second setPersonResponses replaces the en.c() list set just above.
      builder.setPersonResponses(responses)
          .setStatus(SyncStatus2.SUCCESS);
      response = builder.build();
    } else {
      response = new GetPeopleResponseAutoBuilder().setPersonResponses(en.c()).setStatus(status)
          .build();
    }
    return response;
  }

  /**
   * Loads people with ConvertUtils.fetchPeople and, unlike the RPC path, catches every Throwable
   * from the load. AuthenticatorException becomes FAILED_ACCOUNT_NOT_LOGGED_IN and anything else
   * becomes FAILED_UNKNOWN.
   */
  final GetPeopleResponse fetchViaBatch(List<String> personIds, Account2 account) {
    GetPeopleResponse response;
    clientLogger.logger.logEvent(9);
    ck stopwatch = clientLogger.startStopwatch();
    SyncStatus2 status = null;
    BatchList result = null;
    try {
      result = ConvertUtils.fetchPeople(rpcLoader, account, requestParams,
          personIds, apiSession);
      if (!ConvertUtils.isOnline(context)) {
        status =  SyncStatus2.FAILED_NETWORK;
      } else {
        status = (result == null)
            ? SyncStatus2.FAILED_PEOPLE_API_RESPONSE_EMPTY : SyncStatus2.SUCCESS;
      }
    } catch (AuthenticatorException e) {
      status = SyncStatus2.FAILED_ACCOUNT_NOT_LOGGED_IN;
    } catch (Throwable e) {
      status = SyncStatus2.FAILED_UNKNOWN;
    }

    // Only a successful load passes its stopwatch; every failure status passes null.
    clientLogger.logLatency(LegacyStatus.GET_PEOPLE, StatusMapper.fromSyncStatus(status),
        status == SyncStatus2.SUCCESS ? stopwatch : null);
    ConvertUtils.logResult(status, CacheSize.GET_PEOPLE);
    // Here the status decides the response, so an offline check after a load yields FAILED_NETWORK
    // with no people. SUCCESS also implies result is non-null, since a null result maps to
    // FAILED_PEOPLE_API_RESPONSE_EMPTY.
    if (status == SyncStatus2.SUCCESS) {
      com.google.common.c.eo<PersonResponse> personResponses = en.g();
      for (Entry e : result.entries) {
        // Each entry keeps its own status, and setPerson throws NullPointerException if the
        // conversion yields null.
        personResponses.b(new PersonResponseAutoBuilder()
        .setPersonId(e.label)
        .setPerson(com.google.android.libraries.social.people.data.convert.ResultConverter
            .convertRequest(apiSession, localeHelper,
            e.info, Provenance.GET_PEOPLE_BY_ID))
        .setStatus(e.status).build());
      }
      response = new GetPeopleResponseAutoBuilder()
          .setPersonResponses(en.c())
          .setPersonResponses(personResponses.a())
          .setStatus(SyncStatus2.SUCCESS).build();
    } else {
      response = new GetPeopleResponseAutoBuilder()
          .setPersonResponses(en.c()).setStatus(status).build();
    }
    return response;
  }

  /**
   * Removes the elements added since {@code start} and returns the exception for a null element.
   */
  private RuntimeException createException(List ids, int start) {
    // The index is taken before the rollback: it counts the ids appended since start, which is the
    // null's position in the input; with start 3 and two ids added, the message says index 2.
    String errorMessage = new StringBuilder(37).append("Element at index ")
        .append((ids.size() - start)).append(" is null.").toString();
    // Removing from the end down to start avoids shifting the indices still to be removed and
    // leaves exactly the first start elements.
    for (int i = ids.size() - 1; i >= start; i--) {
      ids.remove(i);
    }
    return new NullPointerException(errorMessage);
  }
}
