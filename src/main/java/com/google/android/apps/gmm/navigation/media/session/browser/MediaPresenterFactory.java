/*
 * Builds MediaItemPresenter instances from two injected providers plus three arguments given on
 * each call. The constructor checks both providers for null. On every call, create calls a() on
 * each provider and null-checks all five values, numbered 1 to 5 in the presenter's constructor
 * order, before the presenter is built.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel;
import com.google.android.apps.gmm.navigation.media.session.MediaBrowseConfig;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback;
import com.google.android.libraries.curvular.dm;

public final class MediaPresenterFactory {
    private final f.b.b_2<MediaSessionCallback> dependencies;
    private final f.b.b_2<MediaBrowseFactory> manager;

    @f.b.a_2
    public MediaPresenterFactory(f.b.b_2<MediaSessionCallback> dependenciesProvider, f.b.b_2<MediaBrowseFactory> managerProvider) {
        this.dependencies = requireNonNullArgument(dependenciesProvider, 1);
        this.manager = requireNonNullArgument(managerProvider, 2);
    }

    /**
     * Private copy of the helper. It returns arg when non-null and otherwise throws
     * NullPointerException with the argument's 1-based index.
     */
    private static <T> T requireNonNullArgument(T arg, int argumentIndex) {
        if (arg != null) {
            return arg;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argumentIndex);
        throw new NullPointerException(sb.toString());
    }

    public final MediaItemPresenter create(MediaBrowseConfig mediaBrowseConfig, dm<NavigationMediaPanel> panel, ResolveInfo resolveInfo) {
        // Indices 1 and 2 are also used by the constructor checks, so an index alone does not show
        // whether the constructor or create failed.
        return new MediaItemPresenter(requireNonNullArgument(this.dependencies.a(), 1), requireNonNullArgument(this.manager.a(), 2), requireNonNullArgument(mediaBrowseConfig, 3), requireNonNullArgument(panel, 4), requireNonNullArgument(resolveInfo, 5));
    }
}
