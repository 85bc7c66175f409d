package com.google.android.libraries.stitch.flags2;

/** A debug flag, named by the system property that holds it. */
public final class FlagDefinition {
  public final String name;

  public FlagDefinition(String name) {
    this.name = name;
  }
}
