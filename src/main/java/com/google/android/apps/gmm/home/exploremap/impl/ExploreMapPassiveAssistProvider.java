/*
 * Turns passive-assist cache updates into discovery map highlights for its host. getRequestOptions
 * tells the trigger listener which data to fetch, and onUpdate reads that same data type back from
 * the cache view. Each route in the response's place info becomes one HighlightInfo, filled from
 * the route's fields plus legend styles chosen by the server's display mode. A nonempty list is
 * handed to the host's highlights controller, and the type is selected when the content options
 * ask for it. onUpdate dereferences the host's serverParameters, so that field must be injected
 * before updates arrive.
 */
package com.google.android.apps.gmm.home.exploremap.impl;

import com.google.ag.br;
import com.google.android.apps.gmm.discovery.highlights.HighlightInfo;
import com.google.android.apps.gmm.discovery.highlights.HighlightInfoBuilder;
import com.google.android.apps.gmm.discovery.highlights.HighlightType;
import com.google.android.apps.gmm.discovery.highlights.HighlightsController;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.RequestOptionsBuilder;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.au.proto.ContentOptions;
import com.google.au.proto.DisplayMode2;
import com.google.assistive.server.proto.GmmPassiveAssistResponse;
import com.google.au.proto.RouteDetails;
import com.google.common.c.ou;
import com.google.common.collect.ImmutableList;
import com.google.maps.entity.NewsCollectionEntry;
import com.google.maps.geo.GeoPoint;
import com.google.au.proto.PlaceInfo;
import com.google.maps.rendering.style.LegendStyle;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

final class ExploreMapPassiveAssistProvider implements PassiveAssistListener {

    private final ExploreMapHost host;

    ExploreMapPassiveAssistProvider(ExploreMapHost exploreMapHost) {
        this.host = exploreMapHost;
    }

    @Override
    @Nullable
    public final RequestOptions getRequestOptions() {
        // Requests only the discovery map highlights data type, tagged explore_map; onUpdate reads
        // the same type, so the two must change together.
        DataType dataType = DataType.DISCOVERY_MAP_HIGHLIGHTS_SET;
        ou dataTypes = new ou<>(dataType);
        RequestOptionsBuilder builder = RequestOptions.builder().setTags(ImmutableList.of("explore_map"));
        builder.setDataTypes(dataTypes);
        return builder.build();
    }

