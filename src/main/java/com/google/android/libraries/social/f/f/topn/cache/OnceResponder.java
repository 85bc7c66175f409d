/*
 * Pairs a ResponseCallback with a done flag; callers invoke the callback only after winning
 * done.compareAndSet(false, true), so it fires at most once.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.ResponseCallback;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnceResponder
{
	public static final OnceResponder NOOP = new OnceResponder(ResponseCallback.EMPTY);

	public final AtomicBoolean done = new AtomicBoolean(false);
	public final ResponseCallback callback;

	public OnceResponder(ResponseCallback callback) 
	{
		super();
		this.callback = callback;
	}

}
