package com.google.android.libraries.curvular.drawable;

/**
 * Interface for specs that report whether they have variable content.
 */
public interface VariableContent extends SpecMarker {
  /**
   * Callers in this package treat true from any part as true for the whole spec.
   */
  boolean hasVariableContent();
}
