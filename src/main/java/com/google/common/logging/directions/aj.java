/*
 * Builder for ai, starting from the default instance ai.a.
 */
package com.google.common.logging.directions;

public final class aj extends com.google.ag.bl<ai, aj> implements com.google.ag.dh {
    aj() {
        super(ai.a);
    }
}
