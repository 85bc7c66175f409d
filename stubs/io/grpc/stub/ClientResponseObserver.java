// Stand-in for gRPC's ClientResponseObserver: a response observer told of the request stream before the call starts.
package io.grpc.stub;

public interface ClientResponseObserver<ReqT, RespT> extends StreamObserver<RespT> {
  void beforeStart(ClientCallStreamObserver<ReqT> requestStream);
}
