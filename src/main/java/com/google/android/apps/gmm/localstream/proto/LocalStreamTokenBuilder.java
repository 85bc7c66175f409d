/*
 * Builder for LocalStreamToken, starting from its default instance; case 4 of LocalStreamToken.a
 * creates it.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class LocalStreamTokenBuilder extends
        bl<LocalStreamToken, LocalStreamTokenBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Package-private, so only code in this package constructs builders.
     */
    LocalStreamTokenBuilder() {
        super(LocalStreamToken.DEFAULT_INSTANCE);
    }

}
