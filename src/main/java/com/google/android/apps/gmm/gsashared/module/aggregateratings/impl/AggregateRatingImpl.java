/*
 * Adapts one a_2 entry to AggregateRating. The title comes from its e sub-message, or from nr.a
 * when e is null, the snippet comes from c and the url from b. The click action opens that
 * sub-message's e label using a blue toolbar color.
 */
package com.google.android.apps.gmm.gsashared.module.aggregateratings.impl;

import android.app.Activity;
import android.support.c.j_2;

import com.google.android.apps.gmm.gsashared.module.aggregateratings.api.AggregateRating;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.maps.entity.a_2;
import com.google.maps.entity.nr;

/**
 * An implementation of {@link AggregateRating}.
 */
final class AggregateRatingImpl implements AggregateRating {
  private final a_2 address;
  private final Runnable openAction;

  AggregateRatingImpl(a_2 address, UrlLauncher urlLauncher) {
    // The label and the activity are read each time the action runs, not at construction.
    this.openAction =
        () -> {
          String label = (address.e == null ? nr.a : address.e).e;
          Activity activity = urlLauncher.activity;
          ActivityLauncher activityLauncher = new ActivityLauncher(activity);
          // Nothing is launched when bf.a(label) returns true.
          if (!bf.a(label)) {
            j_2 builder = new j_2();
            int color =
                activityLauncher.context.getResources().getColor(R.color.quantum_googblue500);
            // The color is stored under the custom-tabs toolbar-color extra key on builder.b.
            builder.b.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            if (!bf.a(label)) {
              activityLauncher.runWithFallback(new CustomTabsRunnable(activityLauncher, builder, label), label);
            }
          }
        };
    this.address = address;
  }

  @Override
  public final String getTitle() {
    return (address.e == null ? nr.a : address.e).d;
  }

  @Override
  public final String getSnippet() {
    return address.c;
  }

  @Override
  public final String getUrl() {
    return address.b;
  }

  @Override
  public final dk getOnClick() {
    // Each call runs the open action before returning dk.a.
    openAction.run();
    return dk.a;
  }
}
