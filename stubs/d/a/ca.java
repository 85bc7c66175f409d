// Stand-in for gRPC's MethodDescriptor.Builder under its short name: a is the full method name, b and c the
// request and response marshallers, d whether the call is sampled to local tracing, e its kind.
package d.a;

import io.grpc.MethodDescriptor;

public final class ca<ReqT, RespT> {
  public String a;
  public MethodDescriptor.Marshaller<ReqT> b;
  public MethodDescriptor.Marshaller<RespT> c;
  public boolean d;
  public cc e;

  public ca() {}

  public bz<ReqT, RespT> a() {
    return new bz<ReqT, RespT>(e == null ? null : MethodDescriptor.MethodType.valueOf(e.name()), a, b, c, d);
  }
}
