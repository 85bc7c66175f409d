/*
 * Reacts to GeofenceRegistry callbacks by deciding whether to post delayed photo-taken
 * notifications and for which places. The expiry, update and count callbacks each read the target
 * LocationQuery from the photo-taken notification parameters, using its default instance when it
 * is null. Its targetCase selects the path: case 6 drives setGeofenceExpiry and countGeofences,
 * and case 5 drives updateGeofences. Both notifying paths gather PhotoTakenInfo lists keyed by
 * feature id and pass them to notifyForPlace. notifyForPlace checks notification settings and
 * client triggers, asks PhotoTakenNotificationBuilder to post, and after a successful post
 * requests an update of the stored rows for the posted URIs.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;

import com.google.android.apps.gmm.iamhere.model.HerePlace;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.settings.api.NotificationEnabledChecker;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigTypes;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataRowFactory;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.ClientNotificationSource;
import com.google.android.apps.gmm.ugc.phototaken.check.FilterContext;
import com.google.common.c.ay;
import com.google.common.c.ih;
import com.google.common.logging.proto.ej;
import com.google.common.util.a.bk;
import com.google.au.proto.CacheWindow;
import com.google.au.proto.Flags;
import com.google.au.proto.LocationQuery;
import com.google.au.proto.Preference2;
import com.google.au.proto.Priority;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PhotoTakenTrigger implements GeofenceRegistry {

	private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/clientnotification/phototaken/l");
	private final PhotoDataStore taskFactory;
	/**
	 * May be null; notifyForPlace null-checks it before use.
	 */
	@f.a.a_2
	private final NotificationEnabledChecker notificationSettings;
	private final ServerParameters configProvider;
	private final PhotoTakenNotificationBuilder notificationSender;
	private final ClientNotificationSource clientTriggers;

	@f.b.a_2
	public PhotoTakenTrigger(PhotoDataStore taskFactory, @f.a.a_2 NotificationEnabledChecker notificationSettings, ServerParameters configProvider,
					PhotoTakenNotificationBuilder notificationSender, ClientNotificationSource clientTriggers) {
			this.taskFactory = taskFactory;
			this.notificationSettings = notificationSettings;
			this.configProvider = configProvider;
			this.notificationSender = notificationSender;
			this.clientTriggers = clientTriggers;
	}

	@Override
	public final void setGeofenceExpiry(@f.a.a_2 PlaceSample sample, long j) {
			LocationQuery locationQuery = this.configProvider.getPhotoTakenNotificationParameters().target;
			if (locationQuery == null) {
				locationQuery = LocationQuery.DEFAULT_INSTANCE;
			}
			// Target case 6 carries a cache window.
			if (locationQuery.targetCase == 6 && j >= TimeUnit.SECONDS.toMillis((locationQuery.targetCase == 6 ? (CacheWindow) locationQuery.target : CacheWindow.DEFAULT_INSTANCE).ttlSeconds)) {
					ih create = new ay<>();
					if (!create.p() && sample != null) {
							// Only the first info for the sample's feature id supplies the place.
							// A null HerePlace or the ZERO feature id stops here, and no tag is
							// passed.
							FeatureId featureId = sample.getPlacemark().getFeatureId();
							List infos = create.a(featureId.toString());
							if (!infos.isEmpty()) {
									HerePlace herePlace = ((PhotoTakenInfo) infos.get(0)).getLocation().getHerePlace();
									if (herePlace != null && !herePlace.place.getFeatureId().equals(FeatureId.ZERO)) {
											notifyForPlace(herePlace, featureId, infos, null);
									}
							}
					}
			}
	}

	/**
	 * Expects a non-empty list, since the filter context is built from the first info's media and
	 * location only. Only the URIs of valid infos are posted as PHOTO_TAKEN_DELAYED, so invalid
	 * infos are neither posted nor updated.
	 */
	private final void notifyForPlace(HerePlace place, FeatureId featureId, List<PhotoTakenInfo> list, @f.a.a_2 String str) {
			PhotoTakenInfo firstInfo = list.get(0);
			MediaItem mediaItem = firstInfo.getPhoto();
			FilterContext filterContext = new FilterContext(mediaItem.getUri(), mediaItem.getMediaType(), true);
			filterContext.location = firstInfo.getLocation();
			boolean z = notificationSettings != null && (notificationSettings.isEnabled(ej.PHOTO_TAKEN) || notificationSettings.isEnabledFor(ej.PHOTO_TAKEN, place.place
							.getFeatureId()));
			boolean z2 = !z;
			if (z2) {
					List<Uri> arrayList = new ArrayList<>();
					for (PhotoTakenInfo photoTakenInfo : list) {
							if (photoTakenInfo.isValid()) {
									arrayList.add(photoTakenInfo.getPhoto().getUri());
							}
					}
					featureId.toHexString();
					// A CLIENT_TRIGGERED_DELAYED trigger skips posting, and the && short-circuit
					// keeps postNotification from being called; stored rows are updated only after
					// a post that returns true.
					if (!clientTriggers.getTriggers().contains(Flags.CLIENT_TRIGGERED_DELAYED)
									&& this.notificationSender.postNotification(NotificationType.PHOTO_TAKEN_DELAYED, filterContext, str, arrayList)) {
							featureId.toString();
							PhotoDataRowFactory columns = this.taskFactory.columns();
							bk.a(this.taskFactory.updateValues(arrayList, columns.photoRow(), columns.photoDataRow()));
					}
			}
	}

	@Override
	public final void updateGeofences(Set<Place> set, Set<Place> set2) {
			LocationQuery locationQuery = this.configProvider.getPhotoTakenNotificationParameters().target;
			// Target case 5 carries a repeat filter.
			if ((locationQuery == null ? LocationQuery.DEFAULT_INSTANCE : locationQuery).targetCase == 5 && !set2.isEmpty()) {
					ih create = new ay<>();
					if (create.p()) {
							int result = ConfigTypes.NOT_HANDLED;
					} else {
							List arrayList = new ArrayList<>();
							for (String key : (Set<String>) create.r()) {
									HerePlace herePlace = ((PhotoTakenInfo) create.a(key).get(0)).getLocation().getHerePlace();
									if (herePlace != null) {
											arrayList.add(herePlace);
									}
							}
							Collections.sort(arrayList, new HerePlaceScoreComparator());
							if (arrayList.isEmpty()) {
									int result = ConfigTypes.NOT_HANDLED;
							} else {
									locationQuery = this.configProvider.getPhotoTakenNotificationParameters().target;
									if (locationQuery == null) {
										locationQuery = LocationQuery.DEFAULT_INSTANCE;
									}
									// The priority number comes from the longitudeE7 field of the
									// case-5 target. A value of 0 becomes LOW, and LOW, like any
									// value other than MEDIUM or HIGH, notifies nothing.
									int forNumber = Priority.forNumber((locationQuery.targetCase == 5 ? (Preference2) locationQuery.target : Preference2.DEFAULT_INSTANCE).longitudeE7);
									if (forNumber == 0) {
										forNumber = Priority.LOW;
									}
									if (forNumber == Priority.MEDIUM) {
											// Only the best scored place is notified.
											HerePlace herePlace2 = (HerePlace) arrayList.get(0);
											// If the top place has the ZERO feature id, the method
											// logs and returns without trying the next-best place.
											if (herePlace2.place.getFeatureId().equals(FeatureId.ZERO)) {
													Logger.logMessage("HerePlace's featureId should not be NONE.");
													int result = ConfigTypes.NOT_HANDLED;
													return;
											}
											FeatureId featureId = herePlace2.place.getFeatureId();
											notifyForPlace(herePlace2, featureId, create.a(featureId.toHexString()), null);
									} else {
											if (forNumber != Priority.HIGH) {
													int result = ConfigTypes.NOT_HANDLED;
													return;
											}
											// HIGH notifies each sorted place in score order,
											// logging and skipping any with the ZERO feature id;
											// each place's tag is its hex feature id followed by
											// DPTN.
											int size = arrayList.size();
											for (int i2 = 0; i2 < size; i2++) {
													HerePlace herePlace3 = (HerePlace) arrayList.get(i2);
													if (herePlace3.place.getFeatureId().equals(FeatureId.ZERO)) {
															Logger.logMessage("HerePlace's featureId should not be NONE.");
													} else {
															FeatureId featureId = herePlace3.place.getFeatureId();
															String tag = String.valueOf(featureId.toHexString()).concat("DPTN");
															notifyForPlace(herePlace3, featureId, create.a(featureId.toHexString()), tag);
													}
											}
									}
									int result = ConfigTypes.HANDLED;
							}
					}
			}
	}

	@Override
	public final int countGeofences(PlaceSample sample) {
			LocationQuery locationQuery = this.configProvider.getPhotoTakenNotificationParameters().target;
			return (locationQuery == null ? LocationQuery.DEFAULT_INSTANCE : locationQuery).targetCase != 6 ? ConfigTypes.NOT_HANDLED
							: ConfigTypes.HANDLED;
	}

	@Override
	public final boolean isRegistered() {
			return false;
	}
}
