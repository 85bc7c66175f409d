/*
 * Connects map object clicks to the timeline. register builds a one-entry map from MapObjectSpec
 * to a subscriber whose payload is the ActivityDataHolder, asks for the UI thread, and registers
 * it on the EventBus. When an event arrives, handleEvent takes the clicked feature; if it is a
 * ClickablePoi whose name parses as a DateKey, the held listener is told that date was selected.
 * Other feature types, null names and names that do not parse are ignored.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Listens for map object events and passes a date parsed from the name of a clicked feature to
 * the timeline.
 */
public final class TimelineEventSubscriber<T> extends TypedEvent<T> {

    private final int priority; // not used

    /**
     * Private, so register is the only way to create a subscriber.
     */
    private TimelineEventSubscriber(Class<?> eventType, T payload,
                                    ThreadType threadType) {
        super(eventType, payload, threadType);
        priority = 0;
    }

    public static void register(EventBus eventBus, ActivityDataHolder dataHolder) {
        fn builder = new gf<>();
        builder.a(
                MapObjectSpec.class,
                new TimelineEventSubscriber<>(MapObjectSpec.class, dataHolder,
                        ThreadType.UI_THREAD));
        eventBus.registerHandlers(dataHolder, (ge) builder.a());
    }

    @Override
    public final void handleEvent(Object event) {
        // The cast holds because register always passes an ActivityDataHolder as the payload.
        ActivityDataHolder dataHolder = (ActivityDataHolder) payload;
        MapObjectSpec spec = (MapObjectSpec) event;
        Locatable feature = spec.feature;
        if (feature instanceof ClickablePoi) {
            String dateString = ((ClickablePoi) feature).name;
            if (dateString != null) {
                Optional<DateKey> dateKey = DateKey.parse(dateString);
                if (dateKey.isPresent()) {
                    dataHolder.activityData.onDateSelected(dateKey.get());
                }
            }
        }
    }

}
