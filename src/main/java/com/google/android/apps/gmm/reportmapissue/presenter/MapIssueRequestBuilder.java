/*
 * Turns a map-issue report model into a MapIssueRequest proto. createRequest handles place reports
 * and createRouteRequest handles route reports; both turn edited fields into ActionItem messages,
 * append them to a new PlaceCollection's extras, and then call buildSubmission. buildSubmission
 * adds PlaceInfo entries for the zone or the features, the map's SegmentInfo, a SATELLITE or
 * ROADMAP kind taken from the layer state, feedback options and an optional session event.
 * buildMetadata must run after buildSubmission, because it reads back the entry point details that
 * call wrote and returns a replacement built from the report's stored details, which the caller
 * writes over them. toProto separately converts an org.b.a.b_2 value into a Config.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.model.StructuredAddress;
import com.google.android.apps.gmm.reportaproblem.common.flow.RequestBuilder;
import com.google.android.apps.gmm.reportmapissue.model.CategoryState;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityPicker;
import com.google.android.apps.gmm.reportmapissue.model.FlagPair;
import com.google.android.apps.gmm.reportmapissue.model.LocationState;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportLocation;
import com.google.android.apps.gmm.reportmapissue.model.RouteIssueReport;
import com.google.android.apps.gmm.reportmapissue.model.RouteIssueScope;
import com.google.android.apps.gmm.reportmapissue.model.SelectionAndStyle;
import com.google.android.apps.gmm.reportmapissue.model.SelectionHolder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.appproto.maps.request.MapIssueRequest;
import com.google.appproto.maps.request.MapIssueRequestMessageBuilder;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.EntityList;
import com.google.maps.proto.ActionDetails;
import com.google.maps.proto.ActionDetailsBuilder;
import com.google.maps.proto.ActionItem;
import com.google.maps.proto.ActionItemBuilder;
import com.google.maps.proto.ChargingInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.LaneType;
import com.google.maps.proto.LocationMessage;
import com.google.maps.proto.LocationMessageBuilder;
import com.google.maps.proto.PlaceCollection;
import com.google.maps.proto.PlaceCollectionBuilder;
import com.google.maps.proto.PlaceCollectionHolder;
import com.google.maps.proto.PlaceCollectionHolderBuilder;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;
import com.google.maps.proto.PlaceType;
import com.google.maps.proto.ReasonDetail;
import com.google.maps.proto.ReasonDetailBuilder;
import com.google.maps.proto.ReasonRecord;
import com.google.maps.proto.ReasonRecordBuilder;
import com.google.maps.proto.ResultKind;
import com.google.maps.proto.SourceKind;
import com.google.maps.proto.TextRecord;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.Zone;
import com.google.maps.proto.ZoneBuilder;
import com.google.maps.proto.entity.LocationChangeType;
import com.google.proto.records.Batch;
import com.google.proto.records.Config;
import com.google.proto.records.ConfigBuilder;
import com.google.proto.records.EventKind;
import com.google.proto.records.LevelKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An instance keeps only the map controller and the layer set read at construction;
 * buildSubmission reads both, and the other helpers are static. Every field write in this class
 * follows one pattern: call G() on a builder, cast its b_3 to the message type, throw
 * NullPointerException for a null value, assign the field and OR the matching bit into flags; the
 * finished message comes from L(). Keep each assignment paired with its flag bit when adding
 * fields.
 */
public class MapIssueRequestBuilder {

	/**
	 * Source of the SegmentInfo that buildSubmission writes into the location message, into each
	 * PlaceInfo and into the entry point position.
	 */
	public final MapController map;
	/**
	 * LayerSet taken from the LayersController when this builder is constructed; buildSubmission
	 * asks it whether the satellite layer is enabled.
	 */
	private final LayerSet layerState;

	/**
	 * Only the result of getLayerSet() is kept from the LayersController; the controller itself is
	 * not stored.
	 */
	@f.b.a_2
	public MapIssueRequestBuilder(final MapController mapController, final LayersController state)
	{
		map = mapController;
		layerState = state.getLayerSet();
	}

