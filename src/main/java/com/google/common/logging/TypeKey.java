package com.google.common.logging;

/**
 * Defines a hash key for use when looking up an enum value from a
 * (code, extra) tuple.
 */
final class TypeKey {

  private final int primary;
  private final int secondary;

  TypeKey(int primary, int secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final boolean equals(Object o) {
    return (o instanceof TypeKey && primary == ((TypeKey)o).primary
        && secondary == ((TypeKey)o).secondary);
  }

  @Override
  public final int hashCode() {
    // Equal pairs give equal hashes. With secondary 0, code 5 hashes to 31 * 5 + 0 = 155.
    return 31 * primary + secondary;
  }
}
