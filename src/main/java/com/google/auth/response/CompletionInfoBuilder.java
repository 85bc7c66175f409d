/*
 * Builder seeded with CompletionInfo.DEFAULT_INSTANCE; its package-private constructor is called
 * from CompletionInfo.a.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CompletionInfoBuilder extends bl<CompletionInfo, CompletionInfoBuilder> implements dh {
    CompletionInfoBuilder() {
        super(CompletionInfo.DEFAULT_INSTANCE);
    }
}
