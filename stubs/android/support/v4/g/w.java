// Stand-in for the support library's SparseArrayCompat (short name): int keys to values.
package android.support.v4.g;

import android.util.SparseArray;

public class w<E> {
  final SparseArray<E> values;

  public w() {
    values = new SparseArray<>();
  }

  public w(int capacity) {
    values = new SparseArray<>(capacity);
  }

  /** The value for a key, or the default. */
  public E a(int key, E valueIfKeyNotFound) {
    return values.get(key, valueIfKeyNotFound);
  }

  public E get(int key, E valueIfKeyNotFound) {
    return a(key, valueIfKeyNotFound);
  }

  public E get(int key) {
    return values.get(key);
  }

  /** Puts a value for a key. */
  public void b(int key, E value) {
    put(key, value);
  }

  public void put(int key, E value) {
    values.put(key, value);
  }

  public void remove(int key) {
    values.remove(key);
  }

  public int size() {
    return values.size();
  }

  public int keyAt(int index) {
    return values.keyAt(index);
  }

  public E valueAt(int index) {
    return values.valueAt(index);
  }

  public void clear() {
    values.clear();
  }
}
