/*
 * Decides, for a sampled place, whether to post a notification asking the user to add or correct
 * its opening hours, and posts it. countGeofences first runs isEligible, which logs one metric
 * bucket per outcome through ClientNotificationMetrics. It then builds the notification, choosing
 * its wording and target intent from whether the place already has schedules and from the server's
 * PlaceNotification flags. It returns TYPE_ONE only when the manager reports the notification
 * shown or suppressed for counterfactual, and TYPE_TWO otherwise. setGeofenceExpiry counts a hide
 * and cancels the notification under the same ugcOpeningHours id used to post it.
 */
package com.google.android.apps.gmm.ugc.clientnotification.openinghours;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import com.google.ag.br;
import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.af.hours.DaySchedule;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.BuiltNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.api.NotificationResult;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.android.apps.gmm.notification.settings.api.NotificationEnabledChecker;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemType;
import com.google.android.apps.gmm.reportaproblem.launch.ReportAProblemLauncher;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssuePage;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigTypes;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.intent.ModerationEditIntents;
import com.google.android.apps.gmm.ugc.triggering.api.TriggerPolicy;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.TileLoadLevel;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.common.h.c_2;
import com.google.common.logging.proto.ugc.ContributionType;
import com.google.au.proto.ImageOptions;
import com.google.au.proto.PlaceNotification;
import com.google.au.proto.RenderConfig;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.entity.EntityType;

import java.util.EnumMap;
import java.util.Set;

/**
 * Shows the opening hours notification.
 */
public class OpeningHoursNotifier implements GeofenceRegistry {

	private static final c_2 logTag = c_2.a("com/google/android/apps/gmm/ugc/clientnotification/d/c");

	private final Application application;

	private final ClientNotificationMetrics metrics;

	/**
	 * Consulted first in isEligible. A true answer for the place ends the check with the place not
	 * eligible.
	 */
	private final NotificationEnabledChecker openingHoursChecker;

	private final TriggerPolicy contributionChecker;

	private final NotificationBuilderFactory notifier;

	private final NotificationManager3 notificationManager;

	/**
	 * Source of the PlaceNotification parameters. Every read here replaces a null value with the
	 * default instance, so its flags read as defaults rather than throwing.
	 */
	private final ServerParameters networkConfig;

	@f.b.a_2
	public OpeningHoursNotifier(
			Application application,
			NotificationManager3 notificationManager,
			NotificationBuilderFactory notifier,
			NotificationEnabledChecker openingHoursChecker,
			ClientNotificationMetrics clientNotificationMetrics,
			ServerParameters netConfig,
			TriggerPolicy contributionChecker) {
		this.application = application;
		this.notificationManager = notificationManager;
		this.notifier = notifier;
		this.openingHoursChecker = openingHoursChecker;
		this.metrics = clientNotificationMetrics;
		this.networkConfig = netConfig;
		this.contributionChecker = contributionChecker;
	}

	@Override
	public final void updateGeofences(Set<Place> set, Set<Place> set2) {
	}

	@Override
	public final int countGeofences(PlaceSample placeSample) {
		// Ineligible places skip to the final TYPE_TWO without posting anything, since isEligible
		// has already logged the reason.
		if (isEligible(placeSample)) {
			NotificationPreferenceBase notificationPreference = notificationManager.getNotification(NotificationType.OPENING_HOURS);
			// Without a preference for the OPENING_HOURS type no builder can be created, so the
			// failure is logged and TYPE_TWO is returned.
			if (notificationPreference == null) {
				Logger.logMessage("NotificationType cannot be null.");
			} else {
				NotificationActionFactory actionFactory = notifier.newBuilder(NotificationTypeIds.ugcOpeningHours, notificationPreference);
				FeatureId featureId = placeSample.getPlacemark().getFeatureId();
				String str = placeSample.getPlacemark().getPlaceName();
				Resources resources = application.getResources();
				EnumMap<DayOfWeek, DaySchedule> schedules = placeSample.getPlacemark().getOpeningHours().schedules;
				// Non-null schedules mean the place already has hours. This switches the
				// notification to the update wording and makes it depend on the server's active
				// flag.
				boolean boolean1 = schedules != null;
				// Updating already known hours is only offered while the server enables it.
				if (boolean1) {
					PlaceNotification placeNotification = networkConfig.getNotificationsParameters().placeNotification;
					if (!(placeNotification == null ? PlaceNotification.defaultInstance : placeNotification).active) {
						return ConfigTypes.TYPE_TWO;
					}
				}
				PlaceNotification placeNotification = networkConfig.getNotificationsParameters().placeNotification;
				if (placeNotification == null) {
					placeNotification = PlaceNotification.defaultInstance;
				}
				Intent settable;
				// For example, enabled set to true with no schedules opens the opening-hours edit
				// screen and passes the sample's location accuracy. Any other combination,
				// including a place whose hours are known, opens the business-hours problem report
				// instead.
				if (placeNotification.enabled && schedules == null) {
					settable = ModerationEditIntents.createIntent(
							application,
							featureId.toHexString(),
							EntityType.UGC_OPENING_HOURS,
							null,
							placeSample.getLatLng().getAccuracy());
				} else {
					settable = ReportAProblemLauncher.createIntent(
							application,
							featureId.toHexString(),
							ProblemType.BUSINESS_HOURS,
							EntityType.UGC_OPENING_HOURS);
				}
				// Each setter's result is cast back to NotificationBuilder so the chain can
				// continue. autoCancel is assigned directly on the field between calls.
				NotificationBuilder notificationBuilder = (NotificationBuilder) ((NotificationBuilder) actionFactory.setLocation(featureId)).setOngoing(true);
				notificationBuilder.autoCancel = true;
				notificationBuilder = (NotificationBuilder) notificationBuilder.setPriority(R.drawable.quantum_ic_maps_white_48);
				int color = resources.getColor(R.color.quantum_googblue);
				notificationBuilder = (NotificationBuilder) notificationBuilder.setDefaults(color);
				// Both the title and the subtitle insert the place name, using the update strings
				// when schedules exist.
				String title = boolean1
						? resources.getString(R.string.OPENING_HOURS_UPDATE_NOTIFICATION_TITLE, str)
						: resources.getString(R.string.OPENING_HOURS_NOTIFICATION_TITLE, str);
				notificationBuilder = (NotificationBuilder) notificationBuilder.setTicker(title);
				String subtitle = boolean1
						? resources.getString(R.string.OPENING_HOURS_UPDATE_NOTIFICATION_SUBTITLE, str)
						: resources.getString(R.string.OPENING_HOURS_NOTIFICATION_SUBTITLE, str);
				notificationBuilder = (NotificationBuilder) notificationBuilder.setSubText(subtitle);
				// The edit or report intent chosen above is attached as an activity intent before
				// the notification is built.
				BuiltNotification builtNotification = ((NotificationBuilder) notificationBuilder.setDismissIntent(settable, ComponentType.ACTIVITY)).build();
				NotificationResult notificationResult = notificationManager.notify(builtNotification);
				// A counterfactual suppression counts the same as a shown notification, so the
				// caller gets TYPE_ONE either way. Any other result falls through to TYPE_TWO.
				if (notificationResult.equals(NotificationResult.SHOWN)
						|| notificationResult.equals(NotificationResult.SUPPRESSED_FOR_COUNTERFACTUAL)) {
					return ConfigTypes.TYPE_ONE;
				}
			}
		}
		return ConfigTypes.TYPE_TWO;
	}

