/*
 * Gives a GlobalInteractiveReceiver a new ReceiverRegistry built from two providers held on the
 * app component, plus the UI executor from the parent component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.interactive.receiver.GlobalInteractiveReceiver;
import com.google.android.apps.gmm.notification.interactive.receiver.ReceiverRegistry;

import java.util.concurrent.Executor;

final class GlobalInteractiveReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl appComponent;

    GlobalInteractiveReceiverInjector(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        GlobalInteractiveReceiver globalInteractiveReceiver = (GlobalInteractiveReceiver) obj;
        // Providers are created on first use and cached on the component.
        AppComponentImpl appComponentImpl = this.appComponent;
        f.b.b_2 provider = appComponentImpl.supplierProvider5;
        if (provider == null) {
            // Built with 490 here and 491 below. Once the provider is stored in supplierProvider5,
            // later injections reuse it rather than build another.
            provider = new SwitchingProvider<>(appComponentImpl, 490);
            appComponentImpl.supplierProvider5 = (f.b.b_2) provider;
        }
        // This value is passed first to the ReceiverRegistry constructor, and the result from
        // supplierProvider6 is passed second.
        dagger.b_2 lazy = dagger.internal.a_2.a(provider);
        f.b.b_2 provider2 = this.appComponent.supplierProvider6;
        if (provider2 == null) {
            provider2 = new SwitchingProvider<>(this.appComponent, 491);
            this.appComponent.supplierProvider6 = (f.b.b_2) provider2;
        }
        // Each injection makes a new ReceiverRegistry, though the providers behind it are the
        // shared cached ones.
        globalInteractiveReceiver.receiverRegistry = new ReceiverRegistry(lazy, dagger.internal.a_2.a(provider2));
        Executor uiExecutor = this.appComponent.parentComponent.getUiExecutor();
        // A null UI executor throws NullPointerException after receiverRegistry has already been
        // assigned.
        if (uiExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        globalInteractiveReceiver.executor = uiExecutor;
    }
}
