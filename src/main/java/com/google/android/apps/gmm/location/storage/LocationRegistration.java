/*
 * Reference-counted switch that keeps one LocationChangeHandler registered on the event bus for
 * LocationFix events while recording is on. Nested starts share a single registration, which is
 * removed only once the stops balance the starts. Both methods are synchronized, and both do
 * nothing when no entry store was supplied.
 */
package com.google.android.apps.gmm.location.storage;

import com.google.android.apps.gmm.location.storage.api.LocationEntryStore;
import com.google.android.apps.gmm.location.storage.api.RecordingControl;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public class LocationRegistration implements RecordingControl {

    @f.a.a_2
    public final LocationEntryStore callback;
    public final PreferenceStore settings;

    private final EventBus eventBus;

    // Number of outstanding start() calls; the handler stays registered while this is above zero.
    private int refCount = 0;

    @f.b.a_2
    public LocationRegistration(@f.a.a_2 LocationEntryStore callback,
                                PreferenceStore settings,
                                EventBus eventBus) {
        this.callback = callback;
        this.settings = settings;
        this.eventBus = eventBus;
    }

    @Override
    public final synchronized void start() {
        if (this.callback == null) {
            return;
        }
        // Only the first start builds the handler map and registers it; later starts just raise
        // the count. For example, two starts followed by one stop leaves the handler registered.
        if (this.refCount == 0) {
            fn handlers = new gf<>();
            handlers.a(LocationFix.class, new LocationChangeHandler<>(LocationFix.class, this));
            eventBus.registerHandlers(this, (ge) handlers.a());
        }
        this.refCount += 1;
    }

    @Override
    public final synchronized void stop() {
        if (this.callback == null) {
            return;
        }
        // Ignores a stop with no matching start, so the count never goes negative.
        if (this.refCount == 0) {
            return;
        }
        this.refCount -= 1;
        if (this.refCount == 0) {
            eventBus.unregister(this);
        }
    }
}
