/*
 * Loads autocomplete people results for a query in several hops. loadPeople attaches an
 * AccountDataCallback to the shared account value, the callback schedules a LoadTask on executor,
 * and LoadTask calls one of the two fetch methods here. Each fetch method performs a remote call,
 * maps the outcome to a SyncStatus2, records request and latency metrics in clientMetrics, and
 * converts the response into a LivePeopleApiResult. executor and clientMetrics are public so the
 * callback can reach them. Both fetch paths pass their stopwatch to logLatency only on SUCCESS and
 * pass null otherwise.
 */
package com.google.android.libraries.social.livepeopleapi;

import android.accounts.AuthenticatorException;
import android.content.Context;

import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.people.autocomplete.RequestType;
import com.google.android.libraries.social.people.autocomplete.ResultStatusConverter;
import com.google.android.libraries.social.logging.LoggingComponent;
import com.google.android.libraries.social.contactranking.ContactOptions;
import com.google.android.libraries.social.people.logging.contactranking.ResultConverter;
import com.google.android.libraries.social.people.logging.contactranking.RpcException;
import com.google.android.libraries.social.people.logging.contactranking.RpcLoader;
import com.google.android.libraries.social.people.logging.contactranking.RpcRequest;
import com.google.android.libraries.social.people.logging.contactranking.RpcRequestBuilder;
import com.google.android.libraries.social.people.logging.contactranking.RpcRequestHelper;
import com.google.android.libraries.social.people.logging.contactranking.RpcResponse;
import com.google.android.libraries.social.people.logging.contactranking.RpcSource;
import com.google.android.libraries.social.people.provider.convert.AutocompleteUtils;
import com.google.android.libraries.social.autocomplete.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.people.provider.convert.EntryConverter;
import com.google.android.libraries.social.people.provider.convert.LocaleHelper;
import com.google.android.libraries.social.autocomplete.convert.Provenance;
import com.google.common.a.bf;
import com.google.common.a.ck;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.people.lookup.service.proto.api.entries.LookupResponse;
import com.google.am.b.a.a.a.entries.RequestEntry;
import com.google.people.lookup.service.proto.api.entries.ResponseMetadata;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class LivePeopleApiLoader extends PeopleApiLoader {
    /**
     * The same account value is reused by every loadPeople call, and each call attaches its own
     * callback to it.
     */
    private final cc<Account2> accountDataFuture;
    private final ClientInfo accountStore;
    private final Context context;
    public final ExecutorService executor;
    public final MetricsReporter clientMetrics;
    private final LocaleHelper localeHelper;
    private final LoggingComponent rpcLoaderProvider;

    static {
        LivePeopleApiLoader.class.getSimpleName();
    }

    /**
     * Each of the seven arguments is null-checked in turn, so a missing one fails construction
     * with NullPointerException. locale is wrapped once in the LocaleHelper that both conversion
     * paths use.
     */
    public LivePeopleApiLoader(final Context context, final ClientInfo clientInfo, final cc<Account2> listenableFuture, final Locale locale, final LoggingComponent loggingComponent, final ExecutorService executorService, final MetricsReporter clientMetrics) {
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        if (listenableFuture == null) {
            throw new NullPointerException();
        }
        this.accountDataFuture = listenableFuture;
        if (executorService == null) {
            throw new NullPointerException();
        }
        this.executor = executorService;
        if (locale == null) {
            throw new NullPointerException();
        }
        this.localeHelper = new LocaleHelper(locale);
        if (loggingComponent == null) {
            throw new NullPointerException();
        }
        this.rpcLoaderProvider = loggingComponent;
        if (clientInfo == null) {
            throw new NullPointerException();
        }
        this.accountStore = clientInfo;
        if (clientMetrics == null) {
            throw new NullPointerException();
        }
        this.clientMetrics = clientMetrics;
    }

    @Override
    public final void loadPeople(final AffinityOptions affinityOptions, final ListenerFactory<LivePeopleApiResult> listenerFactory, final String s) {
        final cc<Account2> distributedExecution = this.accountDataFuture;
        // The callback captures this loader, the listener, the options and the query. Registration
        // returns at once, and the listener is reached later through AccountDataCallback.
        final bl<?> listener = new bl<>(distributedExecution, new AccountDataCallback(this, listenerFactory, affinityOptions, s));
        final ax executor = ax.INSTANCE;
        distributedExecution.a(listener, executor);
    }

    /**
     * RPC path. It fills an RpcRequest with the query and the options' account id, calls the
     * default RpcLoader, and converts each RpcSource. Only RpcException is caught here. Any other
     * exception, such as the NullPointerException thrown for a null query or account id,
     * propagates out to LoadTask.
     */
    final LivePeopleApiResult fetchPeopleApiResult(final String s, final AffinityOptions affinityOptions, final Account2 accountData) {
        ck stopwatch = null;
        RpcResponse response = null;
        // The same classification is logged as a request and reused as the latency key, so both
        // metrics agree for one call.
        final int requestType = (bf.a(s)) ? RequestType.EMPTY_QUERY : RequestType.NON_EMPTY_QUERY;
        this.clientMetrics.logger.logRequest(requestType);
        // The stopwatch starts before the call. It is handed to logLatency only on SUCCESS, so
        // failures log latency with null.
        final ck startStopwatch = this.clientMetrics.startStopwatch();
        SyncStatus2 status;
        try {
            if (this.rpcLoaderProvider.defaultConfig() == null) {
                // A missing loader is reported as RpcException code 4, and the catch below turns
                // it into that exception's error status.
                throw new RpcException("RPC Loader not found.", 4);
            }
            final RpcLoader defaultConfig = this.rpcLoaderProvider.defaultConfig();
            final RpcRequestBuilder rpcRequestBuilder = (RpcRequestBuilder) RpcRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            rpcRequestBuilder.G();
            if (s == null) {
                throw new NullPointerException();
            }
            ((RpcRequest) rpcRequestBuilder.b_3).query = s;
            final String accountId = affinityOptions.getAffinityStrategy().accountId;
            rpcRequestBuilder.G();
            if (accountId == null) {
                throw new NullPointerException();
            }
            ((RpcRequest) rpcRequestBuilder.b_3).accountId = accountId;
            rpcRequestBuilder.L();
            new RpcRequestHelper().withOptions(affinityOptions).withAccountStore(this.accountStore).withTokenProvider(this.rpcLoaderProvider.tokenProvider()).withAccount(accountData).build();
            response = defaultConfig.call();
            // The network check runs after the call. An offline device therefore reports
            // FAILED_NETWORK even if a response arrived, and this status wins over an empty
            // response.
            if (!AutocompleteUtils.isNetworkAvailable(this.context)) {
                status = SyncStatus2.FAILED_NETWORK;
            } else if (response == null) {
                status = SyncStatus2.FAILED_PEOPLE_API_RESPONSE_EMPTY;
            } else {
                status = SyncStatus2.SUCCESS;
                stopwatch = startStopwatch;
            }
        }
        catch (RpcException ex) {
            status = ex.getErrorStatus();
        }
        this.clientMetrics.logLatency(requestType, ResultStatusConverter.toCode(status), stopwatch);
        LivePeopleApiResult result;
        if (status == SyncStatus2.SUCCESS) {
            final LivePeopleApiResultBuilder livePeopleApiResultBuilder = LivePeopleApiResult.newBuilder().setStatus(status);
            final eh itemsBuilder = en.g();
            // response is non-null here, because SUCCESS is set only in the branch where response
            // != null.
            final Iterator<RpcSource> iterator = response.sources.iterator();
            while (iterator.hasNext()) {
                final CacheSnapshot convertSource = ResultConverter.convertSource(iterator.next(), affinityOptions, Provenance.PEOPLE_API, this.localeHelper);
                // Sources that convert to null are dropped, so items can be shorter than
                // response.sources. The remaining entries keep their order.
                if (convertSource != null) {
                    itemsBuilder.b(convertSource);
                }
            }
            final LivePeopleApiResultBuilder withItems = livePeopleApiResultBuilder.setItems((en<CacheSnapshot>) itemsBuilder.a());
            final ContactOptions options = response.options;
            // When the response has no options, ContactOptions.DEFAULT_OPTIONS is used, and its
            // enabled flag becomes containsPartialResults.
            result = withItems.setContainsPartialResults((options == null ? ContactOptions.DEFAULT_OPTIONS : options).enabled).build();
        }
        else {
            // Failed results carry only the status, because newBuilder already supplies empty
            // items and a false partial flag.
            result = LivePeopleApiResult.newBuilder().setStatus(status).build();
        }
        return result;
    }

    /**
     * Lookup path, which returns a LookupResponse through AutocompleteUtils.fetchLivePeopleApi.
     * AuthenticatorException maps to FAILED_ACCOUNT_NOT_LOGGED_IN and any other Throwable maps to
     * FAILED_UNKNOWN. Unlike the RPC path, no exception escapes this method.
     */
    final LivePeopleApiResult fetchLivePeopleApiResult(final String s, final AffinityOptions affinityOptions, final Account2 accountData) {
        final int requestType = (bf.a(s)) ? RequestType.EMPTY_QUERY : RequestType.NON_EMPTY_QUERY;
        this.clientMetrics.logger.logRequest(requestType);
        final ck startStopwatch = this.clientMetrics.startStopwatch();
        ck stopwatch = null;
        Object fetchLivePeopleApi = null;
        SyncStatus2 status;
        try {
            // keeps the AuthenticatorException handler below reachable
            if (false) {
                throw (AuthenticatorException) null;
            }
            fetchLivePeopleApi = AutocompleteUtils.fetchLivePeopleApi(this.rpcLoaderProvider, accountData, affinityOptions.getAffinityStrategy(), this.accountStore, s);
            // The same precedence applies as in the RPC path: the network check comes first, then
            // the empty-response check.
            if (!AutocompleteUtils.isNetworkAvailable(this.context)) {
                status = SyncStatus2.FAILED_NETWORK;
            }
            else if (fetchLivePeopleApi == null) {
                status = SyncStatus2.FAILED_PEOPLE_API_RESPONSE_EMPTY;
            }
            else {
                status = SyncStatus2.SUCCESS;
                stopwatch = startStopwatch;
            }
        }
        catch (AuthenticatorException ex) {
            status = SyncStatus2.FAILED_ACCOUNT_NOT_LOGGED_IN;
        }
        catch (Throwable t) {
            status = SyncStatus2.FAILED_UNKNOWN;
        }
        this.clientMetrics.logLatency(requestType, ResultStatusConverter.toCode(status), stopwatch);
        // This path also logs the status under CacheSize.LIVE_PEOPLE_API, on top of the latency
        // metric.
        AutocompleteUtils.logStatus(status, CacheSize.LIVE_PEOPLE_API);
        final LivePeopleApiResultBuilder livePeopleApiResultBuilder = LivePeopleApiResult.newBuilder();
        final eh builder = en.g();
        en<CacheSnapshot> empty;
        // Items are built whenever a response exists, whatever the status. For example, an offline
        // device that still got a response yields FAILED_NETWORK together with the converted
        // entries.
        if (fetchLivePeopleApi == null) {
            empty = en.c();
        }
        else {
            final Iterator<RequestEntry> iterator = ((LookupResponse) fetchLivePeopleApi).entries.iterator();
            while (iterator.hasNext()) {
                final RequestEntry requestEntry = iterator.next();
                // Only PERSON entries (from primaryInfo) and GOOGLE_GROUP entries (from
                // secondaryInfo) are converted. Entries with any other label are skipped.
                if (requestEntry.label.equals("PERSON")) {
                    builder.b(EntryConverter.convertRequest(affinityOptions, this.localeHelper, requestEntry.primaryInfo, Provenance.PEOPLE_API));
                }
                else {
                    if (!requestEntry.label.equals("GOOGLE_GROUP")) {
                        continue;
                    }
                    builder.b(EntryConverter.convertRequest(affinityOptions, this.localeHelper, requestEntry.secondaryInfo, Provenance.PEOPLE_API));
                }
            }
            empty = (en<CacheSnapshot>) builder.a();
        }
        boolean value;
        // The partial flag is true only when the response, its metadata and containsPartialResults
        // are all present and the last is true. Any missing link yields false.
        if (fetchLivePeopleApi != null) {
            final ResponseMetadata metadata = ((LookupResponse) fetchLivePeopleApi).metadata;
            if (metadata != null) {
                final Boolean containsPartialResults = metadata.containsPartialResults;
                value = containsPartialResults != null ? containsPartialResults.booleanValue() : false;
            }
            else {
                value = false;
            }
        }
        else {
            value = false;
        }
        return livePeopleApiResultBuilder.setItems(empty).setStatus(status).setContainsPartialResults(value).build();
    }
}
