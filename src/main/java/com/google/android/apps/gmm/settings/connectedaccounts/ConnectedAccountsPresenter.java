/*
 * Drives the connected accounts settings page through the PresenterLifecycle calls, and onCreate
 * must run first. It obtains a view binding for ConnectedAccountsLayout, reusing a recycled view
 * when the binder has one. It then builds a ConnectedAccountsController from the factory's
 * providers and starts two futures: a consent flag read from preferences and a linked-accounts
 * fetch, whose callbacks run on the controller's executor. onStart binds the controller as the
 * view model and hands a page built around the bound view to the popup listener; onStop unbinds
 * with null and onDestroy drops the binding. showSnackbar shows a message whose callback logs a
 * given event code.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.gmm.ad.api.AdsConfig;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.PresenterFragment;
import com.google.android.apps.gmm.base.fragments.PresenterLifecycle;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ConnectedAccountsPresenter implements PresenterLifecycle {
	/**
	 * The activity whose fullscreen_group view anchors snackbars.
	 */
	private final BaseFragmentActivity host;
	public final EventLogger eventManager;
	private final dh binder;
	private final PopupLifecycleListener pageManager;
	private final ConnectedAccountsControllerFactory bindingFactory;
	/**
	 * Created in onCreate, after viewBinding, and bound to the view in onStart.
	 */
	@f.a.a_2
	private ConnectedAccountsController model;
	/**
	 * Set in onCreate and cleared in onDestroy. onStart and onStop throw NullPointerException
	 * while it is null, so they are valid only between those two calls.
	 */
	@f.a.a_2
	private dg<ConnectedAccountsModel> viewBinding;

	@f.b.a_2
	public ConnectedAccountsPresenter(BaseFragmentActivity baseFragmentActivity,
	                                  EventLogger eventLogger,
	                                  dh binder2,
	                                  PopupLifecycleListener popupLifecycleListener,
	                                  ConnectedAccountsControllerFactory controllerFactory) {
		this.host = baseFragmentActivity;
		this.eventManager = eventLogger;
		this.binder = binder2;
		this.pageManager = popupLifecycleListener;
		this.bindingFactory = controllerFactory;
	}

	final void showSnackbar(String string, aq eventCode) {
		// The snackbar is attached to the host's fullscreen_group view, so that view must be
		// present in the activity's layout.
		View view = this.host.findViewById(R.id.fullscreen_group);
		Snackbar snackbar = Snackbar.a(view, string, 0);
		// SnackbarLoggingCallback reads eventManager through this presenter and logs the given
		// event code.
		SnackbarLoggingCallback loggingCallback = new SnackbarLoggingCallback(this, eventCode);
		// Replace the snackbar's current callback with the logging one.
		android.support.design.widget.b_2 previousCallback = snackbar.n;
		if (previousCallback != null) {
			if (previousCallback != null) {
				List list = snackbar.d;
				if (list != null)
					list.remove(previousCallback);
			}
		}
		snackbar.a(loggingCallback);
		snackbar.n = loggingCallback;
		snackbar.d();
	}

	@Override
	public final void onDestroy() {
		this.viewBinding = null;
	}

	@Override
	public final void onStop(PresenterFragment presenterFragment) {
		dg<ConnectedAccountsModel> binder = this.viewBinding;
		if (binder == null)
			throw new NullPointerException();
		// Binding null is the counterpart of onStart, which binds this.model.
		binder.a((ConnectedAccountsModel) null);
	}

	@Override
	public final void onStart(PresenterFragment presenterFragment) {
		ConnectedAccountsFragment fragment = (ConnectedAccountsFragment) presenterFragment;
		dg<ConnectedAccountsModel> binder = this.viewBinding;
		if (binder == null)
			throw new NullPointerException();
		binder.a(this.model);
		PopupLifecycleListener popupLifecycleListener = this.pageManager;
		PageBuilder pageBuilder = new PageBuilder(fragment);
		dg<ConnectedAccountsModel> currentBinding = this.viewBinding;
		if (currentBinding == null)
			throw new NullPointerException();
		// The root view of the bound layout becomes the page's overlay. The page is marked as
		// changed, and it is marked scrollable only when that view is non-null.
		View view = currentBinding.a.g;
		BottomSheetState bottomSheetState = pageBuilder.state;
		bottomSheetState.overlayView = view;

		bottomSheetState.hasStateChanged = true;
		if (view != null)
			bottomSheetState.isScrollable = true;

		BottomSheetState pageState = pageBuilder.state;
		pageState.statusBarView = null;
		pageState.isAnimating = true;
		// The finished page goes to the popup listener's removePopup on every start.
		popupLifecycleListener.removePopup(pageBuilder.build());
	}

	@Override
	public final void onDetach() {
	}

	@Override
	public final boolean onBackPressed() {
		// Returns false for every back press.
		return false;
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
	}

	@Override
	public final void onAttach() {
	}

	@Override
	public final void onRestart() {
	}

	@Override
	public final void onPause() {
	}

	@Override
	public final void onResume() {
	}

	@Override
	public final void onCreate(PresenterFragment presenterFragment, @f.a.a_2 Bundle bundle) {
		dh viewBinder = this.binder;
		ConnectedAccountsLayout layout = new ConnectedAccountsLayout();
		// Reuse a recycled view for the layout when one is available, otherwise inflate a new one.
		dg holder = viewBinder.d.a(layout);
		if (holder != null) {
			viewBinder.c.a(null, holder.a.g, true);
		}
		// A fresh view is created from the layout and wrapped in a new holder only when nothing
		// was recycled.
		if (holder == null) {
			cy view = viewBinder.b.a(layout, null, true, true, null);
			holder = new dg<>(view);
			view.a(holder);
		}
		this.viewBinding = holder;
		ConnectedAccountsControllerFactory connectedAccountsControllerFactory = this.bindingFactory;
		// Arguments 1 to 11 come from the factory's providers and argument 12 is this presenter.
		// Each one passes through checkNonNullArgument with its index, so a null provider result
		// throws NullPointerException naming that index.
		this.model = new ConnectedAccountsController(ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.fragmentProvider.a(), 1), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.sessionProvider.a(), 2), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.executorProvider.a(), 3), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.loginProvider.a(), 4), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.directionsProvider.a(), 5), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.networkProvider.a(), 6), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.viewProvider.a(), 7), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.adProvider.a(), 8), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.analyticsProvider.a(), 9), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.ueProvider.a(), 10), ConnectedAccountsControllerFactory.checkNonNullArgument(connectedAccountsControllerFactory.presenterFactoryProvider.a(), 11), ConnectedAccountsControllerFactory.checkNonNullArgument(this, 12));
		ConnectedAccountsController byokInstructionsController = this.model;
		AdsConfig taxiAdEventTracker = byokInstructionsController.eventTracker;
		PreferenceStore preferenceStore = taxiAdEventTracker.preferences;
		SettingKey settingKey = SettingKey.taxiAccuratePriceConsentGiven;
		// The consent flag is stored per account, under a key that combines
		// taxiAccuratePriceConsentGiven with the current account id. It stays false when the
		// setting key is disabled or nothing is stored.
		AccountId accountId = taxiAdEventTracker.accountServiceProvider.a().getCurrentAccount();
		boolean consentGiven = false;
		if (settingKey.isEnabled())
			consentGiven = preferenceStore.getBoolean(PreferenceStore.keyFor(settingKey, accountId), false);
		// The consent value becomes the controller's loadingFuture, and RefreshOnResultCallback is
		// attached through bl to run on the controller's executor.
		cc listenableFuture = new bz(consentGiven);
		byokInstructionsController.loadingFuture = listenableFuture;
		RefreshOnResultCallback refreshCallback = new RefreshOnResultCallback(byokInstructionsController);
		Executor executor = byokInstructionsController.executor;
		listenableFuture.a(new bl(listenableFuture, refreshCallback), executor);
		// The taxi names decide whether a linked-accounts fetch is needed.
		List<String> stringList = byokInstructionsController.getTaxiNames();

		// With no names, linkedAccountsFuture holds an empty list and no AccountsFetchCallback is
		// attached.
		if (stringList.isEmpty()) {
			List<String> list = Collections.emptyList();
			if (list == null)
				byokInstructionsController.linkedAccountsFuture = (cc) bz.a;
			else byokInstructionsController.linkedAccountsFuture = new bz(list);
		}

		else {
			// Otherwise the names and accountToken go to eventBus. A null future throws before
			// AccountsFetchCallback is attached on the executor.
			byokInstructionsController.linkedAccountsFuture = byokInstructionsController.eventBus.a(byokInstructionsController.accountToken, stringList);
			listenableFuture = byokInstructionsController.linkedAccountsFuture;
			if (listenableFuture == null)
				throw new NullPointerException();
			AccountsFetchCallback accountsFetchCallback = new AccountsFetchCallback(byokInstructionsController);
			Executor fetchExecutor = byokInstructionsController.executor;
			listenableFuture.a(new bl(listenableFuture, accountsFetchCallback), fetchExecutor);
		}
	}
}
