/*
 * Accepts an int exactly when TutorialType.fromNumber returns non-null for it. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.google.maps.entity;

final class TutorialTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new TutorialTypeVerifier();

  private TutorialTypeVerifier() {}

  @Override
  public final boolean a(int number) {
    return TutorialType.fromNumber(number) != null;
  }
}
