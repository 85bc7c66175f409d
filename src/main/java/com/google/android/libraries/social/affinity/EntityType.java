package com.google.android.libraries.social.affinity;

/**
 * The kind of container that a person, field or suggestion came from. {@link #number} is the
 * kind's number; stored container kinds are one higher.
 */
public enum EntityType {
  UNKNOWN_CONTAINER(0),
  CONTACT(1);

  public final int number;

  EntityType(int number) {
    this.number = number;
  }
}
