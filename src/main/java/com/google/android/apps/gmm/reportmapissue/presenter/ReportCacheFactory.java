/*
 * Holds three constructor-injected provider fields, each checked for null on construction.
 * checkNotNull returns its argument unchanged or throws NullPointerException naming the argument's
 * index.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import dagger.Lazy;

public final class ReportCacheFactory {
  public final f.b.b_2<MapController> mapProvider;
  public final f.b.b_2<Lazy<ReportMapIssueNavigator>> dialogFactoryProvider;
  public final f.b.b_2<RoadHighlightControllerFactory> configProvider;

  @f.b.a_2
  public ReportCacheFactory(
      f.b.b_2<MapController> mapProvider,
      f.b.b_2<Lazy<ReportMapIssueNavigator>> dialogFactoryProvider,
      f.b.b_2<RoadHighlightControllerFactory> configProvider) {
    // Indices 1 to 3 follow argument order; a null configProvider, for example, fails with a
    // message ending in "Argument index: 3".
    this.mapProvider = checkNotNull(mapProvider, 1);
    this.dialogFactoryProvider = checkNotNull(dialogFactoryProvider, 2);
    this.configProvider = checkNotNull(configProvider, 3);
  }

  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable. Argument"
                      + " index: ")
              .append(index)
              .toString());
    }
    return instance;
  }
}
