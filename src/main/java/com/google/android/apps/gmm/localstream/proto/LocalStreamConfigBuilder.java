/*
 * Builder for LocalStreamConfig, seeded with its default instance; case 4 of LocalStreamConfig.a
 * creates it.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class LocalStreamConfigBuilder extends
        bl<LocalStreamConfig, LocalStreamConfigBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Package-private, so only code in this package can create a builder.
     */
    LocalStreamConfigBuilder() {
        super(LocalStreamConfig.DEFAULT_INSTANCE);
    }

}
