/*
 * Cancels an in-flight send by cancelling the gRPC request stream that its SendObserver stored in
 * beforeStart. SendObserver registers this listener as the callback's cancel handler.
 */
package com.google.android.libraries.messaging.lighter.backend;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

final class SendCancelListener implements com.google.android.libraries.messaging.lighter.internal.rpc.callback.CancelHandler {
    
    @Override
    public final void onCancel() {
        // SendObserver clears this field once the call completes or fails, so a cancel after that
        // does nothing.
        io.grpc.stub.ClientCallStreamObserver requestStream = owner.subscription;
        if (requestStream != null) {
          String errorDescription = "";
          Status status = Status.CANCELLED;
          requestStream.cancel(errorDescription, new StatusRuntimeException(status));
        }
    }
    
    SendCancelListener(SendObserver so) {
        owner = so;
    }
    
    private final SendObserver owner;
}
