/*
 * Tears down a navigation session on the manager's executor. It passes both holders to the event
 * bus, clears the prompt notification and the current prompt, removes the updater's pending tasks,
 * and leaves the foreground. It then cancels the status notification and resets the updater's
 * event state, so a later start begins fresh.
 */
package com.google.android.apps.gmm.navigation.notification;

import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;

final class UnregisterListenersTask implements Runnable {
            private final NavigationNotificationManager controller;

            UnregisterListenersTask(NavigationNotificationManager controller) {
                this.controller = controller;
            }

            @Override
            public final void run() {
            	this.controller.eventManager.postQuietly(this.controller.uiListener);
            	this.controller.eventManager.postQuietly(this.controller.navigationListener);
                NotificationPresenter notificationPresenter = this.controller.presenter;
                notificationPresenter.notificationManager.cancel(NotificationTypeIds.navigationPrompts);
                notificationPresenter.currentPrompt = null;
                NotificationUpdater updater = this.controller.updater;
                // Removing both callbacks stops the periodic chain and any pending one-off post.
                updater.handler.removeCallbacks(updater.periodicTask);
                updater.handler.removeCallbacks(updater.resetTask);
                NavigationNotifier controller = updater.notifier;
                controller.service.stopForeground(true);
                // Cleared so that the next postNotification calls startForeground again.
                controller.isForeground = false;
                // With no builder installed, any later refreshNotification call posts nothing.
                controller.notificationBuilder = null;
                updater.notifier.notificationManager.cancel(NotificationTypeIds.navigationStatus);
                // Zero marks no pending event, so the next refresh is not an alert.
                updater.lastEventTime = 0;
                updater.routeStatus = null;
                updater.step = null;
            }
        }
