/*
 * Relays a list result to the model as ShowItemsAction. On the Throwable path, it extracts the
 * RequestException's error reason and posts ShowNetworkErrorAction with it.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.shared.net.ErrorReason;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.common.c.en;
import com.google.common.util.a.bj;

final class ResultsFutureCallback implements bj<en> {
    private final ExploreController owner;

    @Override
    public final void a(Throwable th) {
        // The cast requires a RequestException; any other Throwable type fails here before an
        // action is posted.
        ErrorReason reason = ((RequestException) th).error.reason;
        this.owner.postAction(new ShowNetworkErrorAction(reason));
    }

    @Override
    public final void a_(en items) {
        this.owner.postAction(new ShowItemsAction(items));
    }

    ResultsFutureCallback(ExploreController exploreController) {
        this.owner = exploreController;
    }
}
