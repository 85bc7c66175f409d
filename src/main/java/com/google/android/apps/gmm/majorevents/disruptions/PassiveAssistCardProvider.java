/*
 * Feeds major events from the passive-assist cache into the event store. getOptions decides
 * whether to request the ambient major-event collection, based on the current sheet's map options.
 * Once that collection is fully loaded, onResult turns each flagged search result into an ambient
 * MajorEvent and hands three lists to replaceEvents on the store.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.au.proto.TransitList;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.RouteResponseBuilder;
import com.google.maps.fuel.SearchResult2;

import javax.annotation.Nullable;

final class PassiveAssistCardProvider implements PassiveAssistListener {
    private final MajorEventsManager manager;

    PassiveAssistCardProvider(MajorEventsManager manager) {
        this.manager = manager;
    }

    @Override
    @Nullable
    public final RequestOptions getOptions() {
        // Returning null opts out of the request. That happens only when a current sheet state
        // exists and its map options, or the defaults when it has none, are not dimmed; with no
        // current state the request is always made.
        BottomSheetState sheetState = manager.pageStates.get().getCurrentState();
        if (sheetState != null) {
            MapViewOptions mapOptions = sheetState.mapOptions;
            if (!(mapOptions == null ? MapViewOptions.createDefault() : mapOptions).dimmed) {
                return null;
            }
        }
        return RequestOptions.builder().setTags(ImmutableList.of("dynamic_world_basemap"))
                .setDataTypes(new DataType[]{DataType.MAJOR_EVENT_AMBIENT_COLLECTION})
                .build();
    }

    @Override
    public final void onResult(CacheView cacheView, UpdateMetadata updateMetadata) {
        MajorEventsManager eventsManager = manager;
        // Partial or failed loads are ignored, so the store keeps its previous events until a full
        // load arrives.
        if (cacheView.getState(DataType.MAJOR_EVENT_AMBIENT_COLLECTION).equals(LoadState.FULLY_LOADED)) {
            Optional optional = cacheView.get(DataType.MAJOR_EVENT_AMBIENT_COLLECTION);
            if (optional.isPresent()) {
                ImmutableList.Builder majorEvents = ImmutableList.builder();
                ImmutableList.Builder eventIds = ImmutableList.builder();
                ImmutableList.Builder otherIds = ImmutableList.builder();
                for (SearchResult2 result : ((TransitList) optional.get()).results) {
                    // Results without the major-event flag are only passed on by id.
                    if ((result.bitField0 & 0x800) != 2048) {
                        otherIds.add(result.subtitle);
                        continue;
                    }
                    Object creator = MajorEvent.CREATOR;
                    DetailLevel detailLevel = DetailLevel.AMBIENT;
                    // Each event wraps a new RouteResponse whose title is the result's subtitle
                    // (flag value 1) and whose origin is the whole result (flag value 4).
                    RouteResponseBuilder builder = (RouteResponseBuilder) (bl) RouteResponse.DEFAULT_INSTANCE.a(br.e, null);
                    String subtitle = result.subtitle;
                    builder.G();
                    RouteResponse response = (RouteResponse) builder.b_3;
                    // A null subtitle throws here, aborting the whole batch before replaceEvents
                    // is reached.
                    if (subtitle == null) {
                        throw new NullPointerException();
                    }
                    response.bitField0 |= 1;
                    response.title = subtitle;
                    builder.G();
                    RouteResponse response1 = (RouteResponse) builder.b_3;
                    if (result == null) {
                        throw new NullPointerException();
                    }
                    response1.origin = result;
                    response1.bitField0 |= 4;
                    RouteResponse routeResponse = (RouteResponse) (bk) builder.L();
                    majorEvents.add(new MajorEvent(detailLevel, routeResponse));
                    // eventIds and majorEvents grow together, so index i of one matches index i of
                    // the other; otherIds is independent.
                    eventIds.add(result.subtitle);
                }
                // Called even when no result carries the flag, in which case the first two lists
                // are empty.
                eventsManager.eventStore.get().replaceEvents((ImmutableList) eventIds.build(), (ImmutableList) majorEvents.build(), (ImmutableList) otherIds.build());
            }
        }
    }
}
