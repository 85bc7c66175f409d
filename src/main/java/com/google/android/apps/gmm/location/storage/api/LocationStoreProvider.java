/*
 * Supplies the LocationStore wrapped in a cc for callers to obtain.
 */
package com.google.android.apps.gmm.location.storage.api;

import com.google.common.util.a.cc;

public interface LocationStoreProvider {
    cc<LocationStore> getStore();
}
