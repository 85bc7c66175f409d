/*
 * Stores a refresh result in the second slot of its DualResultCollector; UpdateCallback delivers
 * the slow load's outcome here through the collector's secondary OnceResponder.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.RefreshResponse;
import com.google.android.libraries.social.autocomplete.affinity.ResponseCallback;

final class SecondaryListener extends ResponseCallback
{
	private final DualResultCollector owner;

	SecondaryListener(DualResultCollector dualResultCollector)
	{
		super();
		this.owner = dualResultCollector;
	}

	@Override
	public void onResult(RefreshResponse result) 
	{
		owner.setSecond(result);
	}

}