	/**
	 * Returns a request builder rather than a finished message, so callers can still replace
	 * entryPointDetails. A non-null zone yields one PlaceInfo describing that zone. A null zone
	 * yields one PlaceInfo per feature whose ChargingInfo has flag bit 0x2. collection receives
	 * those places and is then built into the request, so callers must finish adding extras to it
	 * before this call. sessionId, zone and summary may be null, but the map's SegmentInfo may
	 * not.
	 */
	final MapIssueRequestMessageBuilder buildSubmission(final Place selectedPlace, @f.a.a_2 final String sessionId, final PlaceCollectionBuilder collection, @f.a.a_2 final Zone zone, final ProblemField pair, final List<Place> features, @f.a.a_2 final String summary, final boolean forRoads)
	{
		// Fetched once and reused for the location, every PlaceInfo and the entry point position.
		// A null value throws at the first check below, when only an empty builder exists.
		final SegmentInfo loc = this.map.getLegacyTileInfo();
		// SATELLITE when the satellite layer is enabled and ROADMAP otherwise; it is stored later
		// as zoom - 1 in the entry point weight.
		final int zoom = this.layerState.isLayerEnabled(LayerType.SATELLITE) ? ResultKind.SATELLITE : ResultKind.ROADMAP;
		final LocationMessageBuilder canonicalLocation = (LocationMessageBuilder) (bl) LocationMessage.DEFAULT_INSTANCE.a(br.e, null);
		canonicalLocation.G();
		final LocationMessage locationMessage = (LocationMessage) canonicalLocation.b_3;
		if (loc == null)
		{
			throw new NullPointerException();
		}
		// position is set on every call that gets this far, whereas the coordinate pair below
		// depends on the selected place.
		locationMessage.position = loc;
		locationMessage.flags |= 4;
		// A place without a LatLng2 leaves extras and flag bit 2 unset; a LatLng2 whose
		// toCoordinatePair() returns null throws.
		final LatLng2 latlng = selectedPlace.getLatLng();
		if (latlng != null)
		{
			final CoordinatePair coord = latlng.toCoordinatePair();
			canonicalLocation.G();
			final LocationMessage locationMessage2 = (LocationMessage) canonicalLocation.b_3;
			if (coord == null)
			{
				throw new NullPointerException();
			}
			locationMessage2.extras = coord;
			locationMessage2.flags |= 2;
		}
		final List<PlaceInfo> places = new ArrayList<>();
		if (zone == null)
		{
			// With no zone, the override text is a candidate only when overrideEnabled is set. It
			// may still be null or fail the bf.a check, and then the per-feature fallbacks below
			// apply.
			String description = null;
			if (pair.overrideEnabled)
			{
				description = pair.overrideText;
			}
			// Features are checked one at a time, so the order of places follows the order of
			// features.
			for (final Place selectedItem : features)
			{
				// RouteDetails is parsed from each feature's detailsProto, and a missing
				// chargingInfo falls back to the default instance. Features whose chargingInfo
				// lacks bit 0x2 add no PlaceInfo at all.
				ChargingInfo chargingInfo = selectedItem.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).chargingInfo;
				if (chargingInfo == null)
				{
					chargingInfo = ChargingInfo.DEFAULT_INSTANCE;
				}
				if ((chargingInfo.flags & 0x2) == 0x2)
				{
					final PlaceInfoBuilder newBuilder = (PlaceInfoBuilder) (bl) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
					// The same details are parsed again to read the name; this is the same source
					// the 0x2 check used.
					ChargingInfo chargingInfo2 = selectedItem.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).chargingInfo;
					if (chargingInfo2 == null)
					{
						chargingInfo2 = ChargingInfo.DEFAULT_INSTANCE;
					}
					// The charging info's name becomes the PlaceInfo name, and a null name throws
					// before the PlaceInfo is added.
					final String name = chargingInfo2.name;
					newBuilder.G();
					final PlaceInfo placeInfo = (PlaceInfo) newBuilder.b_3;
					if (name == null)
					{
						throw new NullPointerException();
					}
					placeInfo.flags |= 0x1;
					placeInfo.name = name;
					newBuilder.G();
					final PlaceInfo placeInfo2 = (PlaceInfo) newBuilder.b_3;
					if (loc == null)
					{
						throw new NullPointerException();
					}
					placeInfo2.location = loc;
					placeInfo2.flags |= 0x10;
					// Description precedence is the override description first, then the feature
					// title but only for road reports, then the summary, each used only when bf.a
					// returns false for it. If none qualifies, the PlaceInfo goes in without a
					// description.
					final String title = ReportIssueModel.getTitle(selectedItem);
					if (!bf.a(description))
					{
						newBuilder.G();
						final PlaceInfo placeInfo3 = (PlaceInfo) newBuilder.b_3;
						if (description == null)
						{
							throw new NullPointerException();
						}
						placeInfo3.flags |= 0x4;
						placeInfo3.description = description;
					}
					else if (forRoads && !bf.a(title))
					{
						newBuilder.G();
						final PlaceInfo placeInfo4 = (PlaceInfo) newBuilder.b_3;
						if (title == null)
						{
							throw new NullPointerException();
						}
						placeInfo4.flags |= 0x4;
						placeInfo4.description = title;
					}
					else if (!bf.a(summary))
					{
						newBuilder.G();
						final PlaceInfo placeInfo5 = (PlaceInfo) newBuilder.b_3;
						if (summary == null)
						{
							throw new NullPointerException();
						}
						placeInfo5.flags |= 0x4;
						placeInfo5.description = summary;
					}
					// Only features that passed the 0x2 check reach this line, so places can stay
					// empty even when features is not.
					places.add((PlaceInfo) (bk) newBuilder.L());
				}
			}
		}
		else
		{
			String description2;
			// With a zone, the override text wins only when it is enabled and bf.a returns false
			// for it; otherwise the zone's own text becomes the description and must be non-null.
			if (pair.overrideEnabled && !bf.a(pair.overrideText))
			{
				description2 = pair.overrideText;
			}
			else
			{
				description2 = zone.text;
			}
			final PlaceInfoBuilder newBuilder = (PlaceInfoBuilder) (bl) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
			// The zone's featureId becomes the PlaceInfo name, so a Zone without one throws before
			// anything is added to places.
			final String featureId = zone.featureId;
			newBuilder.G();
			final PlaceInfo placeInfo6 = (PlaceInfo) newBuilder.b_3;
			if (featureId == null)
			{
				throw new NullPointerException();
			}
			placeInfo6.flags |= 0x1;
			placeInfo6.name = featureId;
			newBuilder.G();
			final PlaceInfo placeInfo7 = (PlaceInfo) newBuilder.b_3;
			if (loc == null)
			{
				throw new NullPointerException();
			}
			placeInfo7.location = loc;
			placeInfo7.flags |= 0x10;
			newBuilder.G();
			final PlaceInfo placeInfo8 = (PlaceInfo) newBuilder.b_3;
			if (description2 == null)
			{
				throw new NullPointerException();
			}
			placeInfo8.flags |= 0x4;
			placeInfo8.description = description2;
			places.add((PlaceInfo) (bk) newBuilder.L());
		}
		// How places reach the collection depends on their count and forRoads. Exactly one becomes
		// primaryPlace. Two or more are appended to the places list only for road reports.
		// Otherwise nothing is written. For example, three qualifying features on a non-road
		// report leave the collection with no places.
		final int size = places.size();
		if (size == 1)
		{
			final PlaceInfo onlyPlaceInfo = places.get(0);
			collection.G();
			final PlaceCollection placeCollection = (PlaceCollection) collection.b_3;
			if (onlyPlaceInfo == null)
			{
				throw new NullPointerException();
			}
			placeCollection.primaryPlace = onlyPlaceInfo;
			placeCollection.flags |= 0x1;
		}
		else if (size > 0 && forRoads)
		{
			collection.G();
			final PlaceCollection placeCollection2 = (PlaceCollection) collection.b_3;
			// When places.a() is false the list is replaced with bk.a(places) before it is
			// captured below, so the additions go to the list the message holds from then on.
			if (!placeCollection2.places.a())
			{
				placeCollection2.places = bk.a(placeCollection2.places);
			}
			final List list = placeCollection2.places;
			// Appends every place; on a null element the partial additions are removed again.
			bt.a(places);
			// When the source is a cn, its c() values are copied one by one: q values go through
			// a(), and anything else is added as a String.
			if ((Object) places instanceof cn)
			{
				final List values = ((cn) (Object) places).c();
				final cn lazyList = (cn) list;
				// startSize marks where this batch begins. If the list held 5 entries and the
				// third new value is null, the size is 7, the message names index 2, and entries 6
				// and 5 are removed before the throw.
				final int startSize = list.size();
				for (final Object value : values)
				{
					if (value == null)
					{
						final int currentSize = lazyList.size();
						final String string = new StringBuilder(37).append("Element at index ").append(currentSize - startSize).append(" is null.").toString();
						for (int j = lazyList.size() - 1; j >= startSize; --j)
						{
							lazyList.remove(j);
						}
						throw new NullPointerException(string);
					}
					if (value instanceof q)
					{
						lazyList.a((q) value);
						continue;
					}
					lazyList.add((String) value);
				}
			}
			else if ((Object) places instanceof dq)
			{
				// A dq source is passed to addAll in one call instead of going through the element
				// loop.
				list.addAll((Collection) places);
			}
			else
			{
				// Otherwise capacity is grown once for the whole batch when the target is an
				// ArrayList, and elements are then added one at a time so a null can be detected
				// and the batch rolled back.
				if (list instanceof ArrayList)
				{
					final ArrayList arrayList = (ArrayList) list;
					final int currentSize = list.size();
					arrayList.ensureCapacity(((Collection) places).size() + currentSize);
				}
				final int startSize = list.size();
				for (final Object placeInfo17 : places)
				{
					if (placeInfo17 == null)
					{
						final int currentSize = list.size();
						final String string2 = new StringBuilder(37).append("Element at index ").append(currentSize - startSize).append(" is null.").toString();
						for (int m = list.size() - 1; m >= startSize; --m)
						{
							list.remove(m);
						}
						throw new NullPointerException(string2);
					}
					list.add(placeInfo17);
				}
			}
		}
		// The collection is built only here, after every place is in; extras the caller added
		// before this call go into the request with it.
		final MapIssueRequestMessageBuilder request = (MapIssueRequestMessageBuilder) (bl) MapIssueRequest.DEFAULT_INSTANCE.a(br.e, null);
		final PlaceCollectionHolderBuilder placeCollectionHolderBuilder = (PlaceCollectionHolderBuilder) (bl) PlaceCollectionHolder.DEFAULT_INSTANCE.a(br.e, null);
		placeCollectionHolderBuilder.G();
		final PlaceCollectionHolder entries = (PlaceCollectionHolder) placeCollectionHolderBuilder.b_3;
		// The holder wraps the built collection, and the holder becomes the request's field under
		// bit 0x1.
		entries.placeCollection = (PlaceCollection) (bk) collection.L();
		entries.flags |= 0x1;
		request.G();
		final MapIssueRequest mapIssueRequest = (MapIssueRequest) request.b_3;
		mapIssueRequest.placeCollectionHolder = (PlaceCollectionHolder) (bk) placeCollectionHolderBuilder.L();
		mapIssueRequest.flags |= 0x1;
		final EntryPointDetailsBuilder entryPointDetailsBuilder = (EntryPointDetailsBuilder) (bl) EntryPointDetails.DEFAULT_INSTANCE.a(br.e, null);
		entryPointDetailsBuilder.G();
		final EntryPointDetails entryPointDetails = (EntryPointDetails) entryPointDetailsBuilder.b_3;
		// zoom comes from a ResultKind constant; zero is rejected so that the stored weight, zoom
		// - 1, is never -1.
		if (zoom == 0)
		{
			throw new NullPointerException();
		}
		entryPointDetails.flags |= 0x4;
		entryPointDetails.weight = zoom - 1;
		entryPointDetailsBuilder.G();
		final EntryPointDetails entryPointDetails2 = (EntryPointDetails) entryPointDetailsBuilder.b_3;
		if (loc == null)
		{
			throw new NullPointerException();
		}
		// This is the same SegmentInfo as the location position. buildMetadata later reads both
		// weight and position back from these details.
		entryPointDetails2.position = loc;
		entryPointDetails2.flags |= 0x8;
		request.G();
		final MapIssueRequest mapIssueRequest2 = (MapIssueRequest) request.b_3;
		mapIssueRequest2.entryPointDetails = (EntryPointDetails) (bk) entryPointDetailsBuilder.L();
		mapIssueRequest2.flags |= 0x2;
		request.G();
		final MapIssueRequest mapIssueRequest3 = (MapIssueRequest) request.b_3;
		mapIssueRequest3.location = (LocationMessage) (bk) canonicalLocation.L();
		mapIssueRequest3.flags |= 0x4;
		// Feedback options come from ThanksProtoFactory.buildFeedbackOptions() and must be
		// non-null, or the request is not returned.
		final EntityList feedbackOptions = ThanksProtoFactory.buildFeedbackOptions();
		request.G();
		final MapIssueRequest mapIssueRequest4 = (MapIssueRequest) request.b_3;
		if (feedbackOptions == null)
		{
			throw new NullPointerException();
		}
		mapIssueRequest4.entityList = feedbackOptions;
		mapIssueRequest4.flags |= 0x8;
		// The UserActionEvent under bit 0x40 is added only when bf.a(sessionId) is false;
		// createRouteRequest always passes null for sessionId.
		if (!bf.a(sessionId))
		{
			final UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) (bl) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
			userActionEventBuilder.G();
			final UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
			if (sessionId == null)
			{
				throw new NullPointerException();
			}
			userActionEvent.flags |= 0x2;
			userActionEvent.sessionId = sessionId;
			request.G();
			final MapIssueRequest mapIssueRequest5 = (MapIssueRequest) request.b_3;
			mapIssueRequest5.userActionEvent = (UserActionEvent) (bk) userActionEventBuilder.L();
			mapIssueRequest5.flags |= 0x40;
		}
		// Returned unbuilt so that createRequest and createRouteRequest can overwrite
		// entryPointDetails with the result of buildMetadata.
		return request;
	}

	/**
	 * Collects one ActionItem per edited form field, adds a photo-upload note as a fallback, then
	 * delegates to buildSubmission and buildMetadata. Items land in the request's extras in the
	 * order they are added here. Every FlagPair's current value must be non-null, because each is
	 * compared with equals.
	 */
	public final MapIssueRequest createRequest(final ReportIssueModel model, @f.a.a_2 final String sessionId)
	{
		final List<ActionItem> defaults = new ArrayList<>();
		// Taken when openingHoursFlag.current is false and not equal to original; current is
		// unboxed here, so a null value throws. This branch skips every other field check, so it
		// contributes at most one ActionItem before the description.
		if (!model.openingHoursFlag.current && !model.openingHoursFlag.current.equals(model.openingHoursFlag.original))
		{
			// A selected extra field takes priority over the plain flag item. The item's type is
			// the selected result's value, with start enabled false and end enabled true.
			if (model.extraFields.selectedIndex.intValue() != -1)
			{
				final SelectionHolder selectionHolder = model.extraFields;
				if (selectionHolder.selectedIndex.intValue() != -1)
				{
					final ActionDetailsBuilder startBuilder = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
					startBuilder.G();
					final ActionDetails actionDetails = (ActionDetails) startBuilder.b_3;
					actionDetails.flags |= 0x4;
					actionDetails.enabled = false;
					final ActionDetailsBuilder endBuilder = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
					endBuilder.G();
					final ActionDetails actionDetails2 = (ActionDetails) endBuilder.b_3;
					actionDetails2.flags |= 0x4;
					actionDetails2.enabled = true;
					// Only a MOVED result carries a place: the end details get the report
					// location's coordinates, plus the label when bf.a(label) is false. A null
					// point sets neither.
					if (selectionHolder.getSelectedResult().equals(LocationChangeType.MOVED))
					{
						final ReportLocation reportLocation = selectionHolder.location;
						final LatLng2 point = reportLocation.point;
						final String label = reportLocation.label;
						if (point != null)
						{
							final CoordinatePairBuilder coordinatePairBuilder = (CoordinatePairBuilder) (bl) CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
							final double latitude = point.latitude;
							coordinatePairBuilder.G();
							final CoordinatePair coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
							coordinatePair.flags |= 0x1;
							coordinatePair.latitude = latitude;
							final double longitude = point.longitude;
							coordinatePairBuilder.G();
							final CoordinatePair coordinatePair2 = (CoordinatePair) coordinatePairBuilder.b_3;
							coordinatePair2.flags |= 0x2;
							coordinatePair2.longitude = longitude;
							endBuilder.G();
							final ActionDetails actionDetails3 = (ActionDetails) endBuilder.b_3;
							actionDetails3.location = (CoordinatePair) (bk) coordinatePairBuilder.L();
							actionDetails3.flags |= 0x8;
							if (!bf.a(label))
							{
								endBuilder.G();
								final ActionDetails actionDetails4 = (ActionDetails) endBuilder.b_3;
								if (label == null)
								{
									throw new NullPointerException();
								}
								actionDetails4.flags |= 0x2;
								actionDetails4.label = label;
							}
						}
					}
					final ActionItemBuilder actionItemBuilder = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
					// Here type is the LocationChangeType's value, unlike the fixed type numbers
					// used in the rest of this method.
					final int value = selectionHolder.getSelectedResult().value;
					actionItemBuilder.G();
					final ActionItem actionItem = (ActionItem) actionItemBuilder.b_3;
					actionItem.flags |= 0x1;
					actionItem.type = value;
					actionItemBuilder.G();
					final ActionItem actionItem2 = (ActionItem) actionItemBuilder.b_3;
					actionItem2.start = (ActionDetails) (bk) startBuilder.L();
					actionItem2.flags |= 0x2;
					actionItemBuilder.G();
					final ActionItem actionItem3 = (ActionItem) actionItemBuilder.b_3;
					actionItem3.end = (ActionDetails) (bk) endBuilder.L();
					actionItem3.flags |= 0x4;
					defaults.add((ActionItem) (bk) actionItemBuilder.L());
				}
			}
			else if (!model.openingHoursFlag.current.equals(model.openingHoursFlag.original))
			{
				final FlagPair openingHours = model.openingHoursFlag;
				final ActionItemBuilder actionItemBuilder4 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder4.G();
				final ActionItem actionItem4 = (ActionItem) actionItemBuilder4.b_3;
				actionItem4.flags |= 0x1;
				actionItem4.type = 9;
				final ActionDetailsBuilder actionDetailsBuilder6 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
				final boolean current = openingHours.current;
				actionDetailsBuilder6.G();
				final ActionDetails actionDetails6 = (ActionDetails) actionDetailsBuilder6.b_3;
				actionDetails6.flags |= 0x4;
				actionDetails6.enabled = current;
				actionItemBuilder4.G();
				final ActionItem actionItem5 = (ActionItem) actionItemBuilder4.b_3;
				actionItem5.start = (ActionDetails) (bk) actionDetailsBuilder6.L();
				actionItem5.flags |= 0x2;
				final ActionDetailsBuilder actionDetailsBuilder7 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
				final boolean original = openingHours.original;
				actionDetailsBuilder7.G();
				final ActionDetails actionDetails7 = (ActionDetails) actionDetailsBuilder7.b_3;
				actionDetails7.flags |= 0x4;
				actionDetails7.enabled = original;
				actionItemBuilder4.G();
				final ActionItem actionItem6 = (ActionItem) actionItemBuilder4.b_3;
				actionItem6.end = (ActionDetails) (bk) actionDetailsBuilder7.L();
				actionItem6.flags |= 0x4;
				defaults.add((ActionItem) (bk) actionItemBuilder4.L());
			}
		}
		else
		{
			// The primary field (type 1) is the zone's named field when the model has a zone and
			// the address field otherwise. The same choice is made again before buildSubmission,
			// so both use one ProblemField.
			if (model.hasZone())
			{
				addOptionalField(defaults, 1, findSelectedItem(model));
			}
			else
			{
				addOptionalField(defaults, 1, model.addressField);
			}
			// Name and region use types 35 and 36; each is added only when its field is enabled.
			addOptionalField(defaults, 35, model.nameField);
			addOptionalField(defaults, 36, model.regionField);
			final StructuredAddress addressInfo = model.addressInfo;
			// The structured address is added as type 2 only when it is visible, and it carries a
			// reason only when RequestBuilder.buildRequest returns one.
			if (addressInfo.visible)
			{
				final ActionItemBuilder builder = buildTextField(2, addressInfo);
				final Optional<ReasonRecordBuilder> buildRequest = RequestBuilder.buildRequest(addressInfo.reasonType, addressInfo.placeId, addressInfo.name);
				if (!buildRequest.isPresent())
				{
					defaults.add((ActionItem) (bk) builder.L());
				}
				else
				{
					final ReasonRecordBuilder reasonBuilder = buildRequest.get();
					final String reasonText = addressInfo.reasonText;
					final Integer detailCode = addressInfo.detailCode;
					// The detail is attached only when both reasonText and detailCode are present.
					// That check also makes the unboxing of detailCode below safe from a null.
					if (reasonText != null && detailCode != null)
					{
						final ReasonDetailBuilder reasonDetailBuilder = (ReasonDetailBuilder) (bl) ReasonDetail.DEFAULT_INSTANCE.a(br.e, null);
						reasonDetailBuilder.G();
						final ReasonDetail reasonDetail = (ReasonDetail) reasonDetailBuilder.b_3;
						if (reasonText == null)
						{
							throw new NullPointerException();
						}
						reasonDetail.flags |= 0x1;
						reasonDetail.text = reasonText;
						reasonDetailBuilder.G();
						final ReasonDetail reasonDetail1 = (ReasonDetail) reasonDetailBuilder.b_3;
						reasonDetail1.flags |= 0x2;
						reasonDetail1.confirmed = true;
						final int intValue = detailCode;
						reasonDetailBuilder.G();
						final ReasonDetail reasonDetail2 = (ReasonDetail) reasonDetailBuilder.b_3;
						reasonDetail2.flags |= 0x4;
						reasonDetail2.code = intValue;
						reasonBuilder.G();
						final ReasonRecord reasonRecord2 = (ReasonRecord) reasonBuilder.b_3;
						reasonRecord2.detail = (ReasonDetail) (bk) reasonDetailBuilder.L();
						reasonRecord2.flags |= 0x4;
					}
					// applyReason runs whether or not a detail was attached, and it runs before
					// the reason is built into the item.
					RequestBuilder.applyReason(reasonBuilder, addressInfo.reasonType, addressInfo.reason);
					builder.G();
					final ActionItem actionItem7 = (ActionItem) builder.b_3;
					actionItem7.reason = (ReasonRecord) (bk) reasonBuilder.L();
					actionItem7.flags |= 0x8;
					defaults.add((ActionItem) (bk) builder.L());
				}
			}
			final LocationState locationField = model.locationField;
			final Place feature = model.feature;
			// A geocoded address counts as a location edit whenever the structured address is
			// visible, even if the pin was never moved.
			final boolean isGeocodedAddress = feature.hasPlaceType && feature.getPlaceType() == PlaceType.TYPE_GEOCODED_ADDRESS;
			final boolean addressLocation = model.addressInfo.visible ? isGeocodedAddress : false;
			if (locationField.changed || addressLocation)
			{
				// start is the default location only for a moved pin. end is the map location when
				// the pin moved and the default location otherwise. Example: an unmoved, visible
				// geocoded address yields a type 5 item with no start and the default location as
				// end.
				final LatLng2 latLng = locationField.changed ? locationField.defaultLocation : null;
				final ActionItemBuilder actionItemBuilder6 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder6.G();
				final ActionItem actionItem8 = (ActionItem) actionItemBuilder6.b_3;
				actionItem8.flags |= 0x1;
				actionItem8.type = 5;
				if (latLng != null)
				{
					final ActionDetailsBuilder actionDetailsBuilder8 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
					final CoordinatePairBuilder coordinatePairBuilder9 = (CoordinatePairBuilder) (bl) CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
					final double latitude = latLng.latitude;
					coordinatePairBuilder9.G();
					final CoordinatePair coordinatePair4 = (CoordinatePair) coordinatePairBuilder9.b_3;
					coordinatePair4.flags |= 0x1;
					coordinatePair4.latitude = latitude;
					final double longitude = latLng.longitude;
					coordinatePairBuilder9.G();
					final CoordinatePair coordinatePair5 = (CoordinatePair) coordinatePairBuilder9.b_3;
					coordinatePair5.flags |= 0x2;
					coordinatePair5.longitude = longitude;
					actionDetailsBuilder8.G();
					final ActionDetails actionDetails9 = (ActionDetails) actionDetailsBuilder8.b_3;
					actionDetails9.location = (CoordinatePair) (bk) coordinatePairBuilder9.L();
					actionDetails9.flags |= 0x8;
					actionItemBuilder6.G();
					final ActionItem actionItem8a = (ActionItem) actionItemBuilder6.b_3;
					actionItem8a.start = (ActionDetails) (bk) actionDetailsBuilder8.L();
					actionItem8a.flags |= 0x2;
				}
				// Each side is skipped when its LatLng2 is null, so the item can go out carrying
				// only its type.
				final LatLng2 latLng2 = locationField.changed ? locationField.mapLocation : locationField.defaultLocation;
				if (latLng2 != null)
				{
					final ActionDetailsBuilder actionDetailsBuilder10 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
					final CoordinatePairBuilder coordinatePairBuilder11 = (CoordinatePairBuilder) (bl) CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
					final double latitude = latLng2.latitude;
					coordinatePairBuilder11.G();
					final CoordinatePair coordinatePair6 = (CoordinatePair) coordinatePairBuilder11.b_3;
					coordinatePair6.flags |= 0x1;
					coordinatePair6.latitude = latitude;
					final double longitude = latLng2.longitude;
					coordinatePairBuilder11.G();
					final CoordinatePair coordinatePair7 = (CoordinatePair) coordinatePairBuilder11.b_3;
					coordinatePair7.flags |= 0x2;
					coordinatePair7.longitude = longitude;
					actionDetailsBuilder10.G();
					final ActionDetails actionDetails10 = (ActionDetails) actionDetailsBuilder10.b_3;
					actionDetails10.location = (CoordinatePair) (bk) coordinatePairBuilder11.L();
					actionDetails10.flags |= 0x8;
					actionItemBuilder6.G();
					final ActionItem actionItem8b = (ActionItem) actionItemBuilder6.b_3;
					actionItem8b.end = (ActionDetails) (bk) actionDetailsBuilder10.L();
					actionItem8b.flags |= 0x4;
				}
				defaults.add((ActionItem) (bk) actionItemBuilder6.L());
			}
			// Phone and website use types 3 and 4 and follow the same enabled check as name and
			// region.
			addOptionalField(defaults, 3, model.phoneField);
			addOptionalField(defaults, 4, model.websiteField);
			final OpenHours timeZone = model.timeZone;
			final OpenHours selectedTimeZone = model.selectedTimeZone;
			// Special hours are compared only when both OpenHours exist and the model is not
			// modified. Each specialHours is parsed into a Batch, or null when absent.
			if (timeZone != null && selectedTimeZone != null && !model.isModified)
			{
				final SerializableProto specialHours = timeZone.specialHours;
				final dp parser = (dp) Batch.DEFAULT_INSTANCE.a(br.d, null);
				final Batch proto = (Batch) (specialHours != null ? specialHours.parseValue(parser, Batch.DEFAULT_INSTANCE) : null);
				final SerializableProto selectedSpecialHours = selectedTimeZone.specialHours;
				final dp parser2 = (dp) Batch.DEFAULT_INSTANCE.a(br.d, null);
				final Batch proto2 = (Batch) (selectedSpecialHours != null ? selectedSpecialHours.parseValue(parser2, Batch.DEFAULT_INSTANCE) : null);
				int size = 0;
				if (proto != null)
				{
					size = proto.entries.size();
				}
				int size2 = 0;
				if (proto2 != null)
				{
					size2 = proto2.entries.size();
				}
				// A type 8 item is added when either side has entries. start comes from timeZone
				// and end from selectedTimeZone, each only when non-empty. Example: 0 original
				// entries and 2 selected entries give an item with only an end.
				if (size > 0 || size2 > 0)
				{
					final ActionItemBuilder actionItemBuilder8 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
					actionItemBuilder8.G();
					final ActionItem actionItem9 = (ActionItem) actionItemBuilder8.b_3;
					actionItem9.flags |= 0x1;
					actionItem9.type = 8;
					if (size > 0 && proto != null)
					{
						final ActionDetailsBuilder actionDetailsBuilder12 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
						actionDetailsBuilder12.G();
						final ActionDetails actionDetails11 = (ActionDetails) actionDetailsBuilder12.b_3;
						if (proto == null)
						{
							throw new NullPointerException();
						}
						actionDetails11.batch = proto;
						actionDetails11.flags |= 0x800;
						actionItemBuilder8.G();
						final ActionItem actionItem9a = (ActionItem) actionItemBuilder8.b_3;
						actionItem9a.start = (ActionDetails) (bk) actionDetailsBuilder12.L();
						actionItem9a.flags |= 0x2;
					}
					if (size2 > 0 && proto2 != null)
					{
						final ActionDetailsBuilder actionDetailsBuilder13 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
						actionDetailsBuilder13.G();
						final ActionDetails actionDetails12 = (ActionDetails) actionDetailsBuilder13.b_3;
						if (proto2 == null)
						{
							throw new NullPointerException();
						}
						actionDetails12.batch = proto2;
						actionDetails12.flags |= 0x800;
						actionItemBuilder8.G();
						final ActionItem actionItem9b = (ActionItem) actionItemBuilder8.b_3;
						actionItem9b.end = (ActionDetails) (bk) actionDetailsBuilder13.L();
						actionItem9b.flags |= 0x4;
					}
					defaults.add((ActionItem) (bk) actionItemBuilder8.L());
				}
			}
			// Pending or modified hours produce another type 8 item marked by source. When
			// isPending is true the PENDING path runs even if isModified is also true. With
			// isPending true and isModified false, the block above may add a type 8 item as well.
			if ((model.isPending || model.isModified) && timeZone != null)
			{
				final SerializableProto specialHours = timeZone.specialHours;
				final dp parser = (dp) Batch.DEFAULT_INSTANCE.a(br.d, null);
				final Batch proto3 = (Batch) (specialHours != null ? specialHours.parseValue(parser, Batch.DEFAULT_INSTANCE) : null);
				if (proto3 != null && proto3.entries.size() > 0)
				{
					final ActionItemBuilder actionItemBuilder10 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
					actionItemBuilder10.G();
					final ActionItem actionItem10 = (ActionItem) actionItemBuilder10.b_3;
					actionItem10.flags |= 0x1;
					actionItem10.type = 8;
					if (!model.isPending)
					{
						// Modified hours go into start with source MODIFIED - 1; a zero constant
						// is rejected so the stored source is never -1.
						final int modified = SourceKind.MODIFIED;
						actionItemBuilder10.G();
						final ActionItem actionItem11 = (ActionItem) actionItemBuilder10.b_3;
						if (modified == 0)
						{
							throw new NullPointerException();
						}
						actionItem11.flags |= 0x80;
						actionItem11.source = modified - 1;
						final ActionDetailsBuilder actionDetailsBuilder14 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
						actionDetailsBuilder14.G();
						final ActionDetails actionDetails13 = (ActionDetails) actionDetailsBuilder14.b_3;
						if (proto3 == null)
						{
							throw new NullPointerException();
						}
						actionDetails13.batch = proto3;
						actionDetails13.flags |= 0x800;
						actionItemBuilder10.G();
						final ActionItem actionItem11a = (ActionItem) actionItemBuilder10.b_3;
						actionItem11a.start = (ActionDetails) (bk) actionDetailsBuilder14.L();
						actionItem11a.flags |= 0x2;
					}
					else
					{
						// Pending hours go into end instead, with source PENDING - 1.
						final int pending = SourceKind.PENDING;
						actionItemBuilder10.G();
						final ActionItem actionItem12 = (ActionItem) actionItemBuilder10.b_3;
						if (pending == 0)
						{
							throw new NullPointerException();
						}
						actionItem12.flags |= 0x80;
						actionItem12.source = pending - 1;
						final ActionDetailsBuilder actionDetailsBuilder15 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
						actionDetailsBuilder15.G();
						final ActionDetails actionDetails14 = (ActionDetails) actionDetailsBuilder15.b_3;
						if (proto3 == null)
						{
							throw new NullPointerException();
						}
						actionDetails14.batch = proto3;
						actionDetails14.flags |= 0x800;
						actionItemBuilder10.G();
						final ActionItem actionItem12a = (ActionItem) actionItemBuilder10.b_3;
						actionItem12a.end = (ActionDetails) (bk) actionDetailsBuilder15.L();
						actionItem12a.flags |= 0x4;
					}
					defaults.add((ActionItem) (bk) actionItemBuilder10.L());
				}
			}
			final CategoryState categoryField = model.categoryField;
			// An enabled category always yields a type 14 item, even when neither the original nor
			// the selected category is set. Each side is labelled through CategoryState.toLabel,
			// and a null label throws.
			if (categoryField.enabled)
			{
				final ActionItemBuilder actionItemBuilder12 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder12.G();
				final ActionItem actionItem13 = (ActionItem) actionItemBuilder12.b_3;
				actionItem13.flags |= 0x1;
				actionItem13.type = 14;
				final TextRecord originalCategory = categoryField.getOriginal();
				final TextRecord updatedCategory = categoryField.getSelected();
				if (originalCategory != null)
				{
					final ActionDetailsBuilder actionDetailsBuilder16 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
					final String originalLabel = CategoryState.toLabel(originalCategory);
					actionDetailsBuilder16.G();
					final ActionDetails actionDetails15 = (ActionDetails) actionDetailsBuilder16.b_3;
					if (originalLabel == null)
					{
						throw new NullPointerException();
					}
					actionDetails15.flags |= 0x2;
					actionDetails15.label = originalLabel;
					actionItemBuilder12.G();
					final ActionItem actionItem13a = (ActionItem) actionItemBuilder12.b_3;
					actionItem13a.start = (ActionDetails) (bk) actionDetailsBuilder16.L();
					actionItem13a.flags |= 0x2;
				}
				if (updatedCategory != null)
				{
					final ActionDetailsBuilder actionDetailsBuilder17 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
					final String updatedLabel = CategoryState.toLabel(updatedCategory);
					actionDetailsBuilder17.G();
					final ActionDetails actionDetails16 = (ActionDetails) actionDetailsBuilder17.b_3;
					if (updatedLabel == null)
					{
						throw new NullPointerException();
					}
					actionDetails16.flags |= 0x2;
					actionDetails16.label = updatedLabel;
					actionItemBuilder12.G();
					final ActionItem actionItem13b = (ActionItem) actionItemBuilder12.b_3;
					actionItem13b.end = (ActionDetails) (bk) actionDetailsBuilder17.L();
					actionItem13b.flags |= 0x4;
				}
				defaults.add((ActionItem) (bk) actionItemBuilder12.L());
			}
			final FlagPair hoursFlag = model.hoursFlag;
			// Changes to the hours flag, reviews, photos and closure add bare items of types 6, 9,
			// 18 and 10, with no start or end details.
			if (!hoursFlag.current.equals(hoursFlag.original))
			{
				final ActionItemBuilder actionItemBuilder14 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder14.G();
				final ActionItem actionItem14 = (ActionItem) actionItemBuilder14.b_3;
				actionItem14.flags |= 0x1;
				actionItem14.type = 6;
				defaults.add((ActionItem) (bk) actionItemBuilder14.L());
			}
			final SelectionAndStyle formFields = model.getFormFields();
			final FlagPair selection = formFields.selection;
			if (!selection.current.equals(selection.original))
			{
				final ActionItemBuilder actionItemBuilder16 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder16.G();
				final ActionItem actionItem15 = (ActionItem) actionItemBuilder16.b_3;
				actionItem15.flags |= 0x1;
				actionItem15.type = 11;
				// lane starts at LANE_1 and is remapped only when the current hint differs from
				// the selected one, by ordinal: 2 to LANE_4, 3 to LANE_5, 4 to LANE_3, 5 to
				// LANE_2, and any other to LANE_1. Example: a current ordinal of 3 against a
				// different selected hint stores LANE_5 - 1.
				int n = LaneType.LANE_1;
				final DirectionalityPicker styling = formFields.styling;
				final DirectionalityHint currentHint = styling.currentHint;
				if (currentHint != styling.selectedHint)
				{
					switch (currentHint.ordinal())
					{
					case 2: {
						n = LaneType.LANE_4;
						break;
					}
					case 3: {
						n = LaneType.LANE_5;
						break;
					}
					case 4: {
						n = LaneType.LANE_3;
						break;
					}
					case 5: {
						n = LaneType.LANE_2;
						break;
					}
					default: {
						n = LaneType.LANE_1;
						break;
					}
					}
				}
				final ActionDetailsBuilder actionDetailsBuilder18 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
				actionDetailsBuilder18.G();
				final ActionDetails actionDetails17 = (ActionDetails) actionDetailsBuilder18.b_3;
				// Only the end details carry the lane, stored as n - 1 after zero is rejected.
				if (n == 0)
				{
					throw new NullPointerException();
				}
				actionDetails17.flags |= 0x40;
				actionDetails17.lane = n - 1;
				actionItemBuilder16.G();
				final ActionItem actionItem15a = (ActionItem) actionItemBuilder16.b_3;
				actionItem15a.end = (ActionDetails) (bk) actionDetailsBuilder18.L();
				actionItem15a.flags |= 0x4;
				defaults.add((ActionItem) (bk) actionItemBuilder16.L());
			}
			final FlagPair reviewsFlag = model.reviewsFlag;
			// Uses type 9, the same type as the opening-hours item below, so both can appear in
			// one request.
			if (!reviewsFlag.current.equals(reviewsFlag.original))
			{
				final ActionItemBuilder actionItemBuilder18 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder18.G();
				final ActionItem actionItem16 = (ActionItem) actionItemBuilder18.b_3;
				actionItem16.flags |= 0x1;
				actionItem16.type = 9;
				defaults.add((ActionItem) (bk) actionItemBuilder18.L());
			}
			final FlagPair photosFlag = model.photosFlag;
			if (!photosFlag.current.equals(photosFlag.original))
			{
				final ActionItemBuilder actionItemBuilder20 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder20.G();
				final ActionItem actionItem17 = (ActionItem) actionItemBuilder20.b_3;
				actionItem17.flags |= 0x1;
				actionItem17.type = 18;
				defaults.add((ActionItem) (bk) actionItemBuilder20.L());
			}
			final FlagPair closureFlag = model.closureFlag;
			if (!closureFlag.current.equals(closureFlag.original))
			{
				final ActionItemBuilder actionItemBuilder22 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder22.G();
				final ActionItem actionItem18 = (ActionItem) actionItemBuilder22.b_3;
				actionItem18.flags |= 0x1;
				actionItem18.type = 10;
				defaults.add((ActionItem) (bk) actionItemBuilder22.L());
			}
			final FlagPair openingHoursFlag = model.openingHoursFlag;
			// This is reached only when current is true, because the other case took the branch at
			// the top. The item therefore records start enabled true and end enabled false.
			if (!openingHoursFlag.current.equals(openingHoursFlag.original))
			{
				final ActionItemBuilder actionItemBuilder24 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
				actionItemBuilder24.G();
				final ActionItem actionItem19 = (ActionItem) actionItemBuilder24.b_3;
				actionItem19.flags |= 0x1;
				actionItem19.type = 9;
				final ActionDetailsBuilder actionDetailsBuilder19 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
				actionDetailsBuilder19.G();
				final ActionDetails actionDetails18 = (ActionDetails) actionDetailsBuilder19.b_3;
				actionDetails18.flags |= 0x4;
				actionDetails18.enabled = true;
				actionItemBuilder24.G();
				final ActionItem actionItem19a = (ActionItem) actionItemBuilder24.b_3;
				actionItem19a.start = (ActionDetails) (bk) actionDetailsBuilder19.L();
				actionItem19a.flags |= 0x2;
				final ActionDetailsBuilder actionDetailsBuilder20 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
				actionDetailsBuilder20.G();
				final ActionDetails actionDetails19 = (ActionDetails) actionDetailsBuilder20.b_3;
				actionDetails19.flags |= 0x4;
				actionDetails19.enabled = false;
				actionItemBuilder24.G();
				final ActionItem actionItem19b = (ActionItem) actionItemBuilder24.b_3;
				actionItem19b.end = (ActionDetails) (bk) actionDetailsBuilder20.L();
				actionItem19b.flags |= 0x4;
				defaults.add((ActionItem) (bk) actionItemBuilder24.L());
			}
		}
		// The description is added after either branch, so it is the last field item; when present
		// it also prevents the photo fallback.
		addDescriptionField(defaults, model.blankField);
		// The fixed type 13 note is added only when no other item exists and pendingItems holds
		// photos.
		if (defaults.isEmpty() && !new ArrayList<>(model.pendingItems.photos).isEmpty())
		{
			final ActionItemBuilder actionItemBuilder26 = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
			actionItemBuilder26.G();
			final ActionItem actionItem20 = (ActionItem) actionItemBuilder26.b_3;
			actionItem20.flags |= 0x1;
			actionItem20.type = 13;
			actionItemBuilder26.G();
			final ActionItem actionItem20a = (ActionItem) actionItemBuilder26.b_3;
			actionItem20a.flags |= 0x10;
			actionItem20a.text = "uploading business hours photo(s)";
			defaults.add((ActionItem) (bk) actionItemBuilder26.L());
		}
		// A fresh collection receives the items as extras here; buildSubmission then adds places
		// to it and builds it.
		final PlaceCollectionBuilder builder2 = (PlaceCollectionBuilder) (bl) PlaceCollection.DEFAULT_INSTANCE.a(br.e, null);
		builder2.G();
		final PlaceCollection placeCollection2 = (PlaceCollection) builder2.b_3;
		if (!placeCollection2.extras.a())
		{
			placeCollection2.extras = bk.a(placeCollection2.extras);
		}
		final List list5 = placeCollection2.extras;
		// Appends every action; on a null element the partial additions are removed again.
		bt.a(defaults);
		// Same three-way append as in buildSubmission, here from defaults into extras, with the
		// same rollback when an element is null.
		if ((Object) defaults instanceof cn)
		{
			final List values = ((cn) (Object) defaults).c();
			final cn lazyList = (cn) list5;
			final int size3 = list5.size();
			for (final Object value4 : values)
			{
				if (value4 == null)
				{
					final int currentSize = lazyList.size();
					final String string3 = new StringBuilder(37).append("Element at index ").append(currentSize - size3).append(" is null.").toString();
					for (int j2 = lazyList.size() - 1; j2 >= size3; --j2)
					{
						lazyList.remove(j2);
					}
					throw new NullPointerException(string3);
				}
				if (value4 instanceof q)
				{
					lazyList.a((q) value4);
					continue;
				}
				lazyList.add((String) value4);
			}
		}
		else if ((Object) defaults instanceof dq)
		{
			list5.addAll((Collection) defaults);
		}
		else
		{
			if (list5 instanceof ArrayList)
			{
				final ArrayList arrayList = (ArrayList) list5;
				final int currentSize = list5.size();
				arrayList.ensureCapacity(((Collection) defaults).size() + currentSize);
			}
			final int size4 = list5.size();
			for (final Object actionItem21 : defaults)
			{
				if (actionItem21 == null)
				{
					final int currentSize = list5.size();
					final String string4 = new StringBuilder(37).append("Element at index ").append(currentSize - size4).append(" is null.").toString();
					for (int k = list5.size() - 1; k >= size4; --k)
					{
						list5.remove(k);
					}
					throw new NullPointerException(string4);
				}
				list5.add(actionItem21);
			}
		}
		final Place feature2 = model.feature;
		Zone zone = null;
		// getZone must return non-null whenever hasZone is true, or this throws before any request
		// is built.
		if (model.hasZone())
		{
			zone = model.getZone();
			if (zone == null)
			{
				throw new NullPointerException();
			}
		}
		ProblemField submittedField;
		if (model.hasZone())
		{
			submittedField = findSelectedItem(model);
		}
		else
		{
			submittedField = model.addressField;
		}
		// summary, features and roadFeature all come from the model. For models without a zone,
		// zone stays null, so buildSubmission fills places from the features.
		final MapIssueRequestMessageBuilder mapIssueRequestMessageBuilder = buildSubmission(feature2, sessionId, builder2, zone, submittedField, model.getFeatures(), model.summary, model.roadFeature);
		// buildMetadata reads the entry point details that buildSubmission just wrote, so it must
		// run after it. Its result then replaces those details under the same bit 0x2.
		final EntryPointDetails metadata = buildMetadata(model, mapIssueRequestMessageBuilder);
		mapIssueRequestMessageBuilder.G();
		final MapIssueRequest mapIssueRequest7 = (MapIssueRequest) mapIssueRequestMessageBuilder.b_3;
		if (metadata == null)
		{
			throw new NullPointerException();
		}
		mapIssueRequest7.entryPointDetails = metadata;
		mapIssueRequest7.flags |= 0x2;
		// The returned message carries the entryPointDetails from buildMetadata, not the ones
		// buildSubmission set.
		return (MapIssueRequest) (bk) mapIssueRequestMessageBuilder.L();
	}

	/**
	 * Route reports carry only the primary field (type 1) and the description. The place data
	 * comes from issue, and no session id is sent.
	 */
	public final MapIssueRequest createRouteRequest(final RouteIssueReport model, final ReportIssueModel issue)
	{
		final List<ActionItem> defaults = new ArrayList<>();
		addOptionalField(defaults, 1, model.getPrimaryField());
		// The description follows the primary field, so extras hold at most these two items, in
		// that order.
		addDescriptionField(defaults, model.getDescriptionField());
		final PlaceCollectionBuilder collection = (PlaceCollectionBuilder) (bl) PlaceCollection.DEFAULT_INSTANCE.a(br.e, null);
		collection.G();
		final PlaceCollection collection2 = (PlaceCollection) collection.b_3;
		if (!collection2.extras.a())
		{
			collection2.extras = bk.a(collection2.extras);
		}
		final List list = collection2.extras;
		// Appends every action; on a null element the partial additions are removed again.
		bt.a(defaults);
		if ((Object) defaults instanceof cn)
		{
			final List values = ((cn) (Object) defaults).c();
			final cn lazyList = (cn) list;
			final int size = list.size();
			for (final Object value : values)
			{
				if (value == null)
				{
					final int currentSize = lazyList.size();
					final String string = new StringBuilder(37).append("Element at index ").append(currentSize - size).append(" is null.").toString();
					for (int j = lazyList.size() - 1; j >= size; --j)
					{
						lazyList.remove(j);
					}
					throw new NullPointerException(string);
				}
				if (value instanceof q)
				{
					lazyList.a((q) value);
					continue;
				}
				lazyList.add((String) value);
			}
		}
		else if ((Object) defaults instanceof dq)
		{
			list.addAll((Collection) defaults);
		}
		else
		{
			if (list instanceof ArrayList)
			{
				final ArrayList arrayList = (ArrayList) list;
				final int currentSize = list.size();
				arrayList.ensureCapacity(((Collection) defaults).size() + currentSize);
			}
			final int size2 = list.size();
			for (final Object value2 : defaults)
			{
				if (value2 == null)
				{
					final int currentSize = list.size();
					final String string2 = new StringBuilder(37).append("Element at index ").append(currentSize - size2).append(" is null.").toString();
					for (int k = list.size() - 1; k >= size2; --k)
					{
						list.remove(k);
					}
					throw new NullPointerException(string2);
				}
				list.add(value2);
			}
		}
		Zone zone = null;
		// A zone is built only for whole-route reports whose getFeatureId().a() holds. It names
		// the feature through toString() and copies the primary field's override text, which must
		// be non-null.
		if (model.getScope().equals(RouteIssueScope.WHOLE_ROUTE))
		{
			if (model.getFeatureId().a())
			{
				final ZoneBuilder zoneBuilder = (ZoneBuilder) (bl) Zone.DEFAULT_INSTANCE.a(br.e, null);
				final String string3 = ((FeatureId) model.getFeatureId().b()).toString();
				zoneBuilder.G();
				final Zone zone4 = (Zone) zoneBuilder.b_3;
				if (string3 == null)
				{
					throw new NullPointerException();
				}
				zone4.flags |= 0x1;
				zone4.featureId = string3;
				final String text = model.getPrimaryField().overrideText;
				zoneBuilder.G();
				final Zone zone5 = (Zone) zoneBuilder.b_3;
				if (text == null)
				{
					throw new NullPointerException();
				}
				zone5.flags |= 0x2;
				zone5.text = text;
				zone = (Zone) (bk) zoneBuilder.L();
			}
		}
		// With this zone, buildSubmission's description falls back to the zone text, which was
		// copied from the same overrideText.
		final MapIssueRequestMessageBuilder requestBuilder = buildSubmission(issue.feature, null, collection, zone, model.getPrimaryField(), issue.getFeatures(), issue.summary, issue.roadFeature);
		final EntryPointDetails metadata = buildMetadata(issue, requestBuilder);
		requestBuilder.G();
		final MapIssueRequest mapIssueRequest = (MapIssueRequest) requestBuilder.b_3;
		if (metadata == null)
		{
			throw new NullPointerException();
		}
		mapIssueRequest.entryPointDetails = metadata;
		mapIssueRequest.flags |= 0x2;
		return (MapIssueRequest) (bk) requestBuilder.L();
	}

	/**
	 * Returns the report's stored entry point details with priority, weight, position and level
	 * replaced. weight and position are read from the request builder, so buildSubmission must
	 * have set them first; if the builder has no entryPointDetails, the default instance supplies
	 * both.
	 */
	private static EntryPointDetails buildMetadata(final ReportIssueModel model, final MapIssueRequestMessageBuilder mapIssueRequestMessageBuilder)
	{
		// The stored priority is mapped through EntryPoint: an unrecognised number becomes
		// UNKNOWN_ENTRY_POINT, NOTIFICATION is reported as ADD_INFO_LINK, and every other entry
		// point is kept.
		EntryPoint forNumber = EntryPoint.forNumber(model.reportProto.parseValue((dp) EntryPointDetails.DEFAULT_INSTANCE.a(br.d, null), EntryPointDetails.DEFAULT_INSTANCE).priority);
		if (forNumber == null)
		{
			forNumber = EntryPoint.UNKNOWN_ENTRY_POINT;
		}
		if (forNumber == EntryPoint.NOTIFICATION)
		{
			forNumber = EntryPoint.ADD_INFO_LINK;
		}
		// Start from a copy of the entry point details already stored on the report.
		final bk entryPointDetails = (EntryPointDetails) model.reportProto.parseValue((dp) EntryPointDetails.DEFAULT_INSTANCE.a(br.d, null), EntryPointDetails.DEFAULT_INSTANCE);
		final bl mutableCopy = (bl) entryPointDetails.a(br.e, null);
		mutableCopy.G();
		final bk instance = mutableCopy.b_3;
		ds.a.a(instance.getClass()).b(instance, entryPointDetails);
		final EntryPointDetailsBuilder detailsBuilder = (EntryPointDetailsBuilder) mutableCopy;
		detailsBuilder.G();
		final EntryPointDetails entryPointDetails2 = (EntryPointDetails) detailsBuilder.b_3;
		if (forNumber == null)
		{
			throw new NullPointerException();
		}
		entryPointDetails2.flags |= 0x1;
		entryPointDetails2.priority = forNumber.value;
		final EntryPointDetails entryPointDetails3 = ((MapIssueRequest) mapIssueRequestMessageBuilder.b_3).entryPointDetails;
		// weight goes through ResultKind.forNumber; a zero result falls back to UNSPECIFIED_TYPE,
		// and the value is stored minus one.
		int mapType = ResultKind.forNumber((entryPointDetails3 == null ? EntryPointDetails.DEFAULT_INSTANCE : entryPointDetails3).weight);
		if (mapType == 0)
		{
			mapType = ResultKind.UNSPECIFIED_TYPE;
		}
		detailsBuilder.G();
		final EntryPointDetails entryPointDetails4 = (EntryPointDetails) detailsBuilder.b_3;
		if (mapType == 0)
		{
			throw new NullPointerException();
		}
		entryPointDetails4.flags |= 0x4;
		entryPointDetails4.weight = mapType - 1;
		final EntryPointDetails entryPointDetails5 = ((MapIssueRequest) mapIssueRequestMessageBuilder.b_3).entryPointDetails;
		// A missing position falls back to SegmentInfo's default instance rather than throwing.
		SegmentInfo position = (entryPointDetails5 == null ? EntryPointDetails.DEFAULT_INSTANCE : entryPointDetails5).position;
		if (position == null)
		{
			position = SegmentInfo.DEFAULT_INSTANCE;
		}
		detailsBuilder.G();
		final EntryPointDetails entryPointDetails6 = (EntryPointDetails) detailsBuilder.b_3;
		if (position == null)
		{
			throw new NullPointerException();
		}
		entryPointDetails6.position = position;
		entryPointDetails6.flags |= 0x8;
		final AddressComponentList selectedItems = model.selectedItems;
		// level is the photo count of both lists added together; for example, 2 selected photos
		// and 1 pending photo give 3.
		final int size = new ArrayList<>(selectedItems.photos).size();
		final AddressComponentList pendingItems = model.pendingItems;
		final int size2 = new ArrayList<>(pendingItems.photos).size();
		detailsBuilder.G();
		final EntryPointDetails entryPointDetails7 = (EntryPointDetails) detailsBuilder.b_3;
		entryPointDetails7.flags |= 0x40;
		entryPointDetails7.level = size + size2;
		return (EntryPointDetails) (bk) detailsBuilder.L();
	}

	/**
	 * Adds the built item only when the field is enabled, so a disabled field contributes nothing
	 * rather than an empty item.
	 */
	private static void addOptionalField(final List<ActionItem> actions, final int type, final ProblemField pair)
	{
		if (pair.enabled)
		{
			actions.add((ActionItem) (bk) buildTextField(type, pair).L());
		}
	}

	/**
	 * Builds an ActionItem of the given type. Its start label is the override text and its end
	 * label is the field's text, each set only when bf.a returns false for it, with the hint
	 * attached the same way. The text is first stripped of U+200B and trimmed, so U+200B followed
	 * by " Main St " becomes "Main St". When neither side qualifies, only the type is set.
	 */
	private static ActionItemBuilder buildTextField(final int type, final ProblemField pair)
	{
		final ActionItemBuilder forType = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
		forType.G();
		final ActionItem actionItem = (ActionItem) forType.b_3;
		actionItem.flags |= 0x1;
		actionItem.type = type;
		final String overrideText = pair.overrideText;
		final String s = pair.text.replace("\u200b", "").trim();
		final String hint = pair.hint;
		if (!bf.a(overrideText))
		{
			final ActionDetailsBuilder start = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
			start.G();
			final ActionDetails actionDetails = (ActionDetails) start.b_3;
			if (overrideText == null)
			{
				throw new NullPointerException();
			}
			actionDetails.flags |= 0x2;
			actionDetails.label = overrideText;
			if (!bf.a(hint))
			{
				start.G();
				final ActionDetails actionDetails2 = (ActionDetails) start.b_3;
				if (hint == null)
				{
					throw new NullPointerException();
				}
				actionDetails2.flags |= 0x4000;
				actionDetails2.hint = hint;
			}
			forType.G();
			final ActionItem startItem = (ActionItem) forType.b_3;
			startItem.start = (ActionDetails) (bk) start.L();
			startItem.flags |= 0x2;
		}
		if (!bf.a(s))
		{
			final ActionDetailsBuilder start2 = (ActionDetailsBuilder) (bl) ActionDetails.DEFAULT_INSTANCE.a(br.e, null);
			start2.G();
			final ActionDetails actionDetails3 = (ActionDetails) start2.b_3;
			if (s == null)
			{
				throw new NullPointerException();
			}
			actionDetails3.flags |= 0x2;
			actionDetails3.label = s;
			if (!bf.a(hint))
			{
				start2.G();
				final ActionDetails actionDetails4 = (ActionDetails) start2.b_3;
				if (hint == null)
				{
					throw new NullPointerException();
				}
				actionDetails4.flags |= 0x4000;
				actionDetails4.hint = hint;
			}
			forType.G();
			final ActionItem endItem = (ActionItem) forType.b_3;
			endItem.end = (ActionDetails) (bk) start2.L();
			endItem.flags |= 0x4;
		}
		return forType;
	}

	/**
	 * Strips U+200B and trims the text the same way buildTextField does. It then adds a type 13
	 * item that carries the text in its own text field (bit 0x10) rather than in start or end
	 * details.
	 */
	private static void addDescriptionField(final List<ActionItem> actions, final ProblemField field)
	{
		final String s = field.text.replace("\u200b", "").trim();
		if (!bf.a(s))
		{
			final ActionItemBuilder forType = (ActionItemBuilder) (bl) ActionItem.DEFAULT_INSTANCE.a(br.e, null);
			forType.G();
			final ActionItem actionItem = (ActionItem) forType.b_3;
			actionItem.flags |= 0x1;
			actionItem.type = 13;
			forType.G();
			final ActionItem actionItem2 = (ActionItem) forType.b_3;
			if (s == null)
			{
				throw new NullPointerException();
			}
			actionItem2.flags |= 0x10;
			actionItem2.text = s;
			actions.add((ActionItem) (bk) forType.L());
		}
	}

	/**
	 * Looks up the ProblemField stored under the zone's featureId in getNamedFields(). A missing
	 * zone, or a featureId with no field, throws NullPointerException, so callers check hasZone
	 * first.
	 */
	private static ProblemField findSelectedItem(final ReportIssueModel model)
	{
		final Zone value = model.getZone();
		if (value == null)
		{
			throw new NullPointerException();
		}
		final ProblemField problemField = (ProblemField) model.getNamedFields().get(value.featureId);
		if (problemField == null)
		{
			throw new NullPointerException();
		}
		return problemField;
	}

	/**
	 * Fills a Config from timeValue. quality, format, stride, depth and timeout each come from an
	 * accessor on timeValue.d() applied to timeValue.c(). height is fixed at LevelKind.LEVEL_TWO -
	 * 1. retries is EventKind.forNumber of another such value, stored as returned without
	 * subtracting one. A zero from that call throws NullPointerException and fails the whole
	 * conversion.
	 */
	static Config toProto(final org.b.a.b_2 timeValue)
	{
		final ConfigBuilder configBuilder = (ConfigBuilder) (bl) Config.DEFAULT_INSTANCE.a(br.e, null);
		final int quality = timeValue.d().g().a(timeValue.c());
		configBuilder.G();
		final Config config = (Config) configBuilder.b_3;
		config.flags |= 0x1;
		config.quality = quality;
		final int format = timeValue.d().j().a(timeValue.c());
		configBuilder.G();
		final Config config2 = (Config) configBuilder.b_3;
		config2.flags |= 0x2;
		config2.format = format;
		final int stride = timeValue.d().m().a(timeValue.c());
		configBuilder.G();
		final Config config3 = (Config) configBuilder.b_3;
		config3.flags |= 0x4;
		config3.stride = stride;
		final int levelTwo = LevelKind.LEVEL_TWO;
		configBuilder.G();
		final Config config4 = (Config) configBuilder.b_3;
		if (levelTwo == 0)
		{
			throw new NullPointerException();
		}
		config4.flags |= 0x10;
		config4.height = levelTwo - 1;
		final int depth = timeValue.d().u().a(timeValue.c());
		configBuilder.G();
		final Config config5 = (Config) configBuilder.b_3;
		config5.flags |= 0x8;
		config5.depth = depth;
		final int retries = EventKind.forNumber(timeValue.d().C().a(timeValue.c()));
		configBuilder.G();
		final Config config6 = (Config) configBuilder.b_3;
		if (retries == 0)
		{
			throw new NullPointerException();
		}
		config6.flags |= 0x80;
		config6.retries = retries;
		final int timeout = timeValue.d().E().a(timeValue.c());
		configBuilder.G();
		final Config config7 = (Config) configBuilder.b_3;
		config7.flags |= 0x100;
		config7.timeout = timeout;
		return (Config) (bk) configBuilder.L();
	}
}