    @Override
    public final void onUpdate(CacheView cacheView, UpdateMetadata updateMetadata) {
        ExploreMapHost exploreMapHost = this.host;
        // A missing entry comes back as null, and the update is then ignored, leaving current
        // highlights as they are.
        GmmPassiveAssistResponse response = (GmmPassiveAssistResponse) cacheView.get(DataType.DISCOVERY_MAP_HIGHLIGHTS_SET).orNull();
        // The bit with value 4 in bitField0_ must also be set; without it nothing is built.
        if (response != null && (response.bitField0_ & 4) == 4) {
            List<HighlightInfo> highlights = new ArrayList<>();
            // Iterates the routes of placeInfo, or of the default instance when it is null; with
            // no routes the list stays empty and the controller is never called.
            for (int i = 0; i < (response.placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : response.placeInfo).routes.size(); i++) {
                PlaceInfo placeInfo = response.placeInfo;
                if (placeInfo == null) {
                    placeInfo = PlaceInfo.DEFAULT_INSTANCE;
                }
                RouteDetails routeDetails = placeInfo.routes.get(i);
                String str = routeDetails.agencyName;
                String str2 = routeDetails.label;
                // Missing cityInfo and detourInfo are replaced by default instances, so the reads
                // below cannot hit a null message.
                GeoPoint geoPoint = routeDetails.cityInfo;
                if (geoPoint == null) {
                    geoPoint = GeoPoint.DEFAULT_INSTANCE;
                }
                NewsCollectionEntry newsCollectionEntry = routeDetails.detourInfo;
                if (newsCollectionEntry == null) {
                    newsCollectionEntry = NewsCollectionEntry.DEFAULT_INSTANCE;
                }
                String name = newsCollectionEntry.name;
                // A fresh builder per route; after each G() call the message being filled is read
                // again from builder.b_3 before a field is set.
                HighlightInfoBuilder builder = (HighlightInfoBuilder) HighlightInfo.defaultInstance.a(br.e, null);
                builder.G();
                HighlightInfo highlightInfo = (HighlightInfo) builder.b_3;
                // A null string aborts the whole update with NullPointerException, dropping
                // highlights already built for earlier routes.
                if (name == null) {
                    throw new NullPointerException();
                }
                // Each assignment also sets its presence bit: the detourInfo name goes to zoom
                // (4), agencyName to fromPlaceId (2), cityInfo to position (1), and label to
                // placeUrl (8).
                highlightInfo.bitField0_ |= 4;
                highlightInfo.zoom = name;
                builder.G();
                HighlightInfo highlightInfo2 = (HighlightInfo) builder.b_3;
                if (str == null) {
                    throw new NullPointerException();
                }
                highlightInfo2.bitField0_ |= 2;
                highlightInfo2.fromPlaceId = str;
                builder.G();
                HighlightInfo highlightInfo3 = (HighlightInfo) builder.b_3;
                if (geoPoint == null) {
                    throw new NullPointerException();
                }
                highlightInfo3.position = geoPoint;
                highlightInfo3.bitField0_ |= 1;
                builder.G();
                HighlightInfo highlightInfo4 = (HighlightInfo) builder.b_3;
                if (str2 == null) {
                    throw new NullPointerException();
                }
                highlightInfo4.bitField0_ |= 8;
                highlightInfo4.placeUrl = str2;
                // Content options are read again for each route; a missing message falls back to
                // the default instance.
                ContentOptions contentOptions = exploreMapHost.serverParameters.getPassiveAssistParameters().contentOptions;
                if (contentOptions == null) {
                    contentOptions = ContentOptions.DEFAULT_INSTANCE;
                }
                // A result of 0 becomes DISPLAY_MODE_DEFAULT, which takes the micro-landmark
                // branch below.
                int displayMode = DisplayMode2.forNumber(contentOptions.displayMode);
                if (displayMode == 0) {
                    displayMode = DisplayMode2.DISPLAY_MODE_DEFAULT;
                }
                // Any mode other than popular restaurant, including the default, sets two styles:
                // count (bit 32) and endIndex (bit 64) receive the numbers of the micro-landmark
                // restaurant style and its text title style.
                if (displayMode != DisplayMode2.DISPLAY_MODE_POPULAR_RESTAURANT) {
                    LegendStyle legendStyle = LegendStyle.LEGEND_STYLE_MICRO_LANDMARK_RESTAURANT;
                    builder.G();
                    HighlightInfo highlightInfo5 = (HighlightInfo) builder.b_3;
                    if (legendStyle == null) {
                        throw new NullPointerException();
                    }
                    highlightInfo5.bitField0_ |= 32;
                    highlightInfo5.count = legendStyle.number;
                    LegendStyle legendStyle2 = LegendStyle.LEGEND_STYLE_MICRO_LANDMARK_RESTAURANT_TEXT_TITLE;
                    builder.G();
                    HighlightInfo highlightInfo6 = (HighlightInfo) builder.b_3;
                    if (legendStyle2 == null) {
                        throw new NullPointerException();
                    }
                    highlightInfo6.bitField0_ |= 64;
                    highlightInfo6.endIndex = legendStyle2.number;
                } else {
                    // Popular restaurant mode sets four styles instead: score (16), count (32),
                    // endIndex (64) and startIndex (128), each storing a LegendStyle's number.
                    LegendStyle legendStyle = LegendStyle.LEGEND_STYLE_POI_POPULAR_RESTAURANT_LABEL_LAYOUT;
                    builder.G();
                    HighlightInfo highlightInfo7 = (HighlightInfo) builder.b_3;
                    if (legendStyle == null) {
                        throw new NullPointerException();
                    }
                    highlightInfo7.bitField0_ |= 16;
                    highlightInfo7.score = legendStyle.number;
                    LegendStyle legendStyle2 = LegendStyle.LEGEND_STYLE_POI_POPULAR_RESTAURANT_ICON;
                    builder.G();
                    HighlightInfo highlightInfo8 = (HighlightInfo) builder.b_3;
                    if (legendStyle2 == null) {
                        throw new NullPointerException();
                    }
                    highlightInfo8.bitField0_ |= 32;
                    highlightInfo8.count = legendStyle2.number;
                    LegendStyle legendStyle3 = LegendStyle.LEGEND_STYLE_POI_POPULAR_RESTAURANT_TITLE_TEXT;
                    builder.G();
                    HighlightInfo highlightInfo9 = (HighlightInfo) builder.b_3;
                    if (legendStyle3 == null) {
                        throw new NullPointerException();
                    }
                    highlightInfo9.bitField0_ |= 64;
                    highlightInfo9.endIndex = legendStyle3.number;
                    LegendStyle legendStyle4 = LegendStyle.LEGEND_STYLE_POI_POPULAR_RESTAURANT_SUBTITLE_TEXT;
                    builder.G();
                    HighlightInfo highlightInfo10 = (HighlightInfo) builder.b_3;
                    if (legendStyle4 == null) {
                        throw new NullPointerException();
                    }
                    highlightInfo10.bitField0_ |= 128;
                    highlightInfo10.startIndex = legendStyle4.number;
                }
                // The list receives the result of builder.L(), giving one entry per route in route
                // order.
                highlights.add((HighlightInfo) builder.L());
            }
            if (!highlights.isEmpty()) {
                HighlightsController highlightsController = exploreMapHost.highlightsHost.get().getHighlightsController();
                highlightsController.onTypeUpdated(HighlightType.DISCOVERY_MAP_HIGHLIGHTS_SET, highlights);
                ContentOptions contentOptions = exploreMapHost.serverParameters.getPassiveAssistParameters().contentOptions;
                // Selection depends on autoSelect in the server's content options, read again
                // here; a missing message means the default instance's value is used.
                if ((contentOptions == null ? ContentOptions.DEFAULT_INSTANCE : contentOptions).autoSelect) {
                    highlightsController.onTypeSelected(HighlightType.DISCOVERY_MAP_HIGHLIGHTS_SET);
                }
            }
        }
    }
}
