/*
 * Seeds a Target builder with Target.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.proto.records;

public final class TargetBuilder2 extends com.google.ag.bl<Target, TargetBuilder2> implements com.google.ag.dh {
    TargetBuilder2() {
        super(Target.DEFAULT_INSTANCE);
    }
}
