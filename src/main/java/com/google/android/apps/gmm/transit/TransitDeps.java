/*
 * Injectable class with no fields or behavior; its constructor takes no arguments.
 */
package com.google.android.apps.gmm.transit;

import javax.inject.Inject;

public final class TransitDeps {
    @Inject
    public TransitDeps() {
    }
}
