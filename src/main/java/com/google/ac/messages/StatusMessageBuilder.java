/*
 * StatusMessage.a creates one for selector 5; the constructor passes
 * StatusMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class StatusMessageBuilder extends com.google.ag.bl<StatusMessage, StatusMessageBuilder> implements dh {
    StatusMessageBuilder() {
        super(StatusMessage.DEFAULT_INSTANCE);
    }
}
