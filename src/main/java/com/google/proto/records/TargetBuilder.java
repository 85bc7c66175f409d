/*
 * Package-private builder giving Target2.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.proto.records;

public final class TargetBuilder extends com.google.ag.bl<Target2, TargetBuilder> implements com.google.ag.dh {

    TargetBuilder() {
        super(Target2.DEFAULT_INSTANCE);
    }
}
