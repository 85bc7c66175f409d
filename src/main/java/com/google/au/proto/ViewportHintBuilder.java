/*
 * Extends bl, handing ViewportHint.DEFAULT_INSTANCE to bl's constructor from a package-private
 * constructor.
 */
package com.google.au.proto;

public final class ViewportHintBuilder extends com.google.ag.bl<ViewportHint, ViewportHintBuilder> implements com.google.ag.dh {
    ViewportHintBuilder() {
        super(ViewportHint.DEFAULT_INSTANCE);
    }
}
