/*
 * Resolves people by known ids (email, phone or profile ID) and reports the outcome through a
 * listener. listPeopleByKnownId checks connectivity and then waits on the shared account future.
 * ListPeopleByKnownIdCallback and ListPeopleByKnownIdTask move the work onto the executor, where
 * the task calls either fetchPeopleViaRpc or fetchPeopleViaAuth. Both fetch methods time the call
 * with the MetricsReporter and map the outcome to a SyncStatus2. They convert raw results into
 * Match entries plus a map of CacheSnapshot people keyed by id. Handled failures yield a response
 * with empty matches and people plus the failure status.
 */
package com.google.android.libraries.social.people.lookup;

import android.accounts.AuthenticatorException;
import android.content.Context;

import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.people.loader.common.ConvertHelper;
import com.google.android.libraries.social.people.loader.common.LocaleFormatter;
import com.google.android.libraries.social.autocomplete.convert.Provenance;
import com.google.android.libraries.social.people.loader.common.ResultConverter;
import com.google.android.libraries.social.people.metrics.LegacyStatus;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.people.metrics.StatusMapper;
import com.google.android.libraries.social.logging.LoggingComponent;
import com.google.android.libraries.social.contactranking.ContactMetadata;
import com.google.android.libraries.social.contactranking.ContactRanking;
import com.google.android.libraries.social.contactranking.Group;
import com.google.android.libraries.social.people.rpc.ranking.LoaderException;
import com.google.android.libraries.social.people.rpc.ranking.LookupType;
import com.google.android.libraries.social.people.rpc.ranking.PeopleRpcLoader;
import com.google.android.libraries.social.people.rpc.ranking.PersonResultConverter;
import com.google.android.libraries.social.people.rpc.ranking.RankingRequestBuilder;
import com.google.android.libraries.social.contactranking.Values;
import com.google.android.libraries.social.contactranking.ValuesBuilder;
import com.google.common.a.ck;
import com.google.common.c.nw;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.am.b.a.a.a.entries.RequestBatch;
import com.google.am.b.a.a.a.entries.RequestField;
import com.google.am.b.a.a.a.entries.RequestItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * A loader that fetches a list of people from People API, by known ID (email, phone number or
 * profile ID).
 */
public class ListPeopleByKnownIdLoader implements ListPeopleService {
  static {
    ListPeopleByKnownIdLoader.class.getSimpleName();
  }

  /**
   * Read only to check network availability: once before dispatch and again after each fetch.
   */
  private final Context context;
  /**
   * Public because ListPeopleByKnownIdTask reads its experiment flags to choose the fetch path; it
   * is also passed to the request helpers and result converters.
   */
  public final ClientConfigView peopleProvider;
  private final LocaleFormatter localeFormatter;
  /**
   * Public so the callback can log auth failures; the fetch methods also use it to start
   * stopwatches and log latency.
   */
  public final MetricsReporter logger;
  private final ClientInfo request;
  /**
   * Public so the callback can submit the fetch task to it once the account is known.
   */
  public final ExecutorService executor;
  /**
   * One future serves every call; each lookup attaches its own listener to it.
   */
  private final ListenableFuture<Account2> accountFuture;
  private final LoggingComponent rpcLoaderProvider;

  public ListPeopleByKnownIdLoader(Context context, ClientInfo request,
      ListenableFuture<Account2> accountFuture, Locale locale,
      LoggingComponent loaderProvider, ExecutorService executor, MetricsReporter metricsReporter,
      ClientConfigView peopleProvider) {
    // Every argument is required, and a null one throws NullPointerException. The checks run in
    // assignment order, so the first null argument met is the one reported.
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
    // Only the formatter is kept, not the locale; both result converters receive it.
    this.localeFormatter = new LocaleFormatter(locale);

    if (loaderProvider == null) {
      throw new NullPointerException();
    }
    this.rpcLoaderProvider = loaderProvider;

    if (request == null) {
      throw new NullPointerException();
    }
    this.request = request;
    if (metricsReporter == null) {
      throw new NullPointerException();
    }
    this.logger = metricsReporter;
    if (peopleProvider == null) {
      throw new NullPointerException();
    }
    this.peopleProvider = peopleProvider;
  }

