/*
 * Injection component whose one method takes a SelectedPersonCreateShortcutActivity to inject
 * into.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.shared.inject.api.Component;

public abstract interface SelectedPersonActivityComponent
				extends Component
{

	public abstract void injectInto(SelectedPersonCreateShortcutActivity activity);
}
