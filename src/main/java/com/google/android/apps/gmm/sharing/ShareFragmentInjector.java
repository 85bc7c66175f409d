/*
 * Gives the fragment-scoped injector a way to inject a ShareSheetFragment's dependencies.
 */
package com.google.android.apps.gmm.sharing;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ShareFragmentInjector extends FragmentComponent {

	void inject(ShareSheetFragment fragment);
}
