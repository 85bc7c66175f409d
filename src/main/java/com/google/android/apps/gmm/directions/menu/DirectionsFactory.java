/*
 * Assembles three injected providers for a factory and rejects a null one at construction time.
 * requireNonNullArgument is the shared check: it returns its argument unchanged, or throws
 * NullPointerException whose message carries the 1-based position of the null argument.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;

public final class DirectionsFactory {
    public final f.b.b_2<ServerParameters> netClient;
    public final f.b.b_2<OverlayManager> directionsService;
    public final f.b.b_2<Clock> utilities;

    @f.b.a_2
    public DirectionsFactory(
            f.b.b_2<ServerParameters> netClient,
            f.b.b_2<OverlayManager> directionsService,
            f.b.b_2<Clock> utilities) {
        // Each provider is checked in parameter order, so the message index matches its position;
        // a null directionsService fails with index 2.
        this.netClient = requireNonNullArgument(netClient, 1);
        this.directionsService = requireNonNullArgument(directionsService, 2);
        this.utilities = requireNonNullArgument(utilities, 3);
    }

    public static <T> T requireNonNullArgument(T o, int i) {
        if (o == null) {
            // The 93 is only an initial capacity, and the builder still grows if the message is
            // longer.
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(i).toString());
        }
        return o;
    }
}
