/*
 * On a click, calls onBackStackReady on the given activity, but only while the SearchFragment is
 * active; when it is inactive, the click is ignored.
 */
package com.google.android.apps.gmm.search;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class SearchDismissClickListener implements View.OnClickListener {

	SearchDismissClickListener(final SearchFragment fragment, final BaseFragmentActivity sheet) {
		this.fragment = fragment;
		this.sheet = sheet;
	}

	@Override
	public final void onClick(final View v) {
		if (this.fragment.active) {
			this.sheet.onBackStackReady();
		}
	}

	private final SearchFragment fragment;

	private final BaseFragmentActivity sheet;
}
