/*
 * Builds PlaceToolbarHolder page views from four injected providers plus a caller-supplied shadow
 * colour. Each provider is null-checked once in the constructor. Each create call then asks the
 * providers for their values and null-checks those values and the colour again. The layout-model
 * provider is passed through unresolved, so the holder calls its get() itself when the container
 * attaches.
 */
package com.google.android.apps.gmm.place;

import android.app.Activity;

import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.place.api.PageView;
import com.google.android.apps.gmm.place.api.PageViewFactory;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.inject.Inject;
import javax.inject.Provider;

// AutoFactory implementation
public final class AutoPlaceToolbarFactory implements PageViewFactory {

  private final Provider<Activity> activityProvider;

  private final Provider<Binder2> viewFactoryProvider;

  private final Provider<SheetController> sheetControllerProvider;

  private final Provider<PanelListener> layoutModelProvider;

  @Inject
  public AutoPlaceToolbarFactory(
      Provider<Activity> activityProvider, Provider<Binder2> viewFactoryProvider,
      Provider<SheetController> sheetControllerProvider,
      Provider<PanelListener> layoutModelProvider) {
    // The providers themselves are checked here with indices 1 to 4. Their values are not fetched
    // until a view is created.
    this.activityProvider = requireNonNull(activityProvider, 1);
    this.viewFactoryProvider = requireNonNull(viewFactoryProvider, 2);
    this.sheetControllerProvider = requireNonNull(sheetControllerProvider, 3);
    this.layoutModelProvider = requireNonNull(layoutModelProvider, 4);
  }

  /**
   * Returns t unchanged, or throws a NullPointerException whose message ends with the index k. For
   * example, a null shadowColor passed to createView fails with "Argument index: 5".
   */
  private static <T> T requireNonNull(T t, int k) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument")
              .append(" index: ")
              .append(k)
              .toString());
    }
    return t;
  }

  @Override
  public PageView createViewWithOption(ColorValue2 shadowColor, boolean useModToolbar) {
    // The provider values are checked with the same indices 1 to 3 as their providers. Index 4 is
    // skipped because the layout-model provider is handed over without get().
    return new PlaceToolbarHolder(
      requireNonNull(activityProvider.get(), 1),
      requireNonNull(viewFactoryProvider.get(), 2),
      requireNonNull(sheetControllerProvider.get(), 3),
      layoutModelProvider,
      requireNonNull(shadowColor, 5),
      useModToolbar);
  }

  @Override
  public PageView createView(ColorValue2 shadowColor) {
    // Same as createViewWithOption with useModToolbar false, via the holder's five-argument
    // constructor.
    return new PlaceToolbarHolder(
      requireNonNull(activityProvider.get(), 1),
      requireNonNull(viewFactoryProvider.get(), 2),
      requireNonNull(sheetControllerProvider.get(), 3),
      layoutModelProvider,
      requireNonNull(shadowColor, 5));
  }
}
