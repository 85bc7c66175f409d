/*
 * Builder type for ViewportInfo, whose package-private constructor passes
 * ViewportInfo.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class ViewportInfoBuilder extends bl<ViewportInfo, ViewportInfoBuilder> implements MessageLiteOrBuilder {
    ViewportInfoBuilder() {
        super(ViewportInfo.DEFAULT_INSTANCE);
    }
}
