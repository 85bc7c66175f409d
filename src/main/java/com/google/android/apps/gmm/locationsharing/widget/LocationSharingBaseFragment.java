/*
 * Base activity for the shortcut-creation screens. It holds the injected services that the
 * runnables in this package read directly: the login manager, UI executor, sharing service and
 * toast controller. It also holds the view holder and pending task that the people list is built
 * on. Any component request is answered with the subclass's createComponent result, and the
 * fragment hooks are left empty.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.base.activity.api.ComponentManager;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.inject.api.Component;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.ViewHolderFactory;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.util.a.cc;

public abstract class LocationSharingBaseFragment
				extends BaseFragmentActivity
				implements ShortcutSelectionListener, ComponentProvider
{
	@f.b.a_2
	public ToastManager toastController;

	@f.b.a_2
	public AccountManager2 loginManager;

	@f.b.a_2
	public SharingManager locationSharingService;

	@f.b.a_2
	public ExecutorProvider uiExecutor;

	@f.b.a_2
	public ViewHolderFactory viewBinder;

	@f.b.a_2
	public ComponentManager componentManager;

	/**
	 * PeopleListRunnable sets this holder's view model and uses its view as the content view, so
	 * it must be set before that runnable runs.
	 */
	public ViewModelHolder<ShortcutConfigModel> viewHolder;

	/**
	 * SignedInToastRunnable passes PeopleListRunnable and the UI executor to this task's a method.
	 */
	public cc<Void> pendingTask;

	LocationSharingBaseFragment()
	{
	}

	@Override
	public <T extends Component> T getComponent(Class<T> componentClass)
	{
		// The requested class is ignored and the cast is unchecked, so asking for a type that
		// createComponent does not return fails with ClassCastException at the caller's
		// assignment.
		return (T) createComponent();
	}

	@Override
	public ComponentManager getComponentManager()
	{
		return componentManager;
	}

	@Override
	public void onBackStackReady()
	{
	}

	/**
	 * Final and empty, so subclasses cannot add fragments through this hook.
	 */
	@Override
	protected final void onInitFragments()
	{
	}

	protected abstract Component createComponent();
}
