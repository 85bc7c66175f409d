/*
 * Takes the outcome of one ResponseLoader fetch and passes its span on with a success or failure
 * name. It then hands a response to its OnceResponder slot behind the done guard, so only the
 * first outcome counts.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.performance.primes.dn;
import com.google.android.libraries.performance.primes.hd;
import com.google.android.libraries.performance.primes.he;
import com.google.android.libraries.social.affinity.RefreshDataResponse;
import com.google.android.libraries.social.autocomplete.affinity.RefreshResponse;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.common.util.a.bj;

final class UpdateCallback implements bj
{
	private final hd span;
	private final OnceResponder ref;

	UpdateCallback(hd span, OnceResponder ref)
	{
		this.span = span;
		this.ref = ref;
	}

	/**
	 * The error itself is dropped and the slot only sees FAILED_UNKNOWN, so a failed fast load
	 * makes DualResultCollector fall back to the slow result.
	 */
	@Override
	public void a(Throwable error) 
	{
		if (dn.b == dn.a && dn.d) dn.d = false;
		dn primes = dn.b;
		primes.c.a(span, "PeopleAutocomplete.TopN.Cache.Updated.Failed", false, he.a);
		OnceResponder future = this.ref;
		RefreshDataResponse result = new RefreshDataResponse(SyncStatus2.FAILED_UNKNOWN);
		
	    if (future.done.compareAndSet(false, true)) 
	    {
	    	future.callback.onResult(result);
	    }			
	}
	/**
	 * A success forwards the RefreshResult's response unchanged, whatever its status.
	 */
	@Override
	public void a_(Object value) 
	{
		RefreshResult result = (RefreshResult) value;
		if (dn.b == dn.a && dn.d) dn.d = false;
		dn primes = dn.b;
		primes.c.a(span, "PeopleAutocomplete.TopN.Cache.Updated.Successfully", false, he.a);
		OnceResponder future = this.ref;
		RefreshResponse result1 = result.getResponse();
		
	    if (future.done.compareAndSet(false, true)) 
	    {
	    	future.callback.onResult(result1);
	    }	
	}
}
