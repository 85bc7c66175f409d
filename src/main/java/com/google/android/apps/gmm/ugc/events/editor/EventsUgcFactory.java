/*
 * Holds injected providers for the collaborators an event editor needs, and checks each one for
 * null at construction. The provider types match the collaborator types that EventEditController's
 * constructor takes, apart from the event request, key and submit callback. Because the fields are
 * public, code in the package can read the activity, request caller, binder, toast manager,
 * preference store and lazy listeners directly.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRequestCaller;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.contributions.model.EventContributionController;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.view.toast.ToastManager;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventsUgcFactory {
    public final Provider<Lazy<OptionListener>> experiencesProvider;
    public final Provider<BaseFragmentActivity> activityProvider;
    public final Provider<Lazy<EventContributionController>> contributionsProvider;
    /**
     * Supplies the PreferenceStore.
     */
    public final Provider<PreferenceStore> clockProvider;
    public final Provider<MapsRequestCaller> requestFactory;
    public final Provider<Binder2> viewFactoryProvider;
    public final Provider<ToastManager> toasterProvider;

    @Inject
    public EventsUgcFactory(Provider<MapsRequestCaller> requestCallerProvider, Provider<BaseFragmentActivity> baseActivityProvider, Provider<Binder2> binderProvider, Provider<ToastManager> toastManagerProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<Lazy<OptionListener>> optionListenerProvider, Provider<Lazy<EventContributionController>> contributionControllerProvider) {
        // Each provider is checked in parameter order with a 1-based index, so the error message
        // gives the failing argument's position.
        checkNotNull(requestCallerProvider, 1);
        this.requestFactory = requestCallerProvider;
        checkNotNull(baseActivityProvider, 2);
        this.activityProvider = baseActivityProvider;
        checkNotNull(binderProvider, 3);
        this.viewFactoryProvider = binderProvider;
        checkNotNull(toastManagerProvider, 4);
        this.toasterProvider = toastManagerProvider;
        checkNotNull(preferenceStoreProvider, 5);
        this.clockProvider = preferenceStoreProvider;
        checkNotNull(optionListenerProvider, 6);
        this.experiencesProvider = optionListenerProvider;
        checkNotNull(contributionControllerProvider, 7);
        this.contributionsProvider = contributionControllerProvider;
    }

    /**
     * Returns its argument unchanged when it is non-null. A null argument throws
     * NullPointerException whose message ends with the index, for example 5 for the preference
     * store provider.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            // 93 is only the StringBuilder's starting capacity, and a longer message simply grows
            // the buffer.
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }
}
