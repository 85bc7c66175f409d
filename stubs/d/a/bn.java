// Stand-in for gRPC's ManagedChannel under its short name: a channel that owns its connection. No transport to
// the servers is in this build: a call made on it closes at once as UNAVAILABLE.
package d.a;

public class bn extends i_2 {
  private volatile boolean shutdown;

  public bn() {}

  public bn b() {
    shutdown = true;
    return this;
  }

  public boolean d() {
    return shutdown;
  }

  @Override
  public <ReqT, RespT> j_2<ReqT, RespT> a(bz<ReqT, RespT> method, g_2 callOptions) {
    final String target = method.getFullMethodName();
    return new j_2<ReqT, RespT>() {
      @Override
      public void a(k_2<RespT> listener, bp headers) {
        String why = shutdown ? "Channel shutdown invoked" : "No transport for " + target;
        listener.a(new cx(io.grpc.Status.Code.UNAVAILABLE, why, null), new bp());
      }

      @Override
      public void b(ReqT message) {}

      @Override
      public void a() {}

      @Override
      public void c(int numMessages) {}

      @Override
      public void a(String message, Throwable cause) {}
    };
  }
}
