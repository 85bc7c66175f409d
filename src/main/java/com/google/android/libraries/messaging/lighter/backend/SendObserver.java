/*
 * Bridges a gRPC call's responses to a ResponseCallback and a ResponseHandler. beforeStart keeps
 * the request stream and registers a SendCancelListener, which cancels through that stream. Each
 * response is converted, delivered to the callback, then passed to onSuccess. An error goes to the
 * callback first and then to onFailure. The stream reference is cleared on completion or error.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.protobuf.MessageLite;

import io.grpc.Status;

import java.util.UUID;

final class SendObserver implements io.grpc.stub.ClientResponseObserver {
    
    @Override
    public final void beforeStart(io.grpc.stub.ClientCallStreamObserver requestStream) {
        this.subscription = requestStream;
        this.callback.setCancelHandler(new SendCancelListener(this));
    }
    
    @Override
    public final void onError(Throwable error) {
        callback.onError(error);
        // The failure code is the numeric gRPC status code; a throwable that carries no gRPC
        // status maps to UNKNOWN, whose value is 2.
        converter.onFailure(messageId, Status.fromThrowable(error).getCode().value(), context.accountContext);
        this.subscription = null;
    }
    
    @Override
    public final void onCompleted() {
        callback.onComplete();
        this.subscription = null;
    }
    
    @Override
    public final void onNext(Object response) {
        Object result = converter.convert((MessageLite) response);
        callback.onResponse(result);
        converter.onSuccess(result, context.accountContext);
    }
    
    SendObserver(
            Backend backend,
            com.google.android.libraries.messaging.lighter.internal.rpc.callback.ResponseCallback responseCallback,
            com.google.android.libraries.messaging.lighter.internal.backend.handler.ResponseHandler responseHandler,
            UUID uuidId) {
        context = backend;
        callback = responseCallback;
        converter = responseHandler;
        messageId = uuidId;
    }
    
    /**
     * Read by SendCancelListener; it is null before the call starts and after a terminal event.
     */
    public io.grpc.stub.ClientCallStreamObserver subscription;
    private final Backend context;
    private final com.google.android.libraries.messaging.lighter.internal.rpc.callback.ResponseCallback callback;
    private final com.google.android.libraries.messaging.lighter.internal.backend.handler.ResponseHandler converter;
    private final UUID messageId;
}
