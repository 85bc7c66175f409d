/*
 * Holds the four injected providers that a MutedPlaceItem needs besides its activity, place and
 * listener. MutedPlacesFetchCallback reads these fields, builds each item itself and passes every
 * argument through checkNotNull.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;

import f.provide.a_2;
import f.provide.b_2;

public final class MutedPlaceItemFactory {
    public final b_2<DefaultBase> curvularProvider;
    public final b_2<PlaceListService> serviceProvider;
    public final b_2<ExecutorProvider> executorProvider;
    public final b_2<ActionPopupMenuFactory> helperProvider;

    @a_2
    public MutedPlaceItemFactory(b_2<DefaultBase> curvularProvider, b_2<PlaceListService> serviceProvider, b_2<ExecutorProvider> executorProvider, b_2<ActionPopupMenuFactory> helperProvider) {
        this.curvularProvider = checkNotNull(curvularProvider, 1);
        this.serviceProvider = checkNotNull(serviceProvider, 2);
        this.executorProvider = checkNotNull(executorProvider, 3);
        this.helperProvider = checkNotNull(helperProvider, 4);
    }

    /**
     * Throws a NullPointerException naming the 1-based index, or else returns obj. Indices 1 to 4
     * match this constructor, and MutedPlacesFetchCallback continues the numbering with 5 for the
     * activity, 6 for the place and 7 for the page.
     */
    static <T> T checkNotNull(T obj, int argumentIndex) {
        if (obj == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(argumentIndex)
                            .toString());
        }
        return obj;
    }
}
