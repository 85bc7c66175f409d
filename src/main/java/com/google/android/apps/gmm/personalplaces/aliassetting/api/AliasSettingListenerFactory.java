package com.google.android.apps.gmm.personalplaces.aliassetting.api;

import android.app.Activity;

import java.io.Serializable;

/**
 * A factory that creates alias setting listeners for an activity.
 */
public abstract interface AliasSettingListenerFactory extends Serializable {
	/**
	 * Binds a listener to one live activity; the factory itself stays serializable.
	 */
	AliasSettingListener createListener(Activity activity);
}
