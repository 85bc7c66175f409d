/*
 * Event handler whose payload is a MediaEjectMonitor. When an ActiveOfflineInstanceChanging event
 * names an instance with a non-null tag, it arms the monitor to halt the process on eject.
 */
package com.google.android.apps.gmm.offline.storage2;

import com.google.android.apps.gmm.offline.events.ActiveOfflineInstanceChanging;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class OfflineStateCallback<T> extends TypedEvent<T> {
    private final int requestCode;

    public OfflineStateCallback(Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.requestCode = 0;
    }

    @Override
    public final void handleEvent(Object obj) {
        // Assumes the payload is a MediaEjectMonitor and the event is an
        // ActiveOfflineInstanceChanging; any other types throw ClassCastException.
        MediaEjectMonitor mediaEjectMonitor = (MediaEjectMonitor) this.payload;
        if (((ActiveOfflineInstanceChanging) obj).getInstanceId().getTag() != null) {
            mediaEjectMonitor.shouldHaltOnEject = true;
        }
    }
}
