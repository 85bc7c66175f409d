// Stand-in for gRPC's StatusRuntimeException under its short name: thrown by a blocking call that failed.
package d.a;

public class dc extends RuntimeException {
  public final bp a;
  public final cx b;

  public dc(cx status, bp trailers) {
    super(status.p + (status.q == null ? "" : ": " + status.q), status.o);
    this.b = status;
    this.a = trailers;
  }
}
