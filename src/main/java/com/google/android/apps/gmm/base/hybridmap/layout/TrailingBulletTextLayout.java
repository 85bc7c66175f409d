/*
 * Bulleted text row with only the trailing bullet turned on.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

public class TrailingBulletTextLayout
        extends BulletedTextLayout
{
  @Override
  protected final boolean hasTrailingBullet()
  {
    return true;
  }
}
