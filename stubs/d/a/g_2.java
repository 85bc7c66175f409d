// Stand-in for gRPC's CallOptions under its short name: the options of calls; d holds the call credentials.
package d.a;

public final class g_2 {
  public d.a.a.a_2 d;

  public g_2() {}

  public g_2(g_2 other) {
    this.d = other.d;
  }
}
