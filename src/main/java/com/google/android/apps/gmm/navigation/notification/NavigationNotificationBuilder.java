/*
 * Assembles and posts the single navigation status notification, which also keeps the service in
 * the foreground. postNotification configures a builder, lets the NotificationContent add alert
 * handling and text, then builds the Notification and swaps in custom lockscreen, expanded and
 * heads-up views before posting. State is shared with NavigationNotifier: this class reads
 * contentIntent, dismissIntent, the color and the channel settings there, and flips hasAlerted and
 * isForeground.
 */
package com.google.android.apps.gmm.navigation.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.cp;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;

final class NavigationNotificationBuilder {
		private final NavigationNotifier controller;
		/**
		 * Optional icon bitmap; when null, the views fall back to the notification drawable.
		 */
		@f.a.a_2 private final Bitmap image;
		private final CharSequence dismissText;
		private final NotificationContent content;

	    public NavigationNotificationBuilder(
			NavigationNotifier controller, Bitmap image, CharSequence dismissText, NotificationContent content) {
			this.controller = controller;
			this.image = image;
			this.dismissText = dismissText;
			this.content = content;
		}

		/**
		 * vibrate comes from NotificationUpdater.canRefresh, and alert comes from a non-zero last
		 * event time. step and routeCue are only passed through to the content.
		 */
		public final void postNotification(boolean vibrate, boolean alert, long alertTime, @f.a.a_2 NavigationStep step, @f.a.a_2 RouteCue routeCue) {
			cp builder = new cp(this.controller.service.getApplicationContext());
			builder.r.icon = R.drawable.nav_notification_icon;
			builder.a(2, true);
			// contentIntent is copied into the builder only after handleIntent has set it.
			if (this.controller.contentIntent != null) {
				builder.f = this.controller.contentIntent;
			}
			builder.t = 2;
			builder.m = "navigation_status_notification_group";
			if (vibrate) {
				builder.r.vibrate = NavigationNotifier.VIBRATE_PATTERN;
			}
			// hasAlerted is read and then cleared, so its effect lasts for exactly one post.
			builder.a(8, !this.controller.hasAlerted);
			this.controller.hasAlerted = false;
			// On the built Notification, the lockscreen views below replace this view.
			RemoteViews localRemoteViews = createExpandedViews();
			builder.r.contentView = localRemoteViews;
			this.content.applyToAlert(builder, alert, alertTime, step, routeCue);
			// Notification channels exist from API 26, so channel selection and applyToBuilder run
			// only there. On older versions the content's applyToBuilder text is not applied at
			// all.
			if (Build.VERSION.SDK_INT >= 26) {
				this.controller.channelProvider.onChannelStateChanged(false);
				// The channel index follows vibrate: 1 for vibrating posts and 0 otherwise. A null
				// id is logged and replaced by a fixed fallback name.
				String channelId = this.controller.channelIds.getChannelSet().getChannelId(vibrate ? 1 : 0);
				if (channelId == null) {
					Logger.globalLogMessage("ChannelId for the navigation status notification type should be non null.");
					builder.d = "OtherChannel";
				} 
				else {
					builder.d = channelId;
				}
				this.content.applyToBuilder(builder);
			}
			Notification notification = builder.a();
			RemoteViews lockRemoteViews = createRemoteViews(R.layout.nav_lockscreen_notification, R.id.lockscreen_notification_container, R.id.lockscreen_notification_icon);
			this.content.updateLockscreen(lockRemoteViews);
			notification.contentView = lockRemoteViews;
			RemoteViews localRemoteViews3 = createExpandedViews();
			// bigContentView is set only when the content is enabled; otherwise the built
			// notification keeps what the builder produced.
			if (this.content.isEnabled()) {
				this.content.updateExpanded(localRemoteViews3);
				notification.bigContentView = localRemoteViews3;
			}
			// headsUpContentView is available from API 21.
			if (Build.VERSION.SDK_INT >= 21) {
				RemoteViews headsUpRemoteViews = createRemoteViews(R.layout.nav_heads_up_notification, R.id.heads_up_notification_container, R.id.heads_up_notification_icon);
				this.content.updateHeadsUp(headsUpRemoteViews);
				notification.headsUpContentView = headsUpRemoteViews;
			}
			// startForeground runs once per session. UnregisterListenersTask clears isForeground,
			// so the next post calls it again.
			if (!this.controller.isForeground) {
				this.controller.service.startForeground(NotificationTypeIds.navigationStatus, notification);
				this.controller.isForeground = true;
			}
			// A RuntimeException from notify is swallowed, so a failing post never propagates to
			// the caller.
			try {
				this.controller.notificationManager.notify(NotificationTypeIds.navigationStatus, notification);
			}
			catch (RuntimeException ex3) {
				// Failures to post are ignored.
			}
		}

		/**
		 * Each call makes a fresh view tree from the app's package, paints the container with the
		 * configured color, and shows either the bitmap or the default icon.
		 */
		private RemoteViews createRemoteViews(int baseContentView, int container, int icon) {
			RemoteViews views = new RemoteViews(this.controller.service.getApplication().getPackageName(), baseContentView);
			views.setInt(container, "setBackgroundColor", this.controller.config.color);
			if (this.image != null) {
				views.setImageViewBitmap(icon, this.image);
			} 
			else {
				views.setImageViewResource(icon, R.drawable.nav_notification_icon);
			}
			return views;
		}

		/**
		 * Adds the dismiss button, whose click sends the service PendingIntent built in
		 * NavigationNotifier.
		 */
		private RemoteViews createExpandedViews() {
			RemoteViews views = createRemoteViews(R.layout.nav_expanded_notification, R.id.notification_container, R.id.nav_notification_icon);
			views.setTextViewText(R.id.dismiss_nav, this.dismissText);
			views.setOnClickPendingIntent(R.id.dismiss_nav, this.controller.dismissIntent);
			return views;
		}
	}
