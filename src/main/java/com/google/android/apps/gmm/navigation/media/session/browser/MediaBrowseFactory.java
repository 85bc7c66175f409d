/*
 * Holds the eight providers needed to build browse sessions. Each provider is checked for null at
 * construction, so a missing one fails early and reports its argument position. The fields are
 * public and this class never calls a() on them, so callers read the providers directly.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.content.Context;

import com.google.android.apps.gmm.navigation.media.images.MediaImageLoader;
import com.google.android.apps.gmm.navigation.media.progress.AnimatedProgressModelFactory;
import com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource;
import com.google.android.libraries.curvular.az;
import com.google.common.util.a.cg;

public final class MediaBrowseFactory {
    public final f.b.b_2<BrowseModule> browseConfig;
    public final f.b.b_2<cg> mainExecutor;
    public final f.b.b_2<cg> backgroundExecutor;
    public final f.b.b_2<Context> context;
    public final f.b.b_2<AnimatedProgressModelFactory> stateHolder;
    public final f.b.b_2<MediaImageLoader> imageLoader;
    public final f.b.b_2<az> renderer;
    public final f.b.b_2<MediaPlayerSource> sessionProvider;

    /**
     * Returns arg unchanged when it is non-null. Otherwise it throws NullPointerException with
     * argumentIndex, which counts from 1 in constructor parameter order; for example, a null
     * backgroundExecutorProvider reports index 8.
     */
    public static <T> T requireNonNullArgument(T arg, int argumentIndex) {
        if (arg != null) {
            return arg;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argumentIndex);
        throw new NullPointerException(sb.toString());
    }

    @f.b.a_2
    public MediaBrowseFactory(f.b.b_2<Context> contextProvider, f.b.b_2<az> rendererProvider, f.b.b_2<MediaPlayerSource> sessionSourceProvider, f.b.b_2<AnimatedProgressModelFactory> stateHolderProvider, f.b.b_2<MediaImageLoader> imageLoaderProvider, f.b.b_2<BrowseModule> browseConfigProvider, f.b.b_2<cg> mainExecutorProvider, f.b.b_2<cg> backgroundExecutorProvider) {
        // The indices follow the parameter order, which differs from the order the fields are
        // declared in.
        this.context = requireNonNullArgument(contextProvider, 1);
        this.renderer = requireNonNullArgument(rendererProvider, 2);
        this.sessionProvider = requireNonNullArgument(sessionSourceProvider, 3);
        this.stateHolder = requireNonNullArgument(stateHolderProvider, 4);
        this.imageLoader = requireNonNullArgument(imageLoaderProvider, 5);
        this.browseConfig = requireNonNullArgument(browseConfigProvider, 6);
        this.mainExecutor = requireNonNullArgument(mainExecutorProvider, 7);
        this.backgroundExecutor = requireNonNullArgument(backgroundExecutorProvider, 8);
    }
}
