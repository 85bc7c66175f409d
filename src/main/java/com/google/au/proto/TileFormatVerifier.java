/*
 * Accepts a value only when TileFormatUtil.forNumber maps it to a non-zero format, so 0–3 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TileFormatVerifier
  implements bx
{
  public static final bx INSTANCE = new TileFormatVerifier();
  
  private TileFormatVerifier() {}
  
  @Override
  public final boolean a(int value)
  {
    return TileFormatUtil.forNumber(value) != 0;
  }
}