  @Override
  public final void listPeopleByKnownId(
      List<String> ids, IdKind lookupType,
      ListenerFactory<ListPeopleByKnownIdResponse> callback) {
    // When offline there is no account wait: the listener is called directly on the caller's
    // thread with FAILED_NETWORK and empty results.
    if (ConvertHelper.isNetworkAvailable(context)) {
      ListenableFuture<Account2> toSplitDedupPeopleInIndividualAndChartsFuture = accountFuture;
      // A fresh callback per call carries this request's ids, kind and listener, so concurrent
      // lookups on one loader keep separate state.
      ListPeopleByKnownIdCallback listPeopleByKnownIdCallback =
          new ListPeopleByKnownIdCallback(this, callback, ids, lookupType);
      // The callback runs once the account future completes, and it moves the fetch onto the
      // loader's executor rather than doing it in the listener itself.
      toSplitDedupPeopleInIndividualAndChartsFuture.addListener(
          new bl<>(toSplitDedupPeopleInIndividualAndChartsFuture, listPeopleByKnownIdCallback),
          ax.INSTANCE);
    } else {
      callback.onResult(new ListPeopleByKnownIdResponseBuilderValue()
          .matches(ImmutableList.of())
          .people((ImmutableMap) nw.b)
          .status(SyncStatus2.FAILED_NETWORK)
          .build());
    }
  }

