// Stand-in for gRPC's SimpleForwardingClientCall under its short name: hands each step to the call b(); a
// subclass may change the start, b(listener, headers).
package d.a;

public abstract class o<ReqT, RespT> extends j_2<ReqT, RespT> {
  private final j_2<ReqT, RespT> delegate;

  protected o(j_2<ReqT, RespT> delegate) {
    this.delegate = delegate;
  }

  protected j_2<ReqT, RespT> b() {
    return delegate;
  }

  @Override
  public final void a(k_2<RespT> listener, bp headers) {
    b(listener, headers);
  }

  protected void b(k_2<RespT> listener, bp headers) {
    b().a(listener, headers);
  }

  @Override
  public void b(ReqT message) {
    b().b(message);
  }

  @Override
  public void a() {
    b().a();
  }

  @Override
  public void c(int numMessages) {
    b().c(numMessages);
  }

  @Override
  public void a(String message, Throwable cause) {
    b().a(message, cause);
  }
}
