/*
 * Bulleted text row with only the leading bullet turned on.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

public class LeadingBulletTextLayout
        extends BulletedTextLayout
{
  @Override
  protected final boolean hasLeadingBullet()
  {
    return true;
  }
}
