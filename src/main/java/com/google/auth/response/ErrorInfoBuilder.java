/*
 * Builder seeded with ErrorInfo.DEFAULT_INSTANCE, constructed from ErrorInfo.a.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ErrorInfoBuilder extends bl<ErrorInfo, ErrorInfoBuilder> implements dh {
    ErrorInfoBuilder() {
        super(ErrorInfo.DEFAULT_INSTANCE);
    }
}
