// Stand-in for gRPC's Metadata.Key under its short name: a header name with the marshaller of its values.
package d.a;

public final class bw<T> {
  public final String b;
  final Object marshaller;

  private bw(String name, Object marshaller) {
    this.b = name.toLowerCase(java.util.Locale.ROOT);
    this.marshaller = marshaller;
  }

  public static <T> bw<T> a(String name, Object marshaller) {
    if (name == null || name.isEmpty()) {
      throw new IllegalArgumentException("Metadata key name is empty");
    }
    return new bw<T>(name, marshaller);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof bw && ((bw<?>) o).b.equals(b);
  }

  @Override
  public int hashCode() {
    return b.hashCode();
  }
}
