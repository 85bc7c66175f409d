/*
 * Package-private constructor seeds it with ExtraInfo.DEFAULT_INSTANCE via the superclass.
 */
package com.google.au.proto;

public final class ExtraInfoBuilder extends com.google.ag.bl<ExtraInfo, ExtraInfoBuilder> implements com.google.ag.dh {
    ExtraInfoBuilder() {
        super(ExtraInfo.DEFAULT_INSTANCE);
    }
}
