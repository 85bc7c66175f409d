/*
 * Builder for LocalStreamHeader, created in case 4 of LocalStreamHeader.a from its default
 * instance.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class LocalStreamHeaderBuilder extends
        bl<LocalStreamHeader, LocalStreamHeaderBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Package-private constructor; outside code cannot create one directly.
     */
    LocalStreamHeaderBuilder() {
        super(LocalStreamHeader.DEFAULT_INSTANCE);
    }

}
