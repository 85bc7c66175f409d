/*
 * Collects seven injected providers for the ad explanation menu and exposes them as public final
 * fields for other code to get values from. The constructor rejects any null provider with a
 * NullPointerException naming its 1-based parameter position, through checkNotNullArgument, which
 * is package-visible so code in this package can reuse it.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import com.google.android.apps.gmm.ads.whythisad.service.WhyThisAdParams;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.view.toast.ToastManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WhyThisAdMenuFactory {

    /**
     * Only the providers are stored; nothing is obtained from them in this class.
     */
    public final Provider<WhyThisAdParams> controllerProvider;

    public final Provider<EventBus> utilProvider;

    public final Provider<BaseFragmentActivity> fragmentsProvider;

    public final Provider<ToastManager> toastProvider;

    public final Provider<WhyThisAdDialogFactory> menuListenerProvider;

    public final Provider<EventLogger> loggerProvider;

    public final Provider<AccountManager2> loginProvider;

    @Inject
    public WhyThisAdMenuFactory(
            Provider<WhyThisAdParams> controllerProvider,
            Provider<EventBus> utilProvider,
            Provider<BaseFragmentActivity> fragmentsProvider,
            Provider<ToastManager> toastProvider,
            Provider<WhyThisAdDialogFactory> menuListenerProvider,
            Provider<EventLogger> loggerProvider,
            Provider<AccountManager2> loginProvider) {
        // Indexes 1 to 7 follow parameter order, so an error reading "Argument index: 4" points at
        // toastProvider.
        this.controllerProvider = checkNotNullArgument(controllerProvider, 1);
        this.utilProvider = checkNotNullArgument(utilProvider, 2);
        this.fragmentsProvider = checkNotNullArgument(fragmentsProvider, 3);
        this.toastProvider = checkNotNullArgument(toastProvider, 4);
        this.menuListenerProvider = checkNotNullArgument(menuListenerProvider, 5);
        this.loggerProvider = checkNotNullArgument(loggerProvider, 6);
        this.loginProvider = checkNotNullArgument(loginProvider, 7);
    }

    static <T> T checkNotNullArgument(T t, int n) {
        if (t != null) {
            return t;
        }
        // 93 = 82 message characters + 11 for the longest int text, -2147483648.
        int capacity = 93;
        StringBuilder stringBuilder = new StringBuilder(capacity);
        String message = "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ";
        stringBuilder.append(message);
        stringBuilder.append(n);
        throw new NullPointerException(stringBuilder.toString());
    }
}
