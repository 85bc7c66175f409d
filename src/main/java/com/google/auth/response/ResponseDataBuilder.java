/*
 * Builder seeded with ResponseData.DEFAULT_INSTANCE; its package-private constructor is called
 * from ResponseData.a.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseDataBuilder extends bl<ResponseData, ResponseDataBuilder> implements dh {
    ResponseDataBuilder() {
        super(ResponseData.DEFAULT_INSTANCE);
    }
}
