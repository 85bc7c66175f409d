/*
 * Holds injected providers for the activity, binder, presenter and network client.
 * FeedbackActionListener calls them at submit time to build a SubmitContext.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller;
import com.google.android.libraries.curvular.Binder2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FeedbackSheetFactory {

    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<Binder2> viewFactoryProvider;
    public final Provider<FeedbackPresenter> presenterProvider;
    public final Provider<NotificationsByKeyCaller> netClientProvider;

    @Inject
    public FeedbackSheetFactory(Provider<BaseFragmentActivity> fragmentProvider,
                                Provider<Binder2> viewFactoryProvider,
                                Provider<FeedbackPresenter> presenterProvider,
                                Provider<NotificationsByKeyCaller> netClientProvider) {
        // Rejects null providers at injection, giving 1-based argument indexes in the message.
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
        this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
        this.presenterProvider = checkNotNull(presenterProvider, 3);
        this.netClientProvider = checkNotNull(netClientProvider, 4);
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException with the index at the end of
     * its message. For example, a null third argument yields "Argument index: 3".
     * FeedbackActionListener also applies it to the values its providers return.
     */
    static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index).toString());
        }
        return reference;
    }

}
