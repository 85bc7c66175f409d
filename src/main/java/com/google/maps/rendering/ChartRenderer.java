/*
 * Declares static handles that attach typed extra values to four containing messages
 * (RouteSegment, PathRequest, FeatureProto and TransitRouteMessage), plus a method that puts every
 * handle into a registry. Each handle comes from a call to com.google.ag.bk.a with these
 * arguments: the containing type's default instance, a default value, a message default or null,
 * an enum value map or null, a number, and an fq kind. The first four handles are built in their
 * field initializers and the rest in the static block, which Java runs in textual order during
 * class initialization. Invoking registerAllExtensions first initializes the class, so every
 * handle it reads is already assigned.
 */
package com.google.maps.rendering;

import com.google.ag.fq;

/**
 * Holds no instance state: every member is static, so callers reach the handles and
 * registerAllExtensions through the class itself.
 */
public final class ChartRenderer {
	/**
	 * Number 53863091 with a TransitInfo value is declared four times, once per containing type:
	 * here on RouteSegment, and as transitStep, transitInfo and headwayInfo on PathRequest,
	 * FeatureProto and TransitRouteMessage.
	 */
	public static final com.google.ag.bq<RouteSegment, TransitInfo> transitRoute = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE, TransitInfo.DEFAULT_INSTANCE, TransitInfo.DEFAULT_INSTANCE, null, 53863091, fq.MESSAGE);
	/**
	 * Shares the RouteRequest value type with routeSummary but not its number: 32819068 here on
	 * RouteSegment, 85448653 there on TransitRouteMessage.
	 */
	public static final com.google.ag.bq<RouteSegment, com.google.maps.route.RouteRequest> routeRequest = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE,
			com.google.maps.route.RouteRequest.DEFAULT_INSTANCE, com.google.maps.route.RouteRequest.DEFAULT_INSTANCE, null, 32819068, fq.MESSAGE);
	/**
	 * The same number 42466818 and WaypointList value type are declared again on FeatureProto as
	 * detailRoute.
	 */
	public static final com.google.ag.bq<RouteSegment, com.google.maps.route.WaypointList> routeDetail = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE,
			com.google.maps.route.WaypointList.DEFAULT_INSTANCE, com.google.maps.route.WaypointList.DEFAULT_INSTANCE, null, 42466818, fq.MESSAGE);
	/**
	 * Only RouteSegment gets a RouteHeader value, and 52617685 appears in no other handle here.
	 */
	public static final com.google.ag.bq<RouteSegment, com.google.maps.route.RouteHeader> tripSummary = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE,
			com.google.maps.route.RouteHeader.DEFAULT_INSTANCE, com.google.maps.route.RouteHeader.DEFAULT_INSTANCE, null, 52617685, fq.MESSAGE);
	/**
	 * From here on the fields are final without initializers, so Java requires the static block to
	 * assign each exactly once; a new declaration left unassigned there fails to compile.
	 */
	public static final com.google.ag.bq<RouteSegment, Boolean> showTransit;
	/**
	 * Uses the same number 40154408 and StopDetails value type as stopDetail on FeatureProto.
	 */
	public static final com.google.ag.bq<RouteSegment, com.google.maps.place2.StopDetails> segmentStopDetails;
	/**
	 * Number 30096869 with a TicketInfo value recurs as lineDetail on PathRequest and as
	 * ticketInfo on FeatureProto.
	 */
	public static final com.google.ag.bq<RouteSegment, com.google.maps.place.TicketInfo> segmentTicketInfo;
	/**
	 * Enum-valued handle; 116878127 with TravelMode is repeated as stopTravelMode, travelModeAll
	 * and vehicleTypeAll, so each of the four containing types has its own handle for it.
	 */
	public static final com.google.ag.bq<RouteSegment, com.google.maps.render.config.TravelMode> travelMode;
	/**
	 * Number 51650189 with AgencyInfo recurs as agencyDetail and stationInfo, but
	 * TransitRouteMessage has no such handle.
	 */
	public static final com.google.ag.bq<RouteSegment, com.google.agency.proto.AgencyInfo> agencyInfo;
	/**
	 * Last RouteSegment handle, giving that type ten in all; 177034656 is used nowhere else.
	 */
	public static final com.google.ag.bq<RouteSegment, EmptyRequest2> accessibility;
	/**
	 * PathRequest handles start here, nine in all. Five of them (pathPlace, lineDetail,
	 * agencyDetail, stopTravelMode and transitStep) reuse a number and value type declared on
	 * another containing type.
	 */
	public static final com.google.ag.bq<PathRequest, com.google.maps.place2.Place> pathPlace;
	public static final com.google.ag.bq<PathRequest, com.google.maps.place2.StepInfo> stepInfo;
	public static final com.google.ag.bq<PathRequest, com.google.maps.place2.FareInfo> fareInfo;
	public static final com.google.ag.bq<PathRequest, com.google.maps.place.TicketInfo> lineDetail;
	public static final com.google.ag.bq<PathRequest, com.google.maps.place2.VehicleInfo> vehicleInfo;
	public static final com.google.ag.bq<PathRequest, com.google.agency.proto.AgencyInfo> agencyDetail;
	public static final com.google.ag.bq<PathRequest, TextBlock> alertInfo;
	public static final com.google.ag.bq<PathRequest, com.google.maps.render.config.TravelMode> stopTravelMode;
	public static final com.google.ag.bq<PathRequest, TransitInfo> transitStep;
	/**
	 * FeatureProto handles start here; this is the largest group. Most of its numbers are unique
	 * to it, while the numbers of stopPoint, ticketInfo, stationInfo, stopDetail, transitInfo,
	 * detailRoute and travelModeAll also appear on other containing types.
	 */
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place2.StopAttributes> stopAttributes;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place2.ArrivalTimes> arrivalInfo;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place2.Place> stopPoint;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place.geo.Coordinates> coordinates;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place.TicketInfo> ticketInfo;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place2.FareDetail> fareDetail;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place2.TransferInfo> transferInfo;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place2.Timetable> timetable;
	public static final com.google.ag.bq<FeatureProto, com.google.transit.proto.VehicleDetail> vehicleDetail;
	public static final com.google.ag.bq<FeatureProto, com.google.agency.proto.AgencyInfo> stationInfo;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.place2.StopDetails> stopDetail;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.routing.PlaceSummary> placeSummary;
	public static final com.google.ag.bq<FeatureProto, PlaceInfo> tripInfo;
	public static final com.google.ag.bq<FeatureProto, TransitStopName> transitStopName;
	/**
	 * Value type is EmptyMessage, while serviceInfo uses EmptyResponse and accessibility uses
	 * EmptyRequest2, each under its own number.
	 */
	public static final com.google.ag.bq<FeatureProto, EmptyMessage> stopInfo;
	public static final com.google.ag.bq<FeatureProto, TransitInfo> transitInfo;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.route.WaypointList> detailRoute;
	public static final com.google.ag.bq<FeatureProto, EmptyResponse> serviceInfo;
	public static final com.google.ag.bq<FeatureProto, com.google.maps.render.config.TravelMode> travelModeAll;
	public static final com.google.ag.bq<FeatureProto, TransitWalkInfo> walkInfo;
	public static final com.google.ag.bq<FeatureProto, TransitPolyline> polyline;
	/**
	 * TransitRouteMessage handles, four in all, close the declarations; flagEnabled is the second
	 * Boolean handle, after showTransit.
	 */
	public static final com.google.ag.bq<TransitRouteMessage, TransitInfo> headwayInfo;
	public static final com.google.ag.bq<TransitRouteMessage, Boolean> flagEnabled;
	public static final com.google.ag.bq<TransitRouteMessage, com.google.maps.route.RouteRequest> routeSummary;
	public static final com.google.ag.bq<TransitRouteMessage, com.google.maps.render.config.TravelMode> vehicleTypeAll;

	static {
		// Across the static block, the third argument is non-null only in the fq.MESSAGE calls and
		// the fourth only in the fq.ENUM calls. This Boolean handle passes false as its default
		// and null for both.
		showTransit = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE, false, null, null, 69077470, fq.BOOL);
		// Message handles pass the value type's DEFAULT_INSTANCE as both the default and the third
		// argument, with null for the enum map.
		segmentStopDetails = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE, com.google.maps.place2.StopDetails.DEFAULT_INSTANCE, com.google.maps.place2.StopDetails.DEFAULT_INSTANCE, null, 40154408, fq.MESSAGE);
		segmentTicketInfo = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE, com.google.maps.place.TicketInfo.DEFAULT_INSTANCE, com.google.maps.place.TicketInfo.DEFAULT_INSTANCE, null, 30096869, fq.MESSAGE);
		// Enum handles pass TravelMode.TYPE_ALL as the default, null third and TravelMode.valueMap
		// fourth. stopTravelMode, travelModeAll and vehicleTypeAll repeat this call with only the
		// containing type changed.
		travelMode = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE, com.google.maps.render.config.TravelMode.TYPE_ALL, null, com.google.maps.render.config.TravelMode.valueMap, 116878127,
				fq.ENUM);
		agencyInfo = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE, com.google.agency.proto.AgencyInfo.DEFAULT_INSTANCE, com.google.agency.proto.AgencyInfo.DEFAULT_INSTANCE, null, 51650189, fq.MESSAGE);
		accessibility = com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE, EmptyRequest2.DEFAULT_INSTANCE, EmptyRequest2.DEFAULT_INSTANCE, null, 177034656, fq.MESSAGE);
		// pathPlace and stopPoint both use 28517612 with a Place value, one on PathRequest and one
		// on FeatureProto.
		pathPlace = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, com.google.maps.place2.Place.DEFAULT_INSTANCE, com.google.maps.place2.Place.DEFAULT_INSTANCE, null, 28517612, fq.MESSAGE);
		stepInfo = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, com.google.maps.place2.StepInfo.DEFAULT_INSTANCE, com.google.maps.place2.StepInfo.DEFAULT_INSTANCE, null, 48343962, fq.MESSAGE);
		fareInfo = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, com.google.maps.place2.FareInfo.DEFAULT_INSTANCE, com.google.maps.place2.FareInfo.DEFAULT_INSTANCE, null, 49095464, fq.MESSAGE);
		lineDetail = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, com.google.maps.place.TicketInfo.DEFAULT_INSTANCE, com.google.maps.place.TicketInfo.DEFAULT_INSTANCE, null, 30096869, fq.MESSAGE);
		vehicleInfo = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, com.google.maps.place2.VehicleInfo.DEFAULT_INSTANCE, com.google.maps.place2.VehicleInfo.DEFAULT_INSTANCE, null, 132080860, fq.MESSAGE);
		agencyDetail = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, com.google.agency.proto.AgencyInfo.DEFAULT_INSTANCE, com.google.agency.proto.AgencyInfo.DEFAULT_INSTANCE, null, 51650189, fq.MESSAGE);
		// alertInfo is the only handle with a TextBlock value. Like stepInfo, fareInfo and
		// vehicleInfo, its number is unique to PathRequest.
		alertInfo = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, TextBlock.DEFAULT_INSTANCE, TextBlock.DEFAULT_INSTANCE, null, 49156371, fq.MESSAGE);
		stopTravelMode = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, com.google.maps.render.config.TravelMode.TYPE_ALL, null, com.google.maps.render.config.TravelMode.valueMap, 116878127,
				fq.ENUM);
		transitStep = com.google.ag.bk.a(PathRequest.DEFAULT_INSTANCE, TransitInfo.DEFAULT_INSTANCE, TransitInfo.DEFAULT_INSTANCE, null, 53863091, fq.MESSAGE);
		stopAttributes = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place2.StopAttributes.DEFAULT_INSTANCE, com.google.maps.place2.StopAttributes.DEFAULT_INSTANCE, null, 30929027, fq.MESSAGE);
		arrivalInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place2.ArrivalTimes.DEFAULT_INSTANCE, com.google.maps.place2.ArrivalTimes.DEFAULT_INSTANCE, null, 66786615, fq.MESSAGE);
		stopPoint = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place2.Place.DEFAULT_INSTANCE, com.google.maps.place2.Place.DEFAULT_INSTANCE, null, 28517612, fq.MESSAGE);
		coordinates = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place.geo.Coordinates.DEFAULT_INSTANCE, com.google.maps.place.geo.Coordinates.DEFAULT_INSTANCE, null, 30511227, fq.MESSAGE);
		ticketInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place.TicketInfo.DEFAULT_INSTANCE, com.google.maps.place.TicketInfo.DEFAULT_INSTANCE, null, 30096869, fq.MESSAGE);
		fareDetail = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place2.FareDetail.DEFAULT_INSTANCE, com.google.maps.place2.FareDetail.DEFAULT_INSTANCE, null, 172661375, fq.MESSAGE);
		transferInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place2.TransferInfo.DEFAULT_INSTANCE, com.google.maps.place2.TransferInfo.DEFAULT_INSTANCE, null, 33356690, fq.MESSAGE);
		timetable = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place2.Timetable.DEFAULT_INSTANCE, com.google.maps.place2.Timetable.DEFAULT_INSTANCE, null, 40251317, fq.MESSAGE);
		// vehicleDetail is the only handle whose value type comes from com.google.transit.proto.
		vehicleDetail = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.transit.proto.VehicleDetail.DEFAULT_INSTANCE, com.google.transit.proto.VehicleDetail.DEFAULT_INSTANCE, null, 43229016, fq.MESSAGE);
		stationInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.agency.proto.AgencyInfo.DEFAULT_INSTANCE, com.google.agency.proto.AgencyInfo.DEFAULT_INSTANCE, null, 51650189, fq.MESSAGE);
		stopDetail = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.place2.StopDetails.DEFAULT_INSTANCE, com.google.maps.place2.StopDetails.DEFAULT_INSTANCE, null, 40154408, fq.MESSAGE);
		placeSummary = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.routing.PlaceSummary.DEFAULT_INSTANCE, com.google.maps.routing.PlaceSummary.DEFAULT_INSTANCE, null, 60681369, fq.MESSAGE);
		tripInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, PlaceInfo.DEFAULT_INSTANCE, PlaceInfo.DEFAULT_INSTANCE, null, 135491995, fq.MESSAGE);
		transitStopName = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, TransitStopName.DEFAULT_INSTANCE, TransitStopName.DEFAULT_INSTANCE, null, 137907910, fq.MESSAGE);
		stopInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, EmptyMessage.DEFAULT_INSTANCE, EmptyMessage.DEFAULT_INSTANCE, null, 140063746, fq.MESSAGE);
		transitInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, TransitInfo.DEFAULT_INSTANCE, TransitInfo.DEFAULT_INSTANCE, null, 53863091, fq.MESSAGE);
		detailRoute = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.route.WaypointList.DEFAULT_INSTANCE, com.google.maps.route.WaypointList.DEFAULT_INSTANCE, null, 42466818, fq.MESSAGE);
		serviceInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, EmptyResponse.DEFAULT_INSTANCE, EmptyResponse.DEFAULT_INSTANCE, null, 145321205, fq.MESSAGE);
		travelModeAll = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, com.google.maps.render.config.TravelMode.TYPE_ALL, null, com.google.maps.render.config.TravelMode.valueMap, 116878127,
				fq.ENUM);
		walkInfo = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, TransitWalkInfo.DEFAULT_INSTANCE, TransitWalkInfo.DEFAULT_INSTANCE, null, 190976051, fq.MESSAGE);
		// Last FeatureProto handle; the assignments keep the declaration order, which
		// registerAllExtensions also follows.
		polyline = com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, TransitPolyline.DEFAULT_INSTANCE, TransitPolyline.DEFAULT_INSTANCE, null, 212656839, fq.MESSAGE);
		headwayInfo = com.google.ag.bk.a(TransitRouteMessage.DEFAULT_INSTANCE, TransitInfo.DEFAULT_INSTANCE, TransitInfo.DEFAULT_INSTANCE, null, 53863091, fq.MESSAGE);
		// Second Boolean handle, in the same pattern as showTransit but on TransitRouteMessage
		// with number 36512758.
		flagEnabled = com.google.ag.bk.a(TransitRouteMessage.DEFAULT_INSTANCE, false, null, null, 36512758, fq.BOOL);
		routeSummary = com.google.ag.bk.a(TransitRouteMessage.DEFAULT_INSTANCE, com.google.maps.route.RouteRequest.DEFAULT_INSTANCE, com.google.maps.route.RouteRequest.DEFAULT_INSTANCE, null, 85448653, fq.MESSAGE);
		vehicleTypeAll = com.google.ag.bk.a(TransitRouteMessage.DEFAULT_INSTANCE, com.google.maps.render.config.TravelMode.TYPE_ALL, null, com.google.maps.render.config.TravelMode.valueMap, 116878127,
				fq.ENUM);
	}

	// Adds every extension declared here to the registry, keyed by containing message and field number.
	public static void registerAllExtensions(com.google.ag.ay registry) {
		// There is one put per handle, 44 in all, in declaration order. Each key is a new
		// com.google.ag.az built from the handle's .a and .c.d, with the handle itself as the
		// value.
		registry.b.put(new com.google.ag.az(transitRoute.a, transitRoute.c.d), transitRoute);
		registry.b.put(new com.google.ag.az(routeRequest.a, routeRequest.c.d), routeRequest);
		registry.b.put(new com.google.ag.az(routeDetail.a, routeDetail.c.d), routeDetail);
		registry.b.put(new com.google.ag.az(tripSummary.a, tripSummary.c.d), tripSummary);
		registry.b.put(new com.google.ag.az(showTransit.a, showTransit.c.d), showTransit);
		registry.b.put(new com.google.ag.az(segmentStopDetails.a, segmentStopDetails.c.d), segmentStopDetails);
		registry.b.put(new com.google.ag.az(segmentTicketInfo.a, segmentTicketInfo.c.d), segmentTicketInfo);
		registry.b.put(new com.google.ag.az(travelMode.a, travelMode.c.d), travelMode);
		registry.b.put(new com.google.ag.az(agencyInfo.a, agencyInfo.c.d), agencyInfo);
		registry.b.put(new com.google.ag.az(accessibility.a, accessibility.c.d), accessibility);
		registry.b.put(new com.google.ag.az(pathPlace.a, pathPlace.c.d), pathPlace);
		registry.b.put(new com.google.ag.az(stepInfo.a, stepInfo.c.d), stepInfo);
		registry.b.put(new com.google.ag.az(fareInfo.a, fareInfo.c.d), fareInfo);
		registry.b.put(new com.google.ag.az(lineDetail.a, lineDetail.c.d), lineDetail);
		registry.b.put(new com.google.ag.az(vehicleInfo.a, vehicleInfo.c.d), vehicleInfo);
		registry.b.put(new com.google.ag.az(agencyDetail.a, agencyDetail.c.d), agencyDetail);
		registry.b.put(new com.google.ag.az(alertInfo.a, alertInfo.c.d), alertInfo);
		registry.b.put(new com.google.ag.az(stopTravelMode.a, stopTravelMode.c.d), stopTravelMode);
		registry.b.put(new com.google.ag.az(transitStep.a, transitStep.c.d), transitStep);
		registry.b.put(new com.google.ag.az(stopAttributes.a, stopAttributes.c.d), stopAttributes);
		registry.b.put(new com.google.ag.az(arrivalInfo.a, arrivalInfo.c.d), arrivalInfo);
		registry.b.put(new com.google.ag.az(stopPoint.a, stopPoint.c.d), stopPoint);
		registry.b.put(new com.google.ag.az(coordinates.a, coordinates.c.d), coordinates);
		registry.b.put(new com.google.ag.az(ticketInfo.a, ticketInfo.c.d), ticketInfo);
		registry.b.put(new com.google.ag.az(fareDetail.a, fareDetail.c.d), fareDetail);
		registry.b.put(new com.google.ag.az(transferInfo.a, transferInfo.c.d), transferInfo);
		registry.b.put(new com.google.ag.az(timetable.a, timetable.c.d), timetable);
		registry.b.put(new com.google.ag.az(vehicleDetail.a, vehicleDetail.c.d), vehicleDetail);
		registry.b.put(new com.google.ag.az(stationInfo.a, stationInfo.c.d), stationInfo);
		registry.b.put(new com.google.ag.az(stopDetail.a, stopDetail.c.d), stopDetail);
		registry.b.put(new com.google.ag.az(placeSummary.a, placeSummary.c.d), placeSummary);
		registry.b.put(new com.google.ag.az(tripInfo.a, tripInfo.c.d), tripInfo);
		registry.b.put(new com.google.ag.az(transitStopName.a, transitStopName.c.d), transitStopName);
		registry.b.put(new com.google.ag.az(stopInfo.a, stopInfo.c.d), stopInfo);
		registry.b.put(new com.google.ag.az(transitInfo.a, transitInfo.c.d), transitInfo);
		registry.b.put(new com.google.ag.az(detailRoute.a, detailRoute.c.d), detailRoute);
		registry.b.put(new com.google.ag.az(serviceInfo.a, serviceInfo.c.d), serviceInfo);
		registry.b.put(new com.google.ag.az(travelModeAll.a, travelModeAll.c.d), travelModeAll);
		registry.b.put(new com.google.ag.az(walkInfo.a, walkInfo.c.d), walkInfo);
		registry.b.put(new com.google.ag.az(polyline.a, polyline.c.d), polyline);
		registry.b.put(new com.google.ag.az(headwayInfo.a, headwayInfo.c.d), headwayInfo);
		registry.b.put(new com.google.ag.az(flagEnabled.a, flagEnabled.c.d), flagEnabled);
		registry.b.put(new com.google.ag.az(routeSummary.a, routeSummary.c.d), routeSummary);
		// Last put; a handle added above needs a matching line here, or this method leaves it out
		// of the registry.
		registry.b.put(new com.google.ag.az(vehicleTypeAll.a, vehicleTypeAll.c.d), vehicleTypeAll);
	}
}
