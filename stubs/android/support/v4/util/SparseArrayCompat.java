// Stand-in for the support library's SparseArrayCompat under its full name; the same as g.w.
package android.support.v4.util;

public class SparseArrayCompat<E> extends android.support.v4.g.w<E> {
  public SparseArrayCompat() {}

  public SparseArrayCompat(int capacity) {
    super(capacity);
  }
}
