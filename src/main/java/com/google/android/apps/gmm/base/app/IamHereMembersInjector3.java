/*
 * Injects a BleMessageReceiver with three values from the parent component: a ConnectivityMonitor
 * into config, a NetworkEngine into dispatcher and a PreferencesProvider into messageProcessor.
 * Each value is null-checked before it is assigned, so a failure leaves the later fields unset. It
 * also makes sure the component's shared hereNowReporter provider exists.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.iamhere.impl.BleMessageReceiver;
import com.google.android.apps.gmm.shared.engine.NetworkEngine;
import com.google.android.apps.gmm.shared.net.monitor.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.util.preferences.PreferencesProvider;

final class IamHereMembersInjector3 implements dagger.a.b_2 {
    private final AppComponentImpl component;

    @Override
    public final void a(Object obj) {
        BleMessageReceiver instance = (BleMessageReceiver) obj;
        // The provider is created on first use with switch id 485 and cached on the component.
        // Later injections from this component reuse the same SwitchingProvider instance.
        f.b.b_2 hereNowReporter = this.component.hereNowReporter;
        if (hereNowReporter == null) {
            hereNowReporter = new SwitchingProvider<>(this.component, 485);
            this.component.hereNowReporter = (f.b.b_2) hereNowReporter;
        }
        dagger.internal.a_2.a(hereNowReporter);
        ConnectivityMonitor config = this.component.parentComponent.getConnectivityMonitor();
        // The checks run in field order (config, then dispatcher, then messageProcessor), and the
        // first null throws.
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.config = config;
        NetworkEngine dispatcher = this.component.parentComponent.getNetworkEngine();
        if (dispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.dispatcher = dispatcher;
        PreferencesProvider messageProcessor = this.component.parentComponent.getPreferencesProvider();
        if (messageProcessor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.messageProcessor = messageProcessor;
    }

    IamHereMembersInjector3(AppComponentImpl component) {
        this.component = component;
    }
}
