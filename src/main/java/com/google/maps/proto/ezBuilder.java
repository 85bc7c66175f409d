/*
 * Constructor passes ez.a to its bl superclass.
 */
package com.google.maps.proto;

public final class ezBuilder extends com.google.ag.bl<ez, ezBuilder> implements com.google.ag.dh {
    ezBuilder() {
        super(ez.a);
    }
}
