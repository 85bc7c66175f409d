/*
 * Builder for Label3 that hands Label3's shared default instance to its superclass.
 */
package com.google.maps.proto;

public final class LabelBuilder3 extends com.google.ag.bl<Label3, LabelBuilder3> implements com.google.ag.dh {
    LabelBuilder3() {
        super(Label3.DEFAULT_INSTANCE);
    }
}
