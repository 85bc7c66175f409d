// Stand-in for gRPC's ClientCallStreamObserver: the request side of a client call, which can also cancel it.
package io.grpc.stub;

public abstract class ClientCallStreamObserver<V> implements StreamObserver<V> {
  public abstract void cancel(String message, Throwable cause);
}
