// Stand-in for gRPC's StatusException under its short name: a failed call's status and trailers (a).
package d.a;

public class db extends RuntimeException {
  public final bp a;
  public final cx b;

  public db(cx status) {
    this(status, null);
  }

  public db(cx status, bp trailers) {
    super(status.p + (status.q == null ? "" : ": " + status.q), status.o);
    this.b = status;
    this.a = trailers;
  }
}
