/*
 * Package-private builder for Result, started from Result.defaultInstance.
 */
package com.google.maps.gmm.proto3;

public final class ResultBuilder extends com.google.ag.bl<Result, ResultBuilder> implements com.google.ag.dh {
    ResultBuilder() {
        super(Result.defaultInstance);
    }
}
