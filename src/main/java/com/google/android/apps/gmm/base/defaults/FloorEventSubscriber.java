/*
 * Event-bus handlers that keep a FloorPicker in step with location and tracking events.
 * registerSubscribers binds one instance per event type, each delivered on the UI thread. The
 * index given at construction picks the branch in onEvent: 0 for a LocationFix, 1 for a
 * TrackingModeHolder. The tracking branch only records mapOn, which the location branch later
 * reads to decide whether to jump to the fix's floor.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.viewmodel.ToggleItem;
import com.google.android.apps.gmm.location.fix.ValueHolder;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.positioning.model.Position;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.tracking.TrackingModeHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Objects;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class FloorEventSubscriber<P> extends TypedEvent<P> {
    private final int index;

    private FloorEventSubscriber(int i, Class<?> cls, P p, ThreadType threadType) {
        super(cls, p, threadType);
        this.index = i;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.index) {
            case 0:
                FloorPicker floorPicker = (FloorPicker) this.payload;
                ValueHolder valueHolder = (LocationFix) obj;
                ThreadType.UI_THREAD.checkOnThread(true);
                FeatureId tileCoordinate = null;
                Position position = (Position) valueHolder.getValue();
                // A missing position or level leaves the point null. That clears every option's
                // hasLocation flag below, since no level point equals null.
                if (position != null) {
                    IndoorLevelId indoorLevelId = position.levelId;
                    if (indoorLevelId != null) {
                        tileCoordinate = indoorLevelId.point;
                    }
                }
                // Flags and listeners are touched only when the floor differs from the last one
                // recorded; Objects.equal treats two nulls as equal.
                if (!Objects.equal(floorPicker.selectedFloor, tileCoordinate)) {
                    floorPicker.selectedFloor = tileCoordinate;
                    for (ToggleItem toggleItem : floorPicker.items) {
                        FloorOption floorOption = (FloorOption) toggleItem;
                        if (floorOption.floorInfo.levelId.point.equals(floorPicker.selectedFloor)) {
                            floorOption.hasLocation = true;
                        } else {
                            floorOption.hasLocation = false;
                        }
                    }
                    floorPicker.notifyListeners();
                }
                // While tracking is on, the selection follows the fix's floor. selectFloor
                // notifies listeners itself when it changes the selection, so this extra notify
                // covers only the no-change case, giving one notification either way.
                if (floorPicker.mapOn && tileCoordinate != null && !floorPicker.selectFloor(tileCoordinate)) {
                    floorPicker.notifyListeners();
                }
                return;
            case 1:
                FloorPicker floorPicker2 = (FloorPicker) this.payload;
                TrackingModeHolder trackingModeHolder = (TrackingModeHolder) obj;
                ThreadType.UI_THREAD.checkOnThread(true);
                floorPicker2.mapOn = trackingModeHolder.mode != TrackingMode.OFF;
                return;
            // The constructor is private and registerSubscribers only uses indices 0 and 1, so
            // those are the only indices this class creates.
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    public static void registerSubscribers(EventBus eventBus, FloorPicker floorPicker) {
        fn builder = new gf<>();
        builder.a(LocationFix.class, new FloorEventSubscriber(0, LocationFix.class, floorPicker, ThreadType.UI_THREAD));
        builder.a(TrackingModeHolder.class, new FloorEventSubscriber(1, TrackingModeHolder.class, floorPicker, ThreadType.UI_THREAD));
        eventBus.registerHandlers(floorPicker, (ge) builder.a());
    }
}
