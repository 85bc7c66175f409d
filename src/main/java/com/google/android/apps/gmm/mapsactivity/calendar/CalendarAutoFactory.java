/*
 * Holds four f.b.b_2 wrappers, typed for ActionQueue, CalendarModelCreator, DateBoundsProvider and
 * EventLogger, and rejects a null one at construction. The shared checkNotNull helper reports
 * which constructor argument was null by its 1-based position.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.util.actions.ActionQueue;

public final class CalendarAutoFactory {
    public final f.b.b_2<ActionQueue>
            utilProvider;
    public final f.b.b_2<CalendarModelCreator>
            modelCreatorProvider;
    public final f.b.b_2<DateBoundsProvider>
            dateBoundsProvider;
    public final f.b.b_2<EventLogger>
            eventBusProvider;

    @f.b.a_2
    public CalendarAutoFactory(
            f.b.b_2<ActionQueue> utilProvider,
            f.b.b_2<CalendarModelCreator>
                    presenterFactoryProvider,
            f.b.b_2<DateBoundsProvider>
                    dateBoundsProvider,
            f.b.b_2<EventLogger> eventBusProvider) {
        this.utilProvider = checkNotNull(utilProvider, 1);
        // The parameter named presenterFactoryProvider is stored in modelCreatorProvider, and
        // index 2 matches its position in the parameter list.
        this.modelCreatorProvider = checkNotNull(presenterFactoryProvider, 2);
        this.dateBoundsProvider = checkNotNull(dateBoundsProvider, 3);
        this.eventBusProvider = checkNotNull(eventBusProvider, 4);
    }

    /**
     * Returns reference unchanged when it is non-null. Otherwise it throws a NullPointerException
     * whose message ends with argumentIndex, so a null third argument reads "Argument index: 3".
     * The capacity of 93 only presizes the builder.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    new StringBuilder(93).append(
                            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(argumentIndex).toString());
        } else {
            return reference;
        }
    }
}
