/*
 * Builds the explicit intent that opens the place QA activity, and holds the application,
 * notification manager and builder factory injected for callers. createPlaceQaIntent is static and
 * reads none of these fields; it needs only the context passed to it.
 */
package com.google.android.apps.gmm.ugc.clientnotification.placeqa;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.common.h.c_2;

/**
 * Creates the intent that is used to launch PlaceQaActivity.
 */
public class PlaceQaIntents {

	public static final c_2 logTag = c_2.a("com/google/android/apps/gmm/ugc/clientnotification/e/a");

	public final Application application;

	public final NotificationManager3 notificationManager3;

	public final NotificationBuilderFactory notificationPublisher;

	@f.b.a_2
	public PlaceQaIntents(
			Application application,
			NotificationManager3 notificationManager3,
			NotificationBuilderFactory notificationPublisher) {
		this.application = application;
		this.notificationManager3 = notificationManager3;
		this.notificationPublisher = notificationPublisher;
	}

	/**
	 * Targets the component named by the context's package name followed by ".PlaceQaActivity",
	 * with the VIEW action. It copies the five arguments into the extras feature_id, mid,
	 * annotation_id, is_merchant and is_city, in that order. The StringBuilder capacity adds 16 to
	 * the package name length because the dot plus the fifteen-character class name is exactly 16
	 * characters.
	 */
	public static Intent createPlaceQaIntent(Context context, String str, String str2, String str3, boolean z, boolean z2) {
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(context, new StringBuilder(String.valueOf(context.getPackageName()).length() + 16).append(context.getPackageName()).append(".").append("PlaceQaActivity").toString()));
		intent.setAction("android.intent.action.VIEW");
		intent.putExtra("feature_id", str);
		intent.putExtra("mid", str2);
		intent.putExtra("annotation_id", str3);
		intent.putExtra("is_merchant", z);
		intent.putExtra("is_city", z2);
		return intent;
	}
}
