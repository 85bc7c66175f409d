// Stand-in for gRPC's MethodDescriptor under its short name.
package d.a;

public final class bz<ReqT, RespT> extends io.grpc.MethodDescriptor<ReqT, RespT> {
  public bz(io.grpc.MethodDescriptor.MethodType type, String fullMethodName, io.grpc.MethodDescriptor.Marshaller<ReqT> requestMarshaller,
      io.grpc.MethodDescriptor.Marshaller<RespT> responseMarshaller, boolean sampledToLocalTracing) {
    super(type, fullMethodName, requestMarshaller, responseMarshaller, sampledToLocalTracing);
  }

  /** generateFullMethodName under its short name. */
  public static String a(String fullServiceName, String methodName) {
    return generateFullMethodName(fullServiceName, methodName);
  }
}
