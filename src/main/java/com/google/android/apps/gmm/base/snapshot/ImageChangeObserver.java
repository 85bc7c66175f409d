/*
 * ContentObserver that ImageStoreLogger registers on the external image store. Each change that
 * does not follow the previous one too closely increments the owner's changeCount and adds one to
 * a metric keyed by the current visual element type.
 */
package com.google.android.apps.gmm.base.snapshot;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.PlatformUiStats;

final class ImageChangeObserver extends ContentObserver {
    private final ImageStoreLogger owner;

    ImageChangeObserver(ImageStoreLogger owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        int code;
        super.onChange(selfChange, uri);

        long now = owner.clock.b();
        // lastChangeTime is updated on every call, counted or not, so a burst is counted once.
        // Example: changes at 1000, 1300 and 1600 count only the first, because each later one is
        // within 500 of the one before.
        if(now > owner.lastChangeTime + ((long)500)) {
            ++owner.changeCount;
            ContextPayload payload = owner.eventsProvider.get().getContextManager().getCurrentContext();
            // Uses code 0 when there is no current context or no element type.
            code = payload == null || payload.getVisualElementType() == null ? 0 : payload.getVisualElementType().a();
            com.google.android.gms.clearcut.i_2 metric = ((ClearcutCounter) owner.loggerProvider.get().getMetric(PlatformUiStats.screenshotTakenByVeTypeCount)).clearcutMetric;
            if(metric != null) {
                metric.a(code, 1L);
            }
        }

        owner.lastChangeTime = now;
    }
}
