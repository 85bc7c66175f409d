/*
 * Holds one SharingActionHandler in a public final field; PersonCardDependencies carries the
 * holder.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

public final class SharingActionHolder
{
  public final SharingActionHandler handler;
  
  public SharingActionHolder(SharingActionHandler handler)
  {
    this.handler = handler;
  }
}
