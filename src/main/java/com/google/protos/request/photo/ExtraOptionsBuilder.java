/*
 * Builds ExtraOptions values, starting from ExtraOptions.DEFAULT_INSTANCE in its package-private
 * constructor.
 */
package com.google.protos.request.photo;

public final class ExtraOptionsBuilder extends com.google.ag.bl<ExtraOptions, ExtraOptionsBuilder> implements com.google.ag.dh {
    ExtraOptionsBuilder() {
        super(ExtraOptions.DEFAULT_INSTANCE);
    }
}
