/*
 * Shares a route when the share button is clicked, using one of two paths chosen by travel mode.
 * For TWO_WHEELER routes it builds an ImpactRecord from the route's travel mode, rank, waypoints
 * and avoid options, and nests it in an envelope, a wrapper and a Settings2 message. It then sends
 * that through the RouteLoader's rpc service, with a RouteRequestCallback that carries a
 * RouteShareSender. For other modes it builds a map-view link plus plaintext lines (title, time
 * and distance, traffic, avoided options, numbered steps) and passes them with a label to
 * RouteSharer. The two-wheeler path reads and replaces the loader's pendingCall and
 * progressDialog, so that state is shared with RouteLoader.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.ProgressDialog;
import android.view.View;

import com.google.android.apps.gmm.directions.departure.RouteAttributes;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.loader.RouteLinkBuilder;
import com.google.android.apps.gmm.directions.loader.RouteLoader;
import com.google.android.apps.gmm.directions.loader.RouteRequestCallback;
import com.google.android.apps.gmm.externalintent.ViewMode;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.maps.R;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.common.a.bf;
import com.google.au.proto.RouteRequest4;
import com.google.maps.fuel.LayoutModeValues;
import com.google.maps.fuel.Mode;
import com.google.maps.fuel.Settings2;
import com.google.maps.fuel.SettingsBuilder;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.ItemState;
import com.google.maps.protos.entity.travel.TravelMode;
import com.google.maps.impact.ContributionOptions;
import com.google.maps.impact.ContributionOptionsBuilder;
import com.google.maps.impact.ImpactRecord;
import com.google.maps.impact.ImpactRecordBuilder;
import com.google.maps.impact.ImpactRecordItem;
import com.google.maps.impact.LatLngBuilder;
import com.google.maps.impact.PlaceContribution;
import com.google.maps.impact.PlaceContributionBuilder;
import com.google.maps.impact.RouteRequestEnvelope;
import com.google.maps.impact.RouteRequestEnvelopeBuilder;
import com.google.maps.impact.RouteRequestWrapper;
import com.google.maps.impact.RouteRequestWrapperBuilder;
import com.google.maps.impact.WaypointMessageBuilder;
import com.google.maps.impact.WaypointTypes;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.routing2.TransitRouteDetails;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * This class shares routes provided by the user.
 */
final class RouteShareClickListener implements View.OnClickListener {

	// The route.
	private final Route route;

	// The requester used to send Impact record to the server.
	private final RouteLoader requester;

	// Used to access application resources.
	private final android.content.res.Resources resources;

	// Used to manage fragments.
	private final android.support.v4.app.z fragmentManager;

	// The unit-of-length preference formatter.
	private final DistanceFormatter unitPreference;

	// The native share sheet invoker.
	private final RouteSharer sharer;

	/**
	 * Stores the six collaborators as given and checks none of them, so a null route or resources
	 * only fails later, inside onClick.
	 */
	RouteShareClickListener(
			final Route route, final RouteLoader requester,
			final android.content.res.Resources resources,
			final android.support.v4.app.z fragmentManager,
			final DistanceFormatter unitPreference,
			final RouteSharer sharer) {
		this.route = route;
		this.requester = requester;
		this.resources = resources;
		this.fragmentManager = fragmentManager;
		this.unitPreference = unitPreference;
		this.sharer = sharer;
	}

