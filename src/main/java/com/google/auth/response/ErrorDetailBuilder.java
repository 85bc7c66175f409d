/*
 * Builder seeded with ErrorDetail.DEFAULT_INSTANCE; its package-private constructor is called from
 * ErrorDetail.a.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ErrorDetailBuilder extends bl<ErrorDetail, ErrorDetailBuilder> implements dh {
    ErrorDetailBuilder() {
        super(ErrorDetail.DEFAULT_INSTANCE);
    }
}
