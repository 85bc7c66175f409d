/*
 * Holds injected Providers for the six shared dependencies of StarredPlacesHeader, leaving its
 * list of saved entries out. The constructor checks each provider for null, numbering arguments
 * from 1 in parameter order, and stores them without calling get(), so nothing is resolved during
 * construction.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StarredPlacesHeaderFactory {

    /**
     * Despite its name it holds the provider of the host activity, not an activity.
     */
    public final Provider<BaseFragmentActivity> fragment;
    public final Provider<ListTextFormatter> detailsConfigProvider;
    public final Provider<ListActionsPresenter> listManagerProvider;
    public final Provider<HashtagFlags> hashtagsProvider;
    public final Provider<dagger.b_2<Object>> dependencyProvider;
    public final Provider<EventLogger> loggerProvider;

    @Inject
    public StarredPlacesHeaderFactory(
            Provider<BaseFragmentActivity> fragmentProvider,
            Provider<ListTextFormatter> detailsConfigProvider,
            Provider<ListActionsPresenter> listManagerProvider,
            Provider<HashtagFlags> hashtagsProvider,
            Provider<dagger.b_2<Object>> dependencyProvider,
            Provider<EventLogger> loggerProvider) {
        // A null loggerProvider, for example, fails here with argument index 6 in the message.
        this.fragment = checkNotNull(fragmentProvider, 1);
        this.detailsConfigProvider = checkNotNull(detailsConfigProvider, 2);
        this.listManagerProvider = checkNotNull(listManagerProvider, 3);
        this.hashtagsProvider = checkNotNull(hashtagsProvider, 4);
        this.dependencyProvider = checkNotNull(dependencyProvider, 5);
        this.loggerProvider = checkNotNull(loggerProvider, 6);
    }

    /**
     * Same check as in PlaceListItemFactory: returns the argument or throws NullPointerException
     * with the index appended; the 93 only presizes the StringBuilder.
     */
    static <T> T checkNotNull(T argument, int index) {
        if (argument != null) {
            return argument;
        }

        throw new NullPointerException(
                new StringBuilder(93)
                        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                        .append(index)
                        .toString());
    }
}
