/*
 * Builds the map from known media apps to the installed media browser services that belong to
 * them. NavigationMediaManager exposes it through serviceSupplier, and ModelLoader turns each
 * entry into one BrowserMediaApp. The list of known apps depends on server navigation parameters,
 * and the package manager is queried only when that list is non-empty.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.navigation.media.apps.MediaAppInfo;
import com.google.android.apps.gmm.navigation.media.apps.MediaBrowseConfig;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.au.proto.wa;
import com.google.common.a.cu;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ex;

import java.util.List;

final class MediaServiceFinder implements cu {

  private final NavigationMediaManager manager;

  MediaServiceFinder(NavigationMediaManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object a() {
    ex<MediaBrowseConfig, ResolveInfo> mediaServices = new ex<>();

    // With proto.v unset the returned map is empty; hasActiveMedia and isMediaAvailable test the
    // same flag.
    if (manager.serverParameters.getNavigationParameters().proto.v) {
      ServerParameters serverParameters = manager.serverParameters;
      en<MediaBrowseConfig> knownMediaApps;
      eh mediaServicesBuilder = en.g();

      // ax may be null, in which case wa.a is read instead. The Google Play Music entry is added
      // only when its c flag is set, so the list holds zero or one app.
      if ((serverParameters.getNavigationParameters().proto.ax != null
                  ? serverParameters.getNavigationParameters().proto.ax
                  : wa.a)
              .c) {
        mediaServicesBuilder.b(
            new MediaAppInfo(
                "com.google.android.music",
                R.color.nav_media_google_play_music_app_color,
                R.color.nav_media_google_play_music_app_touch_color));
      }
      knownMediaApps = (en<MediaBrowseConfig>) mediaServicesBuilder.a();

      if (!knownMediaApps.isEmpty()) {
        // Asks the package manager for every service declaring the standard MediaBrowserService
        // action; flags of 0 request no extra resolve metadata.
        Intent serviceIntent = new Intent("android.media.browse.MediaBrowserService");
        List<ResolveInfo> availableMediaServices =
            manager.activity.getPackageManager().queryIntentServices(serviceIntent, 0);
        for (ResolveInfo service : availableMediaServices) {
          for (MediaBrowseConfig knownService : knownMediaApps) {
            // A resolved service is paired with a known app only when their package names are
            // equal; services from any other package are dropped.
            if (knownService.getPackageName().equals(service.serviceInfo.packageName)) {
              mediaServices.a(knownService, service);
            }
          }
        }
      }
    }
    return mediaServices.a();
  }
}
