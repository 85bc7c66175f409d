/*
 * Builder over AppModule, started from AppModule.DEFAULT_INSTANCE; only this package can construct
 * it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContentBuilder extends bl<AppModule, ContentBuilder> implements dh {
    ContentBuilder() {
        super(AppModule.DEFAULT_INSTANCE);
    }
}
