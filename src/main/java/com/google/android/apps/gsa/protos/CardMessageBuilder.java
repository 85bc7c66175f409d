/*
 * Builder for CardMessage, constructed only within this package from the shared default instance.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CardMessageBuilder extends bl<CardMessage, CardMessageBuilder> implements dh {

    CardMessageBuilder() {
        super(CardMessage.defaultInstance);
    }
}
