// Stand-in for gRPC's Channel under its short name: a(method, options) makes a call.
package d.a;

public abstract class i_2 {
  public abstract <ReqT, RespT> j_2<ReqT, RespT> a(bz<ReqT, RespT> method, g_2 callOptions);
}
