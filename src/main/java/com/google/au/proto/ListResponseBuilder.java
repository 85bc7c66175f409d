/*
 * Builder for ListResponse, passing ListResponse.DEFAULT_INSTANCE up to the bl constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListResponseBuilder extends bl<ListResponse, ListResponseBuilder> implements dh {
    ListResponseBuilder(){
        super(ListResponse.DEFAULT_INSTANCE);
    }
}