	@Override
	public final void setGeofenceExpiry(@f.a.a_2 PlaceSample placeSample, long l) {
		// Adds one to the openingHoursNotificationHideCount metric, skipped if its logger is null,
		// and then cancels by the same id countGeofences posts with.
		ClearcutEventBuilder clearcutEventBuilder = (ClearcutEventBuilder) metrics.eventLogger.get(PhotoAndPlaceMetrics.openingHoursNotificationHideCount);
		i_2 clearcutLogger = clearcutEventBuilder.builder;
		if (clearcutLogger != null) {
			clearcutLogger.a(0L, 1L);
		}
		notificationManager.cancel(NotificationTypeIds.ugcOpeningHours);
	}

	/**
	 * Runs three checks in order and logs exactly one metric bucket per call. It logs ONE when the
	 * checker allows the contribution, NOT_TRIGGERED when the trigger policy declines,
	 * NOT_REPORTABLE when the report page rejects the model, and ELIGIBLE otherwise. Only the
	 * ELIGIBLE path returns true.
	 */
	private final boolean isEligible(PlaceSample placeSample) {
		FeatureId featureId = placeSample.getPlacemark().getFeatureId();
		boolean isAllowed = this.openingHoursChecker.isAllowed(ContributionType.OPENING_HOURS, featureId);
		if (isAllowed) {
			metrics.logEvent(TileLoadLevel.ONE);
			return false;
		}
		PlaceNotification placeNotification = this.networkConfig.getNotificationsParameters().placeNotification;
		// The region given to the trigger policy sits two levels deep in the parameters. At each
		// level a null value is replaced by that type's default instance.
		RenderConfig target = (placeNotification == null ? PlaceNotification.defaultInstance : placeNotification).target;
		ImageOptions region = (target == null ? RenderConfig.defaultInstance : target).region;
		if (!this.contributionChecker.shouldTrigger(
				region == null ? ImageOptions.defaultInstance : region, placeSample.getPlacemark())) {
			metrics.logEvent(TileLoadLevel.NOT_TRIGGERED);
			return false;
		}
		// Builds EntryPointDetails that mark the source as a notification. Each field write also
		// sets its presence bit in flags: 1 for the entry point and 2 for the click source.
		EntryPointDetailsBuilder builder = (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
		EntryPoint entryPoint = EntryPoint.NOTIFICATION;
		builder.G();
		EntryPointDetails entrypointDetails = (EntryPointDetails) builder.b_3;
		if (entryPoint == null) {
			throw new NullPointerException();
		}
		entrypointDetails.flags = 1 | entrypointDetails.flags;
		entrypointDetails.priority = entryPoint.value;
		int clickSource = ClickSource.TYPE_TWO;
		builder.G();
		EntryPointDetails entryPointDetails2 = (EntryPointDetails) builder.b_3;
		if (clickSource == 0) {
			throw new NullPointerException();
		}
		entryPointDetails2.flags = 2 | entryPointDetails2.flags;
		// The stored index is the click source value minus one.
		int index = clickSource - 1;
		if (clickSource == 0) {
			throw null;
		}
		entryPointDetails2.index = index;
		EntryPointDetails entryPointDetails = (EntryPointDetails) builder.L();
		// The model pairs the placemark with these entry details so ReportMapIssuePage.canReport
		// can decide whether a report is possible for this place.
		ReportIssueModel reportIssueModel = new ReportIssueModel(placeSample.getPlacemark(), entryPointDetails);
		if (!ReportMapIssuePage.canReport(reportIssueModel)) {
			metrics.logEvent(TileLoadLevel.NOT_REPORTABLE);
			return false;
		}
		metrics.logEvent(TileLoadLevel.ELIGIBLE);
		return true;
	}

	@Override
	public final boolean isRegistered() {
		return false;
	}
}
