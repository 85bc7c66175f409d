/*
 * Entry point for the navigation notification feature: it wires a NotificationPresenter for
 * prompts and a NotificationUpdater for the status notification, and it reacts to intents aimed at
 * them. start and stop hand listener registration and teardown to the injected executor instead of
 * running them on the caller's thread. canHandleIntent routes accept and decline extras to the
 * current prompt, and handleIntent stores the launch intent as the tap target for both
 * notifications.
 */
package com.google.android.apps.gmm.navigation.notification;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.navigation.banner.BannerFactory;
import com.google.android.apps.gmm.navigation.intent.IntentHandler;
import com.google.android.apps.gmm.navigation.text.NavTextResources;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationListener;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptFactory2;
import com.google.android.apps.gmm.navigation.ui.prompts.model.NavPromptModelHolder;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.notification.settings.NavigationStatusSettings;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class NavigationNotificationManager 
		implements  NavigationListener, IntentHandler {

    public boolean isBound = false;
    	private final Executor executor;
    	public final NotificationPresenter presenter;
    	public final NotificationUpdater updater;
    	public final EventBus eventManager;
    	/**
    	 * uiListener and navigationListener are the owners that RegisterListenersTask registers
    	 * handlers under, and UnregisterListenersTask passes the same instances back.
    	 */
    	public final UiEventHolder uiListener;
    	public final NavigationStateHolder navigationListener;
    	public boolean isActive = false;

    	@f.b.a_2
    	public NavigationNotificationManager(Lazy<AlertManager> alertServiceProvider, 
    			Clock clock, EventBus eventManager, Intent dismissIntent, NavTextResources basicContent, BannerFactory directionsContent,
    			PromptFactory2 promptFactory, CarNotifier carApi, StateProvider autoUiState, NotificationColor config, Service service, EventLogger eventLogger, ChannelProvider channelProvider, NavigationStatusSettings channelIds, Executor executor) {
    		// The handler instance is not kept.
    		new Handler();
    		// Only eventManager and executor are checked here. The other collaborators go to the
    		// presenter, the notifier or the updater, and the notifier and updater check several
    		// of their own.
    		if (eventManager == null) {
    			throw new NullPointerException();
    		}
    		this.eventManager = eventManager;
    		if (executor == null) {
    			throw new NullPointerException();
    		}
    		this.executor = executor;
    		this.uiListener = new UiEventHolder(this);
    		this.navigationListener = new NavigationStateHolder(this);
    		this.presenter = new NotificationPresenter(directionsContent, promptFactory, carApi, service, eventLogger, channelProvider);
    		// After construction, the notifier is reachable only through updater.notifier.
    		NavigationNotifier navController = new NavigationNotifier(alertServiceProvider, dismissIntent, basicContent, directionsContent, carApi, autoUiState, config, service, channelProvider, channelIds);
    		this.updater = new NotificationUpdater(clock, navController, autoUiState);
    	}
    	
    	@Override
    	public void start() {
    		// Registration runs on the executor, not on the calling thread.
    		executor.execute(new RegisterListenersTask(this));
    	}

    	@Override
		public void stop() {
    		// Teardown is queued on the same executor as start.
    		executor.execute(new UnregisterListenersTask(this));
    	}

    	@Override
    	public final void handleIntent(Intent intent) {
    		NotificationPresenter notificationPresenter = this.presenter;
    		// The raw intent is kept on the presenter, and the same intent becomes two
    		// PendingIntents with request code 0. One is for the presenter; the other is stored as
    		// the notifier's contentIntent, which postNotification attaches to the status
    		// notification.
    		notificationPresenter.launchIntent = intent;
    		notificationPresenter.launchPendingIntent = PendingIntent.getActivity(notificationPresenter.service, 0, notificationPresenter.launchIntent, 134217728);
    		NavigationNotifier controller = this.updater.notifier;
    		controller.contentIntent = PendingIntent.getActivity(controller.service, 0, intent, 134217728);
    	}

    	@Override
    	public final boolean canHandleIntent(Intent intent) {
    		NotificationPresenter presenter = this.presenter;
    		// This check also acts on the intent. A decline extra fires the prompt's decline
    		// action with false, and the intent is claimed even when no prompt is showing.
    		if (intent.hasExtra("declinesuggestion")) {
    			if (presenter.currentPrompt != null) {
    				presenter.onPromptAction(presenter.currentPrompt.getDeclineAction(), false);
    			}
    			return true;
    		}
    		if (!intent.hasExtra("acceptsuggestion")) {
    			return false;
    		}
    		// An accept extra is always claimed, but it fires the accept action, with true, only
    		// when the prompt is a NavPromptModelHolder.
    		if ((presenter.currentPrompt instanceof NavPromptModelHolder)) {
    			presenter.onPromptAction(((NavPromptModelHolder) presenter.currentPrompt).getAcceptAction(), true);
    		}
    		return true;
    	}

    }
