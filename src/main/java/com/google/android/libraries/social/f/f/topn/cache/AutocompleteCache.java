/*
 * Serves people-autocomplete suggestions from an in-memory TopNCache, which is filled from a
 * persisted byte store and refreshed by a fast and a slow ResponseLoader. The constructor picks a
 * bucketed or unbucketed index from feature flags. It then either commits a not-logged-in state,
 * or loads the persisted state and, unless told to skip, starts a refresh. requestAsync hands each
 * lookup to CacheLookupTask on the executor, which reads the current state and calls back into
 * deliverResults and loadCache. refreshCache runs both loaders under one request id and joins
 * their outcomes through DualResultCollector, which passes one chosen result to the caller's
 * OnceResponder.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.ag.ew;
import com.google.android.libraries.performance.primes.dn;
import com.google.android.libraries.performance.primes.hd;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.autocomplete.affinity.CacheEntry;
import com.google.android.libraries.social.autocomplete.affinity.CacheEntryImpl;
import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.affinity.ConnectionState;
import com.google.android.libraries.social.affinity.CoverageLevel;
import com.google.android.libraries.social.affinity.CoverageState;
import com.google.android.libraries.social.affinity.Flag;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.autocomplete.affinity.LoginStatus;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.affinity.Refreshable;
import com.google.android.libraries.social.affinity.RefreshDataResponse;
import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.autocomplete.affinity.SearchModeBuilder;
import com.google.android.libraries.social.autocomplete.affinity.SuggestionField;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.affinity.WaitState;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.autocomplete.Component;
import com.google.android.libraries.social.autocomplete.ErrorKind;
import com.google.android.libraries.social.autocomplete.LogEvent;
import com.google.android.libraries.social.autocomplete.PipelineStage;
import com.google.android.libraries.social.autocomplete.convert.Candidate;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.android.libraries.social.autocomplete.convert.ByteStore;
import com.google.android.libraries.social.autocomplete.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.convert.MemoryCache;
import com.google.android.libraries.social.autocomplete.convert.SyncState;
import com.google.android.libraries.social.autocomplete.cache.locale.LocaleRanker;
import com.google.android.libraries.social.logging.LoggingComponent;
import com.google.android.libraries.social.pagecache.proto.CacheConfig;
import com.google.android.libraries.social.pagecache.proto.request.PageRequest;
import com.google.common.a.ck;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.c.gz;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.ch;
import com.google.common.util.a.cx;
import f.meta.RuntimeMarker;
import app.feature.flags.AutocompleteIndexFeature;
import app.feature.flags.AutocompleteIndexFeatureSupplier;
import app.feature.flags.GrpcLoaderFeature;
import app.feature.flags.GrpcLoaderFeatureSupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class AutocompleteCache implements SuggestionSource
{
	public final Context context;
	public final ClientConfigView featureFlags;
	public final ExecutorService executor;
	public final Locale locale;
	public final Account2 account;
	public final LoggingComponent connectivity;
	/**
	 * Holds the current CachedSuggestions; lookups await its refreshLatch before rereading state
	 * after a refresh.
	 */
	public final TopNCache cache;
	private final ByteStore store;
	public final MemoryCache loader;
	public final @RuntimeMarker Refreshable callback;
	public final MetricsReporter metrics;
	public final ClientInfo settings;
    /**
     * Persists cache state in the same store: getOrLoad supplies the startup state, cacheFileName
     * names the file getFilters reads, and loadCache invalidates it when the account is logged
     * out. It is created before the login check, so it exists on both constructor paths.
     */
    public final TopNCacheStore keys;
	/**
	 * Both loaders are set only in the constructor branch for a logged-in account with a non-null
	 * store; otherwise they stay null.
	 */
	private ResponseLoader fastRefresher;
	public ResponseLoader slowRefresher;

	static
	{
		AutocompleteCache.class.getSimpleName();
	}
	
	/**
	 * skipInitialLoad only suppresses the refresh at the end; a persisted state is still
	 * committed. A null store takes the same path as a logged-out account.
	 */
	public AutocompleteCache(Context context, ClientInfo settings, LoggingComponent connectivity,  ExecutorService executor, Account2 account, ClientConfigView featureFlags, Locale locale, @RuntimeMarker ByteStore store, MemoryCache loader, @RuntimeMarker Refreshable callback, MetricsReporter metrics, boolean skipInitialLoad)
	{
		super();
		this.context = context;
		this.featureFlags = featureFlags;
		this.executor = executor;
		ch.a(executor);
		this.locale = locale;
		this.account = account;
		this.connectivity = connectivity;
		
		final BucketIndexFactory bucketIndex;
		
    	// Either the index feature or the TOPN_ENABLED experiment bit turns on the locale-aware
    	// bucketed index; with both off, a single unbucketed index is used.
    	if (((AutocompleteIndexFeature) AutocompleteIndexFeatureSupplier.INSTANCE.get()).isEnabled() ||
    		featureFlags.getExperimentConfig().flags.bits.get(Flag.TOPN_ENABLED.index))
    	{
    		bucketIndex = BucketIndexFactory.create(new LocaleRanker(locale), metrics, new LocaleComparator(locale));
    	}
    	else 
    	{
    		bucketIndex = BucketIndexFactory.createUnbucketed();    		
        }
		
		this.cache = new TopNCache(bucketIndex);
		this.store = store;
		this.loader = loader;
		this.callback = callback;
		this.metrics = metrics;
		this.settings = settings;
		
		this.keys = new TopNCacheStore(store, context, locale, featureFlags);

		// Without a logged-in account or a store, the cache only records the not-logged-in state.
		if (account.getLoginStatus() != LoginStatus.SUCCESS_LOGGED_IN || store == null) 
		{
	        Object[] logArgs = {account.getAccountName()};
			this.cache.commit(
					new CachedSuggestionsBuilder()
					.reset()
					.setStatus(SyncStatus2.FAILED_ACCOUNT_NOT_LOGGED_IN)
					.setRequestId((UUID) null)
					.build(), 
					false, 
					null);			
		}
		else
		{
			// Two loaders, one with a short and one with a long timeout.
			fastRefresher = new ResponseLoader(AutocompleteCache.this, 10);
			slowRefresher = new ResponseLoader(AutocompleteCache.this, 500);

			// Try to load the persisted cache.
			CachedSuggestions cacheState = keys.getOrLoad();
			
			// A state whose isPersistent() is true is not committed or announced here; getConfig
			// and CacheLookupTask likewise treat such a state as holding no usable results.
			if (!cacheState.isPersistent()) 
			{
				this.cache.commit(cacheState, false, null);
				// These run after the commit, so anything they read from the cache already sees
				// the loaded state.
				this.loader.load();	
				if (this.callback != null) this.callback.refresh();
			}

			// Unless the caller has asked us to skip initial load, kick off a load.
			if (!skipInitialLoad)
			{
				// isManual is false here, unlike in loadCache, and NOOP discards the outcome
				// because no caller waits on this startup refresh.
				this.refreshCache(false, OnceResponder.NOOP);
			}
		}
	}
	
	/**
	 * Starts the fast and the slow load and routes each outcome through an UpdateCallback into one
	 * slot of a DualResultCollector. The collector's onBothReady then gives callback the fast
	 * result if its status is SUCCESS, else the slow one. callback fires at most once, through its
	 * done flag.
	 */
	private void refreshCache(boolean isManual, OnceResponder callback)
	{
		
		DualResultCollector combiner = new DualResultCollector(callback);
		
		// The 'not ready' latch is reset if it already hit zero.
		CountDownLatch cacheState = cache.refreshLatch.get();
		// A fresh latch of count one makes lookups that arrive during this refresh wait for it.
		// compareAndSet leaves the latch in place if another refresh already swapped it, so
		// overlapping refreshes share one latch.
		if (cacheState.getCount() == 0) cache.refreshLatch.compareAndSet(cacheState, new CountDownLatch(1));

		// Both loads share one request id.
		UUID next = UUID.randomUUID();
		
		// Kick off two loads.
		cc<RefreshResult> fastFetch = fastRefresher.fetch(isManual, next);
		OnceResponder primary = combiner.primary;
		if (dn.b == dn.a && dn.d) dn.d = false;
		hd span = dn.b.c.e();
		// The fast load fills the primary slot; the slow load below mirrors this with the
		// secondary slot.
		UpdateCallback callback1 = new UpdateCallback(span, primary);
		ax directExecutor = ax.INSTANCE;
		bl<RefreshResult> getResult = new bl<>(fastFetch, callback1);
		fastFetch.a(getResult, directExecutor);
		
		cc<RefreshResult> slowFetch = slowRefresher.fetch(isManual, next);
		OnceResponder secondary = combiner.secondary;
		if (dn.b == dn.a && dn.d) dn.d = false;
		hd span1 = dn.b.c.e();
		UpdateCallback callback2 = new UpdateCallback(span1, secondary);
		ax directExecutor1 = ax.INSTANCE;
		bl<RefreshResult> getSlowResult = new bl<>(slowFetch, callback2);
		slowFetch.a(getSlowResult, directExecutor1);
	}

	/**
	 * Looks up entryText in the given state's index and sends exactly one SuggestionResponse to
	 * callback. A non-null status overrides the state's own; null falls back to
	 * cacheState.getStatus().
	 */
	void deliverResults(CachedSuggestions cacheState, String entryText, boolean isConnected, ListenerFactory<SuggestionResponse> callback, @RuntimeMarker SyncStatus2 status, ck timer)
	{
		if (!isConnected) 
		{
			metrics.logger.log(LogEvent.NO_WAIT_FOR_CACHE.code, (Integer) null);
		}
		else 
		{
			// The stopwatch reading is taken as nanoseconds and logged in microseconds, e.g.
			// 2,500,000 ns becomes 2,500.
			metrics.logger.log(PipelineStage.WAITING_FOR_CACHE_READY.code, TimeUnit.MICROSECONDS.convert(timer.b(), TimeUnit.NANOSECONDS));
		}
		
        en<CacheSnapshot> matches = cacheState.index.lookup(entryText); 
        
        Object[] logArgs = {matches.size(), cacheState.getResults().size(), cacheState.getCacheSize()};

        
        status = status != null ? status : cacheState.getStatus();
        
        // Coverage maps BIG_CACHE to FULL, SMALL_CACHE to PARTIAL and any other size to EMPTY. For
        // connection, FAILED_NETWORK gives NOT_CONNECTED whether or not isConnected is set. Any
        // other status gives CONNECTED when connected and NOT_ATTEMPTED when not.
        callback.deliver(SuggestionResponse.builder()
            .setSource(cacheState.getRequest())
            .setTargets(cacheState.getTargets())
            .setResults(matches)
            .setStatus(status)
            .setElapsedMillis(cache.loading.get() ? Long.valueOf(cacheState.getCreatedAtMillis()) : null)
            .setMode(new SearchModeBuilder().setCoverage(CoverageState.FULL).setConnection(ConnectionState.CONNECTED).setWait(WaitState.DID_NOT_WAIT_FOR_RESULTS)
            		.setCoverage(cacheState.getCacheSize() == CacheSize.BIG_CACHE ? CoverageState.FULL : cacheState.getCacheSize() == CacheSize.SMALL_CACHE ? CoverageState.PARTIAL : CoverageState.EMPTY)
            		.setWait(isConnected ? WaitState.WAITED_FOR_RESULTS : WaitState.DID_NOT_WAIT_FOR_RESULTS)
            		.setConnection(isConnected || SyncStatus2.FAILED_NETWORK == status ? status == SyncStatus2.FAILED_NETWORK ? ConnectionState.NOT_CONNECTED : ConnectionState.CONNECTED : ConnectionState.NOT_ATTEMPTED)
            		.build())
            .setComplete(cacheState.isPartial())
            .build());			
	}
	
	/**
	 * Returns at once; the lookup and the delivery to callback happen later on executor.
	 */
	@Override
	public void requestAsync(String entryText, SyncState request, ListenerFactory<SuggestionResponse> callback)
	{
		executor.submit(new CacheLookupTask(AutocompleteCache.this, request, entryText, callback));
	}
	
	/**
	 * Delivers an empty result list with an EMPTY source and the given failure status, so a failed
	 * lookup still answers its callback.
	 */
	static void reportError(MetricsReporter metrics, ListenerFactory<SuggestionResponse> callback, ErrorKind errorCode, SyncStatus2 status)
	{
		metrics.logger.log(Component.TOPN.code, errorCode.code);
        callback.deliver(SuggestionResponse.builder()
                .setStatus(status)
                .setSource(ScoreSnapshot.EMPTY)
                .setResults(en.c())
                .build());
	}
	
	/**
	 * A null or persistent state reports EMPTY, SMALL_CACHE reports PARTIAL, and any other size
	 * reports FULL. This differs from deliverResults, which maps sizes other than BIG_CACHE and
	 * SMALL_CACHE to EMPTY.
	 */
	@Override
	public CoverageLevel getConfig() 
	{
		CachedSuggestions state = cache.currentState();			
		return state != null && !state.isPersistent() ? state.getCacheSize() == CacheSize.SMALL_CACHE ? CoverageLevel.PARTIAL : CoverageLevel.FULL : CoverageLevel.EMPTY; 
	}

	/**
	 * When the current state is persistent or not fresh, a manual reload is started but not
	 * awaited, so the fields come from whatever state is current when they are read. Any exception
	 * from that check is rethrown as an AssertionError.
	 */
	@Override
	public en<SuggestionField> getFieldsFor(Candidate candidate) 
	{
		try
		{
			CachedSuggestions cacheState = cache.currentState();			
			
			if (cacheState.isPersistent() || !cacheState.isFresh()) 
			{		
				loadCache();
			}
			else if (cacheState != null)
			{
				new bz<>(cacheState);
			}
		}
		catch (Exception e)
		{
			throw new AssertionError(e);
		}
		
		CachedSuggestions cacheState = cache.currentState();
		return !cacheState.getFieldsByName().p() ? ((gb) cacheState.getFieldsByName().a(candidate.getFieldKey())).f() : null;		
	}
    
    /**
     * ResolvingListener passes the cache's current state to the returned object once the refresh
     * reports. When the account is logged out, persisted data is invalidated and the responder
     * gets FAILED_ACCOUNT_NOT_LOGGED_IN directly, so ResolvingListener runs at once and no load
     * starts.
     */
    final cc<CachedSuggestions> loadCache() 
    {
		cx<CachedSuggestions> future = new cx<CachedSuggestions>();
		ResolvingListener responder = new ResolvingListener(this, future);
		OnceResponder callbackRef = new OnceResponder(responder);
		
		if (account.getLoginStatus() != LoginStatus.SUCCESS_LOGGED_IN)
		{
			this.keys.invalidate();
			
			RefreshDataResponse result = new RefreshDataResponse(SyncStatus2.FAILED_ACCOUNT_NOT_LOGGED_IN);
			
		    // The compareAndSet guard makes each OnceResponder fire at most once;
		    // DualResultCollector and UpdateCallback use the same guard.
		    if (callbackRef.done.compareAndSet(false, true)) 
		    {
		    	callbackRef.callback.onResult(result);
		    }					
		}
		else 
		{
			refreshCache(true, callbackRef);			
		}	
		
		return future;
	}
    
	@Override
	public @RuntimeMarker CacheSnapshot findBucket(PersonId id) 
	{
		return (CacheSnapshot) cache.currentState().getResultsByKey().get(id);
	}	
	
	/**
	 * Counts the results in the current state; it is not a configured limit.
	 */
	@Override
	public int getMaxResults() 
	{
		try
		{
			// Keeps the InterruptedException handler below legal.
			if (false) throw (InterruptedException) null;
			return cache.currentState().getResults().size();
		}
		catch (InterruptedException e)
		{
			metrics.logger.log(Component.TOPN.code, ErrorKind.INTERRUPTED.code);
			return 0;
		}
	}

	/**
	 * On executor, looks up entryText as an exact key in the current state's by-name results and
	 * rebuilds each match through ValueExtractor into a new list. A missing key gives an empty
	 * list.
	 */
	@Override
	public cc<en<Cluster>> fetchAsync(final String entryText) 
	{
		return ch.a(executor).a(new Callable<en<Cluster>>()
		{
			@Override
			public en<Cluster> call() 
			{
				ev<String, CacheSnapshot> cacheSnapshots = null;
				try
				{
					// Keeps the InterruptedException handler below legal.
					if (false) throw (InterruptedException) null;
					cacheSnapshots = cache.currentState().getResultsByName();
				}
				catch (InterruptedException e)
				{
					metrics.logger.log(Component.TOPN.code, ErrorKind.INTERRUPTED.code);
					return en.c();
				}				
				
				if (!cacheSnapshots.containsKey(entryText)) return en.c();
				
				com.google.common.a.ao converter = ValueExtractor.INSTANCE;
		    	
		    	en<CacheSnapshot> iterable = cacheSnapshots.get(entryText).n();
		    	cr collection = (Object) iterable instanceof cr ? (cr) (Object) iterable : new cs(iterable, iterable);
				Iterable delegate = (Iterable) collection.a.a(collection);
				if (delegate == null) throw new NullPointerException();
				if (converter == null) throw new NullPointerException();
				cr transformedCollection = (cr) new gz(delegate, converter);
				
				return en.a((Iterable) transformedCollection.a.a(transformedCollection));
			}
		});		
	}
	
	@Override
	public List<CacheEntry> getFilters()
	{
		List<CacheEntry> files = new ArrayList<>();
		String file = keys.cacheFileName();
		files.addAll(buildEntries(file));
		return files;
	}

	/**
	 * Selects the format buildEntries parses: true when the gRPC loader feature or the
	 * TOPN_LIST_RANKED bit is on.
	 */
	final boolean isEnabled() 
	{
		return ((GrpcLoaderFeature) GrpcLoaderFeatureSupplier.INSTANCE.get()).useGrpcForListRankedTargets() ||
				this.featureFlags.getExperimentConfig().flags.bits.get(Flag.TOPN_LIST_RANKED.index);
	}

	/**
	 * Always returns two entries for file: its raw bytes, and the millisecond value read from them
	 * as a string. That value is expiryMillis of a CacheConfig when isEnabled(), else
	 * PageRequest's timestampMs. It stays 0 when data is null or parsing ends in the caught
	 * exception, e.g. a missing file gives (file, null, null) and (file, null, "0").
	 */
	private List<CacheEntry> buildEntries(String file)
	{
		byte[] data = this.store.get(file);
		
		long cardDirtyAt = 0;
		if (data != null)
		{			
			if (isEnabled())
			{
				try
				{
					bk message = bk.a(CacheConfig.DEFAULT_INSTANCE, data);
					// Rejects a parsed message whose required fields are missing.
					verify:
					{
						if (message != null)
						{
							boolean memoize = true;
							byte initialized = (Byte) message.a(com.google.ag.br.c, null);
							if (initialized != 1)
							{
								if (initialized != 0)
								{
									boolean isInitialized = ds.a.a(message.getClass()).d(message);
									if (memoize)
									{
										message.a(com.google.ag.br.g, !isInitialized ? null : message);
									}
									if (isInitialized)
									{
										break verify;
									}
								}
								ew uninitialized = new ew();
								throw new cf(uninitialized.getMessage());
							}
						}
					}
					cardDirtyAt = ((CacheConfig) message).expiryMillis;
				}
				catch (cf e)
				{
				}
			}
			else
			{
				try
				{
					// Keeps the parse-failure handler below legal.
					if (false) throw (com.google.ag.b.i_2) null;
					PageRequest pageRequest = com.google.ag.b.j_2.a(new PageRequest(), data, 0, data.length);
					cardDirtyAt = pageRequest != null ? pageRequest.timestampMs.longValue() : 0;
				}
				catch (com.google.ag.b.i_2 parseFailure)
				{
				}
			}
		}
		
		List<CacheEntry> results = new ArrayList<>();
		results.add(new CacheEntryImpl(file, data, null));
		results.add(new CacheEntryImpl(file, null, String.valueOf(cardDirtyAt)));
		return results;
	}

}
