// Stand-in for gRPC's signing call credentials under its short name: holds the signer of a stub's calls.
package d.a.a;

public final class a_2 {
  public final Object a;

  public a_2(Object signer) {
    if (signer == null) {
      throw new NullPointerException("signer");
    }
    this.a = signer;
  }
}
