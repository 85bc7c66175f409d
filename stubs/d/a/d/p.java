// Stand-in for gRPC's OkHttp channel builder under its short name: y is the socket factory of its TLS
// connections and x how it negotiates them (1 for TLS).
package d.a.d;

public class p {
  public javax.net.ssl.SSLSocketFactory y;
  public int x;

  public p() {}
}
