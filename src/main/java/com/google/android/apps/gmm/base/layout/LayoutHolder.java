/*
 * Holds only a reference to its owning MainLayout.
 */
package com.google.android.apps.gmm.base.layout;

final class LayoutHolder
{
  public final MainLayout owner;
  
  public LayoutHolder(MainLayout paramMainLayout)
  {
    this.owner = paramMainLayout;
  }
}
