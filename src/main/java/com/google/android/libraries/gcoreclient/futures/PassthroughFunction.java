/*
 * Stateless singleton function that returns its ResultHolder input unchanged after registering a
 * ClientCloser for it with the closer.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.common.util.a.al;
import com.google.common.util.a.am;
import com.google.common.util.a.ax;

final class PassthroughFunction implements al {
    public static final al PASSTHROUGH;

    private PassthroughFunction() {
    }

    static {
        PassthroughFunction passthroughFunction = new PassthroughFunction();
        PASSTHROUGH = passthroughFunction;
    }

    @Override
    public final Object a(am closer, Object obj) {
        // Any other input type throws ClassCastException before anything is registered.
        ResultHolder resultHolder = (ResultHolder) obj;
        closer.a(new ClientCloser(resultHolder), ax.INSTANCE);
        return resultHolder;
    }
}
