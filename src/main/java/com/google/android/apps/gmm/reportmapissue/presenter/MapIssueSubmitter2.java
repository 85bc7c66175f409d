/*
 * Turns a ReportMapIssueSession into a ReportRequest, sends it through the RpcDispatcher and
 * reports progress to a ReportMapIssueView. sendReport first checks that the view is active and
 * the device has a connection. It then builds nested protos from the inside out: an IssueDetails
 * holding place, lane, optional road-feature and hours data goes into ReportEntry items inside a
 * PlaceCollection, and that collection goes into the request that MapIssueRequestBuilder starts,
 * along with entry point details. The object passes itself as the RPC callback, so onResult gets
 * the reply and hands it to the view, with sendReport offered as the action to run again.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.net.NetworkInfo;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmapissue.model.ExtentType;
import com.google.android.apps.gmm.reportmapissue.model.OpeningHours;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueSession;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueView;
import com.google.android.apps.gmm.shared.net.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.au.proto.ReportRequest;
import com.google.au.proto.ReportRequestBuilder;
import com.google.au.proto.ReportResponse;
import com.google.au.proto.ResponseCode;
import com.google.common.a.bf;
import com.google.maps.fuel.ContributionSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.FeatureKind2;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.IssueDetails;
import com.google.maps.proto.IssueDetailsBuilder;
import com.google.maps.proto.LaneType;
import com.google.maps.proto.PlaceCollection;
import com.google.maps.proto.PlaceCollectionBuilder;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;
import com.google.maps.proto.PlaceList;
import com.google.maps.proto.PlaceListBuilder;
import com.google.maps.proto.ReportEntry;
import com.google.maps.proto.ReportEntryBuilder;
import com.google.maps.proto.RoadFeature;
import com.google.maps.proto.RoadFeatureBuilder;
import com.google.maps.proto.TrafficLevel;
import com.google.proto.records.Batch;
import com.google.proto.records.BatchBuilder;
import com.google.proto.records.DirectionKind;
import com.google.proto.records.Selection;
import com.google.proto.records.SelectionBuilder;
import com.google.proto.records.Target;
import com.google.proto.records.TargetBuilder;
import com.google.proto.records.Time;

public class MapIssueSubmitter2 implements ResponseCallback {

	private final ReportMapIssueSession report;

	/**
	 * May be null; passed as the session id argument of buildSubmission.
	 */
	@f.a.a_2
	private final String sessionId;

	/**
	 * Gates every step through isActive and receives onSubmitting, onNoNetwork and handleResponse.
	 */
	private final ReportMapIssueView uiCallback;

	private final ConnectivityMonitor networkMonitor;

	private final MapIssueRequestBuilder requestFactory;

	private final RpcDispatcher sender;

	public MapIssueSubmitter2(ReportMapIssueSession report, @f.a.a_2 String sessionId, ReportMapIssueView uiCallback, ConnectivityMonitor networkMonitor, MapIssueRequestBuilder requestFactory, RpcDispatcher sender, PreferenceStore settings, ThanksProtoFactoryBuilder photoSender) {
		this.report = report;
		this.sessionId = null;
		this.uiCallback = uiCallback;
		this.networkMonitor = networkMonitor;
		this.requestFactory = requestFactory;
		this.sender = sender;
		photoSender.create(ContributionSource.UNKNOWN_CONTRIBUTION_SOURCE);
	}

	/**
	 * Does nothing while the view is inactive, and with no connection only onNoNetwork is called
	 * and no request is built.
	 */
	public final void sendReport() {
		if (this.uiCallback.isActive()) {
			ConnectivityMonitor monitor = this.networkMonitor;
			boolean hasNetwork;
			// Connectivity counts as absent when offline mode is enabled or NetworkInfo is null;
			// otherwise it is NetworkInfo.isConnected().
			if (!monitor.offlineMode.isEnabled()) {
				NetworkInfo networkInfo = monitor.networkInfo;
				hasNetwork = networkInfo != null ? networkInfo.isConnected() : false;
			} else {
				hasNetwork = false;
			}
			if (hasNetwork) {
				// onSubmitting fires before the request is assembled, so an exception thrown while
				// building leaves the view already told that submission started.
				this.uiCallback.onSubmitting();
				ReportMapIssueSession session = this.report;
				IssueDetailsBuilder details = (IssueDetailsBuilder) IssueDetails.DEFAULT_INSTANCE.a(br.e, null);
				PlaceInfoBuilder placeInfoBuilder = (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
				FeatureType featureType = FeatureType.ROUTE;
				placeInfoBuilder.G();
				PlaceInfo placeInfo = (PlaceInfo) placeInfoBuilder.b_3;
				if (featureType == null) {
					throw new NullPointerException();
				}
				// The place info carries only a rank, taken from FeatureType.ROUTE's number and
				// marked present by bit 0x80.
				placeInfo.bitField0 |= 0x80;
				placeInfo.rank = featureType.number;
				details.G();
				IssueDetails issueDetails = (IssueDetails) details.b_3;
				issueDetails.placeInfo = (PlaceInfo) placeInfoBuilder.L();
				issueDetails.bitField0 |= 0x400;
				int laneType;
				// Maps the selection mode's ordinal to a lane type: ordinal 1 gives LANE_3,
				// ordinal 2 gives LANE_2, and any other ordinal, including 0, gives LANE_1.
				switch (session.selectionMode.ordinal()) {
				case 1:
					laneType = LaneType.LANE_3;
					break;
				case 2:
					laneType = LaneType.LANE_2;
					break;
				default:
					laneType = LaneType.LANE_1;
					break;
				}
				details.G();
				issueDetails = (IssueDetails) details.b_3;
				if (laneType == 0) {
					throw new NullPointerException();
				}
				issueDetails.bitField0 |= 0x40;
				// The stored value is the constant minus one, after a zero constant has been
				// rejected with NullPointerException; trafficLevel and kind below are stored the
				// same way.
				issueDetails.laneType = laneType - 1;
				// A road feature is attached only when the extent type differs from
				// ExtentType.NONE.
				if (session.extentSelection.extentType != ExtentType.NONE) {
					RoadFeatureBuilder feature = (RoadFeatureBuilder) RoadFeature.DEFAULT_INSTANCE.a(br.e, null);
					int i = session.extentSelection.extentType;
					if (i == 0) {
						throw new NullPointerException();
					}
					int trafficLevel;
					// Switches on extentType minus one: extentType 3 gives case 2 and LEVEL_3,
					// extentType 5 gives LEVEL_5, and a shifted value of 0 or above 4 falls to
					// LEVEL_1; extentType 0 has already thrown above.
					switch (i - 1) {
					case 1:
						trafficLevel = TrafficLevel.LEVEL_2;
						break;
					case 2:
						trafficLevel = TrafficLevel.LEVEL_3;
						break;
					case 3:
						trafficLevel = TrafficLevel.LEVEL_4;
						break;
					case 4:
						trafficLevel = TrafficLevel.LEVEL_5;
						break;
					default:
						trafficLevel = TrafficLevel.LEVEL_1;
						break;
					}
					feature.G();
					RoadFeature roadFeature = (RoadFeature) feature.b_3;
					if (trafficLevel == 0) {
						throw new NullPointerException();
					}
					roadFeature.bitField0 |= 1;
					// Bit 1 marks laneCount as present, and the value written is the traffic level
					// just chosen.
					roadFeature.laneCount = trafficLevel - 1;
					String featureKind = session.extentSelection.extentNote;
					// The note is used only when bf.a returns false for it; OTHER extents store it
					// verbatim as the name under bit 4, and all other extents turn it into a
					// feature kind under bit 2.
					if (!bf.a(featureKind)) {
						if (session.extentSelection.extentType == ExtentType.OTHER) {
							feature.G();
							roadFeature = (RoadFeature) feature.b_3;
							if (featureKind == null) {
								throw new NullPointerException();
							}
							roadFeature.bitField0 |= 4;
							roadFeature.name = featureKind;
						} else {
							int kind;
							// The match is exact and case-sensitive, so "FLOOD" gives KIND_2 but
							// "flood" or any unlisted text gives KIND_8.
							switch (featureKind) {
							case "FLOOD":
								kind = FeatureKind2.KIND_2;
								break;
							case "MUDSLIDE":
								kind = FeatureKind2.KIND_5;
								break;
							case "SNOW_ICE":
								kind = FeatureKind2.KIND_6;
								break;
							case "FALLEN_TREE":
								kind = FeatureKind2.KIND_7;
								break;
							default:
								kind = FeatureKind2.KIND_8;
								break;
							}
							feature.G();
							roadFeature = (RoadFeature) feature.b_3;
							if (kind == 0) {
								throw new NullPointerException();
							}
							roadFeature.bitField0 |= 2;
							roadFeature.featureKind = kind - 1;
						}
					}
					details.G();
					issueDetails = (IssueDetails) details.b_3;
					issueDetails.roadFeature = (RoadFeature) feature.L();
					issueDetails.bitField0 |= 0x80;
				}
				// hoursEnabled is written with bit 0x100 whether the flag is true or false, so the
				// request always carries it.
				boolean isEnabled = session.hours.enabled;
				details.G();
				issueDetails = (IssueDetails) details.b_3;
				issueDetails.bitField0 |= 0x100;
				issueDetails.hoursEnabled = isEnabled;
				OpeningHours hours = session.hours;
				// For all-day hours a Batch is attached under bit 0x800, holding one Selection
				// with one DIRECTION_TWO Target: floorLevel is hours.start and indoorFloorLevel is
				// hours.end, each converted by toProto, and a null conversion throws
				// NullPointerException.
				if (hours.allDay) {
					Time openTime = MapIssueRequestBuilder.toProto(hours.end);
					Time closeTime = MapIssueRequestBuilder.toProto(session.hours.start);
					BatchBuilder batch = (BatchBuilder) Batch.DEFAULT_INSTANCE.a(br.e, null);
					SelectionBuilder batchItem = (SelectionBuilder) Selection.DEFAULT_INSTANCE.a(br.e, null);
					TargetBuilder nextObj = (TargetBuilder) Target.DEFAULT_INSTANCE.a(br.e, null);
					int directionKind = DirectionKind.DIRECTION_TWO;
					nextObj.G();
					Target target = (Target) nextObj.b_3;
					if (directionKind == 0) {
						throw new NullPointerException();
					}
					target.bitField0 |= 1;
					target.kind = directionKind;
					nextObj.G();
					target = (Target) nextObj.b_3;
					if (closeTime == null) {
						throw new NullPointerException();
					}
					target.floorLevel = closeTime;
					target.bitField0 |= 8;
					nextObj.G();
					target = (Target) nextObj.b_3;
					if (openTime == null) {
						throw new NullPointerException();
					}
					target.indoorFloorLevel = openTime;
					target.bitField0 |= 0x10;
					batchItem.G();
					Selection selection = (Selection) batchItem.b_3;
					if (!selection.items.a()) {
						selection.items = bk.a(selection.items);
					}
					selection.items.add((Target) nextObj.L());
					batch.G();
					Batch batchMessage = (Batch) batch.b_3;
					if (!batchMessage.entries.a()) {
						batchMessage.entries = bk.a(batchMessage.entries);
					}
					batchMessage.entries.add((Selection) batchItem.L());
					details.G();
					issueDetails = (IssueDetails) details.b_3;
					issueDetails.hoursBatch = (Batch) batch.L();
					issueDetails.bitField0 |= 0x800;
				}
				// The issue entry (type 9, details under bit 4) is added to extras first, and the
				// optional note entry (type 13, text under bit 0x10) follows, so the issue always
				// comes first.
				PlaceCollectionBuilder routeInfo = (PlaceCollectionBuilder) PlaceCollection.DEFAULT_INSTANCE.a(br.e, null);
				ReportEntryBuilder entryListBuilder = (ReportEntryBuilder) ReportEntry.DEFAULT_INSTANCE.a(br.e, null);
				entryListBuilder.G();
				ReportEntry reportEntry = (ReportEntry) entryListBuilder.b_3;
				reportEntry.bitField0 |= 1;
				reportEntry.type = 9;
				entryListBuilder.G();
				reportEntry = (ReportEntry) entryListBuilder.b_3;
				reportEntry.details = (IssueDetails) details.L();
				reportEntry.bitField0 |= 4;
				routeInfo.G();
				PlaceCollection collection = (PlaceCollection) routeInfo.b_3;
				if (!collection.extras.a()) {
					collection.extras = bk.a(collection.extras);
				}
				collection.extras.add((ReportEntry) entryListBuilder.L());
				String entry = session.note;
				if (!bf.a(entry)) {
					ReportEntryBuilder sendTime = (ReportEntryBuilder) ReportEntry.DEFAULT_INSTANCE.a(br.e, null);
					sendTime.G();
					ReportEntry noteEntry = (ReportEntry) sendTime.b_3;
					noteEntry.bitField0 |= 1;
					noteEntry.type = 13;
					sendTime.G();
					noteEntry = (ReportEntry) sendTime.b_3;
					if (entry == null) {
						throw new NullPointerException();
					}
					noteEntry.bitField0 |= 0x10;
					noteEntry.text = entry;
					routeInfo.G();
					collection = (PlaceCollection) routeInfo.b_3;
					if (!collection.extras.a()) {
						collection.extras = bk.a(collection.extras);
					}
					collection.extras.add((ReportEntry) sendTime.L());
				}
				// session.places supplies its first element as the primary place and is also
				// passed whole, together with the session id, the collection and the report info.
				ReportRequestBuilder builder = this.requestFactory.buildSubmission(session.places.get(0), this.sessionId, routeInfo, null, session.reportInfo, session.places, null, true);
				// Copy the existing entry point details into a new builder.
				EntryPointDetails currentDetails = ((ReportRequest) builder.b_3).entryPointDetails;
				// A request without entry point details starts from
				// EntryPointDetails.DEFAULT_INSTANCE, so the copy and the priority write below
				// work in both cases.
				if (currentDetails == null) {
					currentDetails = EntryPointDetails.DEFAULT_INSTANCE;
				}
				bl detailsBuilder = (bl) currentDetails.a(br.e, null);
				detailsBuilder.G();
				bk detailsInstance = detailsBuilder.b_3;
				ds.a.a(detailsInstance.getClass()).b(detailsInstance, currentDetails);
				EntryPointDetailsBuilder entryPointDetails = (EntryPointDetailsBuilder) detailsBuilder;
				// Only the priority changes, becoming session.routeInfo's number under bit 1; a
				// null routeInfo throws NullPointerException after onSubmitting has already fired.
				EntryPoint routing = session.routeInfo;
				entryPointDetails.G();
				EntryPointDetails pointDetails = (EntryPointDetails) entryPointDetails.b_3;
				if (routing == null) {
					throw new NullPointerException();
				}
				pointDetails.bitField0 |= 1;
				pointDetails.priority = routing.number;
				builder.G();
				ReportRequest reportRequest = (ReportRequest) builder.b_3;
				reportRequest.entryPointDetails = (EntryPointDetails) entryPointDetails.L();
				reportRequest.bitField0 |= 2;
				// The collection is wrapped in a PlaceList and set on the request under bit 1,
				// next to the entry point details under bit 2.
				PlaceListBuilder listBuilder = (PlaceListBuilder) PlaceList.DEFAULT_INSTANCE.a(br.e, null);
				listBuilder.G();
				PlaceList placeList = (PlaceList) listBuilder.b_3;
				placeList.placeCollection = (PlaceCollection) routeInfo.L();
				placeList.bitField0 |= 1;
				builder.G();
				reportRequest = (ReportRequest) builder.b_3;
				reportRequest.placeList = (PlaceList) listBuilder.L();
				reportRequest.bitField0 |= 1;
				ReportRequest request = (ReportRequest) builder.L();
				// Passing this as the callback sends the reply to onResult.
				sender.sendRequest(request, this);
			} else {
				uiCallback.onNoNetwork();
			}
		}
	}

	/**
	 * Replies that arrive after the view turned inactive are ignored.
	 */
	@Override
	public final void onResult(df request, @f.a.a_2 df response) {
		ReportResponse reportResponse = (ReportResponse) response;
		if (this.uiCallback.isActive()) {
			if (reportResponse != null) {
				int status = ResponseCode.forNumber(reportResponse.status);
				// A status of 0 is read as UNKNOWN; only RETRY is handed over with true, and then
				// the method returns.
				if ((status == 0 ? ResponseCode.UNKNOWN : status) == ResponseCode.RETRY) {
					this.uiCallback.handleResponse(reportResponse, true);
					return;
				}
			}
			// Every other case, including a null response, is handed over with sendReport as the
			// action, which rebuilds the whole request from the session.
			this.uiCallback.handleResponse(reportResponse, this::sendReport);
		}
	}
}
