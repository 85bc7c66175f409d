/*
 * Implements cu by returning DeviceIds.get for the stored application on every a() call, adding no
 * caching of its own.
 */
package com.google.android.apps.gmm.shared.net;

import android.app.Application;

import com.google.android.apps.gmm.shared.util.DeviceIds;
import com.google.common.a.cu;

public final class DeviceIdSupplier implements cu {
    private final Application application;

    public DeviceIdSupplier(Application application) {
        this.application = application;
    }

    @Override
    public final Object a() {
        return DeviceIds.get(this.application);
    }
}
