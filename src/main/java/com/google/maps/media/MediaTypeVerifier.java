/*
 * Accepts an int exactly when MediaType.forNumber finds a constant, so 0 to 4 pass and 5 fails.
 */
package com.google.maps.media;

import com.google.ag.bx;

final class MediaTypeVerifier
  implements bx
{
  public static final bx INSTANCE = new MediaTypeVerifier();
  
  private MediaTypeVerifier() {}
  
  @Override
  public final boolean a(int value)
  {
    return MediaType.forNumber(value) != null;
  }
}
