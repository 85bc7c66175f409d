/*
 * Keeps the two injected providers and checks each for null at construction, so a missing argument
 * fails at once instead of when a provider is later used.
 */
package com.google.android.apps.gmm.search.dialogs;

import com.google.android.apps.gmm.display.listeners.ViewState;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import dagger.Lazy;

public final class SearchFactory {
    public final f.b.b_2<Lazy<LayerPanel>> layersProvider;
    public final f.b.b_2<ViewState> uiEventBusProvider;

    @f.b.a_2
    public SearchFactory(
      f.b.b_2<Lazy<LayerPanel>> layersProvider,
       f.b.b_2<ViewState> uiEventBusProvider) {
        this.layersProvider = checkNotNullParameter(layersProvider, 1);
        this.uiEventBusProvider = checkNotNullParameter(uiEventBusProvider, 2);
    }

    /**
     * Returns reference unchanged when non-null; otherwise throws NullPointerException naming the
     * argument's position, e.g. index 2 for uiEventBusProvider.
     */
    public static <T> T checkNotNullParameter(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        // 93 is only the builder's initial capacity; the message may grow past it.
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argumentIndex);
        throw new NullPointerException(sb.toString());
    }
}
