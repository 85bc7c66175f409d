/*
 * Schedules and cancels background tasks through the injected b_2 manager. addListener builds a
 * one-off task tagged "geo.uploader.wait_for_wifi_task" for OneoffTaskService. removeListener
 * builds a periodic task tagged "geo.uploader.periodic_check" for PeriodicTaskService. Both
 * serialize the GpuConfig into a string stored in a Bundle under "geo.uploader.gpu_config_key", so
 * each task carries the config with it. onConnected cancels the one-off task by tag, and
 * onDisconnected cancels every periodic task, so the tags and service classes here must stay
 * matched.
 */
package com.google.android.libraries.geophotouploader;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.b_2;
import com.google.android.gms.gcm.i_2;
import com.google.android.gms.gcm.j_2;
import com.google.android.libraries.geophotouploader.config.GpuConfig;
import com.google.android.libraries.geophotouploader.config.NetworkPolicy;
import com.google.android.libraries.geophotouploader.fingerprint.UploadListener;
import com.google.c.a.e.a.a.a.a.a.a_2;

public class GcmUploadScheduler implements UploadListener {
    private final b_2 networkManager;

    static {
        GcmUploadScheduler.class.getSimpleName();
    }

    public GcmUploadScheduler(b_2 networkManager) {
        this.networkManager = networkManager;
    }

    @Override
    public final void addListener(GpuConfig gpuConfig) {
        // Rejects configs whose flex is larger than their period with IllegalArgumentException,
        // even though the one-off task uses only the period. For example, period 3600 with flex
        // 7200 throws, and 3600 with 3600 passes.
        if (gpuConfig.periodicCheckFlex > gpuConfig.periodicCheckPeriod) {
            throw new IllegalArgumentException();
        }
        Bundle bundle = new Bundle();
        // The config proto goes through G() and then a_2.a to become a string, because the Bundle
        // holds it under a string key.
        bundle.putString("geo.uploader.gpu_config_key", a_2.a(gpuConfig.G()));
        i_2 oneoffTaskBuilder = new i_2();
        oneoffTaskBuilder.d = OneoffTaskService.class.getName();
        oneoffTaskBuilder.i = "geo.uploader.wait_for_wifi_task";
        // The task's a field is set to 0 and its b field to periodicCheckPeriod, so the one-off
        // window runs from 0 up to one period.
        int i = gpuConfig.periodicCheckPeriod;
        oneoffTaskBuilder.a = 0;
        oneoffTaskBuilder.b = (long) i;
        oneoffTaskBuilder.j = true;
        // The one-off task always sets f to 1, while the periodic task below sets f to 1 only when
        // an unmetered network is required.
        oneoffTaskBuilder.f = 1;
        oneoffTaskBuilder.e = gpuConfig.requiresCharging;
        oneoffTaskBuilder.c = bundle;
        oneoffTaskBuilder.a();
        OneoffTask oneoffTask = new OneoffTask(oneoffTaskBuilder);
        this.networkManager.a(oneoffTask);
    }

    @Override
    public final void removeListener(GpuConfig gpuConfig) {
        long period = gpuConfig.periodicCheckPeriod;
        long flex = gpuConfig.periodicCheckFlex;
        // The same flex-not-above-period rule is checked here before anything is built or
        // scheduled.
        if (flex > period) {
            throw new IllegalArgumentException();
        }
        Bundle bundle = new Bundle();
        bundle.putString("geo.uploader.gpu_config_key", a_2.a(gpuConfig.G()));
        boolean requireUnmetered = gpuConfig.requireUnmeteredNetwork;
        NetworkPolicy networkPolicy = gpuConfig.networkPolicy;
        // A missing policy falls back to NetworkPolicy.DEFAULT_INSTANCE, so reading
        // allowAnyNetwork cannot hit null.
        if (networkPolicy == null) {
            networkPolicy = NetworkPolicy.DEFAULT_INSTANCE;
        }
        // Any network will do when the policy allows it.
        if (networkPolicy.allowAnyNetwork) {
            requireUnmetered = false;
        }
        j_2 periodicTaskBuilder = new j_2();
        periodicTaskBuilder.i = "geo.uploader.periodic_check";
        periodicTaskBuilder.j = true;
        periodicTaskBuilder.d = PeriodicTaskService.class.getName();
        periodicTaskBuilder.a = period;
        periodicTaskBuilder.b = flex;
        // f becomes 1 only when requireUnmeteredNetwork is true and the policy does not allow any
        // network. For example, requireUnmeteredNetwork true with allowAnyNetwork true gives 0.
        periodicTaskBuilder.f = requireUnmetered ? 1 : 0;
        periodicTaskBuilder.e = gpuConfig.requiresCharging;
        periodicTaskBuilder.c = bundle;
        periodicTaskBuilder.a();
        PeriodicTask periodicTask = new PeriodicTask(periodicTaskBuilder);
        this.networkManager.a(periodicTask);
        (new Object[1])[0] = gpuConfig.periodicCheckPeriod;
    }

    @Override
    public final void onConnected() {
        // The tag and class must match the ones addListener used; otherwise the wait-for-wifi task
        // stays scheduled.
        this.networkManager.a("geo.uploader.wait_for_wifi_task", OneoffTaskService.class);
    }

    // Cancels every task scheduled for PeriodicTaskService.
    @Override
    public final void onDisconnected() {
        b_2 manager = this.networkManager;
        ComponentName componentName = new ComponentName(manager.a, PeriodicTaskService.class);
        // b is called with the class name before the cancel intent is fetched. If a() returns
        // null, nothing is broadcast, so the CANCEL_ALL request never goes out.
        manager.b(componentName.getClassName());
        Intent intent = manager.a();
        if (intent != null) {
            intent.putExtra("scheduler_action", "CANCEL_ALL");
            intent.putExtra("component", componentName);
            manager.a.sendBroadcast(intent);
        }
    }
}
