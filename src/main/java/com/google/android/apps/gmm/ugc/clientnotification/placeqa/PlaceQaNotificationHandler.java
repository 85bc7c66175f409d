/*
 * Reads a place QA push payload. The steps from the marker's request are indexed by name into a
 * map. When both feature_id and annotation_id are present, it reads the id entries, the optional
 * is_merchant and is_city flags, and display strings from the profile and from the record's event
 * details.
 */
package com.google.android.apps.gmm.ugc.clientnotification.placeqa;

import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.notification.api.handler.NotificationHandler;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.common.c.ex;
import com.google.maps.gmm.proto2.ListContent;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Profile;
import com.google.maps.gmm.proto2.Request;
import com.google.d.b.records.CompositeRecord;
import com.google.d.b.records.LabeledValue;
import com.google.d.b.records.RecordEvent;

import java.util.List;
import java.util.Map;

/**
 * Handles place QA notification payloads.
 */
public final class PlaceQaNotificationHandler implements NotificationHandler {
	private final PlaceQaIntents intentFactory;

	@f.b.a_2
	public PlaceQaNotificationHandler(PlaceQaIntents intentFactory) {
		this.intentFactory = intentFactory;
	}

	@Override
	public final void handle(NotificationActionFactory actionFactory, GunsNotificationData notificationData, CompositeRecord placeQaRecord, Marker markerStep) {
		// A null options falls back to the default Request. The profile is taken from the payload
		// only when payloadCase is 25; otherwise the default Profile is used.
		Request options = markerStep.options == null ? Request.defaultInstance : markerStep.options;
		Profile profile = options.payloadCase == 25 ? (Profile) options.payload : Profile.defaultInstance;
		List steps = (markerStep.options == null ? Request.defaultInstance : markerStep.options).steps;
		ex builder = new ex<>();
		// Each step is added to the builder under its name before the map is built, so later
		// lookups go by step name.
		for (ListContent content : (List<ListContent>) steps) {
			builder.a(content.name, content);
		}
		Map map = builder.a();
		// The payload values are read here but not used further.
		if (map.containsKey("feature_id") && map.containsKey("annotation_id")) {
			ListContent featureIdContent = (ListContent) map.get("feature_id");
			// The id entries' payloads are read only when their kind is 2.
			if (featureIdContent.kind == 2) {
				Object payload = featureIdContent.payload;
			}
			String title = profile.title;
			ListContent annotationIdContent = (ListContent) map.get("annotation_id");
			if (annotationIdContent.kind == 2) {
				Object payload = annotationIdContent.payload;
			}
			String url = profile.url;
			// is_merchant and is_city are optional, and a missing key skips the read. When
			// present, the payload is cast to Boolean only if the entry's kind is 3.
			if (map.containsKey("is_merchant")) {
				ListContent merchantContent = (ListContent) map.get("is_merchant");
				if (merchantContent.kind == 3) {
					((Boolean) merchantContent.payload).booleanValue();
				}
			}
			if (map.containsKey("is_city")) {
				ListContent cityContent = (ListContent) map.get("is_city");
				if (cityContent.kind == 3) {
					((Boolean) cityContent.payload).booleanValue();
				}
			}
			// A null event or null details falls back to the default instance, so detailsTitle is
			// read without a null check on either level.
			RecordEvent event = placeQaRecord.event;
			LabeledValue details = (event == null ? RecordEvent.DEFAULT_INSTANCE : event).details;
			String detailsTitle = (details == null ? LabeledValue.DEFAULT_INSTANCE : details).title;
			String imageUrl = profile.imageUrl;
			String subtitle = profile.subtitle;
			String code = profile.code;
			String description = profile.description;
		}
	}
}
