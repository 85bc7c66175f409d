// Stand-in for gRPC's ProtoLiteUtils under its short name: a(defaultInstance) is marshaller(defaultInstance).
package d.a.e.a;

import io.grpc.MethodDescriptor;

public final class b_2 extends io.grpc.protobuf.lite.ProtoLiteUtils {
  private b_2() {}

  public static <T> MethodDescriptor.Marshaller<T> a(T defaultInstance) {
    return marshaller(defaultInstance);
  }
}
