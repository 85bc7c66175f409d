/*
 * Builder typed on Anchor, constructed from Anchor.defaultInstance.
 */
package com.google.common.logging.proto;

public final class AnchorBuilder extends com.google.ag.bl<Anchor, AnchorBuilder> implements com.google.ag.dh {
    AnchorBuilder() {
        super(Anchor.defaultInstance);
    }
}
