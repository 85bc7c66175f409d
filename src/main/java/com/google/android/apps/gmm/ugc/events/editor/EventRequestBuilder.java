/*
 * Assembles an EventRequest. The constructor prepares a request proto builder whose type comes
 * from RequestType.DEFAULT_TYPE. buildRequest builds that proto and puts it in a wrapper together
 * with a new random request id and the value from the given RequestParams. The builder field is
 * public and kept across calls, so each buildRequest builds from the builder's current contents
 * and gets its own UUID.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.ag.br;
import com.google.maps.fuel.EventRequest;
import com.google.maps.fuel.EventRequestProto;
import com.google.maps.fuel.EventRequestProtoBuilder;
import com.google.maps.fuel.EventRequestWrapperBuilder;
import com.google.maps.fuel.RequestParams;
import com.google.maps.fuel.RequestType;

import java.util.UUID;

public final class EventRequestBuilder {
    public final EventRequestProtoBuilder requestBuilder;

    public EventRequestBuilder() {
        super();
        EventRequestProtoBuilder builder = (EventRequestProtoBuilder) EventRequestProto.DEFAULT_INSTANCE
                .a(br.e, null);
        int type = RequestType.DEFAULT_TYPE;
        builder.G();
        EventRequestProto proto = (EventRequestProto) builder.b_3;
        // A type of 0 is rejected before anything is stored.
        if(type == 0) {
            throw new NullPointerException();
        }

        proto.bits |= 2;
        // The stored value is one less than the type: a type of 3 is stored as 2. 2 is ORed into
        // bits alongside it.
        int typeValue = type - 1;
        if(type == 0) {
            throw null;
        }

        proto.type = typeValue;
        this.requestBuilder = builder;
    }

    final EventRequest buildRequest(RequestParams requestParams) {
        EventRequestWrapperBuilder builder = (EventRequestWrapperBuilder) EventRequest.DEFAULT_INSTANCE
                .a(br.e, null);
        EventRequestProto request = (EventRequestProto) this.requestBuilder.L();
        builder.G();
        EventRequest requestInstance = (EventRequest) builder.b_3;
        if(request == null) {
            throw new NullPointerException();
        }

        requestInstance.request = request;
        // Each field written on the wrapper is paired with its own flag in bits: 2 for the
        // request, 4 for the id and 1 for the params.
        requestInstance.bits |= 2;
        // A fresh UUID string on every call, so two calls give two different ids.
        String requestId = UUID.randomUUID().toString();
        builder.G();
        EventRequest idInstance = (EventRequest) builder.b_3;
        if(requestId == null) {
            throw new NullPointerException();
        }

        idInstance.bits |= 4;
        idInstance.requestId = requestId;
        builder.G();
        EventRequest paramsInstance = (EventRequest) builder.b_3;
        // A null requestParams throws NullPointerException after the request and id have already
        // been written to the wrapper builder.
        if(requestParams == null) {
            throw new NullPointerException();
        }

        paramsInstance.bits |= 1;
        paramsInstance.params = requestParams.value;
        return (EventRequest) builder.L();
    }
}
