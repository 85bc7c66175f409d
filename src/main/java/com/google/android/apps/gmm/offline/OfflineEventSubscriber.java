/*
 * Routes three kinds of background events to one OfflineManager session, choosing the action by a
 * kind fixed at construction. The session is the payload stored in the superclass, while the
 * incoming event arrives as the handleEvent argument. OfflineManager2.getOfflineSession creates
 * one subscriber of each kind per new session and registers them on that session's background bus,
 * keyed by OfflineEventMarker for 0, CardSlot for 1 and RerouteEvent for 2. Kind 0 queues a
 * QueueUpdateTask, kind 1 records a card's coordinates, and kind 2 turns the rerouted path into
 * coordinates for an ApplyUpdateTask.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.model.Card;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.startpage.slots.CardSlot;
import com.google.android.apps.gmm.startpage.slots.CardSlotTypes;
import com.google.au.a.a.messages.Coordinates;
import com.google.geo.proto.common.model.CoordinatesBuilder;
import com.google.maps.gmm.proto3.Annotations;
import com.google.maps.gmm.proto3.AnnotationsBuilder;
import com.google.maps.gmm.proto3.RegionInfo;

import java.util.List;

public final class OfflineEventSubscriber<T> extends TypedEvent<T> {
    /**
     * Selects the handleEvent branch; only 0, 1 and 2 are handled, and any other value makes every
     * event throw.
     */
    private final int kind;

    OfflineEventSubscriber(int kind, Class<?> clazz, T payload) {
        super(clazz, payload);
        this.kind = kind;
    }

    @Override
    public final void handleEvent(Object payload) {
        switch (kind) {
            case 0:
                {
                    OfflineManager manager = (OfflineManager) this.payload;
                    manager.instance.a(new QueueUpdateTask(manager), manager.executor);
                    break;
                }
            case 1:
                {
                    OfflineManager manager = (OfflineManager) this.payload;
                    CardSlot cardSlot = (CardSlot) payload;
                    Card card = cardSlot.card;
                    // A card without coordinates is ignored, so nothing is recorded for it.
                    if (card == null || card.getLatLng() == null) {
                        break;
                    }
                    LatLng2 coords = card.getLatLng();
                    // A saved card is recorded whatever slot it sits in; an unsaved card is
                    // recorded only in the third, second or sixth slot type and is otherwise
                    // dropped.
                    if (card.isSaved()) {
                        manager.recordLocation(manager.requestIdSupplier.a(), coords);
                        break;
                    }
                    if (cardSlot.index == CardSlotTypes.TYPE_THIRD ||
                        cardSlot.index == CardSlotTypes.TYPE_SECOND ||
                        cardSlot.index == CardSlotTypes.TYPE_SIXTH) {
                        manager.recordLocation(manager.requestIdSupplier.a(), coords);
                        break;
                    }
                    break;
                }
            case 2:
                {
                    OfflineManager manager = (OfflineManager) this.payload;
                    RerouteEvent event = (RerouteEvent) payload;
                    NavigationProgress progress = event.progress;
                    // The step used is the one at the route's selected index in progress.steps; a
                    // null entry there ends handling without sending anything.
                    NavigationStep navStep = progress.steps[progress.routeDetails.getSelectedIndex()];
                    if (navStep == null) {
                        break;
                    }
                    Route route = navStep.route;
                    // A step with no route throws NullPointerException instead of being skipped.
                    if (route == null) {
                        throw null;
                    }
                    List<WorldPoint> points = route.points.b();
                    // An empty point list queues no update task.
                    if (!points.isEmpty()) {
                        AnnotationsBuilder ab = (AnnotationsBuilder) (bl) Annotations.DEFAULT_INSTANCE
                                .a(br.e, (Object) null);
                        for (WorldPoint point : points) {
                            CoordinatesBuilder cb = (CoordinatesBuilder) (bl) Coordinates.DEFAULT_INSTANCE
                                    .a(br.e, (Object) null);
                            int latE6 = point.getLatitudeE6();
                            cb.G();
                            Coordinates coords = (Coordinates) cb.b_3;
                            // Bit 1 of bitField0 marks latitude as set, and bit 2 below marks
                            // longitude.
                            coords.bitField0 |= 1;
                            coords.latitudeE6 = latE6;
                            // Latitude is copied as an E6 integer, but longitude is rebuilt from
                            // the point's x coordinate and scaled: a longitude of -122.084 degrees
                            // times 1e6 rounds to -122084000 before the cast to int.
                            double longitude = WorldPoint.xToLongitude(point.x);
                            long lngE6 = Math.round(longitude * 1e6);
                            cb.G();
                            Coordinates coords2 = (Coordinates) cb.b_3;
                            coords2.bitField0 |= 2;
                            coords2.longitudeE6 = (int) lngE6;
                            Coordinates coordinates = (Coordinates) (bk) cb.L();
                            ab.G();
                            Annotations annotations = (Annotations) ab.b_3;
                            if (coordinates == null) {
                                throw null;
                            }
                            // When points.a() is false the list is first replaced with
                            // bk.a(points), so the add below goes to the replacement.
                            if (!annotations.points.a()) {
                                annotations.points = bk.a(annotations.points);
                            }
                            annotations.points.add(coordinates);
                        }
                        Annotations annotations = (Annotations) (bk) ab.L();
                        // The region comes from requestIdSupplier.a() at the moment the task is
                        // queued, after all coordinates are built.
                        RegionInfo region = manager.requestIdSupplier.a();
                        manager.instance.a(
                                new ApplyUpdateTask(manager, region, annotations),
                                manager.executor);
                    }
                    break;
                }
            default:
                // Reached only for a kind outside 0 to 2.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
