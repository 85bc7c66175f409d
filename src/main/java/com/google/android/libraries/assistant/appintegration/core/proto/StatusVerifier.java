/*
 * Single shared verifier whose method a accepts a value only when StatusValues.toStatus maps it to
 * a nonzero result, that is 0, 1 or 2.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bx;

final class StatusVerifier
  implements bx
{
  public static final bx INSTANCE = new StatusVerifier();

  private StatusVerifier() {}

  @Override
  public final boolean a(int value)
  {
    return StatusValues.toStatus(value) != 0;
  }
}
