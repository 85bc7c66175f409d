/*
 * Builder for ResponseDetail; its package-private constructor starts from
 * ResponseDetail.DEFAULT_INSTANCE.
 */
package com.google.photos.response.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseDetailBuilder extends bl<ResponseDetail, ResponseDetailBuilder> implements dh {
    ResponseDetailBuilder() {
        super(ResponseDetail.DEFAULT_INSTANCE);
    }
}
