package com.google.android.libraries.aplos.data.key;

/** A named key whose values are of type R; keys are compared by identity. */
public class TypedKeyBase<R> {
  private final String name;

  public TypedKeyBase(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
