/*
 * Holds a leak's path and its retained heap size in bytes in final fields; equality, hashing and
 * the text form are all built from both fields.
 */
package com.google.android.libraries.performance.primes.g;

import java.util.Objects;

/**
 * A leaked object's path along with its retained heap size in bytes.
 */
public final class RetainedLeak {
  public final String path;
  public final int retainedHeapSizeBytes;

  public RetainedLeak(String path, int retainedHeapSizeBytes) {
    this.path = path;
    this.retainedHeapSizeBytes = retainedHeapSizeBytes;
  }

  @Override
  public boolean equals(@f.a.a_2 Object other) {
    // Null, or any object that is not a RetainedLeak, is unequal.
    if (other instanceof RetainedLeak) {
      RetainedLeak targetLeak = (RetainedLeak) other;
      return (this.path.equals(targetLeak.path)
          && this.retainedHeapSizeBytes == targetLeak.retainedHeapSizeBytes);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal leaks get equal hashes.
    return Objects.hash(this.path, this.retainedHeapSizeBytes);
  }

  @Override
  public String toString() {
    // Example: path "a.b" with 512 bytes prints as {path: a.b, retainedHeapSizeBytes: 512}.
    return String.format(
        "{path: %s, retainedHeapSizeBytes: %d}", this.path, this.retainedHeapSizeBytes);
  }
}
