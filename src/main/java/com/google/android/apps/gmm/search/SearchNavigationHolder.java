/*
 * Holds the EventLogger passed to its injectable constructor as the public final field navigation.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class SearchNavigationHolder {

    public final EventLogger navigation;

    @f.b.a_2
    public SearchNavigationHolder(EventLogger navigation, ServerParameters serverParameters) {
        this.navigation = navigation;
    }

}
