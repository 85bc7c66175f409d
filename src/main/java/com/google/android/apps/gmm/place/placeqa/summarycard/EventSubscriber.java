/*
 * Dispatches bus events to a SummaryRequestCallback payload, picking the branch by the integer
 * code given at construction. Code 0, an EventMarker, builds a place-QA request from the user's
 * preferences and the callback's query id, sends it with the callback as receiver, and re-posts
 * the event as sticky. Codes 1 and 2, AppEvent and LocalGuide, store the new value on the callback
 * and ask its listener to refresh when the value differs from the stored one. The presenter
 * creates one subscriber per code in onShow, and all three share the same callback.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.place.placeqa.QaRequestBuilder;
import com.google.android.apps.gmm.place.placeqa.events.EventMarker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.localguide.status.LocalGuide;
import com.google.maps.fuel.RouteRequest2;
import com.google.maps.fuel.RouteRequestBuilder2;
import com.google.maps.entity.Marker;

public final class EventSubscriber<T> extends TypedEvent<T> {
    @Override
    public final void handleEvent(Object event) {
        // The code is fixed per instance; any value other than 0, 1 or 2 reaches the default
        // branch and throws.
        switch (this.eventType) {
            case 0: {
                SummaryRequestCallback summaryRequestCallback = (SummaryRequestCallback) this.payload;
                EventMarker recalculateSummaryEvent = (EventMarker) event;
                RouteRequestBuilder2 newBuilder = (RouteRequestBuilder2) (bl) RouteRequest2.DEFAULT_INSTANCE.a(br.e, null);
                Marker build = QaRequestBuilder.buildRequest(summaryRequestCallback.userState.getPreferences());
                newBuilder.G();
                RouteRequest2 routeRequest = (RouteRequest2) newBuilder.b_3;
                if (build == null) {
                    throw new NullPointerException();
                }
                // Geometry is paired with flag bit 2 and the name below with bit 1; each
                // assignment ORs in its own bit and keeps the bits already set.
                routeRequest.geometry = build;
                routeRequest.flags = 2 | routeRequest.flags;
                String str = summaryRequestCallback.queryId;
                // With no query id (no place loaded yet, or after a reset) nothing is sent and the
                // event is not re-posted.
                if (str != null) {
                    newBuilder.G();
                    RouteRequest2 routeRequest2 = (RouteRequest2) newBuilder.b_3;
                    if (str == null) {
                        throw new NullPointerException();
                    }
                    routeRequest2.flags = 1 | routeRequest2.flags;
                    routeRequest2.name = str;
                    PlaceQaRpc placeQaRpc = summaryRequestCallback.requestManager;
                    // The callback itself is passed as receiver, so its onSuccess handles the
                    // response and forwards the summary to the listener.
                    placeQaRpc.send((RouteRequest2) (bk) newBuilder.L(), summaryRequestCallback, ThreadType.UI_THREAD);
                    EventBus eventBus = summaryRequestCallback.eventRegistrar;
                    // The bus is null while the card is hidden because onHide clears it; in that
                    // case the re-post is skipped.
                    if (eventBus != null) {
                        eventBus.postSticky(recalculateSummaryEvent);
                    }
                }
                break;
            }
            case 1: {
                SummaryRequestCallback summaryRequestCallback2 = (SummaryRequestCallback) this.payload;
                AppEvent appEvent = (AppEvent) event;
                // Comparing with equals against the stored value filters repeats, so re-delivering
                // an equal AppEvent causes no refresh.
                if (!appEvent.equals(summaryRequestCallback2.placeInfo)) {
                    summaryRequestCallback2.placeInfo = appEvent;
                    summaryRequestCallback2.listener.onRefresh();
                }
                break;
            }
            case 2: {
                SummaryRequestCallback summaryRequestCallback3 = (SummaryRequestCallback) this.payload;
                LocalGuide localGuide = (LocalGuide) event;
                if (!localGuide.equals(summaryRequestCallback3.localGuide)) {
                    summaryRequestCallback3.localGuide = localGuide;
                    // The new status is stored even while it is pending, but the refresh waits
                    // until a non-pending status arrives.
                    if (!localGuide.isPending()) {
                        summaryRequestCallback3.listener.onRefresh();
                    }
                }
                break;
            }
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    EventSubscriber(int eventType, Class<?> eventClass, T payload, ThreadType threadKind) {
        super(eventClass, payload, threadKind);
        this.eventType = eventType;
    }

    private final int eventType;
}
