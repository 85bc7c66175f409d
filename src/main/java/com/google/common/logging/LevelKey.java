package com.google.common.logging;

/**
 * Defines a hash key for use when looking up an enum value from a
 * (code, extra) tuple.
 */
final class LevelKey {

  private final int primary;
  private final int secondary;

  LevelKey(int primary, int secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final boolean equals(Object o) {
    return (o instanceof LevelKey && primary == ((LevelKey)o).primary
        && secondary == ((LevelKey)o).secondary);
  }

  @Override
  public final int hashCode() {
    // Equal pairs give equal hashes. For example, (7, 0) hashes to 31 * 7 + 0 = 217.
    return 31 * primary + secondary;
  }
}
