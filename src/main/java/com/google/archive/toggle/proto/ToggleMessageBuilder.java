/*
 * Package-private builder seeded with ToggleMessage.DEFAULT_INSTANCE; ToggleMessage.a creates one
 * for code 5.
 */
package com.google.archive.toggle.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ToggleMessageBuilder extends bl<ToggleMessage, ToggleMessageBuilder> implements dh {
    ToggleMessageBuilder() {
        super(ToggleMessage.DEFAULT_INSTANCE);
    }
}
