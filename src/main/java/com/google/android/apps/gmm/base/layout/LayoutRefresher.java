/*
 * On a layout change, updates MainLayout's map viewport and then passes the change on, so the
 * viewport is current before listeners hear of it.
 */
package com.google.android.apps.gmm.base.layout;

final class LayoutRefresher
  implements LayoutListener
{
  private final MainLayout layout;
  
  LayoutRefresher(MainLayout paramMainLayout)
  {
    this.layout = paramMainLayout;
  }
  
  @Override
  public final void onLayoutChanged()
  {
    MainLayout localMainLayout = this.layout;
    localMainLayout.updateMapViewport();
    localMainLayout.dispatchLayoutChange();
  }
}
