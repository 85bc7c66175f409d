/*
 * ServiceFilter.a with method 5 calls this constructor, handing ServiceFilter.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ServiceFilterBuilder extends bl<ServiceFilter, ServiceFilterBuilder> implements dh {
    ServiceFilterBuilder() {
        super(ServiceFilter.DEFAULT_INSTANCE);
    }
}
