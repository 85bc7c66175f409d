/*
 * Runs the local stream's reaction to one bus event, chosen by the index fixed at construction.
 * The fragment registers 0 for LocationEvent, 1 for NetworkStatusEvent and 2 for PageShownEvent,
 * each with its FragmentHolder2 as payload. In every case, while the picker has no pending
 * request, it adds a NetworkRetryListener, sets pickerState to TYPE_TWO, marks a request pending
 * and calls ed.a on the model. Index 0 also turns location tracking off, clears lastMapState and
 * starts an immediate location check.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.localstream.cards.FollowAreaPicker;
import com.google.android.apps.gmm.localstream.cards.NetworkRetryListener;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;
import com.google.maps.gmm.proto.TravelModeKind;

/**
 * Event bus subscription of {@link LocalStreamFragment}; the dispatch index selects the handler.
 */
public final class EventSubscriber<T> extends TypedEvent<T> {

    private final int eventId;

    EventSubscriber(final int dispatch, final Class<?> eventType, final T oracle, final ThreadType thread) {
        super(eventType, oracle, thread);
        this.eventId = dispatch;
    }

    @Override
    public final void onEvent(final Object event) {
        switch (this.eventId) {
            case 0: {
                // The cast relies on the fragment passing its FragmentHolder2 as the payload.
                final FragmentHolder2 holder = (FragmentHolder2) this.payload;
                holder.fragment.locationProvider.get()
                              .getTrackingController()
                              .setTrackingMode(TrackingMode.OFF);
                final FollowAreaPicker model = holder.fragment.stream;
                if (!model.hasPendingRequest) {
                    // Wait for the network and refresh the bound views.
                    model.networkStatus.addListener(new NetworkRetryListener(model));
                    model.pickerState = TravelModeKind.TYPE_TWO;
                    // Setting the flag makes repeated events skip this block, so only one
                    // NetworkRetryListener is added while the flag stays true.
                    model.hasPendingRequest = true;
                    ed.a(model);
                }
                // Forget the last map state and check the location right away.
                final LocalStreamFragment fragment = holder.fragment;
                // With lastMapState null, the next LocationChangeTask has no baseline: it records
                // the current camera and checks again after 200 ms instead of treating the map as
                // settled.
                fragment.lastMapState = null;
                fragment.scheduleLocationCheck(0L);
                break;
            }
            case 1: {
                final FollowAreaPicker model = ((FragmentHolder2) this.payload).fragment.stream;
                if (!model.hasPendingRequest) {
                    model.networkStatus.addListener(new NetworkRetryListener(model));
                    model.pickerState = TravelModeKind.TYPE_TWO;
                    model.hasPendingRequest = true;
                    ed.a(model);
                }
                break;
            }
            case 2: {
                final FollowAreaPicker model = ((FragmentHolder2) this.payload).fragment.stream;
                if (!model.hasPendingRequest) {
                    model.networkStatus.addListener(new NetworkRetryListener(model));
                    model.pickerState = TravelModeKind.TYPE_TWO;
                    model.hasPendingRequest = true;
                    ed.a(model);
                }
                break;
            }
            default:
                // Reached only for an index outside 0 to 2.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

}
