/*
 * Injection component whose one method takes a LocationSharingCreateShortcutActivity to inject
 * into.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.shared.inject.api.Component;

public abstract interface LocationSharingActivityComponent
				extends Component {

	public abstract void injectInto(LocationSharingCreateShortcutActivity activity);
}
