/*
 * Builder bound to l; l's a method returns a new one for code 5.
 */
package com.google.ah.j.a.a;

public final class n extends com.google.ag.bl<l, n> implements com.google.ag.dh {
    n() {
        super(l.a);
    }
}
