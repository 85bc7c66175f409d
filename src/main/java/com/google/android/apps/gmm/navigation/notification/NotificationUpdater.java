/*
 * Decides when and how the status notification is reposted. refreshNotification reads the pause,
 * silence and running flags, the last event time, the current step and the current cue, and hands
 * them to the notifier's builder. The two Runnables on the handler drive repeated posting and a
 * final post.
 */
package com.google.android.apps.gmm.navigation.notification;

import android.os.Handler;

import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.libraries.time.Clock;

public class NotificationUpdater {

	public boolean isPaused;
    	public boolean isRunning;
    	public boolean isSilenced;
    	public final Runnable resetTask;
    	public final Runnable periodicTask;
    	@f.a.a_2 public RouteStep progress;
    	@f.a.a_2 public RouteCue routeStatus;
    	@f.a.a_2 public NavigationStep step;
    	/**
    	 * Zero means no pending event; any other value makes the next refresh an alert unless the
    	 * updater is silenced.
    	 */
    	public long lastEventTime;
    	public final NavigationNotifier notifier;
    	public final Clock clock;
    	/**
    	 * Created in the constructor, so it posts to the looper of the thread that built the
    	 * updater.
    	 */
    	public final Handler handler;
    	public final StateProvider autoUiState;

    	public NotificationUpdater(Clock clock, NavigationNotifier controller, StateProvider freenavState) {
    		this.resetTask = new UpdateOnceTask(this);
    		this.periodicTask = new PeriodicUpdateTask(this);
    		if (clock == null) {
    			throw new NullPointerException();
    		}
    		this.clock = clock;
    		this.notifier = controller;
    		if (freenavState == null) {
    			throw new NullPointerException();
    		}
    		this.autoUiState = freenavState;
    		this.handler = new Handler();
    	}

    	public final void refreshNotification() {
    		NavigationNotifier controller = this.notifier;
    		boolean refreshEnabled = canRefresh();
    		long eventTime = this.lastEventTime;
    		// Example: lastEventTime 5000 and not silenced gives alert true, while lastEventTime 0
    		// gives false whatever the flags are.
    		boolean alert = eventTime != 0 && !this.isSilenced;
    		NavigationStep step = this.step;
    		RouteCue cue = this.routeStatus;
    		// Skipped entirely when no builder is installed, for example after teardown.
    		if (controller.notificationBuilder != null) {
    			controller.notificationBuilder.postNotification(refreshEnabled, alert, eventTime, step, cue);
    		}
    	}

    	/**
    	 * Vibration is allowed only while running, not silenced, not paused and with autoUiState
    	 * inactive; any one of these conditions failing turns it off.
    	 */
    	final boolean canRefresh() {
    		return this.isRunning && !this.isSilenced && !this.isPaused && !this.autoUiState.isActive();
    	}
    }
