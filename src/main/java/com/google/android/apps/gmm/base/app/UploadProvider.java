/*
 * Builds, by id, the two factories that PhotoUploadMembersInjector keeps providers for: id 0
 * builds a FeedbackSettingsFactory and id 1 builds an UploadItemFactory. Each branch gathers the
 * providers its factory needs from the activity or app component. Any missing provider is created
 * and stored there, so it is shared afterwards. Every call constructs a new factory, and nothing
 * is cached in this class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.photo.upload.FeedbackSettingsFactory;
import com.google.android.apps.gmm.photo.upload.factories.UploadItemFactory;
import com.google.android.apps.gmm.settings.api.SettingsManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

final class UploadProvider<T> implements f.b.b_2<T> {

    /**
     * All component access goes through this injector's public c2ShortcutManager field.
     */
    private final PhotoUploadMembersInjector uploadComponent;
    /**
     * Set at construction; any value other than 0 or 1 makes a() throw an AssertionError.
     */
    private final int providerId;

    @Override
    public final T a() {

        int id = this.providerId;
        Object object;
        switch (id) {
            case 0: {

                PhotoUploadMembersInjector uploadComponent1 = this.uploadComponent;
                ActivityComponentImpl appComponent1 = uploadComponent1.c2ShortcutManager;
                f.b.b_2<SettingsManager> settingsManagerProvider = appComponent1.settingsManagerProvider;
                // The settings manager provider (id 51) and feedback manager provider (id 56) come
                // from the activity component. Each is created there only when its field is still
                // null.
                if (settingsManagerProvider == null) {

                    SwitchingProvider27<SettingsManager> settingsManager1 = new SwitchingProvider27<>(appComponent1, 51);
                    appComponent1.settingsManagerProvider = settingsManager1;
                    settingsManagerProvider = settingsManager1;
                }
                ActivityComponentImpl appComponent2 = uploadComponent1.c2ShortcutManager;
                f.b.b_2<FeedbackManager> feedbackManagerProvider = appComponent2.feedbackManagerProvider;
                if (feedbackManagerProvider == null) {

                    SwitchingProvider27<FeedbackManager> feedbackManager1 = new SwitchingProvider27<>(appComponent2, 56);
                    appComponent2.feedbackManagerProvider = feedbackManager1;
                    feedbackManagerProvider = feedbackManager1;
                }
                // The factory receives providers, so this branch does not resolve either manager
                // itself.
                object =new FeedbackSettingsFactory(settingsManagerProvider,feedbackManagerProvider);
            } break;
            case 1: {
                PhotoUploadMembersInjector uploadComponent1 = this.uploadComponent;
                ActivityComponentImpl appComponent1 = uploadComponent1.c2ShortcutManager;
                f.b.b_2<FragmentHost> fragmentHostProvider = appComponent1.fragmentHostProvider;
                if (fragmentHostProvider == null) {

                    SwitchingProvider27<FragmentHost> fragmentHost1 = new SwitchingProvider27<>(appComponent1, 21);
                    appComponent1.fragmentHostProvider = fragmentHost1;
                    fragmentHostProvider = fragmentHost1;
                }
                // This branch reads this.uploadComponent directly rather than the local copy; both
                // refer to the same injector.
                AppComponentImpl appComponent2 = uploadComponent.c2ShortcutManager.appComponent;
                f.b.b_2<ServerParameters> networkConfigProvider = appComponent2.networkConfigProvider2;
                // The network config provider (id 72) and event logger provider (id 56) live on
                // the app component. This 56 is a SwitchingProvider32 id, separate from the
                // SwitchingProvider27 id 56 used for the feedback manager.
                if (networkConfigProvider == null) {

                    SwitchingProvider32<ServerParameters> networkConfig1 = new SwitchingProvider32<>(appComponent2, 72);
                    appComponent2.networkConfigProvider2 = networkConfig1;
                    networkConfigProvider = networkConfig1;
                }
                AppComponentImpl appComponent3 = uploadComponent.c2ShortcutManager.appComponent;
                f.b.b_2<EventLogger> eventLoggerProvider = appComponent3.eventLoggerProvider;
                if (eventLoggerProvider == null) {

                    SwitchingProvider32<EventLogger> eventLogger = new SwitchingProvider32<>(appComponent3, 56);
                    appComponent3.eventLoggerProvider = eventLogger;
                    eventLoggerProvider = eventLogger;
                }
                object = new UploadItemFactory(fragmentHostProvider,networkConfigProvider,eventLoggerProvider);
            } break;
            default: {
                throw new AssertionError(id);
            }
        }
        // This cast is unchecked: a provider created with id 0 must be typed
        // FeedbackSettingsFactory, and one with id 1 must be typed UploadItemFactory.
        return (T) object;
    }

    UploadProvider(PhotoUploadMembersInjector paramAppComponent, int paramInt) {
        this.uploadComponent = paramAppComponent;
        this.providerId = paramInt;
    }
}
