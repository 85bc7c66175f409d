/*
 * Handles geofence transition broadcasts by looking up the stored GeofenceEvent for each geofence
 * the event reports. onReceive acts only on intents with its expected action string and an error
 * code of -1. For those it calls goAsync, submits one LocalDataStoreTask per geofence through
 * GeofenceManager's store, and pairs each lookup with a GeofenceResultFunction. The pending
 * broadcast result is shared with a final callable that ends it through
 * GeofenceManager.finishReceiver.
 */
package com.google.android.apps.gmm.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.ag.dp;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.cache.LocalDataStoreTask;
import com.google.android.apps.gmm.geofence.proto.GeofenceEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.location.i_2;
import com.google.android.gms.location.k_2;
import com.google.android.gms.location.m;
import com.google.common.c.en;
import com.google.common.util.a.as;
import com.google.common.util.a.bm;
import com.google.common.util.a.cx;
import com.google.common.util.a.s;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class GeofenceBroadcastReceiver extends BroadcastReceiver
{

    @f.b.a_2
    public GeofenceManager geofenceManager;

    public GeofenceBroadcastReceiver()
    {
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // This call runs before geofenceManager is read further down.
        dagger.a.a_2.a(this, context);
        if (intent.getAction().equals("ACTION_RECEVIE_GEOFENCE_TRANSITION"))
        {
            m geofencingEvent = m.a(intent);
            int errorCode = geofencingEvent.a;
            // Any code other than -1 goes to k_2.b, and nothing is looked up or left pending.
            if (errorCode != -1)
            {
                k_2.b(errorCode);
            }
            else
            {
                // goAsync keeps the broadcast alive after onReceive returns, so from here on every
                // path must finish the result.
                final BroadcastReceiver.PendingResult result = goAsync();
                GeofenceManager manager = geofenceManager;

                ArrayList futures = new ArrayList<>();
                for (i_2 geofence : geofencingEvent.c)
                {
                    GeofenceStore store = manager.store;
                    String requestId = geofence.a();
                    ClockProvider dataService = store.dataService;
                    EventType eventType = EventType.GEOFENCE_DATA;
                    dp parser = (dp) GeofenceEvent.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
                    cx future = new cx<>();
                    // Each lookup is keyed by the geofence's request id and is submitted on the
                    // GMM_STORAGE thread type, with the GeofenceEvent parser fetched above.
                    dataService.dispatcher.get().submit(new LocalDataStoreTask(dataService, future, eventType, requestId, parser), ThreadType.GMM_STORAGE);
                    futures.add(s.a(future, new GeofenceResultFunction(manager), manager.executor));
                }

                // An event that lists no geofences produces no futures, so the result is finished
                // here directly. Otherwise nothing would ever finish it.
                if (futures.isEmpty())
                {
                    result.finish();
                }
                else
                {
                    // Finishes the pending broadcast once every lookup has completed.
                    bm combined = new bm<>(false, en.a((Iterable) futures));
                    Callable callable = () -> GeofenceManager.finishReceiver(result);
                    Executor executor = manager.executor;
                    new as<>(combined.b, combined.a, executor, callable);
                }
            }
        }
    }
}
