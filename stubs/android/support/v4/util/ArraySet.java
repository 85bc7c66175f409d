// Stand-in for the support library's ArraySet under its full name; the same class as g.c_2.
package android.support.v4.util;

public class ArraySet<E> extends android.support.v4.g.c_2<E> {
  public ArraySet() {}

  public ArraySet(int capacity) {
    super(capacity);
  }
}
