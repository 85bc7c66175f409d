/*
 * Builder for ag, starting from the default instance ag.a.
 */
package com.google.common.logging.directions;

public final class ah extends com.google.ag.bl<ag, ah> implements com.google.ag.dh {
    ah() {
        super(ag.a);
    }
}
