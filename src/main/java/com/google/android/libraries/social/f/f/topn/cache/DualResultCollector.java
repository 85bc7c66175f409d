/*
 * Joins the fast (primary) and slow (secondary) refresh outcomes and forwards at most one to the
 * caller's OnceResponder. That is the primary result when its status is SUCCESS, otherwise the
 * secondary result, even if it also failed.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.RefreshResponse;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.PairedResultJoiner;

final class DualResultCollector extends PairedResultJoiner
{
	private final OnceResponder responder;
	public final OnceResponder primary;
	public final OnceResponder secondary;

	public DualResultCollector(OnceResponder callback)
	{
		super();
		this.responder = callback;
		// Each slot gets its own OnceResponder, so each load can fill its slot only once.
		this.primary = new OnceResponder(new PrimaryListener(this));
		this.secondary = new OnceResponder(new SecondaryListener(this));
	}

	@Override
	protected void onBothReady(Object firstResult, Object secondResult) 
	{
		RefreshResponse first = (RefreshResponse) firstResult;
		RefreshResponse second = (RefreshResponse) secondResult;
		if (first.getStatus() == SyncStatus2.SUCCESS)
		{
		    if (responder.done.compareAndSet(false, true)) 
		    {
		    	responder.callback.onResult(first);
		    }					
		}
		else
		{
		    if (responder.done.compareAndSet(false, true)) 
		    {
		    	responder.callback.onResult(second);
		    }				
		}
	}

}
