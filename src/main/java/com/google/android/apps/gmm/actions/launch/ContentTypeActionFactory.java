/*
 * Turns a home-screen request carrying a ZoneInfo into a deferred Runnable that selects a home
 * tab. The factory holds the content-type-to-category map and a lazily resolved tab-strip
 * controller. showHomeScreen only wraps its input; the map lookup and the tab switch happen later,
 * when the returned task runs.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.HomeScreenCallback;
import com.google.android.apps.gmm.home.tabstrip.api.controller.TabStripController;
import com.google.common.c.ev;
import com.google.maps.proto.content.ContentType;
import com.google.au.proto.TransitCardCategory;
import com.google.au.proto.ZoneInfo;
import dagger.Lazy;
import javax.inject.Inject;

public final class ContentTypeActionFactory implements HomeScreenCallback {
  /**
   * Only EXPLORE, LOCAL_STREAM and COMMUTE are paired with tab categories here, and
   * ContentTypeActionTask reads this map directly when it runs.
   */
  public static final ev<ContentType, TransitCardCategory> contentTypeMap =
      ev.a(
          ContentType.EXPLORE,
          TransitCardCategory.EXPLORE,
          ContentType.LOCAL_STREAM,
          TransitCardCategory.FEED,
          ContentType.COMMUTE,
          TransitCardCategory.COMMUTE);

  public final Lazy<TabStripController> tabStripProvider;

  @Inject
  public ContentTypeActionFactory(Lazy<TabStripController> tabStripProvider) {
    this.tabStripProvider = tabStripProvider;
  }

  @Override
  public Runnable showHomeScreen(ZoneInfo content) {
    return new ContentTypeActionTask(this, content);
  }
}
