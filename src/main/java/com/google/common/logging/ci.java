/*
 * Builder for ch, started from ch.a by its package-private constructor.
 */
package com.google.common.logging;

public final class ci extends com.google.ag.bl<ch, ci> implements com.google.ag.dh {
    ci() {
        super(ch.a);
    }
}
