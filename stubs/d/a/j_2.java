// Stand-in for gRPC's ClientCall under its short name: a(listener, headers) starts it, b(message) sends a
// request, a() half-closes, c(n) asks for n responses, a(message, cause) cancels.
package d.a;

public abstract class j_2<ReqT, RespT> {
  public abstract void a(k_2<RespT> listener, bp headers);

  public abstract void b(ReqT message);

  public abstract void a();

  public abstract void c(int numMessages);

  public abstract void a(String message, Throwable cause);
}
