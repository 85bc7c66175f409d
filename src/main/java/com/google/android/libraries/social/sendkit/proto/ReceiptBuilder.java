/*
 * Creates Receipt builders whose constructor hands Receipt.defaultInstance to the bl superclass.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReceiptBuilder extends bl<Receipt, ReceiptBuilder> implements dh {
    ReceiptBuilder() {
        super(Receipt.defaultInstance);
    }
}
