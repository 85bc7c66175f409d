package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.android.apps.gmm.ai.events.EventLogger;

/**
 * Holds the clock and event logger providers. Both must be non-null at construction.
 */
public final class ReminderTaskFactory {
    public final f.b.b_2<com.google.android.libraries.d.a_2> clockProvider;
    public final f.b.b_2<EventLogger> eventBusProvider;
    @f.b.a_2
    public ReminderTaskFactory(f.b.b_2<com.google.android.libraries.d.a_2> clockProvider,
                               f.b.b_2<EventLogger> eventBusProvider) {
        this.clockProvider = checkArgumentNotNull(clockProvider, 1);
        this.eventBusProvider = checkArgumentNotNull(eventBusProvider, 2);
    }
    /**
     * Returns the argument unchanged, or throws NullPointerException naming the argument's 1-based
     * position.
     */
    public static <T> T checkArgumentNotNull(T arg, int argNumber) {
        if (arg == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable." +
                    " Argument index: " + argNumber);
        }
        return arg;
    }
}
