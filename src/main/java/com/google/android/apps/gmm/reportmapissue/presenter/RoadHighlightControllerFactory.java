/*
 * Creates one RoadHighlightController per fragment, asking the injected provider for a
 * MapController on each call and rejecting null inputs.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.map.MapController;

public final class RoadHighlightControllerFactory {
    private final f.b.b_2<MapController> mapViewProvider;

    @f.b.a_2
    public RoadHighlightControllerFactory(f.b.b_2<MapController> mapViewProvider) {
        this.mapViewProvider = checkNotNull(mapViewProvider, 1);
    }

    public final RoadHighlightController create(BaseFragment fragment) {
        return new RoadHighlightController(checkNotNull(this
        .mapViewProvider.a(),1),checkNotNull(fragment,2));
    }

    /**
     * Throws NullPointerException with a message ending in the argument index, so a null fragment
     * in create reports 2; otherwise the reference is returned unchanged.
     */
    private static<T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(argumentIndex);
            throw new NullPointerException(sb.toString());
        }
        return reference;
    }
}
