/*
 * Holds one shared callback that forwards each view it receives to
 * ExploreListItemLayout.disableHyphenation, ignoring the boolean flag. The private constructor
 * leaves INSTANCE as the only instance created.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.view.View;

final class HyphenationDisabler implements com.google.android.libraries.curvular.c_2 {

	public static final com.google.android.libraries.curvular.c_2 INSTANCE = new HyphenationDisabler();

	private HyphenationDisabler() {
	}

	@Override
	public final void a(View view, boolean flag) {
		ExploreListItemLayout.disableHyphenation(view);
	}
}
