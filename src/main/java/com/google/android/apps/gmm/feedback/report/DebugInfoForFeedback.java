/*
 * Immutable DebugInfo that wraps a list of extras. Equality and hash depend only on that list.
 */
package com.google.android.apps.gmm.feedback.report;

import com.google.common.collect.ImmutableList;

/** Implementation of {@link DebugInfo} for feedback reports. */
final class DebugInfoForFeedback extends DebugInfo {

  private final ImmutableList<DebugExtra> debugExtras;

  DebugInfoForFeedback(ImmutableList<DebugExtra> debugExtras) {
    this.debugExtras = debugExtras;
  }

  @Override
  public final ImmutableList<DebugExtra> getDebugExtras() {
    return debugExtras;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(debugExtras);
    // The capacity is 34 plus the list text: 33 characters for "DebugInfoForFeedback{debugExtras="
    // and 1 for "}".
    return new StringBuilder(valueOf.length() + 34)
        .append("DebugInfoForFeedback{debugExtras=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof DebugInfo)) {
      return false;
    } else {
      DebugInfo debugInfo = (DebugInfo) obj;
      return this.debugExtras.equals(debugInfo.getDebugExtras());
    }
  }

  @Override
  public final int hashCode() {
    // Equal lists yield equal hashes, since the constant is XORed with the same list hash.
    return this.debugExtras.hashCode() ^ 1000003;
  }
}
