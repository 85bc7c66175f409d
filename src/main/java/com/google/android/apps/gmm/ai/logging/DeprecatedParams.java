/*
 * Ue3LoggingParams subclass that forwards its arguments to the parent constructor, with null as
 * the first argument and false in the eighth position, and also stores a delegate params object.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.au.proto.ImpressionData;
import com.google.common.logging.VisualElementType;
import com.google.common.logging.proto.EventType;

@Deprecated
public final class DeprecatedParams extends Ue3LoggingParams {

    /**
     * May be null; it is stored as given and not passed to the parent.
     */
    @f.a.a_2
    public final Ue3LoggingParams delegate;

    public DeprecatedParams(
        @f.a.a_2 String absName,
        @f.a.a_2 String screen,
        @f.a.a_2 VisualElementType clientLeafVe,
        EventType type,
        @f.a.a_2 ImpressionData imp,
        @f.a.a_2 com.google.common.q.l dirs,
        ImpressionParams additionalParams,
        @f.a.a_2 Ue3LoggingParams delegate,
        @f.a.a_2 String serverVed) {
        super(null, absName, screen, clientLeafVe, type, imp, dirs, false, null,
            additionalParams, serverVed);

        this.delegate = delegate;
    }
}
