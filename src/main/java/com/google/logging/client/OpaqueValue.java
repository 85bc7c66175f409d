/*
 * Stateless value type whose toString always throws NoSuchMethodError.
 */
package com.google.logging.client;

public final class OpaqueValue
{
  @Override
  public final String toString()
  {
    throw new NoSuchMethodError();
  }
}
