// Stand-in for gRPC's Status under its short name: p is the code, q the description, o the cause. l is
// UNAUTHENTICATED and d_3 INVALID_ARGUMENT; b(t) gives the trailers carried by a status exception in t's chain.
package d.a;

import io.grpc.Status.Code;

public final class cx {
  public static final cx a = new cx(Code.OK, null, null);
  public static final cx l = new cx(Code.UNAUTHENTICATED, null, null);
  public static final cx d_3 = new cx(Code.INVALID_ARGUMENT, null, null);
  public static final cx n = new cx(Code.UNAVAILABLE, null, null);

  public final Throwable o;
  public final Code p;
  public final String q;

  public cx(Code code, String description, Throwable cause) {
    if (code == null) {
      throw new NullPointerException("code");
    }
    this.p = code;
    this.q = description;
    this.o = cause;
  }

  public boolean a() {
    return p == Code.OK;
  }

  public static bp b(Throwable t) {
    for (Throwable cause = t; cause != null; cause = cause.getCause()) {
      if (cause instanceof db) {
        return ((db) cause).a;
      }
      if (cause instanceof dc) {
        return ((dc) cause).a;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return "Status{code=" + p + ", description=" + q + ", cause=" + o + "}";
  }
}
