// Stand-in for gRPC's StreamObserver: receives the messages of a stream, then its end or its error.
package io.grpc.stub;

public interface StreamObserver<V> {
  void onNext(V value);

  void onError(Throwable t);

  void onCompleted();
}
