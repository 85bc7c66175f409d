/*
 * Produces the title and body strings of a major event notification from a Place. Both read the
 * place's label only when the lowest bit of kind is set. If the text is missing, the title falls
 * back to the injected DefaultTextProvider, and the static body falls back to an encoded
 * RouteStep. The context, notification manager and channel helper are stored in public fields for
 * callers.
 */
package com.google.android.apps.gmm.majorevents.notification;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.api.DefaultTextProvider;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.notification.api.ChannelHelper;
import com.google.android.apps.gmm.notification.api.NotificationManager;
import com.google.common.logging.LogEventType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.gmm.proto2.Label;
import com.google.maps.gmm.proto2.Place;

/**
 * Resolves the texts of major event notifications, with fallbacks when the place has none.
 */
public final class MajorEventNotifications {
	public final Context context;
	private final DefaultTextProvider defaultTextProvider;
	public final NotificationManager notificationManager;
	public final ChannelHelper channelHelper;

	@f.b.a_2
	public MajorEventNotifications(Application applicationContext, DefaultTextProvider defaultTextProvider, NotificationManager notificationManager, ChannelHelper channelHelper) {
		this.context = applicationContext;
		this.defaultTextProvider = defaultTextProvider;
		this.notificationManager = notificationManager;
		this.channelHelper = channelHelper;
	}

	/**
	 * Example: kind 3 has bit 0 set, so a null label reads the street of Label.DEFAULT_INSTANCE.
	 * Kind 2 yields null. A null or empty street both lead to the default text.
	 */
	public final String getTitle(Place place) {
		String str = (place.kind & 1) == 1 ? (place.label == null ? Label.DEFAULT_INSTANCE : place.label).street : null;
		return TextUtils.isEmpty(str) ? this.defaultTextProvider.getDefaultText() : str;
	}

	public static String getBody(Place place) {
		String str = (place.kind & 1) == 1 ? (place.label == null ? Label.DEFAULT_INSTANCE : place.label).city : null;
		if (TextUtils.isEmpty(str)) {
			// Without a body, encode one from the event type's code.
			int eventCode = LogEventType.MAJOR_EVENT_NOTIFICATION.code;
			// A zero code skips encoding and yields an empty body.
			if (eventCode == 0) {
				return "";
			}
			RouteStepBuilder routeStep = (RouteStepBuilder) (bl) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
			routeStep.G();
			RouteStep builder = (RouteStep) routeStep.b_3;
			// Sets bit 8 of bitField0 together with durationSeconds, which carries the event code
			// into the encoded message.
			builder.bitField0 |= 8;
			builder.durationSeconds = eventCode;
			str = ImpressionProtoCodec.encode((RouteStep) (bk) routeStep.L());
		}
		return str;
	}
}
