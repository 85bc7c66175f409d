/*
 * Holds one ServerParameters reference in a public final field set by the constructor. It is
 * marked deprecated and has no behavior of its own.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
@Deprecated
public final class ServerParametersWrapper {
    public final ServerParameters serverParameters;

    public ServerParametersWrapper(ServerParameters serverParameters) {
        this.serverParameters = serverParameters;
    }
}
