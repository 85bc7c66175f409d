/*
 * Ignores the RefreshResponse and passes the cache's current state to the object loadCache
 * returned, so even a failed refresh hands it whatever state is current.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.RefreshResponse;
import com.google.android.libraries.social.autocomplete.affinity.ResponseCallback;
import com.google.common.util.a.cx;

final class ResolvingListener extends ResponseCallback
{
	private final AutocompleteCache owner;
	private final cx future;

	ResolvingListener(AutocompleteCache autocompleteCache, cx future)
	{
		super();
		this.owner = autocompleteCache;
		this.future = future;
	}

	@Override
	public void onResult(RefreshResponse result) 
	{
		future.b(owner.cache.currentState());				
	}

}
