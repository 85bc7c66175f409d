/*
 * Builds and posts a notification that asks the user to add photos or videos taken at a place.
 * postNotification makes a PhotoTakenNotificationFactory from the injected collaborators, turns
 * the filter context into debug text, and has the factory build a base notification for the place.
 * It then takes one of two paths. With storage read permission and a loaded preview, it sets
 * expanded and collapsed preview content and an extra action that goes through
 * NotificationIntentProxyReceiver. Otherwise it sets a plain title and text. The finished
 * notification is posted through NotificationManager3.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.cn;
import android.support.v4.app.co;

import com.google.android.apps.gmm.iamhere.model.HerePlace;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.notification.api.BuiltNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionableNotificationBuilder;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationAction;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationActionBuilder;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.PhotoPromptMode;
import com.google.android.apps.gmm.ugc.clientnotification.content.ClientNotificationCache;
import com.google.android.apps.gmm.ugc.clientnotification.content.ExpandableNotificationContent;
import com.google.android.apps.gmm.ugc.clientnotification.content.PlaceIntentBuilder;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.PhotoTakenContext;
import com.google.android.apps.gmm.ugc.phototaken.check.FilterContext;
import com.google.android.apps.gmm.ugc.phototaken.check.FilterReason;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.c.gu;
import com.google.protos.gmm.client.entry.EntryPoint;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class PhotoTakenNotificationBuilder {

	private final Application application;
	private final NotificationBuilderFactory notificationChannel;
	private final ClientNotificationCache clientConfig;
	private final PermissionChecker permissionManager;
	private final NotificationManager3 notificationRouter;
	private final dagger.b_2<LocationReportingService> activityProvider;
	private final dagger.b_2<TimelineState> mapsActivityProvider;
	private final dagger.b_2<AnalyticsLogger> utilProvider;
	private final dagger.b_2<PhotoTakenContext> photoCardProvider;

	@f.b.a_2
	public PhotoTakenNotificationBuilder(Application application, NotificationBuilderFactory notificationConfig, ClientNotificationCache clientConfig, PermissionChecker permissionHelper,
					NotificationManager3 notificationManager, dagger.b_2<LocationReportingService> mapsActivityProvider, dagger.b_2<TimelineState> mapsActivityProvider2, dagger.b_2<AnalyticsLogger> photoTakenDataProvider,
					dagger.b_2<PhotoTakenContext> photoCardProvider) {
			// Parameter names differ from the fields they fill, for example mapsActivityProvider
			// goes to activityProvider and photoTakenDataProvider goes to utilProvider, so each
			// provider is placed by its position, not its name.
			this.application = application;
			this.notificationChannel = notificationConfig;
			this.clientConfig = clientConfig;
			this.permissionManager = permissionHelper;
			this.notificationRouter = notificationManager;
			this.activityProvider = mapsActivityProvider;
			this.mapsActivityProvider = mapsActivityProvider2;
			this.utilProvider = photoTakenDataProvider;
			this.photoCardProvider = photoCardProvider;
	}

	/**
	 * Posts one notification for the media URIs in collection taken at the place held by
	 * filterContext.location. That location must carry a HerePlace, or a NullPointerException is
	 * thrown before anything is built. str is passed unchanged to the factory and may be null.
	 * Returns true whenever it returns normally.
	 */
	final boolean postNotification(NotificationType notificationType, FilterContext filterContext, @f.a.a_2 String str, Collection<Uri> collection) {
			// A new factory is made on each call, so no per-notification state carries over
			// between calls.
			PhotoTakenNotificationFactory photoTakenNotificationFactory = new PhotoTakenNotificationFactory(this.clientConfig, this.notificationChannel, this.permissionManager,
							this.activityProvider, this.mapsActivityProvider, this.utilProvider, this.photoCardProvider);
			Application application = this.application;
			// notificationType is used only here, to fetch the preference handed to the factory.
			NotificationPreferenceBase preference = this.notificationRouter.getNotification(notificationType);
			HerePlace herePlace = filterContext.location.getHerePlace();
			if (herePlace == null) {
				throw new NullPointerException();
			}
			IAmHereState location = filterContext.location;
			// Debug text listing the filter attributes and rejection reasons.
			StringBuilder stringBuilder = new StringBuilder();
			// Each attribute key becomes "key:" on its own line, followed by one value per line
			// and then a blank line, so {"a": ["x", "y"]} yields "a:\nx\ny\n\n".
			for (Map.Entry<String, List<String>> entry : filterContext.attributes.entrySet()) {
					stringBuilder.append(entry.getKey()).append(":\n");
					for (String append : entry.getValue()) {
							stringBuilder.append(append).append('\n');
					}
					stringBuilder.append('\n');
			}
			// The rejection header appears only when reasons exist, and the reasons follow it back
			// to back with no separator.
			if (!filterContext.rejectionReasons.isEmpty()) {
					stringBuilder.append("\nRejection reasons:\n");
					for (FilterReason append2 : filterContext.rejectionReasons) {
							stringBuilder.append(append2);
					}
			}
			String debugText = stringBuilder.toString();
			Optional optional;
			// A preview is loaded only when READ_EXTERNAL_STORAGE is granted; without the
			// permission, or if loadBigPicture returns an absent Optional, the text-only branch
			// below runs.
			if (photoTakenNotificationFactory.permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
					optional = photoTakenNotificationFactory.notificationConfig.loadBigPicture(collection);
			} else {
					optional = Optional.absent();
			}
			// This same Bundle object goes to the factory and later becomes the extras of the
			// place intent.
			Bundle bundle = new Bundle();
			FeatureId featureId = herePlace.place.getFeatureId();
			String placeName = herePlace.place.getName();
			NotificationBuilder notificationBuilder = photoTakenNotificationFactory.buildPhotoTakenNotification(application, preference, herePlace, location, debugText, bundle, featureId,
							placeName, str, collection);
			// replaceExisting is false only for exactly one URI: one photo gives false, while
			// three photos or an empty collection give true.
			notificationBuilder.replaceExisting = collection.size() != 1;
			NotificationBuilder resultBuilder;
			if (optional.isPresent()) {
					ExpandableNotificationContent expandableNotificationContent = (ExpandableNotificationContent) optional.get();
					PhotoTakenContext titleContext = photoTakenNotificationFactory.photoTakenDataProvider.a();
					// The title takes a fixed string as its first format argument and the place
					// name as its second, then passes through the context's formatter using that
					// formatter's b heuristic; a null string stays null.
					String titleText = titleContext.context.getString(R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TITLE_WITH_NO_MEDIA, "\ud83d\udcf7",
									placeName);
					android.support.v4.f.a_2 titleFormatter = titleContext.bidiFormatter;
					android.support.v4.f.d_2 titleHeuristic = titleFormatter.b;
					String title;
					if (titleText != null) {
							title = titleFormatter.a(titleText, titleHeuristic, true).toString();
					} else {
							title = null;
					}
					PhotoTakenContext subTextContext = photoTakenNotificationFactory.photoTakenDataProvider.a();
					// With a single URI, the subtext is the video or the photo string, chosen by
					// its resolved type; with several URIs, the videos are counted so that
					// all-video, no-video and mixed sets each get their own string.
					int size = collection.size();
					String subTextRaw;
					if (size == 1) {
							Uri uri = gu.a(collection, 0);
							if (subTextContext.mediaResolver.resolve(uri).getType().equals(MediaType.VIDEO)) {
									subTextRaw = subTextContext.context.getString(R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_VIDEO, placeName);
							} else {
									subTextRaw = subTextContext.context.getString(R.string.PHOTO_TAKEN_NOTIFICATION_TAP_TO_ADD_PHOTO, placeName);
							}
					} else {
							int videoCount = 0;
							for (Uri uri : collection) {
									if (subTextContext.mediaResolver.resolve(uri).getType().equals(MediaType.VIDEO)) {
											videoCount++;
									}
							}
							// Check order matters: an empty collection has size 0 and videoCount
							// 0, so it matches this all-video test first. Three URIs with one
							// video fall through to the mixed string.
							if (videoCount == size) {
									subTextRaw = subTextContext.context.getString(R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_VIDEOS, placeName);
							} else if (videoCount == 0) {
									subTextRaw = subTextContext.context.getString(R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_PHOTOS, placeName);
							} else {
									subTextRaw = subTextContext.context.getString(R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_PHOTOS_AND_VIDEOS, placeName);
							}
					}
					android.support.v4.f.a_2 subTextFormatter = subTextContext.bidiFormatter;
					android.support.v4.f.d_2 subTextHeuristic = subTextFormatter.b;
					String subText;
					if (subTextRaw != null) {
							subText = subTextFormatter.a(subTextRaw, subTextHeuristic, true).toString();
					} else {
							subText = null;
					}
					// The place intent auto-shows the photo prompt and is tagged with the
					// PHOTO_TAKEN_NOTIFICATION entry point.
					PlaceIntentBuilder intentBuilder = new PlaceIntentBuilder(application);
					intentBuilder.mode = PhotoPromptMode.AUTO_SHOW;
					intentBuilder.featureId = featureId;
					intentBuilder.placeName = placeName;
					intentBuilder.entryPoint = EntryPoint.PHOTO_TAKEN_NOTIFICATION;
					// bundle was created non-null above, so this check does not throw.
					if (bundle == null) {
						throw new NullPointerException();
					}
					intentBuilder.extras = Optional.of(bundle);
					Intent placeIntent = intentBuilder.build();
					// The place intent travels as the "INTENT" extra of a broadcast addressed to
					// NotificationIntentProxyReceiver, which fits the BROADCAST intent type set on
					// the action below.
					String proxyAction = NotificationIntentProxyReceiver.INTENT_ACTION;
					Intent proxyIntent = new Intent(proxyAction, Uri.EMPTY, application, NotificationIntentProxyReceiver.class);
					proxyIntent.putExtra("INTENT", placeIntent);
					cn style = new cn().a(title).b(subText);
					style.c = expandableNotificationContent.getExpanded();
					style.a = null;
					style.b = true;
					// The collapsed content becomes the content view while the style holds the
					// expanded content; the title is also used as the ticker.
					ActionableNotificationBuilder actionableBuilder = (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) notificationBuilder.setStyle(style))
									.setContentView(expandableNotificationContent.getCollapsed())).setTicker(title)).setSubText(subText);
					// The action sits in the primary position with the place icon and the
					// PHOTO_TAKEN_NOTIFICATION_SOMEWHERE_ELSE label, fires the proxy broadcast and
					// dismisses the notification when tapped.
					GenericNotificationActionBuilder actionBuilder = GenericNotificationAction.forDataElementType(com.google.common.logging.v.ak);
					ActionPosition position = ActionPosition.PRIMARY;
					String somewhereElse = photoTakenNotificationFactory.photoTakenDataProvider.a().context.getString(R.string.PHOTO_TAKEN_NOTIFICATION_SOMEWHERE_ELSE);
					ComponentType intentType = ComponentType.BROADCAST;
					resultBuilder = (NotificationBuilder) actionableBuilder.addAction(actionBuilder.setPosition(position).setIcon(R.drawable.ic_qu_place_white)
									.setTitle(somewhereElse).setIntent(proxyIntent).setIntentType(intentType).setShouldDismissNotification(true).build());
			} else {
					// Text-only branch: the title is built as above, but the subtext skips the
					// formatter and ignores the URIs.
					PhotoTakenContext titleContext = photoTakenNotificationFactory.photoTakenDataProvider.a();
					String titleText = titleContext.context.getString(R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TITLE_WITH_NO_MEDIA, "\ud83d\udcf7",
									placeName);
					android.support.v4.f.a_2 titleFormatter = titleContext.bidiFormatter;
					android.support.v4.f.d_2 titleHeuristic = titleFormatter.b;
					String title;
					if (titleText != null) {
							title = titleFormatter.a(titleText, titleHeuristic, true).toString();
					} else {
							title = null;
					}
					PhotoTakenContext subTextContext = photoTakenNotificationFactory.photoTakenDataProvider.a();
					// When video is disabled in the media settings, the photo-only wording is
					// used; otherwise the general media wording is used.
					String subText = subTextContext.context.getString(!subTextContext.mediaSettings.a().isVideoEnabled()
									? R.string.PHOTO_TAKEN_NOTIFICATION_TAP_TO_ADD_PHOTO_WITH_NO_PHOTO
									: R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_WITH_NO_MEDIA, placeName);
					resultBuilder = (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) notificationBuilder.setStyle(new co()
									.a(title).c(subText))).setTicker(title)).setSubText(subText);
			}
			// A null build result throws instead of posting; the Optional.of wrapper is therefore
			// always present, so the post below always runs.
			BuiltNotification builtNotification = resultBuilder.build();
			if (builtNotification == null) {
				throw new NullPointerException();
			}
			Optional built = Optional.of(builtNotification);
			boolean z;
			if (built.isPresent()) {
					this.notificationRouter.post((BuiltNotification) built.get());
					z = true;
			} else {
					z = false;
			}
			return z;
	}
}
