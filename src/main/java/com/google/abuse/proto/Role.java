/*
 * Three roles numbered 0 to 2; a() returns that number, which equals each constant's ordinal.
 */
package com.google.abuse.proto;

import com.google.ag.bv;

public enum Role implements bv {
  UNSPECIFIED(0),
  USER(1),
  MODERATOR(2),
  ;

  @java.lang.Override
  public final int a() {
    return number;
  }

  public final int number;

  private Role(int number) {
    this.number = number;
  }
}
