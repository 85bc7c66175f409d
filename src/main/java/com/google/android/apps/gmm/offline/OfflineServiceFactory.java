/*
 * Injectable class whose constructor takes the application, an offline map source and an executor,
 * and which declares no fields.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;

import com.google.android.apps.gmm.offline.region.OfflineMapSource;

import java.util.concurrent.Executor;

public class OfflineServiceFactory {

    @f.b.a_2
    public OfflineServiceFactory(
            Application appContext,
            OfflineMapSource offlineMapSource,
            Executor executor) {
    }
}
