/*
 * Click handler that finishes the given activity on any click, whichever view was clicked.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.view.View;

final class FinishOnClickListener
				implements View.OnClickListener
{
	private final LocationSharingBaseFragment activity;

	FinishOnClickListener(LocationSharingBaseFragment activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
