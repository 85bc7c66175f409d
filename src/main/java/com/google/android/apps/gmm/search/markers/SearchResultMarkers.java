/*
 * Keeps the map markers for a list of search results in step with that list. updateMarkers
 * compares the new list with the current one, drops duplicate feature ids, clears everything
 * already drawn and calls rebuildOverlays. rebuildOverlays picks one of four rendering paths: the
 * hotel overlay, collection labels held in the shared SearchTileState, one-by-one labels built by
 * addMarkers, or a mix of these. The state it shares is the markers list, the features list of
 * one-by-one overlays, the layer's pendingItems and labels, and the hotel overlay's markers. Every
 * public method is synchronized on the instance, and clearMarkers always runs before a rebuild.
 */
package com.google.android.apps.gmm.search.markers;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.hotels.markers.HotelMarkerManager;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.api.labels.builders.TextLabelExtensions;
import com.google.android.apps.gmm.map.api.model.ChartRenderer;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.MapFeature;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.StyleResolver;
import com.google.android.apps.gmm.map.util.TextEllipsizer;
import com.google.au.proto.FeatureFlags;
import com.google.au.proto.JustificationSettings;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.render.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.render.proto.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.render.proto.FeatureProtoBuilder;
import com.google.maps.render.proto.LegendStyle;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.render.proto.RouteSegment;
import com.google.maps.render.proto.RouteSegmentBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.render.proto.SectionBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.rendering.StyleInfoBuilder;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.rendering.TransitInfoBuilder;
import com.google.maps.rendering.ViewportConfig;
import com.google.maps.results.ChartState;
import com.google.maps.results.ChartStateBuilder;
import com.google.maps.shared.ResultType;
import com.google.maps.shared.ResultTypeList;
import com.google.maps.shared.ResultTypeListBuilder;
import com.google.maps.shared.place.PlaceIcon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SearchResultMarkers encapsulates the lifecycle and state for the markers that visualize
 * the results for search-over-map and hotel search-over-map.
 */
public final class SearchResultMarkers {

	/**
	 * Measle icon style used for markers that are rendered one by one.
	 */
	private static final RouteStep2 measleStyle;

