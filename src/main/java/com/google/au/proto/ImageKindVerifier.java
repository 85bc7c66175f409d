/*
 * Accepts a value only when ImageKindUtil.forNumber maps it to a non-zero kind, so 0–3 pass and 4
 * fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ImageKindVerifier
  implements bx
{
  public static final bx INSTANCE = new ImageKindVerifier();
  
  private ImageKindVerifier() {}
  
  @Override
  public final boolean a(int value)
  {
    return ImageKindUtil.forNumber(value) != 0;
  }
}
