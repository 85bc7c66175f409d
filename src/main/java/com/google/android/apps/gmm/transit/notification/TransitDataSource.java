/*
 * Turns a collection of legs into a bitmap of their transit line icons. createBitmap first asks
 * the overlay manager to preload the icon ids and blocks until a FutureCompletion signals that the
 * preload finished. It then builds a decoration for a fresh TextView, sets the view's text from
 * the legs and renders the view to a bitmap. The public overlayManager field is also read by
 * DrawableLoadCompletion.
 */
package com.google.android.apps.gmm.transit.notification;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.text.TransitStepDecoration;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.bk;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.routing2.Leg;

import java.util.Collection;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Renders the transit line icons of a collection of legs into a bitmap.
 */
public class TransitDataSource {
  private final Application application;
  public final OverlayManager overlayManager;
  private final DecorationFactory decorationFactory;

  @Inject
  public TransitDataSource(
      Application application,
      OverlayManager overlayManager,
      DecorationFactory decorationFactory) {
    this.application = application;
    this.overlayManager = overlayManager;
    this.decorationFactory = decorationFactory;
  }

  /**
   * Preloads the line icons of the given legs and renders their decoration into a bitmap.
   */
  @Nullable
  public final Bitmap createBitmap(Collection<Leg> legs) {
    // Legs whose trip info has no inner legs are dropped before mapping, because FirstLegFunction
    // reads the first inner leg and would fail with an index error on an empty list.
    FluentIterable<Leg> filteredLegs =
        FluentIterable.from(legs).filter(HasLegsPredicate.INSTANCE);
    FluentIterable<String> iconIds = filteredLegs.transform(FirstLegFunction.INSTANCE);

    SettableFuture<Void> preloadedIcons = SettableFuture.create();
    overlayManager.preload(ImmutableList.copyOf(iconIds), new FutureCompletion(preloadedIcons));
    // Waits until the icons have been preloaded.
    bk.a(preloadedIcons);

    TextView uncachedText = new TextView(application);
    TransitStepDecoration newDecoration = decorationFactory.create(uncachedText);
    // The text is built from all the passed legs, not only the filtered ones used for preloading.
    CharSequence sequence = newDecoration.buildText(legs);
    uncachedText.setText(sequence);

    return TransitViewHelper.renderViewToBitmap(uncachedText);
  }
}
