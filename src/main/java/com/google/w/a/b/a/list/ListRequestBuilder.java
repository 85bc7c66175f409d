/*
 * Made in ListRequest's dispatch method; its package-private constructor passes
 * ListRequest.DEFAULT_INSTANCE to bl.
 */
package com.google.w.a.b.a.list;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListRequestBuilder extends bl<ListRequest, ListRequestBuilder> implements dh {
    ListRequestBuilder() {
        super(ListRequest.DEFAULT_INSTANCE);
    }
}
