/*
 * Builds the HTTPS image URL for the indoor map from the image path and the requested view size,
 * converting pixel sizes to density-independent units.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.net.Uri;
import android.widget.ImageView;

import com.google.android.apps.gmm.util.webimageview.ImageUrlProvider;

import javax.annotation.Nullable;

final class MinimapUrlBuilder implements ImageUrlProvider {

  private final MallMinimapPresenter presenter;

  MinimapUrlBuilder(MallMinimapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final String getUrl(
      String baseUrl,
      int desiredWidth,
      int desiredHeight,
      @Nullable ImageView.ScaleType scaleType) {
    // baseUrl is appended as an already-encoded path. Width and height are each divided by the
    // screen density, rounded and capped at 1024: at density 2.625, 1080 px gives 411; at density
    // 2.0, 2800 px gives 1400, which is capped to 1024. The scale parameter is always 2.
    return new Uri.Builder()
        .scheme("https")
        .authority("www.google.com")
        .appendEncodedPath(baseUrl)
        .appendQueryParameter(
            "w",
            String.valueOf(
                Math.min(
                    Math.round(
                        desiredWidth / presenter.activity.getResources().getDisplayMetrics().density),
                    1024)))
        .appendQueryParameter(
            "h",
            String.valueOf(
                Math.min(
                    Math.round(
                        desiredHeight / presenter.activity.getResources().getDisplayMetrics().density),
                    1024)))
        .appendQueryParameter("scale", "2")
        .toString();
  }
}
