/*
 * Builder for LocalStreamEntry2, starting from its default instance; LocalStreamEntry2.a creates
 * it in case 4.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class LocalStreamEntryBuilder2 extends
        bl<LocalStreamEntry2, LocalStreamEntryBuilder2>
        implements MessageLiteOrBuilder {
    /**
     * Package-private, so builders come from this package only.
     */
    LocalStreamEntryBuilder2() {
        super(LocalStreamEntry2.DEFAULT_INSTANCE);
    }

}