	@Override
	public final void onClick(final View button) {

		// The path depends only on travel mode: TWO_WHEELER goes through the server request, and
		// any other mode goes to the link-and-text share in the else branch.
		if (route.travelMode == TravelMode.TWO_WHEELER) {
			final RouteLoader loader = requester;
			// Without a loader, a two-wheeler click does nothing; it does not fall back to the
			// link path.
			if (loader != null) {

				// Create a delegate that handles the server response.
				final RouteShareSender routeShareSender =
						new RouteShareSender(route, resources, fragmentManager, unitPreference, sharer);
				// Each message below is made the same way. A builder comes from the type's default
				// instance, G() is called on it before each field write, each field is set
				// together with its bit in presenceBits, and the result of L() is stored in the
				// parent.
				final ImpactRecordBuilder impactRecordBuilder = (ImpactRecordBuilder) ImpactRecord.defaultInstance.a(br.e, null);

				{
					// Specify the transport type chosen for the route.
					final TravelMode travelMode = route.travelMode;
					impactRecordBuilder.G();
					// A null travel mode is turned into a NullPointerException before the mode
					// field is written, so the click ends without sending anything.
					if (travelMode == null) {
						throw new NullPointerException();
					}
					((ImpactRecord) impactRecordBuilder.b_3).presenceBits |= 2;
					((ImpactRecord) impactRecordBuilder.b_3).travelMode = travelMode.number;

					// Specify the route rank.
					final int rank = route.rank;
					impactRecordBuilder.G();
					((ImpactRecord) impactRecordBuilder.b_3).presenceBits |= 8;
					((ImpactRecord) impactRecordBuilder.b_3).rank = rank;

					// Include all waypoints.
					for (final Waypoint currentWaypoint : route.waypoints) {
						// One item is built for each waypoint, in array order. It is appended
						// after the branches even when none of them matched, which leaves an item
						// with no type or location.
						final WaypointMessageBuilder waypointMessageBuilder = (WaypointMessageBuilder) ImpactRecordItem.defaultInstance.a(
								br.e,
								null);

						// The branches are tried in order: a name wins over coordinates, and
						// coordinates win over the my-location entity type. For example, a named
						// waypoint that also has a latLng becomes a place item carrying both the
						// caption and a CoordinatePair.
						if (currentWaypoint.name != null) {
							// Named place waypoint.
							final int placeType = WaypointTypes.WAYPOINT_PLACE;
							waypointMessageBuilder.G();
							// Waypoint type constants are stored minus one, and a constant of zero
							// raises NullPointerException instead of being written. The same zero
							// check and minus-one storage apply to featureIdState, mode and
							// layoutMode below.
							if (placeType == 0) {
								throw new NullPointerException();
							}
							((ImpactRecordItem) waypointMessageBuilder.b_3).presenceBits |= 4;
							((ImpactRecordItem) waypointMessageBuilder.b_3).type = placeType - 1;
							final PlaceContributionBuilder placeContributionBuilder = (PlaceContributionBuilder) PlaceContribution.defaultInstance.a(
									br.e,
									null);
							final String caption = currentWaypoint.name;
							placeContributionBuilder.G();
							if (caption == null) {
								throw new NullPointerException();
							}
							((PlaceContribution) placeContributionBuilder.b_3).presenceBits |= 8;
							((PlaceContribution) placeContributionBuilder.b_3).caption = caption;
							// Coordinates and feature id are optional parts of a place
							// contribution; each is written only when present, with its own
							// presence bit.
							if (currentWaypoint.latLng != null) {
								final CoordinatePairBuilder coordinatePairBuilder = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(
										br.e,
										null);
								final double latitude = currentWaypoint.latLng.latitude;
								coordinatePairBuilder.G();
								((CoordinatePair) coordinatePairBuilder.b_3).presenceBits |= 1;
								((CoordinatePair) coordinatePairBuilder.b_3).latitude = latitude;
								final double longitude = currentWaypoint.latLng.longitude;
								coordinatePairBuilder.G();
								((CoordinatePair) coordinatePairBuilder.b_3).presenceBits |= 2;
								((CoordinatePair) coordinatePairBuilder.b_3).longitude = longitude;
								placeContributionBuilder.G();
								((PlaceContribution) placeContributionBuilder.b_3).location = (CoordinatePair) coordinatePairBuilder.L();
								((PlaceContribution) placeContributionBuilder.b_3).presenceBits |= 4;
							}
							// A feature id rejected by FeatureId.isValid is left out entirely, and
							// so is its state field.
							if (FeatureId.isValid(currentWaypoint.featureId)) {
								final int featureIdState = ItemState.STATE_ONE;
								placeContributionBuilder.G();
								if (featureIdState == 0) {
									throw new NullPointerException();
								}
								((PlaceContribution) placeContributionBuilder.b_3).presenceBits |= 2;
								((PlaceContribution) placeContributionBuilder.b_3).featureIdState = featureIdState - 1;
								// The feature id is sent as a hex string, and a null string aborts
								// the click with NullPointerException.
								final String featureIdHex = currentWaypoint.featureId.toHexString();
								placeContributionBuilder.G();
								if (featureIdHex == null) {
									throw new NullPointerException();
								}
								((PlaceContribution) placeContributionBuilder.b_3).presenceBits |= 1;
								((PlaceContribution) placeContributionBuilder.b_3).featureId = featureIdHex;
							}
							waypointMessageBuilder.G();
							((ImpactRecordItem) waypointMessageBuilder.b_3).placeContribution = (PlaceContribution) placeContributionBuilder.L();
							((ImpactRecordItem) waypointMessageBuilder.b_3).presenceBits |= 1;
						} else if (currentWaypoint.latLng != null) {
							// Coordinates only.
							final int latLngType = WaypointTypes.WAYPOINT_LATLNG;
							waypointMessageBuilder.G();
							if (latLngType == 0) {
								throw new NullPointerException();
							}
							((ImpactRecordItem) waypointMessageBuilder.b_3).presenceBits |= 4;
							((ImpactRecordItem) waypointMessageBuilder.b_3).type = latLngType - 1;
							// Coordinate-only waypoints use the impact LatLng message rather than
							// the CoordinatePair of named places. Its presence bits are assigned
							// the other way round: latitude sets 2 and longitude sets 1.
							final LatLngBuilder latLngBuilder = (LatLngBuilder) com.google.maps.protos.impact.LatLng.defaultInstance.a(br.e, null);
							final double latitude = currentWaypoint.latLng.latitude;
							latLngBuilder.G();
							((com.google.maps.protos.impact.LatLng) latLngBuilder.b_3).presenceBits |= 2;
							((com.google.maps.protos.impact.LatLng) latLngBuilder.b_3).latitude = latitude;
							final double longitude = currentWaypoint.latLng.longitude;
							latLngBuilder.G();
							((com.google.maps.protos.impact.LatLng) latLngBuilder.b_3).presenceBits |= 1;
							((com.google.maps.protos.impact.LatLng) latLngBuilder.b_3).longitude = longitude;
							waypointMessageBuilder.G();
							((ImpactRecordItem) waypointMessageBuilder.b_3).latLng = (com.google.maps.protos.impact.LatLng) latLngBuilder.L();
							((ImpactRecordItem) waypointMessageBuilder.b_3).presenceBits |= 2;
						} else if (currentWaypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
							// My location.
							final int myLocationType = WaypointTypes.MY_LOCATION;
							waypointMessageBuilder.G();
							if (myLocationType == 0) {
								throw new NullPointerException();
							}
							((ImpactRecordItem) waypointMessageBuilder.b_3).presenceBits |= 4;
							((ImpactRecordItem) waypointMessageBuilder.b_3).type = myLocationType - 1;
						}

						// Add the current waypoint message to the Impact
						// record
						impactRecordBuilder.G();
						// Items go straight onto the record's list; when items.a() is false, the
						// list is first replaced by bk.a applied to it, and only then is the item
						// added.
						final ImpactRecord recordWithItems = (ImpactRecord) impactRecordBuilder.b_3;
						if (!recordWithItems.items.a()) {
							recordWithItems.items = bk.a(recordWithItems.items);
						}
						recordWithItems.items.add((ImpactRecordItem) waypointMessageBuilder.L());
					}
				}

				{
					// Copy a record of the relevant route properties.
					final RouteRequest4 request = route.request;
					final ContributionOptionsBuilder contributionOptionsBuilder = (ContributionOptionsBuilder) ContributionOptions.defaultInstance.a(
							br.e,
							null);
					// The avoid options come from the request the route was computed with: ferries
					// from the request itself, highways and tolls from its vehicle options.
					final boolean avoidFerries = request.avoidFerries;
					contributionOptionsBuilder.G();
					((ContributionOptions) contributionOptionsBuilder.b_3).presenceBits |= 4;
					((ContributionOptions) contributionOptionsBuilder.b_3).avoidFerries = avoidFerries;
					// A missing vehicle falls back to the default instance, so its flags are read
					// instead of dereferencing null.
					final RouteAvoidOptions vehicle = request.vehicle != null ? request.vehicle : RouteAvoidOptions.defaultInstance;
					final boolean avoidHighways = vehicle.avoidHighways;
					contributionOptionsBuilder.G();
					((ContributionOptions) contributionOptionsBuilder.b_3).presenceBits |= 1;
					((ContributionOptions) contributionOptionsBuilder.b_3).avoidHighways = avoidHighways;
					final boolean avoidTolls = vehicle.avoidTolls;
					contributionOptionsBuilder.G();
					((ContributionOptions) contributionOptionsBuilder.b_3).presenceBits |= 2;
					((ContributionOptions) contributionOptionsBuilder.b_3).avoidTolls = avoidTolls;
					impactRecordBuilder.G();
					((ImpactRecord) impactRecordBuilder.b_3).options = (ContributionOptions) contributionOptionsBuilder.L();
					((ImpactRecord) impactRecordBuilder.b_3).presenceBits |= 1;
				}

				{
					// Wrap the contribution and sender into a request
					// wrapper.
					final RouteRequestWrapperBuilder routeRequestWrapperBuilder = (RouteRequestWrapperBuilder) RouteRequestWrapper.defaultInstance.a(
							br.e,
							null);
					// Messages nest as record, then envelope, then wrapper, then Settings2, and
					// each inner result of L() is stored in the next outer builder.
					final RouteRequestEnvelopeBuilder routeRequestEnvelopeBuilder = (RouteRequestEnvelopeBuilder) RouteRequestEnvelope.defaultInstance.a(
							br.e,
							null);
					routeRequestEnvelopeBuilder.G();
					((RouteRequestEnvelope) routeRequestEnvelopeBuilder.b_3).record = (ImpactRecord) impactRecordBuilder.L();
					((RouteRequestEnvelope) routeRequestEnvelopeBuilder.b_3).presenceBits |= 8;
					routeRequestWrapperBuilder.G();
					((RouteRequestWrapper) routeRequestWrapperBuilder.b_3).envelope = (RouteRequestEnvelope) routeRequestEnvelopeBuilder.L();
					((RouteRequestWrapper) routeRequestWrapperBuilder.b_3).presenceBits |= 8;
					final RouteRequestWrapper routeRequestWrapper = (RouteRequestWrapper) routeRequestWrapperBuilder.L();

					// The settings carry the wrapper plus the fixed values Mode.ROUTE and
					// LayoutModeValues.DEFAULT.
					final SettingsBuilder settingsBuilder = (SettingsBuilder) Settings2.defaultInstance.a(br.e, null);
					settingsBuilder.G();
					if (routeRequestWrapper == null) {
						throw new NullPointerException();
					}
					((Settings2) settingsBuilder.b_3).request = routeRequestWrapper;
					((Settings2) settingsBuilder.b_3).presenceBits |= 1;
					final int mode = Mode.ROUTE;
					settingsBuilder.G();
					if (mode == 0) {
						throw new NullPointerException();
					}
					((Settings2) settingsBuilder.b_3).presenceBits |= 2;
					((Settings2) settingsBuilder.b_3).mode = mode - 1;
					final int layoutMode = LayoutModeValues.DEFAULT;
					settingsBuilder.G();
					if (layoutMode == 0) {
						throw new NullPointerException();
					}
					((Settings2) settingsBuilder.b_3).presenceBits |= 4;
					((Settings2) settingsBuilder.b_3).layoutMode = layoutMode - 1;
					final Settings2 settings = (Settings2) settingsBuilder.L();

					// Cancel a pending request and replace its progress dialog.
					final RpcCall pendingCall = loader.pendingCall;
					// A loader keeps at most one share request. An earlier call is cancelled and
					// its dialog dismissed, so a repeated tap restarts the request instead of
					// stacking dialogs.
					if (pendingCall != null) {
						pendingCall.cancel();
						loader.pendingCall = null;
					}
					final ProgressDialog progressDialog = loader.progressDialog;
					if (progressDialog != null) {
						progressDialog.dismiss();
						loader.progressDialog = null;
					}
					// The new dialog ignores back presses and outside touches, so it blocks the
					// screen until loader.progressDialog is dismissed somewhere else. Nothing in
					// this method dismisses it after the send.
					loader.progressDialog = new ProgressDialog(loader.context, 0);
					loader.progressDialog.setMessage(loader.context.getString(R.string.LOADING));
					loader.progressDialog.setCancelable(false);
					loader.progressDialog.setCanceledOnTouchOutside(false);
					// Next, the settings go to loader.rpcService.send with a callback holding both
					// the loader and the RouteShareSender, plus loader.executor. The returned call
					// is kept in loader.pendingCall so the next click can cancel it.
					loader.progressDialog.show();

					// Perform request using the RouteLoader class.
					loader.pendingCall = loader.rpcService.send(settings,
							new RouteRequestCallback(loader, routeShareSender), loader.executor);
					return;
				}
			}
		} else {
			// Other modes share a link instead; when RouteLinkBuilder returns no URL, the click
			// does nothing.
			final URL url = RouteLinkBuilder.createUrl(ViewMode.MAP_VIEW, route);
			if (url != null) {
				final Route thisRoute = route;
				final android.content.res.Resources thisResources = resources;
				final android.support.v4.app.z thisFragmentManager = fragmentManager;
				final DistanceFormatter thisUnitPreference = unitPreference;
				final RouteSharer thisSharer = sharer;
				// When fragmentManager.g() returns true, nothing is shared and no text is built.
				if (!thisFragmentManager.g()) {
					// Choose an appropriate label for the native share sheet
					// destination grid (e.g., 'Link to best route by bike').
					final int labelId;
					// The label is chosen by ordinal: 0 and 5 get the generic best-route label, 3
					// the transit label, and any other ordinal the walking-or-biking label.
					switch (thisRoute.travelMode.ordinal()) {
						case 0:
						case 5:
							labelId = R.string.LINK_TO_BEST_ROUTE;
							break;
						case 3:
							labelId = R.string.LINK_TO_BEST_ROUTE_TRANSIT;
							break;
						default:
							labelId = R.string.LINK_TO_BEST_ROUTE_WALKING_OR_BIKING;
							break;
					}
					// defaultMessage, the text lines, the URL string and the label are the four
					// values given to share at the end.
					final String defaultMessage = thisResources.getString(R.string.SHARED_ROUTE);
					// Construct a plaintext route description for use when
					// sending the route to other applications.
					final List<String> plaintextContents =
							new ArrayList<>();
					{
						final Route2 response = thisRoute.routeData;
						final TravelMode travelMode = thisRoute.travelMode;
						// The source and destination names come from the first and last waypoints,
						// so at least one waypoint is needed; with a single waypoint both names
						// are the same.
						final String sourceName = thisRoute.waypoints
								[0].getDisplayName();
						final String destinationName = thisRoute.waypoints
								[thisRoute.waypoints.length - 1].getDisplayName();
						final String title;
						// Without route data, or for transit with no transit step, the title is
						// the plain from/to summary. Transit with a departure address adds that
						// address's name, and other modes add the route summary when there is one.
						if (response != null) {
							if (travelMode == TravelMode.TRANSIT) {
								final TransitInfo firstTransitInfo =
										TransitDisplays.getFirstTransitStep(response);
								if (firstTransitInfo == null) {
									title = thisResources.getString(
											R.string.DIRECTIONS_SUMMARY_FROM_TO, sourceName,
											destinationName);
								} else {
									final TransitRouteDetails transitRouteDetails =
											firstTransitInfo.routeDetails.transitDetails != null
											? firstTransitInfo.routeDetails.transitDetails : TransitRouteDetails
											.defaultInstance;
									final Address2 departureAddress =
											transitRouteDetails.address != null ?
											transitRouteDetails.address : Address2.defaultInstance;
									// The address name is used only when presence bit 1 of the
									// address is set; otherwise the title falls back to the plain
									// from/to form.
									if ((departureAddress.presenceBits & 1) != 0) {
										title = thisResources.getString(
												R.string.TRANSIT_DIRECTIONS_SUMMARY_FROM_TO,
												sourceName, destinationName,
												departureAddress.name);
									} else {
										title = thisResources.getString(
												R.string.DIRECTIONS_SUMMARY_FROM_TO,
												sourceName, destinationName);
									}
								}
							} else {
								final RouteDetails routeDetails = response.routeInfo.routeDetails;
								final String summary = (routeDetails != null
										? routeDetails : RouteDetails.defaultInstance).summary;
								// When bf.a(summary) is false, the summary is included in the
								// title; otherwise the plain from/to title is used.
								if (!bf.a(summary)) {
									title = thisResources.getString(
											R.string.NONTRANSIT_DIRECTIONS_SUMMARY_FROM_TO,
											sourceName, destinationName,
											summary);
								} else {
									title = thisResources.getString(
											R.string.DIRECTIONS_SUMMARY_FROM_TO, sourceName, destinationName);
								}
							}
						} else {
							title = thisResources.getString(
									R.string.DIRECTIONS_SUMMARY_FROM_TO, sourceName,
									destinationName);
						}
						// The title gets a trailing newline so it stands apart from the time line
						// added next.
						plaintextContents.add(title + "\n");
					}
					{
						final Route2 routedata = thisRoute.routeData;
						// Both strings come from the same route details, using the default
						// instance when details are missing; without route data both are null.
						final String distanceAndEtaString =
								(routedata != null)
										? RouteAttributes.getFormattedTime(
												routedata.routeInfo.routeDetails != null
														? routedata.routeInfo.routeDetails
														: RouteDetails.defaultInstance,
												thisResources,
												DayCodes.DAY_2) : null;
						final String distanceString =
								(routedata != null)
								? RouteAttributes.getRouteDescription(thisUnitPreference,
										routedata.routeInfo.routeDetails != null
												? routedata.routeInfo.routeDetails
												: RouteDetails.defaultInstance)
								: null;
						final String eta;
						// When both strings are present, the result is the time, a space, then the
						// distance inside DISTANCE_TO_DESTINATION. When only one is present, that
						// one is used as it is, and when neither is, the result is an empty
						// string.
						if (distanceAndEtaString != null && distanceString != null) {
							final String localizedDistanceString =
									thisResources.getString(R.string.DISTANCE_TO_DESTINATION,
											distanceString);
							// The builder's capacity equals the final length: for example, a
							// 6-character time plus 1 space plus a 15-character distance text
							// gives 22.
							eta = new StringBuilder(
									String.valueOf(distanceAndEtaString).length() + 1
											+ String.valueOf(localizedDistanceString).length())
													.append(distanceAndEtaString).append(" ").append(
															localizedDistanceString).toString();
						} else if (distanceAndEtaString != null || distanceString != null) {
							if (distanceString == null && distanceAndEtaString != null) {
								eta = distanceAndEtaString;
							} else if (distanceAndEtaString != null || distanceString == null) {
								eta = "";
							} else {
								eta = distanceString;
							}
						} else {
							eta = "";
						}
						// Unlike the later lines, the time line is added even when empty, so it is
						// always the second entry in the list.
						plaintextContents.add(eta);
					}
					{
						final Route2 route = thisRoute.routeData;
						final String expectedTrafficDelay;
						if (route != null) {
							final RouteDetails routeDetails = route.routeInfo.routeDetails != null
									? route.routeInfo.routeDetails : RouteDetails.defaultInstance;
							final TrafficInfo trafficInfo =
									(routeDetails.trafficInfo != null ?
							routeDetails.trafficInfo : TrafficInfo.defaultInstance);
							// A traffic line is added only when the traffic info has presence bit
							// 1. Its duration comes from the category, or the default category
							// when that is missing, and is formatted by TimeFormatter with
							// argument 2.
							if ((trafficInfo.presenceBits & 1) != 0) {
								final int durationSeconds = (trafficInfo.category != null
										? trafficInfo.category : Category.defaultInstance).durationSeconds;
								expectedTrafficDelay = thisResources.getString(
										R.string.ETA_IN_CURRENT_TRAFFIC,
										TimeFormatter.formatDurationSpanned(thisResources,
												durationSeconds, 2).toString());
							} else {
								expectedTrafficDelay = "";
							}
						} else {
							expectedTrafficDelay = "";
						}
						// An empty traffic string adds no line, so the text lists no entry for
						// missing traffic data.
						if (!expectedTrafficDelay.isEmpty()) {
							plaintextContents.add(expectedTrafficDelay);
						}
					}
					{
						final Route2 route = thisRoute.routeData;
						if (route != null) {
							// The avoided options are read from the route's request, while the
							// route details tell whether the chosen route still uses tolls or
							// ferries.
							final RouteRequest4 requestFromLog = thisRoute.request;
							final RouteDetails routeDetails = route.routeInfo.routeDetails != null
									? route.routeInfo.routeDetails : RouteDetails.defaultInstance;
							final TravelMode mode = thisRoute.travelMode;
							final StringBuilder avoidedConstraintsBuilder = new StringBuilder();
							// Highways and tolls are mentioned only for DRIVE. Avoided highways
							// are listed whenever they were requested.
							if (mode == TravelMode.DRIVE) {
								if ((requestFromLog.vehicle != null ?
										requestFromLog.vehicle :
									RouteAvoidOptions.defaultInstance).avoidHighways) {
									avoidedConstraintsBuilder.append(thisResources.getString(
											R.string.AVOIDING_HIGHWAYS));
								}
								// Avoided tolls are listed only when RouteAttributes.hasToll finds
								// no toll on the route, so a route that still has tolls gets no
								// tolls entry.
								if ((requestFromLog.vehicle != null ?
										requestFromLog.vehicle :
									RouteAvoidOptions.defaultInstance).avoidTolls
										&& !RouteAttributes.hasToll(routeDetails)) {
									// Entries are joined with a comma and a space. For example, a
									// drive avoiding highways, tolls and ferries on a toll-free,
									// ferry-free route gives the highways, tolls and ferries texts
									// in that order.
									if (avoidedConstraintsBuilder.length() > 0) {
										avoidedConstraintsBuilder.append(", ");
									}
									avoidedConstraintsBuilder.append(thisResources.getString(
											R.string.AVOIDING_TOLLS));
								}
							}
							// Avoided ferries are listed for DRIVE, BICYCLE and WALK when
							// requested and when RouteAttributes.hasFerry finds no ferry on the
							// route.
							if ((mode == TravelMode.DRIVE
									|| mode == TravelMode.BICYCLE || mode == TravelMode.WALK)
									&& requestFromLog.avoidFerries
											&& !RouteAttributes.hasFerry(routeDetails)) {
								if (avoidedConstraintsBuilder.length() > 0) {
									avoidedConstraintsBuilder.append(", ");
								}
								avoidedConstraintsBuilder.append(thisResources.getString(
										R.string.AVOIDING_FERRIES));
							}
							final String avoidedConstraints = avoidedConstraintsBuilder.toString();
							if (!avoidedConstraints.isEmpty()) {
								plaintextContents.add(avoidedConstraints);
							}
						}
					}
					// This lone newline entry separates the summary lines from the numbered steps.
					plaintextContents.add("\n");
					{
						final List<String> steps = new ArrayList<>();
						// Step numbers start at 1 and advance only for steps that get a line.
						int stepNumber = 1;
						for (final RouteStep routeStep : thisRoute.steps) {
							// Steps with a null or empty instruction are skipped without using a
							// number. For example, the steps "Head north", "" and a destination
							// step are numbered 1 and 2.
							if (routeStep.instruction == null || routeStep.instruction.length() == 0) {
								continue;
							}
							// The destination step's instruction is first wrapped in
							// DIRECTIONS_ARRIVE_AT_LOC and then numbered like the other steps.
							if (routeStep.maneuverType == ManeuverType.DESTINATION) {
								steps.add(thisResources.getString(R.string.ENUMERATED_LIST_OF_STEPS,
										stepNumber++,
										thisResources.getString(R.string.DIRECTIONS_ARRIVE_AT_LOC,
												routeStep.instruction)));
							} else {
								steps.add(thisResources.getString(R.string.ENUMERATED_LIST_OF_STEPS, stepNumber++,
										routeStep.instruction));
							}
						}
						plaintextContents.addAll(steps);
					}
					// Sharing happens only here, after all the lines are built, and the URL is
					// passed as a string.
					thisSharer.share(defaultMessage,
							plaintextContents, url.toString(), labelId);
				}
			}
		}
	}
}
