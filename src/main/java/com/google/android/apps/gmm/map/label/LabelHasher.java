package com.google.android.apps.gmm.map.label;

/**
 * Computes a hash code for a label.
 *
 * @param <T> the type of the label
 */
public interface LabelHasher<T> {
  /** Returns the label's hash. */
  int hash(T label);
}
