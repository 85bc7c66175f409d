package com.google.android.apps.gmm.shared.net.parameters;

import com.google.au.proto.params.NavigationParametersConfig;

/**
 * The NAVIGATION parameter group as ServerParameters hands it on: the server's navigation
 * parameters message, built from the default instance when the group is absent.
 */
public final class RequestQueue {
    public static final RequestQueue DEFAULT = new RequestQueue(NavigationParametersConfig.DEFAULT_INSTANCE);

    public final NavigationParametersConfig parameters;

    public RequestQueue(NavigationParametersConfig parameters) {
        this.parameters = parameters;
    }
}
