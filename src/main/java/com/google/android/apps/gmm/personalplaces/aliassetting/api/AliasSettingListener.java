package com.google.android.apps.gmm.personalplaces.aliassetting.api;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;

import javax.annotation.Nullable;

/**
 * Listens for completion/cancellation of an alias setting event.
 */
public abstract interface AliasSettingListener {

	/**
	 * Indicates that a requested alias was successfully set.
   * 
   * <p>The parameter is the resulting personal place.
	 */
	void onAliasSet(@Nullable PersonalPlace3 result);

	/**
	 * Indicates that there was a failure to set the requested alias.
	 */
	void onAliasCleared();
}
