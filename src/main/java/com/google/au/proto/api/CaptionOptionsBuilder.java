/*
 * On construction, passes CaptionOptions.DEFAULT_INSTANCE up to com.google.ag.bl, its superclass.
 */
package com.google.au.proto.api;

public final class CaptionOptionsBuilder extends com.google.ag.bl<CaptionOptions, CaptionOptionsBuilder> implements com.google.ag.dh {
    CaptionOptionsBuilder() {
        super(CaptionOptions.DEFAULT_INSTANCE);
    }
}
