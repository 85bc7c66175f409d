// Stand-in for gRPC's ClientCall.Listener under its short name: told of the headers a(bp), each message b(T)
// and the close a(status, trailers) of a call.
package d.a;

public abstract class k_2<T> {
  public void a(bp headers) {}

  public void b(T message) {}

  public void a(cx status, bp trailers) {}
}