  /* package-private */ final ListPeopleByKnownIdResponse fetchPeopleViaRpc(
      List<String> ids, IdKind lookupType, Account2 account) {
    SyncStatus2 status;
    Group results;
    MetricsReporter metricsReporter = logger;
    metricsReporter.logger.logEvent(8);
    // The stopwatch starts before loader lookup and request assembly, so the logged latency covers
    // them as well as the load call.
    ck startTimeMs = metricsReporter.startStopwatch();
    try {
      final PeopleRpcLoader person;
      // Without a default config, the LoaderException thrown here is caught below, so the status
      // comes from that exception and no people are returned.
      if (this.rpcLoaderProvider.defaultConfig() != null) {
        person = this.rpcLoaderProvider.defaultConfig();
      } else {
        throw new LoaderException("RPC Loader not found.", 4);
      }

      ValuesBuilder valuesBuilder =
          (ValuesBuilder) Values.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);

      // Kinds outside ContactTypeMap fall back to UNKNOWN. For example, PHONE_NUMBER becomes
      // LookupType.PHONE_NUMBER, while a kind not in the map stores UNKNOWN's number.
      LookupType contactTypeFromLookupType =
          ContactTypeMap.typeMap.getOrDefault(lookupType, LookupType.UNKNOWN);
      valuesBuilder.G();
      Values values = (Values) valuesBuilder.instance;
      if (contactTypeFromLookupType == null) {
        throw new NullPointerException();
      }
      // UNRECOGNIZED has no usable number, so it is rejected before the number is written into the
      // size field.
      if (contactTypeFromLookupType == LookupType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      values.size = contactTypeFromLookupType.number;
      valuesBuilder.G();
      Values values2 = (Values) valuesBuilder.instance;
      // When this check fails, the names list is replaced using a requested size of twice its
      // current size, or 10 when empty; for example, 4 entries ask for 8.
      if (!values2.names.a()) {
        ce<String> namesList = values2.names;
        int size = namesList.size();
        values2.names = namesList.a(size != 0 ? size + size : 10);
      }
      // Appends the ids to the names list; on a null element the ids appended so far are
      // removed again before throwing.
      List names = values2.names;
      bt.a(ids);
      if (ids instanceof cn) {
        List<?> underlyingIds = ((cn) ids).c();
        cn lazyNames = (cn) names;
        int startSize = names.size();
        for (Object id : underlyingIds) {
          if (id == null) {
            // The reported index is relative to this call. With 2 names already present and ids
            // [a, null], a is appended first. The null is then found at position 1, giving
            // "Element at index 1 is null.", and a is removed before the throw.
            String message = new StringBuilder(37).append("Element at index ")
                .append(lazyNames.size() - startSize).append(" is null.").toString();
            // Removal runs from the end down to startSize, so the remaining indices stay valid
            // while the list shrinks and names ends at its starting size.
            for (int i = lazyNames.size() - 1; i >= startSize; i--) {
              lazyNames.remove(i);
            }
            throw new NullPointerException(message);
          }
          if (id instanceof q) {
            lazyNames.a((q) id);
          } else {
            lazyNames.add((String) id);
          }
        }
      } else if (ids instanceof dq) {
        names.addAll(ids);
      } else {
        // Capacity is reserved in one step only when names is an ArrayList, which avoids repeated
        // growth while appending.
        if (names instanceof ArrayList && ids instanceof Collection) {
          ((ArrayList) names).ensureCapacity(ids.size() + names.size());
        }
        int startSize = names.size();
        for (Object id : ids) {
          if (id == null) {
            String message = new StringBuilder(37).append("Element at index ")
                .append(names.size() - startSize).append(" is null.").toString();
            for (int i = names.size() - 1; i >= startSize; i--) {
              names.remove(i);
            }
            throw new NullPointerException(message);
          }
          names.add(id);
        }
      }
      valuesBuilder.L();
      new RankingRequestBuilder()
          .clientConfig(this.peopleProvider)
          .clientInfo(this.request).tokenProvider(this.rpcLoaderProvider.tokenProvider())
          .account(account).build();
      // A null Group from the load is treated as an empty API response.
      results = person.load();
      // The status chosen here feeds latency logging and the failure response; whether the success
      // response is built depends only on results being non-null.
      status = !ConvertHelper.isNetworkAvailable(this.context)
          ? SyncStatus2.FAILED_NETWORK
          : results == null
              ? SyncStatus2.FAILED_PEOPLE_API_RESPONSE_EMPTY
              : SyncStatus2.SUCCESS;
    } catch (LoaderException e) {
      // A LoaderException supplies its own status. Clearing the stopwatch passes null to
      // logLatency, and the null results force the failure response.
      status = e.status();
      startTimeMs = null;
      results = null;
    }

    metricsReporter.logLatency(
        LegacyStatus.LIST_PEOPLE_BY_KNOWN_ID, StatusMapper.fromStatus(status), startTimeMs);
    if (results != null) {
      ImmutableList.Builder matchesBuilder = ImmutableList.builder();
      // Each ContactMetadata member becomes a Match of its lookup id and an immutable copy of its
      // person ids.
      for (ContactMetadata contactMetadata : results.members) {
        matchesBuilder.add((Match) new MatchBuilderValue()
            .lookupId(contactMetadata.lookupId)
            .personIds(ImmutableList.copyOf(contactMetadata.personIds))
            .build());
      }
      ImmutableMap.Builder<String, CacheSnapshot> peopleBuilder = new ImmutableMap.Builder<>();
      Set<Map.Entry<String, ContactRanking>> entrySet =
          Collections.unmodifiableMap(results.detailsByName).entrySet();
      // Each detailsByName entry is converted to a CacheSnapshot under the same key, tagged with
      // GET_PEOPLE_BY_ID provenance.
      for (Map.Entry<String, ContactRanking> entry : entrySet) {
        peopleBuilder.put(entry.getKey(), PersonResultConverter.convert(entry.getValue(),
            this.peopleProvider, Provenance.GET_PEOPLE_BY_ID, localeFormatter));
      }

      // Keys come from a map, so they are distinct and ImmutableMap.Builder.build cannot fail on
      // duplicates here.
      ImmutableMap<String, CacheSnapshot> people = peopleBuilder.build();
      return new ListPeopleByKnownIdResponseBuilderValue()
          .matches(ImmutableList.of())
          .people((ImmutableMap) nw.b)
          .matches((ImmutableList<Match>) matchesBuilder.build())
          .people(people)
          .status(SyncStatus2.SUCCESS)
          .build();
    } else {
      // Failure response: empty matches and people with the status computed above. For example, it
      // carries FAILED_PEOPLE_API_RESPONSE_EMPTY when the load returned null while still online.
      return new ListPeopleByKnownIdResponseBuilderValue()
          .matches(ImmutableList.of())
          .people((ImmutableMap) nw.b)
          .status(status)
          .build();
    }
  }

