/*
 * Bag of four public, mutable provider fields: PhotoLoaderFactory, ReminderLoaderFactory,
 * RequestTrackerFactory and MapsIoRpc. It also has a static helper that returns its argument or
 * throws a NullPointerException naming the argument index. Unlike the other factories here, the
 * fields are not final and no constructor checks them.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.android.apps.gmm.shared.net.v2.rpc.MapsIoRpc;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.PhotoLoaderFactory;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.ReminderLoaderFactory;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.RequestTrackerFactory;

public final class ReminderDependencies {
    public static <T> T checkArgumentNotNull(T arg, int argNumber) {
        if (arg == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argNumber);
        } else {
            return arg;
        }
    }
    public f.b.b_2<PhotoLoaderFactory> nearbyProvider;
    public f.b.b_2<ReminderLoaderFactory> loaderProvider;
    public f.b.b_2<RequestTrackerFactory> reminderProvider;
    public f.b.b_2<MapsIoRpc> rpcProvider;
}
