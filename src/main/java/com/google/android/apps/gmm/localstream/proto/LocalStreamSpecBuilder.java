/*
 * Builder for LocalStreamSpec, seeded with its default instance and created by case 4 of
 * LocalStreamSpec.a.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class LocalStreamSpecBuilder extends
        bl<LocalStreamSpec, LocalStreamSpecBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Package-private, which limits construction to this package.
     */
    LocalStreamSpecBuilder() {
        super(LocalStreamSpec.DEFAULT_INSTANCE);
    }
}
