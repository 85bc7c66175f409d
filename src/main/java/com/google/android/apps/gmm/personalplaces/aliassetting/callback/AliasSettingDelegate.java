/*
 * Adapts the personal-place callback to an AliasSettingListener. A successful fetch is reported as
 * onAliasSet with the returned place, and any failure as onAliasCleared, so the listener never
 * sees the success flag itself.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.callback;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;

/**
 * Forwards personal place results to an {@link AliasSettingListener}.
 */
public final class AliasSettingDelegate implements PersonalPlaceCallback {

	private final AliasSettingListener aliasListener;

	public AliasSettingDelegate(AliasSettingListener aliasListener) {
		this.aliasListener = aliasListener;
	}

	@Override
	public void onResult(boolean wasFetchSuccessful, PersonalPlace3 result, Context context) {
		AliasSettingListener aliasListener = this.aliasListener;
		// On success the result is forwarded unchecked. On failure it is dropped.
		if (wasFetchSuccessful) {
			aliasListener.onAliasSet(result);
		} else {
			aliasListener.onAliasCleared();
		}
	}
}
