/*
 * Turns the result of a photo metadata request into a PhotoResponse and hands it to a
 * ResultListener, or hands it null when the request fails, has no entries, or has no global
 * channel. onSuccess reads the first entry's card and picks its global channel and its optional
 * local channel. It then fills one PhotoResponseBuilder step by step: view state, marker,
 * selection, location, orientation, an optional scan segment, an optional source group and area
 * request, then spots and filtered heading entries. Builder output from ChartState helpers is
 * merged in along the way, and the built message reaches the listener together with the raw
 * response.
 */
package com.google.android.apps.gmm.streetview.render;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.geo.Extent;
import com.google.maps.geo.ExtentBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.fuel.Card;
import com.google.maps.gmm.route.Alert;
import com.google.maps.gmm.route.Annotation;
import com.google.maps.gmm.photo.ChannelInfo;
import com.google.maps.gmm.route.ItemList;
import com.google.maps.gmm.route.Itinerary;
import com.google.maps.gmm.route.ModeEnum;
import com.google.maps.gmm.route.ModeMessage;
import com.google.maps.gmm.route.NavigationState;
import com.google.maps.gmm.route.PlaceMarker;
import com.google.maps.gmm.route.RangeUnitOptions;
import com.google.maps.gmm.route.RouteDetail;
import com.google.maps.gmm.route.RouteLeg;
import com.google.maps.gmm.route.RouteResponse;
import com.google.maps.gmm.route.RouteSummary;
import com.google.maps.gmm.route.ScaleInfo;
import com.google.maps.gmm.route.SegmentPair;
import com.google.maps.gmm.route.SelectionWrapper;
import com.google.maps.gmm.route.StatusEnumOptions;
import com.google.maps.gmm.route.StepList;
import com.google.maps.gmm.route.Timing;
import com.google.maps.gmm.route.Viewport;
import com.google.maps.gmm.render.photo.api.AreaRequest;
import com.google.maps.gmm.render.photo.api.AreaRequestBuilder;
import com.google.maps.gmm.render.photo.api.HeadingEntry;
import com.google.maps.gmm.render.photo.api.HeadingEntryBuilder;
import com.google.maps.gmm.render.photo.api.PhotoResponse;
import com.google.maps.gmm.render.photo.api.PhotoResponseBuilder;
import com.google.maps.gmm.render.photo.api.SourceGroup;
import com.google.maps.gmm.render.photo.api.SourceGroupBuilder;
import com.google.maps.gmm.render.photo.api.SourceInfo;
import com.google.maps.gmm.render.photo.api.SourceInfoBuilder;
import com.google.maps.gmm.render.photo.api.Spot;
import com.google.maps.gmm.render.photo.api.SpotBuilder;
import com.google.maps.gmm.render.photo.api.ViewState;
import com.google.maps.gmm.render.photo.api.ViewStateBuilder;
import com.google.maps.gmm.render.photo.api.ViewportBox;
import com.google.maps.gmm.render.photo.api.ViewportBoxBuilder;
import com.google.maps.gmm.render.photo.result.PhotoResult;
import com.google.maps.gmm.render.photo.result.ResultListener;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Protobuf;
import com.google.serving.proto.photo.PhotoMetadataResponse;

import java.util.ArrayList;
import java.util.List;

/** Converts a photo metadata response into a PhotoResponse. */
final class PhotoResponseHandler implements RpcCallback {
	/**
	 * Receives exactly one onResult call for each onFailure or onSuccess that completes normally:
	 * either a PhotoResult or null.
	 */
	private final ResultListener callback;

	/**
	 * Stores the listener; the handler keeps no other state, so one instance can serve more than
	 * one request.
	 */
	PhotoResponseHandler(ResultListener callback) {
		this.callback = callback;
	}

	/**
	 * A failed request is reported as a null result; the request and the error are not passed on
	 * to the listener.
	 */
	@Override
	public final void onFailure(NetRequest call, RequestError error) {
		callback.onResult(null);
	}

