/*
 * Injectable holder that exposes one ClockProvider as a public field and rejects null at
 * construction with a NullPointerException naming storage.
 */
package com.google.android.apps.gmm.navigation.service.routing.storage;

import com.google.android.apps.gmm.cache.ClockProvider;
import javax.inject.Inject;

public final class StorageOwnerC {
    public final ClockProvider storage;

    @Inject
    public StorageOwnerC(ClockProvider storage) {
        if (storage == null) {
            throw new NullPointerException(String.valueOf("storage"));
        }
        this.storage = storage;
    }
}
