/*
 * Stores a refresh result in the first slot of its DualResultCollector; UpdateCallback delivers
 * the fast load's outcome here through the collector's primary OnceResponder.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.RefreshResponse;
import com.google.android.libraries.social.autocomplete.affinity.ResponseCallback;

final class PrimaryListener extends ResponseCallback
{
	private final DualResultCollector owner;

	PrimaryListener(DualResultCollector dualResultCollector)
	{
		super();
		this.owner = dualResultCollector;
	}

	@Override
	public void onResult(RefreshResponse result) 
	{
		owner.setFirst(result);
	}

}
