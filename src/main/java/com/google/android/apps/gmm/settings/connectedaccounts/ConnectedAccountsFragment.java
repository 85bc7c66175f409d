/*
 * Hosts the connected accounts settings page as a PresenterFragment whose lifecycle work goes to a
 * ConnectedAccountsPresenter injected through the fragment's ConnectedAccountsComponent.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.base.fragments.PresenterFragment;
import com.google.android.apps.gmm.base.fragments.PresenterLifecycle;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public class ConnectedAccountsFragment extends PresenterFragment<ConnectedAccountsFragment> {
	@f.a.a_2
	@f.b.a_2
	public ConnectedAccountsPresenter presenter;

	@Override
	protected final PresenterLifecycle<ConnectedAccountsFragment> getPresenter() {
		// The presenter field is null before inject() runs and after onAfterDestroy(), and a call
		// here in either state throws NullPointerException.
		ConnectedAccountsPresenter currentPresenter = presenter;
		if (currentPresenter == null)
			throw new NullPointerException();
		return (PresenterLifecycle) currentPresenter;
	}

	public ConnectedAccountsFragment() {
		super(ConnectedAccountsFragment.class);
	}

	@Override
	public final aq getVisualElementType() {
		return aq.kX;
	}

	@Override
	protected final void inject() {
		((ConnectedAccountsComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
	}

	@Override
	protected final void onAfterDestroy() {
		presenter = null;
	}

	@Override
	public final dk getEventType() {
		// Reuses aq.kX, so the event type always matches the visual element type.
		return getVisualElementType();
	}
}
