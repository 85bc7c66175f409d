/*
 * Builder for Result, seeded with Result.DEFAULT_INSTANCE; Result.a creates one for i of 5.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResultBuilder extends bl<Result, ResultBuilder> implements dh {
    ResultBuilder() {
        super(Result.DEFAULT_INSTANCE);
    }
}