	/**
	 * Casts the result to PhotoMetadataResponse, so any other result type throws
	 * ClassCastException before the try block. Only IllegalStateException is caught and turned
	 * into a null result; other exceptions thrown in the body leave this method instead of
	 * reaching the listener.
	 */
	@Override
	public final void onSuccess(NetRequest call, Object result) {
		PhotoMetadataResponse response = (PhotoMetadataResponse) result;
		// With no entries there is no card to read, so the listener gets null straight away.
		if (response.entries.size() == 0) {
			callback.onResult(null);
			return;
		}
		// Everything below reads only entries.get(0); any later entries in the response are
		// ignored.
		try {
			// A missing card becomes the default instance, so the loop below runs over an empty
			// channel list and the global-channel check then fails.
			Card card = response.entries.get(0).card;
			if (card == null) {
				card = Card.DEFAULT_INSTANCE;
			}
			// The last matching channel of each type wins.
			RouteResponse localChannel = null;
			RouteResponse globalChannel = null;
			// A channel whose type is neither GLOBAL nor LOCAL after mapping is skipped without
			// effect.
			for (RouteResponse channel : card.channels) {
				ChannelInfo channelInfo = channel.channelInfo;
				if (channelInfo == null) {
					channelInfo = ChannelInfo.DEFAULT_INSTANCE;
				}
				// A channel without channelInfo uses the default instance. A toValue result of 0
				// is replaced by RangeUnitOptions.DEFAULT, so such a channel counts as GLOBAL or
				// LOCAL only if DEFAULT equals one of them.
				int channelType = RangeUnitOptions.toValue(channelInfo.type);
				if (channelType == 0) {
					channelType = RangeUnitOptions.DEFAULT;
				}
				// The two tests are independent, so one channel can fill both slots only if GLOBAL
				// and LOCAL share a value.
				if (channelType == RangeUnitOptions.GLOBAL) {
					globalChannel = channel;
				}
				if (channelType == RangeUnitOptions.LOCAL) {
					localChannel = channel;
				}
			}
			// Thrown here and caught at the end of onSuccess, so a card without a global channel
			// yields a null result rather than an exception.
			if (globalChannel == null) {
				throw new IllegalStateException("No global channel found in photo metadata.");
			}
			// The location starts from the global channel's navigation state, converted by
			// ChartState into a builder that is later built as a GeoPoint.
			NavigationState globalState = globalChannel.navigationState;
			GeneratedMessageLite.Builder headingChartState = ChartState.toGeoPointBuilder(
				globalState == null ? NavigationState.DEFAULT_INSTANCE : globalState);
			// When a local channel exists, its point is merged over the global one with protobuf
			// merge rules: fields set in the local point replace the global values, and fields it
			// leaves unset keep the global values.
			if (localChannel != null) {
				NavigationState localState = localChannel.navigationState;
				GeoPoint geoPoint = (GeoPoint) ChartState.toGeoPointBuilder(
					localState == null ? NavigationState.DEFAULT_INSTANCE : localState).build();
				// copyOnWrite must run before touching instance, so the merge writes into the
				// builder's own copy and not into a message that may be shared.
				headingChartState.copyOnWrite();
				GeneratedMessageLite message2_2 = headingChartState.instance;
				Protobuf.getInstance().schemaFor(message2_2.getClass()).mergeFrom(message2_2, geoPoint);
			}
			// Create the response builder and set the chart states and metadata
			PhotoResponseBuilder photoResponseBuilder = (PhotoResponseBuilder) PhotoResponse.DEFAULT_INSTANCE
				.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
			// The card's image key drives the response's view state; a missing key falls back to
			// the default instance.
			MapLayerInfo extraInfo = card.imageKey;
			if (extraInfo == null) {
				extraInfo = MapLayerInfo.DEFAULT_INSTANCE;
			}
			ViewStateBuilder viewStateBuilder = (ViewStateBuilder) ViewState.DEFAULT_INSTANCE.dynamicMethod(
				GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
			// An unknown type number gives null from forNumber and is mapped to IMAGE_UNKNOWN
			// before conversion.
			ExtraInfoType extraInfoType = ExtraInfoType.forNumber(extraInfo.type);
			int lookFor = ChartState.toImageType(extraInfoType == null ? ExtraInfoType.IMAGE_UNKNOWN : extraInfoType);
			viewStateBuilder.copyOnWrite();
			ViewState viewState = (ViewState) viewStateBuilder.instance;
			// A zero result from toImageType throws NullPointerException, which is not caught
			// here; any other result r is stored as r - 1, so a result of 3 becomes type 2.
			if (lookFor == 0) {
				throw new NullPointerException();
			}
			viewState.bitField0_ |= 1;
			viewState.type = lookFor - 1;
			String description = extraInfo.id;
			viewStateBuilder.copyOnWrite();
			viewState = (ViewState) viewStateBuilder.instance;
			if (description == null) {
				throw new NullPointerException();
			}
			viewState.bitField0_ |= 2;
			viewState.id = description;
			// Each write to the response follows the same pattern: copyOnWrite, re-read instance
			// (it may have been replaced), set the field, then set its presence bit in bitField0_.
			photoResponseBuilder.copyOnWrite();
			PhotoResponse photoResponse = (PhotoResponse) photoResponseBuilder.instance;
			photoResponse.viewState = (ViewState) viewStateBuilder.build();
			photoResponse.bitField0_ |= 1;
			// Marker and selection locations come from the card's detail, with every missing level
			// replaced by a default instance, so a card without detail still yields default screen
			// points.
			RouteDetail routeDetail = card.detail;
			ScreenPoint markerLocation = (routeDetail == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail).markerLocation;
			if (markerLocation == null) {
				markerLocation = ScreenPoint.DEFAULT_INSTANCE;
			}
			// Presence bits used on PhotoResponse in this method are 1 view state, 2 location, 4
			// orientation, 8 marker, 16 selection, 32 scan end, 64 scan start, 128 source group
			// and 256 area request.
			photoResponseBuilder.copyOnWrite();
			photoResponse = (PhotoResponse) photoResponseBuilder.instance;
			if (markerLocation == null) {
				throw new NullPointerException();
			}
			photoResponse.markerLocation = markerLocation;
			photoResponse.bitField0_ |= 8;
			RouteDetail routeDetail2 = card.detail;
			SelectionWrapper selection = (routeDetail2 == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail2).selection;
			ScreenPoint selectionLocation = (selection == null ? SelectionWrapper.DEFAULT_INSTANCE : selection).location;
			if (selectionLocation == null) {
				selectionLocation = ScreenPoint.DEFAULT_INSTANCE;
			}
			photoResponseBuilder.copyOnWrite();
			photoResponse = (PhotoResponse) photoResponseBuilder.instance;
			if (selectionLocation == null) {
				throw new NullPointerException();
			}
			photoResponse.selectionLocation = selectionLocation;
			photoResponse.bitField0_ |= 16;
			photoResponseBuilder.copyOnWrite();
			photoResponse = (PhotoResponse) photoResponseBuilder.instance;
			// The location is built only now, after the optional local merge above, so it holds
			// the merged point.
			photoResponse.location = (GeoPoint) headingChartState.build();
			photoResponse.bitField0_ |= 2;
			// Yaw, pitch and roll are copied one by one from the global channel's orientation into
			// a new Extent; each read re-applies the null defaults, so a missing state or
			// orientation gives the default instance's values.
			ExtentBuilder extent = (ExtentBuilder) Extent.DEFAULT_INSTANCE.dynamicMethod(
				GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
			NavigationState navigationState = globalChannel.navigationState;
			Extent orientation = (navigationState == null ? NavigationState.DEFAULT_INSTANCE : navigationState).orientation;
			float f = (orientation == null ? Extent.DEFAULT_INSTANCE : orientation).yaw;
			extent.copyOnWrite();
			Extent extent2 = (Extent) extent.instance;
			extent2.bitField0_ |= 1;
			extent2.yaw = f;
			navigationState = globalChannel.navigationState;
			orientation = (navigationState == null ? NavigationState.DEFAULT_INSTANCE : navigationState).orientation;
			f = (orientation == null ? Extent.DEFAULT_INSTANCE : orientation).pitch;
			extent.copyOnWrite();
			extent2 = (Extent) extent.instance;
			extent2.bitField0_ |= 2;
			extent2.pitch = f;
			navigationState = globalChannel.navigationState;
			orientation = (navigationState == null ? NavigationState.DEFAULT_INSTANCE : navigationState).orientation;
			f = (orientation == null ? Extent.DEFAULT_INSTANCE : orientation).roll;
			extent.copyOnWrite();
			extent2 = (Extent) extent.instance;
			extent2.bitField0_ |= 4;
			extent2.roll = f;
			photoResponseBuilder.copyOnWrite();
			photoResponse = (PhotoResponse) photoResponseBuilder.instance;
			// The orientation always comes from the global channel; the local channel only affects
			// the location.
			photoResponse.orientation = (Extent) extent.build();
			photoResponse.bitField0_ |= 4;
			RouteDetail routeDetail3 = card.detail;
			// Bit 16 on the card detail marks a present segment; only then are scanStart and
			// scanEnd set, so without it bits 64 and 32 stay clear.
			if (((routeDetail3 == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail3).bitField0_ & 16) == 16) {
				RouteDetail routeDetail4 = card.detail;
				SegmentPair segmentPair = (routeDetail4 == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail4).segment;
				ScreenPoint scanStart = (segmentPair == null ? SegmentPair.DEFAULT_INSTANCE : segmentPair).start;
				if (scanStart == null) {
					scanStart = ScreenPoint.DEFAULT_INSTANCE;
				}
				photoResponseBuilder.copyOnWrite();
				photoResponse = (PhotoResponse) photoResponseBuilder.instance;
				if (scanStart == null) {
					throw new NullPointerException();
				}
				photoResponse.scanStart = scanStart;
				photoResponse.bitField0_ |= 64;
				RouteDetail routeDetail5 = card.detail;
				SegmentPair segmentPair2 = (routeDetail5 == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail5).segment;
				ScreenPoint scanEnd = (segmentPair2 == null ? SegmentPair.DEFAULT_INSTANCE : segmentPair2).end;
				if (scanEnd == null) {
					scanEnd = ScreenPoint.DEFAULT_INSTANCE;
				}
				photoResponseBuilder.copyOnWrite();
				photoResponse = (PhotoResponse) photoResponseBuilder.instance;
				if (scanEnd == null) {
					throw new NullPointerException();
				}
				photoResponse.scanEnd = scanEnd;
				photoResponse.bitField0_ |= 32;
			}

			// Bit 2 on the global summary gates the source group; when it is clear, sourceGroup
			// and bit 128 are left unset.
			RouteSummary overview = globalChannel.summary;
			if (((overview == null ? RouteSummary.DEFAULT_INSTANCE : overview).bitField0_ & 2) == 2) {
				RouteSummary routeResponseRouteSummary = globalChannel.summary;
				PlaceMarker placeMarker = (routeResponseRouteSummary == null ? RouteSummary.DEFAULT_INSTANCE
					: routeResponseRouteSummary).placeMarker;
				if (placeMarker == null) {
					placeMarker = PlaceMarker.DEFAULT_INSTANCE;
				}
				RouteSummary routeResponseRouteSummary2 = globalChannel.summary;
				ModeMessage modeMessage = (routeResponseRouteSummary2 == null ? RouteSummary.DEFAULT_INSTANCE
					: routeResponseRouteSummary2).modeMessage;
				// The mode is read from the summary's mode message; 0 from toValue is replaced by
				// ModeEnum.DEFAULT before the comparison, as with the channel type.
				int lookFor2 = ModeEnum.toValue((modeMessage == null ? ModeMessage.DEFAULT_INSTANCE : modeMessage).mode);
				// In the structured mode the source group is assembled here from the place
				// marker's data, screen point and level plus one box per route leg.
				if ((lookFor2 == 0 ? ModeEnum.DEFAULT : lookFor2) == ModeEnum.STRUCTURED) {
					SourceGroupBuilder routeHighlight = (SourceGroupBuilder) SourceGroup.DEFAULT_INSTANCE.dynamicMethod(
						GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
					// SourceInfo bits are 1 data, 2 point and 4 level; data must be non-null or
					// NullPointerException is thrown.
					SourceInfoBuilder location = (SourceInfoBuilder) SourceInfo.DEFAULT_INSTANCE.dynamicMethod(
						GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
					ByteString routeResponseSourceInfo = placeMarker.data;
					location.copyOnWrite();
					SourceInfo sourceInfo2 = (SourceInfo) location.instance;
					if (routeResponseSourceInfo == null) {
						throw new NullPointerException();
					}
					sourceInfo2.bitField0_ |= 1;
					sourceInfo2.data = routeResponseSourceInfo;
					// x and y are copied separately into a fresh ScreenPoint with bits 1 and 2; a
					// marker without a point gives the default point's coordinates.
					ScreenPointBuilder mapXy = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.dynamicMethod(
						GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
					ScreenPoint placeMarkerScreenPoint = placeMarker.point;
					int i = (placeMarkerScreenPoint == null ? ScreenPoint.DEFAULT_INSTANCE : placeMarkerScreenPoint).x;
					mapXy.copyOnWrite();
					ScreenPoint screenPoint = (ScreenPoint) mapXy.instance;
					screenPoint.bitField0_ |= 1;
					screenPoint.x = i;
					placeMarkerScreenPoint = placeMarker.point;
					i = (placeMarkerScreenPoint == null ? ScreenPoint.DEFAULT_INSTANCE : placeMarkerScreenPoint).y;
					mapXy.copyOnWrite();
					screenPoint = (ScreenPoint) mapXy.instance;
					screenPoint.bitField0_ |= 2;
					screenPoint.y = i;
					location.copyOnWrite();
					sourceInfo2 = (SourceInfo) location.instance;
					sourceInfo2.point = (ScreenPoint) mapXy.build();
					sourceInfo2.bitField0_ |= 2;
					// The level is copied even when the marker leaves it unset, taking the
					// marker's default value.
					i = placeMarker.level;
					location.copyOnWrite();
					sourceInfo2 = (SourceInfo) location.instance;
					sourceInfo2.bitField0_ |= 4;
					sourceInfo2.level = i;
					// The source is attached before the leg loop, so the group holds it even when
					// the step list has no legs.
					routeHighlight.copyOnWrite();
					SourceGroup sourceGroup = (SourceGroup) routeHighlight.instance;
					sourceGroup.source = (SourceInfo) location.build();
					sourceGroup.bitField0_ |= 1;
					// A missing step list is replaced by the default instance, whose leg list is
					// treated as empty here, giving a group with no viewports.
					StepList stepList = globalChannel.stepList;
					for (RouteLeg routeResponseRouteLeg : (stepList == null ? StepList.DEFAULT_INSTANCE : stepList).legs) {
						// Each leg's viewport is copied side by side into a ViewportBox with bits
						// 1 left, 2 top, 4 right and 8 bottom; a leg without a viewport gives the
						// default instance's values.
						ViewportBoxBuilder sourceBoundBox = (ViewportBoxBuilder) ViewportBox.DEFAULT_INSTANCE.dynamicMethod(
							GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
						Viewport routeResponseStepListViewport = routeResponseRouteLeg.viewport;
						if (routeResponseStepListViewport == null) {
							routeResponseStepListViewport = Viewport.DEFAULT_INSTANCE;
						}
						float f4 = routeResponseStepListViewport.left;
						sourceBoundBox.copyOnWrite();
						ViewportBox viewportBox = (ViewportBox) sourceBoundBox.instance;
						viewportBox.bitField0_ |= 1;
						viewportBox.left = f4;
						routeResponseStepListViewport = routeResponseRouteLeg.viewport;
						if (routeResponseStepListViewport == null) {
							routeResponseStepListViewport = Viewport.DEFAULT_INSTANCE;
						}
						f4 = routeResponseStepListViewport.top;
						sourceBoundBox.copyOnWrite();
						viewportBox = (ViewportBox) sourceBoundBox.instance;
						viewportBox.bitField0_ |= 2;
						viewportBox.top = f4;
						routeResponseStepListViewport = routeResponseRouteLeg.viewport;
						if (routeResponseStepListViewport == null) {
							routeResponseStepListViewport = Viewport.DEFAULT_INSTANCE;
						}
						f4 = routeResponseStepListViewport.right;
						sourceBoundBox.copyOnWrite();
						viewportBox = (ViewportBox) sourceBoundBox.instance;
						viewportBox.bitField0_ |= 4;
						viewportBox.right = f4;
						routeResponseStepListViewport = routeResponseRouteLeg.viewport;
						if (routeResponseStepListViewport == null) {
							routeResponseStepListViewport = Viewport.DEFAULT_INSTANCE;
						}
						f4 = routeResponseStepListViewport.bottom;
						sourceBoundBox.copyOnWrite();
						viewportBox = (ViewportBox) sourceBoundBox.instance;
						viewportBox.bitField0_ |= 8;
						viewportBox.bottom = f4;
						// Boxes are appended in leg order, so viewports index i matches legs index
						// i.
						routeHighlight.copyOnWrite();
						sourceGroup = (SourceGroup) routeHighlight.instance;
						// Repeated fields may start out immutable, so a mutable copy is made
						// before the first add; later adds reuse it.
						if (!sourceGroup.viewports.isModifiable()) {
							sourceGroup.viewports = GeneratedMessageLite.mutableCopy(sourceGroup.viewports);
						}
						sourceGroup.viewports.add((ViewportBox) sourceBoundBox.build());
					}

					// The finished group replaces any earlier sourceGroup on the response and sets
					// bit 128.
					photoResponseBuilder.copyOnWrite();
					photoResponse = (PhotoResponse) photoResponseBuilder.instance;
					photoResponse.sourceGroup = (SourceGroup) routeHighlight.build();
					photoResponse.bitField0_ |= 128;
				}
				RouteSummary routeResponseRouteSummary3 = globalChannel.summary;
				ModeMessage modeMessage2 = (routeResponseRouteSummary3 == null ? RouteSummary.DEFAULT_INSTANCE
					: routeResponseRouteSummary3).modeMessage;
				int lookFor3 = ModeEnum.toValue((modeMessage2 == null ? ModeMessage.DEFAULT_INSTANCE : modeMessage2).mode);
				// The serialized mode hands the raw marker data to ChartState to decode; if both
				// mode tests pass, this result overwrites the structured group set above.
				if ((lookFor3 == 0 ? ModeEnum.DEFAULT : lookFor3) == ModeEnum.SERIALIZED) {
					GeneratedMessageLite.Builder sourceBoundBox2 = ChartState.toSourceGroupBuilder(placeMarker.data);
					photoResponseBuilder.copyOnWrite();
					photoResponse = (PhotoResponse) photoResponseBuilder.instance;
					photoResponse.sourceGroup = (SourceGroup) sourceBoundBox2.build();
					photoResponse.bitField0_ |= 128;
				}
			}
			// Bit 8 on the global summary gates the area request, built from areaPlaceMarker
			// according to the timing type, in the same two forms as the source group.
			RouteSummary routeResponseRouteSummary4 = globalChannel.summary;
			if (((routeResponseRouteSummary4 == null ? RouteSummary.DEFAULT_INSTANCE
				: routeResponseRouteSummary4).bitField0_ & 8) == 8) {
				RouteSummary routeResponseRouteSummary5 = globalChannel.summary;
				PlaceMarker placeMarker2 = (routeResponseRouteSummary5 == null ? RouteSummary.DEFAULT_INSTANCE
					: routeResponseRouteSummary5).areaPlaceMarker;
				if (placeMarker2 == null) {
					placeMarker2 = PlaceMarker.DEFAULT_INSTANCE;
				}
				RouteSummary routeResponseRouteSummary6 = globalChannel.summary;
				Timing timing = (routeResponseRouteSummary6 == null ? RouteSummary.DEFAULT_INSTANCE
					: routeResponseRouteSummary6).timing;
				int lookFor4 = StatusEnumOptions.toValue((timing == null ? Timing.DEFAULT_INSTANCE : timing).type);
				// A zero status from toValue becomes StatusEnumOptions.DEFAULT; the serialized
				// form decodes the marker data through ChartState.
				if ((lookFor4 == 0 ? StatusEnumOptions.DEFAULT : lookFor4) == StatusEnumOptions.SERIALIZED) {
					GeneratedMessageLite.Builder areaRequest = ChartState.toAreaRequestBuilder(placeMarker2.data);
					photoResponseBuilder.copyOnWrite();
					photoResponse = (PhotoResponse) photoResponseBuilder.instance;
					photoResponse.areaRequest = (AreaRequest) areaRequest.build();
					photoResponse.bitField0_ |= 256;
				}
				RouteSummary routeResponseRouteSummary7 = globalChannel.summary;
				Timing timing2 = (routeResponseRouteSummary7 == null ? RouteSummary.DEFAULT_INSTANCE
					: routeResponseRouteSummary7).timing;
				int lookFor5 = StatusEnumOptions.toValue((timing2 == null ? Timing.DEFAULT_INSTANCE : timing2).type);
				// The structured form copies the area marker into a SourceInfo exactly like the
				// source group above, then adds one view state per annotation.
				if ((lookFor5 == 0 ? StatusEnumOptions.DEFAULT : lookFor5) == StatusEnumOptions.STRUCTURED) {
					AreaRequestBuilder areaRequest2 = (AreaRequestBuilder) AreaRequest.DEFAULT_INSTANCE.dynamicMethod(
						GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
					SourceInfoBuilder location2 = (SourceInfoBuilder) SourceInfo.DEFAULT_INSTANCE.dynamicMethod(
						GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
					ByteString routeResponseSourceInfo2 = placeMarker2.data;
					location2.copyOnWrite();
					SourceInfo sourceInfo4 = (SourceInfo) location2.instance;
					if (routeResponseSourceInfo2 == null) {
						throw new NullPointerException();
					}
					sourceInfo4.bitField0_ |= 1;
					sourceInfo4.data = routeResponseSourceInfo2;
					ScreenPointBuilder mapXy2 = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.dynamicMethod(
						GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
					ScreenPoint placeMarkerScreenPoint2 = placeMarker2.point;
					int i2 = (placeMarkerScreenPoint2 == null ? ScreenPoint.DEFAULT_INSTANCE : placeMarkerScreenPoint2).x;
					mapXy2.copyOnWrite();
					ScreenPoint screenPoint2 = (ScreenPoint) mapXy2.instance;
					screenPoint2.bitField0_ |= 1;
					screenPoint2.x = i2;
					placeMarkerScreenPoint2 = placeMarker2.point;
					i2 = (placeMarkerScreenPoint2 == null ? ScreenPoint.DEFAULT_INSTANCE : placeMarkerScreenPoint2).y;
					mapXy2.copyOnWrite();
					screenPoint2 = (ScreenPoint) mapXy2.instance;
					screenPoint2.bitField0_ |= 2;
					screenPoint2.y = i2;
					location2.copyOnWrite();
					sourceInfo4 = (SourceInfo) location2.instance;
					sourceInfo4.point = (ScreenPoint) mapXy2.build();
					sourceInfo4.bitField0_ |= 2;
					i2 = placeMarker2.level;
					location2.copyOnWrite();
					sourceInfo4 = (SourceInfo) location2.instance;
					sourceInfo4.bitField0_ |= 4;
					sourceInfo4.level = i2;
					areaRequest2.copyOnWrite();
					AreaRequest areaRequest3 = (AreaRequest) areaRequest2.instance;
					areaRequest3.source = (SourceInfo) location2.build();
					areaRequest3.bitField0_ |= 1;
					ItemList itemList = globalChannel.itemList;
					// Each annotation's image key becomes one ViewState, in list order, using the
					// same type mapping and null checks as the card's view state; a zero image
					// type or null id throws NullPointerException.
					for (Annotation annotation : (itemList == null ? ItemList.DEFAULT_INSTANCE : itemList).annotations) {
						MapLayerInfo extraInfo2 = annotation.imageKey;
						if (extraInfo2 == null) {
							extraInfo2 = MapLayerInfo.DEFAULT_INSTANCE;
						}
						ViewStateBuilder viewStateBuilder2 = (ViewStateBuilder) ViewState.DEFAULT_INSTANCE.dynamicMethod(
							GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
						ExtraInfoType extraInfoType2 = ExtraInfoType.forNumber(extraInfo2.type);
						if (extraInfoType2 == null) {
							extraInfoType2 = ExtraInfoType.IMAGE_UNKNOWN;
						}
						int lookFor6 = ChartState.toImageType(extraInfoType2);
						viewStateBuilder2.copyOnWrite();
						ViewState viewState2 = (ViewState) viewStateBuilder2.instance;
						if (lookFor6 == 0) {
							throw new NullPointerException();
						}
						viewState2.bitField0_ |= 1;
						viewState2.type = lookFor6 - 1;
						String mapLayerInfoString = extraInfo2.id;
						viewStateBuilder2.copyOnWrite();
						viewState2 = (ViewState) viewStateBuilder2.instance;
						if (mapLayerInfoString == null) {
							throw new NullPointerException();
						}
						viewState2.bitField0_ |= 2;
						viewState2.id = mapLayerInfoString;
						areaRequest2.copyOnWrite();
						areaRequest3 = (AreaRequest) areaRequest2.instance;
						// viewStates is copied to a mutable list before the first add, the same
						// way as the other repeated fields.
						if (!areaRequest3.viewStates.isModifiable()) {
							areaRequest3.viewStates = GeneratedMessageLite.mutableCopy(areaRequest3.viewStates);
						}
						areaRequest3.viewStates.add((ViewState) viewStateBuilder2.build());
					}

					photoResponseBuilder.copyOnWrite();
					photoResponse = (PhotoResponse) photoResponseBuilder.instance;
					photoResponse.areaRequest = (AreaRequest) areaRequest2.build();
					photoResponse.bitField0_ |= 256;
				}
			}
			// Annotations are read from the global channel's item list; a missing list falls back
			// to the default instance.
			ItemList itemList2 = globalChannel.itemList;
			List itemSearchMapLayer = (itemList2 == null ? ItemList.DEFAULT_INSTANCE : itemList2).annotations;
			// Each alert becomes one spot, in alert order, appended to spots.
			for (Alert routeAlert : globalChannel.alerts) {
				// The alert's index selects an annotation by position; an index outside the list
				// makes List.get throw, and that exception is not caught here.
				Annotation annotation2 = (Annotation) itemSearchMapLayer.get(routeAlert.index);
				SpotBuilder spot = (SpotBuilder) Spot.DEFAULT_INSTANCE.dynamicMethod(
					GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
				MapLayerInfo placeMarker3 = annotation2.imageKey;
				if (placeMarker3 == null) {
					placeMarker3 = MapLayerInfo.DEFAULT_INSTANCE;
				}
				ViewStateBuilder viewStateBuilder3 = (ViewStateBuilder) ViewState.DEFAULT_INSTANCE.dynamicMethod(
					GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
				ExtraInfoType extraInfoType3 = ExtraInfoType.forNumber(placeMarker3.type);
				if (extraInfoType3 == null) {
					extraInfoType3 = ExtraInfoType.IMAGE_UNKNOWN;
				}
				int lookFor7 = ChartState.toImageType(extraInfoType3);
				viewStateBuilder3.copyOnWrite();
				ViewState m1 = (ViewState) viewStateBuilder3.instance;
				if (lookFor7 == 0) {
					throw new NullPointerException();
				}
				m1.bitField0_ |= 1;
				m1.type = lookFor7 - 1;
				String s1 = placeMarker3.id;
				viewStateBuilder3.copyOnWrite();
				m1 = (ViewState) viewStateBuilder3.instance;
				if (s1 == null) {
					throw new NullPointerException();
				}
				m1.bitField0_ |= 2;
				m1.id = s1;
				spot.copyOnWrite();
				Spot spotMessage = (Spot) spot.instance;
				spotMessage.viewState = (ViewState) viewStateBuilder3.build();
				spotMessage.bitField0_ |= 1;

				// The spot's location is built from the annotation's navigation coordinates,
				// defaulting both the state and the coordinate pair.
				GeoPointBuilder location3 = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.dynamicMethod(
					GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

				NavigationState withinAnnotationNav = annotation2.navigationState;
				if (withinAnnotationNav == null) {
					withinAnnotationNav = NavigationState.DEFAULT_INSTANCE;
				}
				// For example, coordinates of 48.85 and 2.35 give a GeoPoint with latitude 48.85
				// under flag 2 and longitude 2.35 under flag 1; note these flag numbers are the
				// reverse of the field read order.
				CoordinatePair coordPair = withinAnnotationNav.coordinates;
				if (coordPair == null) {
					coordPair = CoordinatePair.DEFAULT_INSTANCE;
				}
				double d1 = coordPair.latitude;
				location3.copyOnWrite();
				GeoPoint geoP = (GeoPoint) location3.instance;
				// GeoPoint keeps its presence bits in flags rather than bitField0_.
				geoP.flags |= 2;
				geoP.latitude_ = d1;
				withinAnnotationNav = annotation2.navigationState;
				if (withinAnnotationNav == null) {
					withinAnnotationNav = NavigationState.DEFAULT_INSTANCE;
				}
				coordPair = withinAnnotationNav.coordinates;
				if (coordPair == null) {
					coordPair = CoordinatePair.DEFAULT_INSTANCE;
				}
				d1 = coordPair.longitude;
				location3.copyOnWrite();
				geoP = (GeoPoint) location3.instance;
				geoP.flags |= 1;
				geoP.longitude_ = d1;
				spot.copyOnWrite();
				spotMessage = (Spot) spot.instance;
				spotMessage.location = (GeoPoint) location3.build();
				spotMessage.bitField0_ |= 4;
				// A scale is copied into the spot only when the alert's scale info has bit 8 set;
				// otherwise spot bit 2 stays clear.
				ScaleInfo scaleInfo = routeAlert.scaleInfo;
				if (scaleInfo == null) {
					scaleInfo = ScaleInfo.DEFAULT_INSTANCE;
				}
				if ((scaleInfo.bitField0_ & 8) == 8) {
					scaleInfo = routeAlert.scaleInfo;
					if (scaleInfo == null) {
						scaleInfo = ScaleInfo.DEFAULT_INSTANCE;
					}
					float f5 = scaleInfo.scale;
					spot.copyOnWrite();
					spotMessage = (Spot) spot.instance;
					spotMessage.bitField0_ |= 2;
					spotMessage.scale = f5;
				}
				photoResponseBuilder.copyOnWrite();
				photoResponse = (PhotoResponse) photoResponseBuilder.instance;
				// spots is made mutable before adding, as with the other repeated fields.
				if (!photoResponse.spots.isModifiable()) {
					photoResponse.spots = GeneratedMessageLite.mutableCopy(photoResponse.spots);
				}
				photoResponse.spots.add((Spot) spot.build());
			}

			// Heading entries are first collected for every itinerary, then filtered below; only
			// entries that survive the filter reach the response.
			List headingEntryList = new ArrayList<>();

			// Entries follow itinerary order and then heading order within each itinerary.
			for (Itinerary routeItinerary : globalChannel.itineraries) {
				// Every heading of an itinerary is labelled with its first name; an itinerary with
				// no names makes get(0) throw, which is not caught here.
				String primaryName = routeItinerary.names.get(0).name;
				// Each heading gives one entry; an itinerary without headings adds nothing, but
				// its first name is still read.
				for (Float itineraryHeading : routeItinerary.headings) {
					float f3 = itineraryHeading.floatValue();
					HeadingEntryBuilder headingEntry = (HeadingEntryBuilder) HeadingEntry.DEFAULT_INSTANCE.dynamicMethod(
						GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
					headingEntry.copyOnWrite();
					HeadingEntry entry = (HeadingEntry) headingEntry.instance;
					if (primaryName == null) {
						throw new NullPointerException();
					}
					entry.bitField0_ |= 1;
					entry.name = primaryName;
					headingEntry.copyOnWrite();
					entry = (HeadingEntry) headingEntry.instance;
					entry.bitField0_ |= 2;
					entry.heading = f3;
					headingEntryList.add((HeadingEntry) headingEntry.build());
				}
			}
			// A heading is skipped when it lies less than ChartState.HEADING_THRESHOLD
			// radians above another heading, measured modulo a full turn.
			for (int i1 = 0; i1 < headingEntryList.size(); i1++) {
				// The list never shrinks, so each entry is tested against every other collected
				// entry, including ones that are themselves skipped.
				boolean remove = false;
				// The inner loop stops at the first heading that makes this entry skipped.
				for (int i2 = 0; !remove && i2 < headingEntryList.size(); i2++) {
					if (i1 != i2) {
						// Headings are converted from degrees to radians before the difference is
						// taken.
						double diff = Math.toRadians(((HeadingEntry) headingEntryList.get(i1))
							.heading)
								- Math.toRadians(((HeadingEntry) headingEntryList.get(i2)).heading);
						double sum = 2.0 * Math.PI;
						// Adding a full turn before the modulo maps differences within one turn
						// into 0 up to 2π. For 10° against 350°: -5.934 + 6.283 gives 0.349 rad;
						// for 350° against 10°: 5.934 + 6.283 = 12.217, mod 6.283 gives 5.934 rad.
						double normAngle = (diff + sum) % sum;
						// With that example, 10° is skipped if the threshold exceeds 0.349 rad,
						// while 350° stays unless the threshold exceeds 5.934. Two equal headings
						// each see a difference of 0 against the other, so with a positive
						// threshold both are skipped.
						if (normAngle < ChartState.HEADING_THRESHOLD) {
							remove = true;
						}
					}
				}
				// Surviving entries are appended in their collected order.
				if (!remove) {
					HeadingEntry headingEntry2 = (HeadingEntry) headingEntryList.get(i1);
					photoResponseBuilder.copyOnWrite();
					PhotoResponse response2 = (PhotoResponse) photoResponseBuilder.instance;
					if (headingEntry2 == null) {
						throw new NullPointerException();
					}
					// headingEntries is made mutable before adding, as with the other repeated
					// fields.
					if (!response2.headingEntries.isModifiable()) {
						response2.headingEntries = GeneratedMessageLite.mutableCopy(response2.headingEntries);
					}
					response2.headingEntries.add(headingEntry2);
				}
			}

			// Create and pass back PhotoResult to the callback
			callback.onResult(new PhotoResult<>((PhotoResponse) photoResponseBuilder.build(),
				response));
		}
		catch (IllegalStateException e) {
			// Reached when no global channel exists, or when any other call in the try block
			// throws IllegalStateException; the listener then receives null.
			callback.onResult(null);
		}
	}
}