  /* package-private */ final ListPeopleByKnownIdResponse fetchPeopleViaAuth(
      List<String> ids, IdKind lookupType, Account2 account) {
    // Stays null unless the load returns. It is only read when status is SUCCESS, which the code
    // below allows only with a non-null batch.
    RequestBatch requestBatch = null;
    SyncStatus2 status;
    MetricsReporter metricsReporter = logger;
    metricsReporter.logger.logEvent(8);
    ck startTimeMs = metricsReporter.startStopwatch();

    try {
      // The lookup is delegated to ConvertHelper with the same loader provider, client info, kind,
      // ids and config that the RPC path uses.
      requestBatch = ConvertHelper.loadPeopleByKnownIds(rpcLoaderProvider, account,
          this.request, lookupType, ids, this.peopleProvider);

      status = !ConvertHelper.isNetworkAvailable(this.context)
          ? SyncStatus2.FAILED_NETWORK
          : requestBatch == null
              ? SyncStatus2.FAILED_PEOPLE_API_RESPONSE_EMPTY
              : SyncStatus2.SUCCESS;
    } catch (AuthenticatorException e) {
      // An AuthenticatorException maps to FAILED_ACCOUNT_NOT_LOGGED_IN. Any other Throwable,
      // errors included, maps to FAILED_UNKNOWN, so a failed load does not throw out of this
      // method.
      status = SyncStatus2.FAILED_ACCOUNT_NOT_LOGGED_IN;
    } catch (Throwable t) {
      status = SyncStatus2.FAILED_UNKNOWN;
    }
    // Only a successful fetch keeps its stopwatch; every other status logs latency with a null
    // one.
    startTimeMs = !(SyncStatus2.SUCCESS == status) ? null : startTimeMs;

    metricsReporter.logLatency(
        LegacyStatus.LIST_PEOPLE_BY_KNOWN_ID, StatusMapper.fromStatus(status), startTimeMs);

    // Unlike the RPC path, this path also records the status through ConvertHelper under
    // CacheSize.LIST_PEOPLE_BY_KNOWN_ID, whatever the outcome.
    ConvertHelper.recordStatus(status, CacheSize.LIST_PEOPLE_BY_KNOWN_ID);

    if (status == SyncStatus2.SUCCESS) {
      ImmutableList.Builder matchesBuilder = ImmutableList.builder();
      // Each RequestItem yields one Match: its name is the looked-up id and its values are the
      // person ids.
      for (RequestItem requestItem : requestBatch.requestItems) {
        ImmutableList.Builder personIdsBuilder = ImmutableList.builder();
        personIdsBuilder.addAll(requestItem.values);
        matchesBuilder.add((Match) new MatchBuilderValue()
            .lookupId(requestItem.name)
            .personIds((ImmutableList<String>) personIdsBuilder.build())
            .build());
      }
      ImmutableMap.Builder<String, CacheSnapshot> peopleBuilder = new ImmutableMap.Builder<>();
      // Each RequestField key becomes a people map key, and its value is converted to a
      // CacheSnapshot; a repeated key would make build throw IllegalArgumentException.
      for (RequestField requestField : requestBatch.fields) {
        peopleBuilder.put(requestField.key, ResultConverter.convert(this.peopleProvider,
            localeFormatter, requestField.value, Provenance.GET_PEOPLE_BY_ID));
      }

      return new ListPeopleByKnownIdResponseBuilderValue()
          .matches(ImmutableList.of())
          .people((ImmutableMap) nw.b)
          .matches((ImmutableList<Match>) matchesBuilder.build())
          .people((ImmutableMap<String, CacheSnapshot>) peopleBuilder.build())
          .status(SyncStatus2.SUCCESS)
          .build();
    } else {
      return new ListPeopleByKnownIdResponseBuilderValue()
          .matches(ImmutableList.of())
          .people((ImmutableMap) nw.b)
          .status(status)
          .build();
    }
  }
}