	static {
		// Runs once at class load and builds the shared measle style: a single RouteStep2 holding
		// one RouteSegment, whose Section holds one StyleInfo with an icon URL and a scale of 4.
		// The constructor turns it into the spotlight style.
		RouteStepBuilder2 routeStep = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, (Object) null);
		RouteSegmentBuilder routeSegment = (RouteSegmentBuilder) RouteSegment.DEFAULT_INSTANCE.a(br.e, (Object) null);
		SectionBuilder section = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, (Object) null);
		StyleInfoBuilder styleInfo = (StyleInfoBuilder) StyleInfo.DEFAULT_INSTANCE.a(br.e, (Object) null);
		styleInfo.G();
		StyleInfo styleInfo2 = (StyleInfo) styleInfo.b_3;
		// Every field set in this file is paired with an OR into that message's bitField0. Keep
		// each value and its bit together when editing.
		styleInfo2.bitField0 |= 1;
		styleInfo2.iconUrl = "https://mts0.google.com/vt/icon/name=icons/spotlight/measle_5px.png&scale=4";
		styleInfo.G();
		StyleInfo styleInfo3 = (StyleInfo) styleInfo.b_3;
		styleInfo3.bitField0 |= 4;
		styleInfo3.scale = 4;
		section.G();
		Section section2 = (Section) section.b_3;
		if (!section2.styles.a()) {
			section2.styles = bk.a(section2.styles);
		}
		section2.styles.add((StyleInfo) (bk) styleInfo.L());
		routeSegment.G();
		RouteSegment routeSegment2 = (RouteSegment) routeSegment.b_3;
		routeSegment2.section = (Section) (bk) section.L();
		routeSegment2.bitField0 |= 4;
		routeStep.G();
		RouteStep2 routeStep2 = (RouteStep2) routeStep.b_3;
		if (!routeStep2.segments.a()) {
			routeStep2.segments = bk.a(routeStep2.segments);
		}
		routeStep2.segments.add((RouteSegment) (bk) routeSegment.L());
		// The built step is stored in a static final field, so all instances start from the same
		// measle definition.
		measleStyle = (RouteStep2) (bk) routeStep.L();
	}

	/**
	 * Shared tile state whose pendingItems and labels hold the collection labels. This class
	 * clears and refills both lists directly, in rebuildOverlays and clearMarkers.
	 */
	private final SearchTileState layer;
	/**
	 * The overlay that manages hotel markers
	 */
	@f.a.a_2
	private final HotelMarkerManager hotelOverlay;
	/**
	 * The marker layer that manages markers.
	 */
	private final LabelManager featureCollection;
	/**
	 * The base marker style used in the spotlight scenario.
	 */
	private final Marker spotlight;
	/**
	 * The base marker style used in the callout scenario.
	 */
	private final RenderContext calloutStyle;
	/**
	 * The search configuration.
	 */
	private final FeatureFlags searchConfig;
	/**
	 * The request options.
	 */
	private final JustificationSettings requestOptions;

	/**
	 * The current set of markers.
	 */
	private final List<MapFeature> markers = new ArrayList<>();

	/**
	 * Track the styled markers we rendered, so we can remove them from the layer.
	 */
	private final ArrayList<Overlay> features = new ArrayList<>();

	/**
	 * bf and requestOptions are dereferenced right away, so both must be non-null. hotelOverlay
	 * may be null; each use of it in this class checks for null first.
	 */
	public SearchResultMarkers(SearchTileState layer, @f.a.a_2 HotelMarkerManager hotelOverlay,
	                           LabelManager rp, LabelBitmapFactory bf, FeatureFlags searchConfig,
	                           JustificationSettings requestOptions) {
		this.layer = layer;
		this.hotelOverlay = hotelOverlay;
		this.featureCollection = rp;
		// Built once per instance from the static measle style. It is the icon for every
		// one-by-one marker that is not drawn with the callout style.
		this.spotlight = bf.getIconStyle(measleStyle);
		// A callout id of 0 selects the fallback. For example, calloutStyleId 0 uses
		// LEGEND_STYLE_MOD_HOTEL_PRICE_CALLOUT_MEASLE, while a non-zero id such as 12 is passed to
		// bf.getStyle unchanged.
		int calloutId = requestOptions.calloutStyleId;
		this.calloutStyle =
				(calloutId != 0) ? bf.getStyle(calloutId) : bf.getStyle(LegendStyle.LEGEND_STYLE_MOD_HOTEL_PRICE_CALLOUT_MEASLE);
		this.searchConfig = searchConfig;
		this.requestOptions = requestOptions;
	}

	/**
	 * Updates the markers, and returns true if the markers were updated and false if they
	 * were already up to date.
	 */
	public synchronized boolean updateMarkers(List<MapFeature> newMarkers) {
		// Fast path. When the lists have equal sizes and every position matches, nothing is
		// cleared and false is returned. Two empty lists also return false. When the sizes differ,
		// the comparison is skipped and a full rebuild follows.
		if (markers.size() == newMarkers.size()) {
			boolean changed = false;
			for (int i = 0; i < markers.size(); i++) {
				MapFeature lhs = markers.get(i);
				MapFeature rhs = newMarkers.get(i);
				// A null old entry counts as unchanged only if the new entry is also null.
				// Otherwise sameAs decides, and it may receive a null rhs. For example, old [A, B]
				// against new [A, B2], where B.sameAs(B2) is false, stops at index 1 with changed
				// set.
				if (lhs != null ? !lhs.sameAs(rhs) : rhs != null) {
					changed = true;
					break;
				}
			}
			if (!changed) {
				return false;
			}
		}
		// Tears down all overlays and empties markers before the new list is chosen, so nothing
		// from the previous list is left on the map.
		clearMarkers();

		// Keep one marker per feature id, preferring ads, in the order of the new markers.
		Map<Long, MapFeature> all = new HashMap<>();
		// First pass: pick one feature per low part of the feature id. The first one seen is kept
		// unless a later one is an ad, and a later ad replaces it. Null entries are skipped and
		// never reach markers. Features whose ids share a low part but differ in the high part
		// fall into the same entry.
		for (MapFeature f : newMarkers) {
			if (f != null) {
				Long fid = f.getFeatureId().low;
				if (!all.containsKey(fid) || f.isAd()) {
					all.put(fid, f);
				}
			}
		}
		// Second pass: restore the input order. Each chosen feature is placed where its id first
		// appears. For example, [X(id 7), Y(id 9), Z(id 7, ad)] maps 7 to Z and 9 to Y, and gives
		// [Z, Y]. When Z comes up again, its id has already been removed, so it is skipped.
		for (MapFeature f : newMarkers) {
			if (f != null) {
				// Removing the entry, rather than reading it, is what limits each id to one slot
				// in markers.
				MapFeature chosen = all.remove(Long.valueOf(f.getFeatureId().low));
				if (chosen != null) {
					markers.add(chosen);
				}
			}
		}

		// rebuildOverlays reads the deduplicated markers list just filled in above.
		rebuildOverlays();
		return true;
	}

	/**
	 * Updates the markers.
	 */
	private synchronized void rebuildOverlays() {
		// Checks the cases in order. First, two or more hotels with a hotel overlay present.
		// Second, two or more markers, split between collection labels and one-by-one labels.
		// Third, a single marker that is not standalone, drawn as a collection label. Otherwise,
		// all markers are drawn one by one.
		int size = markers.size();

		List<ChartRenderer> chartRenderers;
		// Hotel handling is only considered when requestOptions enables it. Otherwise the list is
		// set to en.c().
		if (requestOptions.hotelMarkersEnabled) {
			// Only used when every marker is a hotel.
			chartRenderers = new ArrayList<>(markers.size());
			for (MapFeature marker : markers) {
				if (marker instanceof ChartRenderer) {
					chartRenderers.add((ChartRenderer) marker);
					continue;
				}
				// The first marker that is not a ChartRenderer replaces the list with en.c() and
				// ends the loop, so the hotels gathered so far are discarded.
				chartRenderers = en.c();
				break;
			}
		} else {
			chartRenderers = en.c();
		}
		// Relies on the loop above having kept every marker as a ChartRenderer. In that case, two
		// or more hotels plus a non-null overlay take this branch. When the overlay is null,
		// hotels fall through to the generic cases below.
		if (hotelOverlay != null && chartRenderers.size() > 1) {
			// All markers are hotel markers: hotels with details go into HotelMarkerManager,
			// the others are rendered one by one with the callout style.
			List<ChartRenderer> iconMarkers = new ArrayList<>();
			List<MapFeature> priceMarkers = new ArrayList<>();
			for (ChartRenderer chart : chartRenderers) {
				// Hotels with a non-empty details list go to the hotel overlay. Hotels without
				// details become one-by-one callout markers.
				if (!chart.getHotel().details.isEmpty()) {
					iconMarkers.add(chart);
				} else {
					priceMarkers.add(chart);
				}
			}

			HotelMarkerManager hotelOverlay = this.hotelOverlay;
			// The overlay is emptied and its entries cleared before the new hotels are added, so
			// rebuildMarkers only sees the current set.
			hotelOverlay.markers.clear();
			hotelOverlay.clearEntries();
			hotelOverlay.markers.addAll(iconMarkers);
			hotelOverlay.rebuildMarkers();

			// addMarkers first clears any earlier one-by-one overlays, then draws the hotels
			// without details with calloutStyle instead of spotlight.
			addMarkers(priceMarkers, true);
		} else if (size > 1) {
			// With at least 2 markers, put the first ones into a collection.
			int collectionSize = Math.min(searchConfig.maxCollectionSize, size);
			SearchTileState layer = this.layer;
			// A view on markers. addAll below copies its elements into pendingItems, so later
			// changes to pendingItems do not touch markers.
			List<MapFeature> collectionMarkers = markers.subList(0, collectionSize);
			// Old collection labels are removed and destroyed, and only then are the new items
			// queued, so labels from the last update never stay on screen.
			layer.pendingItems.clear();
			for (Overlay label : layer.labels) {
				layer.labelManager.removeLabel(label);
				layer.labelManager.destroyLabel(label);
			}
			layer.labels.clear();
			layer.pendingItems.addAll(collectionMarkers);
			List<MapFeature> pendingItems = layer.pendingItems;
			List<FeatureProto> labelProtos = new ArrayList<>();
			// Builds one label message for each queued feature that has a location. A feature with
			// no location stays in pendingItems but gets no label.
			for (MapFeature feature : pendingItems) {
				LatLng2 location = feature.getLatLng();
				if (location != null) {
					FeatureProtoBuilder featureBuilder;
					// Ads and regular results use different label layout styles. The same ad check
					// later picks the icon, title and subtitle styles.
					if (feature.isAd()) {
						featureBuilder = layer.viewport.getStyle(
								LegendStyle.LEGEND_STYLE_POI_AD_SEARCH_RESULT_LABEL_LAYOUT).newFeatureBuilder();
					} else {
						featureBuilder = layer.viewport.getStyle(
								LegendStyle.LEGEND_STYLE_POI_SEARCH_RESULT_LABEL_LAYOUT).newFeatureBuilder();
					}
					FeatureLayoutBuilder iconLayoutBuilder =
							(FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, (Object) null);
					LabelBitmapFactory styleFactory = layer.viewport;
					StyleResolver styleResolver = layer.styleResolver;
					// A missing icon falls back to PlaceIcon.DEFAULT_INSTANCE, so the style
					// resolver always gets a value. The ad flag is passed to it as well.
					PlaceIcon icon = feature.getLabel().icon;
					if (icon == null) {
						icon = PlaceIcon.DEFAULT_INSTANCE;
					}
					bl iconElementBuilder =
							styleFactory.getStyle(styleResolver.resolve(icon, feature.isAd())).newLayoutElementBuilder();
					iconLayoutBuilder.G();
					FeatureLayout iconLayout = (FeatureLayout) iconLayoutBuilder.b_3;
					if (!iconLayout.elements.a()) {
						iconLayout.elements = bk.a(iconLayout.elements);
					}
					iconLayout.elements.add((FeatureLayoutElement) (bk) iconElementBuilder.L());
					featureBuilder.G();
					FeatureProto featureProto = (FeatureProto) featureBuilder.b_3;
					featureProto.iconLayout = (FeatureLayout) (bk) iconLayoutBuilder.L();
					featureProto.bitField0 |= 1;
					ResponseBuilder responseBuilder = (ResponseBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, (Object) null);
					WorldPoint wl;
					if (location != null) {
						wl = new WorldPoint();
						wl.setLatLng(location.latitude, location.longitude);
					} else {
						wl = null;
					}
					// The lat/lng is wrapped in a WorldPoint and encoded. A null encoding throws
					// NullPointerException before the position is set.
					ViewportConfig viewport = GeoEncoder.encode(wl);
					responseBuilder.G();
					StepDetail response = (StepDetail) responseBuilder.b_3;
					if (viewport == null) {
						throw new NullPointerException();
					}
					response.point = viewport;
					response.bitField0 |= 1;
					featureBuilder.G();
					FeatureProto featureProto2 = (FeatureProto) featureBuilder.b_3;
					featureProto2.position = (StepDetail) (bk) responseBuilder.L();
					featureProto2.bitField0 |= 4;
					featureBuilder.G();
					FeatureProto featureProto3 = (FeatureProto) featureBuilder.b_3;
					featureProto3.bitField0 |= 32;
					// Collection labels use anchor 17, while one-by-one markers in addMarkers use
					// anchor 3.
					featureProto3.anchor = 17;
					// Attach the title and the feature id.
					bq transitInfoExtension = TransitExtensions.TRANSIT_INFO;
					TransitInfoBuilder transitInfoBuilder =
							(TransitInfoBuilder) TransitInfo.DEFAULT_INSTANCE.a(br.e, (Object) null);
					// The title must be non-null, or the guard below throws NullPointerException.
					// Together with the two parts of the feature id and the clickable flag, it
					// forms the transit info extension.
					String title = feature.getLabel().title;
					transitInfoBuilder.G();
					TransitInfo transitInfo = (TransitInfo) transitInfoBuilder.b_3;
					if (title == null) {
						throw new NullPointerException();
					}
					transitInfo.bitField0 |= 32;
					transitInfo.label = title;
					long idHigh = feature.getFeatureId().high;
					transitInfoBuilder.G();
					TransitInfo transitInfo2 = (TransitInfo) transitInfoBuilder.b_3;
					transitInfo2.bitField0 |= 8;
					transitInfo2.idHigh = idHigh;
					long idLow = feature.getFeatureId().low;
					transitInfoBuilder.G();
					TransitInfo transitInfo3 = (TransitInfo) transitInfoBuilder.b_3;
					transitInfo3.bitField0 |= 16;
					transitInfo3.idLow = idLow;
					transitInfoBuilder.G();
					TransitInfo transitInfo4 = (TransitInfo) transitInfoBuilder.b_3;
					transitInfo4.bitField0 |= 64;
					transitInfo4.clickable = true;
					Object transitInfoMessage = (TransitInfo) (bk) transitInfoBuilder.L();
					bq transitInfoExtension2 = bk.a(transitInfoExtension);
					// Throws IllegalArgumentException, with the message shown, when the extension
					// does not belong to the builder's message type. The same guard comes before
					// every extension written below.
					if (transitInfoExtension2.a != featureBuilder.a) {
						throw new IllegalArgumentException(
								"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					featureBuilder.G();
					bd<bp> allFields = featureBuilder.a();
					bp fieldDescriptor = transitInfoExtension2.c;
					if (fieldDescriptor.e.k == fv.ENUM) {
						transitInfoMessage = ((bv) transitInfoMessage).a();
					}
					allFields.a(fieldDescriptor, transitInfoMessage);
					bq eventCodeExtension = TransitExtensions.LOGGING_PARAMS;
					// Collection labels pass aq.aqM for their logging params, while one-by-one
					// markers in addMarkers pass aq.aqN.
					Object eventCode = feature.getLoggingParams(aq.aqM);
					bq eventCodeExtension2 = bk.a(eventCodeExtension);
					if (eventCodeExtension2.a != featureBuilder.a) {
						throw new IllegalArgumentException(
								"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					featureBuilder.G();
					bd<bp> allFields2 = featureBuilder.a();
					bp fieldDescriptor2 = eventCodeExtension2.c;
					if (fieldDescriptor2.e.k == fv.ENUM) {
						eventCode = ((bv) eventCode).a();
					}
					allFields2.a(fieldDescriptor2, eventCode);
					// Mark the label as a primary result.
					bq chartStateExtension = TransitExtensions.CHART_STATE;
					ChartStateBuilder chartStateBuilder =
							(ChartStateBuilder) ChartState.DEFAULT_INSTANCE.a(br.e, (Object) null);
					ResultTypeListBuilder primaryResultTypeBuilder =
							(ResultTypeListBuilder) ResultTypeList.DEFAULT_INSTANCE.a(br.e, (Object) null);
					// Every collection label is tagged with a single PRIMARY_RESULT value in its
					// chart state's result type list.
					ResultType primaryResultType = ResultType.PRIMARY_RESULT;
					primaryResultTypeBuilder.G();
					ResultTypeList primaryResultTypeBuilder2 = (ResultTypeList) primaryResultTypeBuilder.b_3;
					if (primaryResultType == null) {
						throw new NullPointerException();
					}
					if (!primaryResultTypeBuilder2.types.a()) {
						primaryResultTypeBuilder2.types = bk.a(primaryResultTypeBuilder2.types);
					}
					primaryResultTypeBuilder2.types.d(primaryResultType.value);
					ResultTypeList primaryResultType2 = (ResultTypeList) (bk) primaryResultTypeBuilder.L();
					chartStateBuilder.G();
					ChartState chartState = (ChartState) chartStateBuilder.b_3;
					if (primaryResultType2 == null) {
						throw new NullPointerException();
					}
					chartState.resultTypes = primaryResultType2;
					chartState.bitField0 |= 1;
					Object chartState2 = (ChartState) (bk) chartStateBuilder.L();
					bq chartStateExtension2 = bk.a(chartStateExtension);
					if (chartStateExtension2.a != featureBuilder.a) {
						throw new IllegalArgumentException(
								"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					featureBuilder.G();
					bd<bp> allFields3 = featureBuilder.a();
					bp fieldDescriptor3 = chartStateExtension2.c;
					if (fieldDescriptor3.e.k == fv.ENUM) {
						chartState2 = ((bv) chartState2).a();
					}
					allFields3.a(fieldDescriptor3, chartState2);
					// The attachment extension is written only when the feature has an attachment.
					// Otherwise the field stays unset.
					Object attachment = feature.getAttachment();
					if (attachment != null) {
						bq attachmentExtension = bk.a(TransitExtensions.ATTACHMENT);
						if (attachmentExtension.a != featureBuilder.a) {
							throw new IllegalArgumentException(
									"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
						}
						featureBuilder.G();
						bd<bp> allFields4 = featureBuilder.a();
						bp fieldDescriptor4 = attachmentExtension.c;
						if (fieldDescriptor4.e.k == fv.ENUM) {
							attachment = ((bv) attachment).a();
						}
						allFields4.a(fieldDescriptor4, attachment);
					}
					// Only features that ask for placement get the placement extension, set to
					// mode 1 and enabled.
					if (feature.needsPlacement()) {
						bq placementExtension = LabelExtensions.PLACEMENT_EXTENSION;
						LabelPlacementBuilder placementBuilder =
								(LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(br.e, (Object) null);
						placementBuilder.G();
						LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
						labelPlacement.mode = 1;
						labelPlacement.enabled = true;
						Object placement = (LabelPlacement) (bk) placementBuilder.L();
						bq placementExtension2 = bk.a(placementExtension);
						if (placementExtension2.a != featureBuilder.a) {
							throw new IllegalArgumentException(
									"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
						}
						featureBuilder.G();
						bd<bp> allFields5 = featureBuilder.a();
						bp fieldDescriptor5 = placementExtension2.c;
						if (fieldDescriptor5.e.k == fv.ENUM) {
							placement = ((bv) placement).a();
						}
						allFields5.a(fieldDescriptor5, placement);
					}
					// Title text, then an optional subtitle after a line break.
					List<String> titleLines = TextEllipsizer.ellipsize(feature.getLabel().title, 20, 2, 20);
					RenderContext titleStyle = feature.isAd()
							? layer.viewport.getStyle(LegendStyle.LEGEND_STYLE_POI_AD_SEARCH_RESULT_TITLE_TEXT)
							: layer.viewport.getStyle(LegendStyle.LEGEND_STYLE_POI_SEARCH_RESULT_TITLE_TEXT);
					FeatureLayoutBuilder textLayoutBuilder =
							(FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, (Object) null);
					TextLabelExtensions.addTextLines(titleLines, titleStyle, textLayoutBuilder);
					String subtitle = feature.getLabel().subtitle;
					// The subtitle must be non-null, since isEmpty is called on it directly. An
					// empty subtitle counts as absent and adds neither a line break nor any text.
					if (subtitle.isEmpty()) {
						subtitle = null;
					}
					if (subtitle != null) {
						// A line break element is appended first, so the subtitle lines start
						// below the title lines in the same text layout.
						FeatureLayoutElementBuilder lineBreakBuilder =
								(FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, (Object) null);
						lineBreakBuilder.G();
						FeatureLayoutElement lineBreakElement = (FeatureLayoutElement) lineBreakBuilder.b_3;
						lineBreakElement.bitField0 |= 8;
						lineBreakElement.lineBreak = true;
						FeatureLayoutElement lineBreak = (FeatureLayoutElement) (bk) lineBreakBuilder.L();
						textLayoutBuilder.G();
						FeatureLayout textLayout = (FeatureLayout) textLayoutBuilder.b_3;
						if (lineBreak == null) {
							throw new NullPointerException();
						}
						if (!textLayout.elements.a()) {
							textLayout.elements = bk.a(textLayout.elements);
						}
						textLayout.elements.add(lineBreak);
						TextLabelExtensions.addTextLines(TextEllipsizer.ellipsize(subtitle, 20, 2, 20),
								feature.isAd()
										? layer.viewport.getStyle(LegendStyle.LEGEND_STYLE_POI_AD_SEARCH_RESULT_SUBTITLE_TEXT)
										: layer.viewport.getStyle(LegendStyle.LEGEND_STYLE_POI_SEARCH_RESULT_SUBTITLE_TEXT),
								textLayoutBuilder);
					}
					featureBuilder.G();
					FeatureProto featureProto4 = (FeatureProto) featureBuilder.b_3;
					featureProto4.textLayout = (FeatureLayout) (bk) textLayoutBuilder.L();
					featureProto4.bitField0 |= 2;
					// setStyleB is applied after the text layout is set, just before the message
					// is built and queued.
					RouteExtensions.setStyleB(featureBuilder);
					labelProtos.add((FeatureProto) (bk) featureBuilder.L());
				}
			}
			// Labels are created only after every message is built. Each one is updated, added to
			// the label manager and recorded in layer.labels, which is the list the clearing loops
			// walk to remove it later.
			for (int i = 0; i < labelProtos.size(); i++) {
				FeatureProto labelProto = labelProtos.get(i);
				Overlay label = layer.labelManager.createCollectionLabel(labelProto, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
				label.update();
				layer.labelManager.addLabel(label);
				layer.labels.add(label);
			}

			// Then render the rest of markers one by one.
			addMarkers(markers.subList(collectionSize, size), false);
		} else if (size == 1 && !markers.get(0).isStandalone()) {
			// With 1 marker, put it into a collection unless it is standalone.
			SearchTileState layer = this.layer;
			// Same label path as the multi-marker branch, used for one non-standalone marker. No
			// addMarkers call follows it, so the one-by-one overlays stay empty as clearMarkers
			// left them.
			List<MapFeature> collectionMarkers = markers;
			layer.pendingItems.clear();
			for (Overlay label : layer.labels) {
				layer.labelManager.removeLabel(label);
				layer.labelManager.destroyLabel(label);
			}
			layer.labels.clear();
			layer.pendingItems.addAll(collectionMarkers);
			List<MapFeature> pendingItems = layer.pendingItems;
			List<FeatureProto> labelProtos = new ArrayList<>();
			for (MapFeature feature : pendingItems) {
				// A single marker with no location ends up queued in pendingItems with no label on
				// the map.
				LatLng2 location = feature.getLatLng();
				if (location != null) {
					FeatureProtoBuilder featureBuilder;
					if (feature.isAd()) {
						featureBuilder = layer.viewport.getStyle(
								LegendStyle.LEGEND_STYLE_POI_AD_SEARCH_RESULT_LABEL_LAYOUT).newFeatureBuilder();
					} else {
						featureBuilder = layer.viewport.getStyle(
								LegendStyle.LEGEND_STYLE_POI_SEARCH_RESULT_LABEL_LAYOUT).newFeatureBuilder();
					}
					FeatureLayoutBuilder iconLayoutBuilder =
							(FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, (Object) null);
					LabelBitmapFactory styleFactory = layer.viewport;
					StyleResolver styleResolver = layer.styleResolver;
					PlaceIcon icon = feature.getLabel().icon;
					if (icon == null) {
						icon = PlaceIcon.DEFAULT_INSTANCE;
					}
					bl iconElementBuilder =
							styleFactory.getStyle(styleResolver.resolve(icon, feature.isAd())).newLayoutElementBuilder();
					iconLayoutBuilder.G();
					FeatureLayout iconLayout = (FeatureLayout) iconLayoutBuilder.b_3;
					if (!iconLayout.elements.a()) {
						iconLayout.elements = bk.a(iconLayout.elements);
					}
					iconLayout.elements.add((FeatureLayoutElement) (bk) iconElementBuilder.L());
					featureBuilder.G();
					FeatureProto featureProto = (FeatureProto) featureBuilder.b_3;
					featureProto.iconLayout = (FeatureLayout) (bk) iconLayoutBuilder.L();
					featureProto.bitField0 |= 1;
					ResponseBuilder responseBuilder = (ResponseBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, (Object) null);
					WorldPoint wl;
					if (location != null) {
						wl = new WorldPoint();
						wl.setLatLng(location.latitude, location.longitude);
					} else {
						wl = null;
					}
					// As in the branch above, a null encoded position throws NullPointerException.
					ViewportConfig viewport = GeoEncoder.encode(wl);
					responseBuilder.G();
					StepDetail response = (StepDetail) responseBuilder.b_3;
					if (viewport == null) {
						throw new NullPointerException();
					}
					response.point = viewport;
					response.bitField0 |= 1;
					featureBuilder.G();
					FeatureProto featureProto2 = (FeatureProto) featureBuilder.b_3;
					featureProto2.position = (StepDetail) (bk) responseBuilder.L();
					featureProto2.bitField0 |= 4;
					featureBuilder.G();
					FeatureProto featureProto3 = (FeatureProto) featureBuilder.b_3;
					featureProto3.bitField0 |= 32;
					featureProto3.anchor = 17;
					// Attach the title and the feature id.
					bq transitInfoExtension = TransitExtensions.TRANSIT_INFO;
					TransitInfoBuilder transitInfoBuilder =
							(TransitInfoBuilder) TransitInfo.DEFAULT_INSTANCE.a(br.e, (Object) null);
					// A null title throws here as well, so a single non-standalone result needs a
					// title.
					String title = feature.getLabel().title;
					transitInfoBuilder.G();
					TransitInfo transitInfo = (TransitInfo) transitInfoBuilder.b_3;
					if (title == null) {
						throw new NullPointerException();
					}
					transitInfo.bitField0 |= 32;
					transitInfo.label = title;
					long idHigh = feature.getFeatureId().high;
					transitInfoBuilder.G();
					TransitInfo transitInfo2 = (TransitInfo) transitInfoBuilder.b_3;
					transitInfo2.bitField0 |= 8;
					transitInfo2.idHigh = idHigh;
					long idLow = feature.getFeatureId().low;
					transitInfoBuilder.G();
					TransitInfo transitInfo3 = (TransitInfo) transitInfoBuilder.b_3;
					transitInfo3.bitField0 |= 16;
					transitInfo3.idLow = idLow;
					transitInfoBuilder.G();
					TransitInfo transitInfo4 = (TransitInfo) transitInfoBuilder.b_3;
					transitInfo4.bitField0 |= 64;
					transitInfo4.clickable = true;
					Object transitInfoMessage = (TransitInfo) (bk) transitInfoBuilder.L();
					bq transitInfoExtension2 = bk.a(transitInfoExtension);
					if (transitInfoExtension2.a != featureBuilder.a) {
						throw new IllegalArgumentException(
								"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					featureBuilder.G();
					bd<bp> allFields = featureBuilder.a();
					bp fieldDescriptor = transitInfoExtension2.c;
					if (fieldDescriptor.e.k == fv.ENUM) {
						transitInfoMessage = ((bv) transitInfoMessage).a();
					}
					allFields.a(fieldDescriptor, transitInfoMessage);
					bq eventCodeExtension = TransitExtensions.LOGGING_PARAMS;
					// aq.aqM again, matching the multi-marker collection labels.
					Object eventCode = feature.getLoggingParams(aq.aqM);
					bq eventCodeExtension2 = bk.a(eventCodeExtension);
					if (eventCodeExtension2.a != featureBuilder.a) {
						throw new IllegalArgumentException(
								"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					featureBuilder.G();
					bd<bp> allFields2 = featureBuilder.a();
					bp fieldDescriptor2 = eventCodeExtension2.c;
					if (fieldDescriptor2.e.k == fv.ENUM) {
						eventCode = ((bv) eventCode).a();
					}
					allFields2.a(fieldDescriptor2, eventCode);
					// Mark the label as a primary result.
					bq chartStateExtension = TransitExtensions.CHART_STATE;
					ChartStateBuilder chartStateBuilder =
							(ChartStateBuilder) ChartState.DEFAULT_INSTANCE.a(br.e, (Object) null);
					ResultTypeListBuilder primaryResultTypeBuilder =
							(ResultTypeListBuilder) ResultTypeList.DEFAULT_INSTANCE.a(br.e, (Object) null);
					ResultType primaryResultType = ResultType.PRIMARY_RESULT;
					primaryResultTypeBuilder.G();
					ResultTypeList primaryResultTypeBuilder2 = (ResultTypeList) primaryResultTypeBuilder.b_3;
					if (primaryResultType == null) {
						throw new NullPointerException();
					}
					if (!primaryResultTypeBuilder2.types.a()) {
						primaryResultTypeBuilder2.types = bk.a(primaryResultTypeBuilder2.types);
					}
					primaryResultTypeBuilder2.types.d(primaryResultType.value);
					ResultTypeList primaryResultType2 = (ResultTypeList) (bk) primaryResultTypeBuilder.L();
					chartStateBuilder.G();
					ChartState chartState = (ChartState) chartStateBuilder.b_3;
					if (primaryResultType2 == null) {
						throw new NullPointerException();
					}
					chartState.resultTypes = primaryResultType2;
					chartState.bitField0 |= 1;
					Object chartState2 = (ChartState) (bk) chartStateBuilder.L();
					bq chartStateExtension2 = bk.a(chartStateExtension);
					if (chartStateExtension2.a != featureBuilder.a) {
						throw new IllegalArgumentException(
								"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					featureBuilder.G();
					bd<bp> allFields3 = featureBuilder.a();
					bp fieldDescriptor3 = chartStateExtension2.c;
					if (fieldDescriptor3.e.k == fv.ENUM) {
						chartState2 = ((bv) chartState2).a();
					}
					allFields3.a(fieldDescriptor3, chartState2);
					// The attachment is optional here too, and is only written when present.
					Object attachment = feature.getAttachment();
					if (attachment != null) {
						bq attachmentExtension = bk.a(TransitExtensions.ATTACHMENT);
						if (attachmentExtension.a != featureBuilder.a) {
							throw new IllegalArgumentException(
									"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
						}
						featureBuilder.G();
						bd<bp> allFields4 = featureBuilder.a();
						bp fieldDescriptor4 = attachmentExtension.c;
						if (fieldDescriptor4.e.k == fv.ENUM) {
							attachment = ((bv) attachment).a();
						}
						allFields4.a(fieldDescriptor4, attachment);
					}
					// The same placement extension is used, written only when needsPlacement
					// returns true.
					if (feature.needsPlacement()) {
						bq placementExtension = LabelExtensions.PLACEMENT_EXTENSION;
						LabelPlacementBuilder placementBuilder =
								(LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(br.e, (Object) null);
						placementBuilder.G();
						LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
						labelPlacement.mode = 1;
						labelPlacement.enabled = true;
						Object placement = (LabelPlacement) (bk) placementBuilder.L();
						bq placementExtension2 = bk.a(placementExtension);
						if (placementExtension2.a != featureBuilder.a) {
							throw new IllegalArgumentException(
									"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
						}
						featureBuilder.G();
						bd<bp> allFields5 = featureBuilder.a();
						bp fieldDescriptor5 = placementExtension2.c;
						if (fieldDescriptor5.e.k == fv.ENUM) {
							placement = ((bv) placement).a();
						}
						allFields5.a(fieldDescriptor5, placement);
					}
					// Title text, then an optional subtitle after a line break.
					List<String> titleLines = TextEllipsizer.ellipsize(feature.getLabel().title, 20, 2, 20);
					RenderContext titleStyle = feature.isAd()
							? layer.viewport.getStyle(LegendStyle.LEGEND_STYLE_POI_AD_SEARCH_RESULT_TITLE_TEXT)
							: layer.viewport.getStyle(LegendStyle.LEGEND_STYLE_POI_SEARCH_RESULT_TITLE_TEXT);
					FeatureLayoutBuilder textLayoutBuilder =
							(FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, (Object) null);
					TextLabelExtensions.addTextLines(titleLines, titleStyle, textLayoutBuilder);
					String subtitle = feature.getLabel().subtitle;
					// As above, a null subtitle would throw on isEmpty, and an empty one is
					// dropped.
					if (subtitle.isEmpty()) {
						subtitle = null;
					}
					if (subtitle != null) {
						FeatureLayoutElementBuilder lineBreakBuilder =
								(FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, (Object) null);
						lineBreakBuilder.G();
						FeatureLayoutElement lineBreakElement = (FeatureLayoutElement) lineBreakBuilder.b_3;
						lineBreakElement.bitField0 |= 8;
						lineBreakElement.lineBreak = true;
						FeatureLayoutElement lineBreak = (FeatureLayoutElement) (bk) lineBreakBuilder.L();
						textLayoutBuilder.G();
						FeatureLayout textLayout = (FeatureLayout) textLayoutBuilder.b_3;
						if (lineBreak == null) {
							throw new NullPointerException();
						}
						if (!textLayout.elements.a()) {
							textLayout.elements = bk.a(textLayout.elements);
						}
						textLayout.elements.add(lineBreak);
						TextLabelExtensions.addTextLines(TextEllipsizer.ellipsize(subtitle, 20, 2, 20),
								feature.isAd()
										? layer.viewport.getStyle(LegendStyle.LEGEND_STYLE_POI_AD_SEARCH_RESULT_SUBTITLE_TEXT)
										: layer.viewport.getStyle(LegendStyle.LEGEND_STYLE_POI_SEARCH_RESULT_SUBTITLE_TEXT),
								textLayoutBuilder);
					}
					featureBuilder.G();
					FeatureProto featureProto4 = (FeatureProto) featureBuilder.b_3;
					featureProto4.textLayout = (FeatureLayout) (bk) textLayoutBuilder.L();
					featureProto4.bitField0 |= 2;
					RouteExtensions.setStyleB(featureBuilder);
					labelProtos.add((FeatureProto) (bk) featureBuilder.L());
				}
			}
			// Labels are recorded in layer.labels so that clearMarkers or the next rebuild can
			// remove and destroy them.
			for (int i = 0; i < labelProtos.size(); i++) {
				FeatureProto labelProto = labelProtos.get(i);
				Overlay label = layer.labelManager.createCollectionLabel(labelProto, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
				label.update();
				layer.labelManager.addLabel(label);
				layer.labels.add(label);
			}
		} else {
			// None of the cases above applies, render all markers one by one.
			addMarkers(markers, false);
		}
	}

	/**
	 * Renders one or multiple markers in the layer.
	 */
	private synchronized void addMarkers(List<MapFeature> markers, boolean useCalloutStyle) {
		// Always starts by removing this instance's earlier one-by-one overlays, so each call
		// replaces them rather than adding to them. An empty list therefore just clears them. The
		// parameter hides the markers field.
		clear();

		for (MapFeature feature : markers) {
			LatLng2 location = feature.getLatLng();
			// Features without a location are skipped and get no overlay.
			if (location == null) {
				continue;
			}

			// The callout style is used only for hotels without details. All other callers get the
			// spotlight measle.
			RenderContext base = useCalloutStyle ? calloutStyle : spotlight;

			// Unlike collection labels, this builder starts from the default FeatureProto instead
			// of a legend layout style.
			FeatureProtoBuilder featureBuilder = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, (Object) null);
			ResponseBuilder responseBuilder = (ResponseBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, (Object) null);
			WorldPoint wl;
			if (location == null) {
				wl = null;
			} else {
				wl = new WorldPoint();
				wl.setLatLng(location.latitude, location.longitude);
			}
			ViewportConfig viewport = GeoEncoder.encode(wl);
			responseBuilder.G();
			StepDetail response2 = (StepDetail) responseBuilder.b_3;
			if (viewport == null) {
				throw new NullPointerException();
			}
			response2.point = viewport;
			response2.bitField0 |= 1;
			featureBuilder.G();
			FeatureProto feature2 = (FeatureProto) featureBuilder.b_3;
			feature2.position = (StepDetail) (bk) responseBuilder.L();
			feature2.bitField0 |= 4;
			featureBuilder.G();
			FeatureProto featureProto = (FeatureProto) featureBuilder.b_3;
			featureProto.bitField0 |= 32;
			featureProto.anchor = 3;
			FeatureLayoutBuilder featureLayoutBuilder =
					(FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, (Object) null);
			// The icon layout holds exactly one element, taken from the chosen base style.
			bl featureLayoutElementBuilder = base.newLayoutElementBuilder();
			featureLayoutBuilder.G();
			FeatureLayout featureLayout = (FeatureLayout) featureLayoutBuilder.b_3;
			if (!featureLayout.elements.a()) {
				featureLayout.elements = bk.a(featureLayout.elements);
			}
			featureLayout.elements.add((FeatureLayoutElement) (bk) featureLayoutElementBuilder.L());
			featureBuilder.G();
			FeatureProto featureProto2 = (FeatureProto) featureBuilder.b_3;
			featureProto2.iconLayout = (FeatureLayout) (bk) featureLayoutBuilder.L();
			featureProto2.bitField0 |= 1;
			bq transitInfoExtension = TransitExtensions.TRANSIT_INFO;
			TransitInfoBuilder transitInfoBuilder =
					(TransitInfoBuilder) TransitInfo.DEFAULT_INSTANCE.a(br.e, (Object) null);
			// The label text is feature.getName(), not the label title, and a null name throws
			// NullPointerException. startTime and endTime hold the high and low parts of the
			// feature id.
			String stationId = feature.getName();
			transitInfoBuilder.G();
			TransitInfo transitInfo = (TransitInfo) transitInfoBuilder.b_3;
			if (stationId == null) {
				throw new NullPointerException();
			}
			transitInfo.bitField0 |= 32;
			transitInfo.label = stationId;
			long startTime = feature.getFeatureId().high;
			transitInfoBuilder.G();
			TransitInfo transitInfo2 = (TransitInfo) transitInfoBuilder.b_3;
			transitInfo2.bitField0 |= 8;
			transitInfo2.idHigh = startTime;
			long endTime = feature.getFeatureId().low;
			transitInfoBuilder.G();
			TransitInfo transitInfo3 = (TransitInfo) transitInfoBuilder.b_3;
			transitInfo3.bitField0 |= 16;
			transitInfo3.idLow = endTime;
			transitInfoBuilder.G();
			TransitInfo transitInfo4 = (TransitInfo) transitInfoBuilder.b_3;
			transitInfo4.bitField0 |= 64;
			transitInfo4.clickable = true;
			Object transitInfoMessage = (TransitInfo) (bk) transitInfoBuilder.L();
			bq transitInfoExtension2 = bk.a(transitInfoExtension);
			if (transitInfoExtension2.a != featureBuilder.a) {
				throw new IllegalArgumentException(
						"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			featureBuilder.G();
			bd<bp> allFields = featureBuilder.a();
			bp fieldDescriptor = transitInfoExtension2.c;
			if (fieldDescriptor.e.k == fv.ENUM) {
				transitInfoMessage = ((bv) transitInfoMessage).a();
			}
			allFields.a(fieldDescriptor, transitInfoMessage);
			bq eventCodeExtension = TransitExtensions.LOGGING_PARAMS;
			// One-by-one markers log with aq.aqN instead of the collection's aq.aqM.
			Object eventCode = feature.getLoggingParams(aq.aqN);
			bq eventCodeExtension2 = bk.a(eventCodeExtension);
			if (eventCodeExtension2.a != featureBuilder.a) {
				throw new IllegalArgumentException(
						"This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			featureBuilder.G();
			bd<bp> allFields3 = featureBuilder.a();
			bp fieldDescriptor2 = eventCodeExtension2.c;
			if (fieldDescriptor2.e.k == fv.ENUM) {
				eventCode = ((bv) eventCode).a();
			}
			allFields3.a(fieldDescriptor2, eventCode);
			FeatureProto featureProto3 = (FeatureProto) (bk) featureBuilder.L();
			// Created through createLabel on featureCollection rather than as a collection label.
			// It is recorded in features so that clear() can remove it.
			Overlay overlay = featureCollection.createLabel(featureProto3, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
			overlay.update();
			featureCollection.addLabel(overlay);
			features.add(overlay);
		}
	}

	/**
	 * Removes current overlays from layer and the current set of markers.
	 */
	public synchronized void clearMarkers() {
		// Clears the one-by-one overlays and the marker list every time. The layer and the hotel
		// overlay are reset only when they hold something.
		clear();
		markers.clear();
		// Layer labels are removed only while pendingItems is non-empty. The collection branches
		// always fill pendingItems together with labels.
		if (!layer.pendingItems.isEmpty()) {
			SearchTileState layer = this.layer;
			layer.pendingItems.clear();
			for (Overlay label : layer.labels) {
				layer.labelManager.removeLabel(label);
				layer.labelManager.destroyLabel(label);
			}
			layer.labels.clear();
		}
		// The hotel overlay is reset only when one exists and it still holds markers.
		if (hotelOverlay != null && !hotelOverlay.markers.isEmpty()) {
			HotelMarkerManager hotelOverlay = this.hotelOverlay;
			hotelOverlay.markers.clear();
			hotelOverlay.clearEntries();
		}
	}

	/**
	 * Removes and then destroys each overlay in features, and empties the list. Its only callers,
	 * addMarkers and clearMarkers, are synchronized, so it runs under the instance lock.
	 */
	private void clear() {
		int count = features.size();
		for (int i = 0; i < count; i++) {
			Overlay f = features.get(i);
			// Each overlay is taken out of featureCollection before it is destroyed, the same
			// order used for the layer's labels.
			featureCollection.removeLabel(f);
			featureCollection.destroyLabel(f);
		}
		// Emptying the list after the loop stops a later call from removing the same overlays
		// twice.
		features.clear();
	}

}
