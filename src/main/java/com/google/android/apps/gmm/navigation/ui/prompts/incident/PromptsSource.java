/*
 * Keeps one injected OverlayManager value, checked at construction so that a null throws
 * NullPointerException reporting argument index 1.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

public final class PromptsSource {
    @f.b.a_2
    public PromptsSource(f.b.b_2<OverlayManager> overlayManager) {
        this.overlayManager = checkNotNull(overlayManager, 1);
    }

    /**
     * Package-private here, unlike the public checkNotNull in the factories of this package.
     */
    static <T> T checkNotNull(T instance, int i) {
        if (instance == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return instance;
    }

    public final f.b.b_2<OverlayManager> overlayManager;
}
