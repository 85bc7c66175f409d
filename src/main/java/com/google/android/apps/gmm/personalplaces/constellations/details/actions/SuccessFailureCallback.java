/*
 * Handles the Boolean result of the follow login flow for the presenter behind a
 * FollowLoginCallback. A result is acted on only while the fragment's started flag is true: true
 * calls updateFollowState, while false clears loading and passes the presenter to ed.a. Failures
 * are ignored.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.libraries.curvular.ed;
import com.google.common.util.a.bj;

final class SuccessFailureCallback implements bj
{

	private final com.google.android.apps.gmm.personalplaces.constellations.details.actions.FollowLoginCallback callback;


	SuccessFailureCallback(com.google.android.apps.gmm.personalplaces.constellations.details.actions.FollowLoginCallback callback)
	{
		super();

		this.callback = callback;
	}


	@Override
	public final void a(java.lang.Throwable throwable)
	{
	}

	@Override
	public final void a_(java.lang.Object object)
	{
		// A null result would throw NullPointerException when it is unboxed in the test below.
		java.lang.Boolean result = (java.lang.Boolean)object;

		// When the fragment is not started the result is dropped and loading keeps its current
		// value.
		if(((com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity)this.callback.presenter.fragment).started)
		{
			if(result)
				this.callback.presenter.updateFollowState();
			else
			{
				this.callback.presenter.loading = false;

				ed.a(this.callback.presenter);
			}
		}
	}
}
