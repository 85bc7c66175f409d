// Stand-in for gRPC's ClientInterceptor under its short name: wraps each call made through a channel.
package d.a;

public interface l {
  <ReqT, RespT> j_2<ReqT, RespT> a(bz<ReqT, RespT> method, g_2 callOptions, i_2 next);
}
