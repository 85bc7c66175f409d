/*
 * Runs one lookup on the executor. It reads the current cache state and answers from it at once
 * when that state is present and not stale. Otherwise it starts a reload and waits as the
 * requested coverage mode dictates before calling deliverResults. InterruptedException,
 * TimeoutException and any other Throwable each become an error response through reportError.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.CoverageLevel;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.ErrorKind;
import com.google.android.libraries.social.autocomplete.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.convert.SyncState;
import com.google.android.libraries.social.autocomplete.cache.convert.NetworkUtils;
import com.google.common.a.ck;
import com.google.common.util.a.cc;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class CacheLookupTask implements Runnable 
{
	private final AutocompleteCache cache;
	private final SyncState request;
	private final String key;
	private final ListenerFactory callback;

	@Override
	public final void run()
	{
		SyncStatus2 status = null;
		AutocompleteCache cache = this.cache;
		SyncState request = this.request;
		String entryText = this.key;
		ListenerFactory callback = this.callback;
		try 
		{
			CachedSuggestions cacheState = cache.cache.currentState();
        	
        		boolean isConnected = NetworkUtils.isConnected(cache.context);
        		if (!isConnected) status = SyncStatus2.FAILED_NETWORK;
        	
        	// Timers.
        	ck timer = cache.metrics.startStopwatch();
        	
        	// A present cache that is not stale answers right away.
        	if (!cacheState.isPersistent() 
        			&& (cacheState.getStaleAfterMillis() < 0 || System.currentTimeMillis() - cacheState.getCreatedAtMillis() < cacheState.getStaleAfterMillis()))
        	{
        		// Reaching here means the state is not stale: a negative stale limit never
        		// expires, and otherwise the age must be under the limit, e.g. 30000 ms old
        		// against 60000 passes but 90000 does not. A state that is not fresh still gets a
        		// reload, without waiting for it.
        		if (!cacheState.isFresh())
        		{
        			cache.loadCache();
        		}
        		
				// A small cache cannot satisfy a FULL request, so the slow loader is waited on and
				// the state is reread.
				if (cacheState.getCacheSize() == CacheSize.SMALL_CACHE && request.getMode() == CoverageLevel.FULL)
				{
					cache.slowRefresher.waitForLoad(TimeUnit.MILLISECONDS);
					cache.deliverResults(cache.cache.currentState(), entryText, isConnected, callback, status, timer);
					return;
				}
				
				// Passes false and null, so the response says it did not wait and carries the
				// state's own status.
				cache.deliverResults(cacheState, entryText, false, callback, null, timer);
    			return;
        	}
        	
            // A stale or persistent state starts a reload before the mode is examined.
            cc<CachedSuggestions> future = cache.loadCache();
    			           	
            // Cases are the ordinals of the requested coverage level.
            switch (request.getMode().ordinal())
            {
            case 0:
           	{
           		// Answers from the old state with SUCCESS, without waiting for the reload.
           		cache.deliverResults(cacheState, entryText, false, callback, SyncStatus2.SUCCESS, timer);
       			break;
           	}
            case 1:
            {
            	// Only when online does it wait for the refresh latch; offline it answers from the
            	// old state with FAILED_NETWORK.
            	if (isConnected)
            	{
            		TopNCache topNCache = cache.cache;
            		topNCache.refreshLatch.get().await();
            		cacheState = topNCache.currentState();
            	}
            	
       			cache.deliverResults(cacheState, entryText, isConnected, callback, status, timer);
            	break;
            }
            case 2:
            {
       			cache.deliverResults(future.get(), entryText, isConnected, callback, status, timer);
       			break;
            }
            // Any other ordinal delivers nothing.
            default:
            	break;
            }
    	}
    	catch (InterruptedException e) 
    	{
    		AutocompleteCache.reportError(cache.metrics, callback, ErrorKind.INTERRUPTED, SyncStatus2.FAILED_INTERRUPTED);
    	}
    	catch (TimeoutException e) 
    	{
    		AutocompleteCache.reportError(cache.metrics, callback, ErrorKind.TIMEOUT, SyncStatus2.FAILED_TIMEOUT);
    	}
    	catch (Throwable e) 
    	{
    		AutocompleteCache.reportError(cache.metrics, callback, ErrorKind.UNCAUGHT_EXCEPTION, SyncStatus2.FAILED_UNKNOWN);
    	}
	}
	CacheLookupTask(AutocompleteCache autocompleteCache, SyncState syncState, String entryText2, ListenerFactory listenerFactory)
	{
		super();
		this.cache = autocompleteCache;
		this.request = syncState;
		this.key = entryText2;
		this.callback = listenerFactory;
	}
	
    
}
