/*
 * Supplies a place-card footer item that shows nothing and does nothing: every icon, title and
 * logging getter returns null, both flags return false, refresh does no work, and setPlace only
 * invokes its callback. The single field, previewEvent, is assigned null in the constructor and is
 * not read anywhere in the class.
 */
package com.google.android.apps.gmm.place.footer;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.video.preview.api.PreviewEvent;
import com.google.android.apps.gmm.video.preview.api.PreviewState;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PlaceFooterModel implements ExtendedItem, PlaceCardModel {

  @Nullable
  private final PreviewEvent previewEvent;

  /**
   * Creates a new model. The injected dependencies are not used.
   */
  @Inject
  public PlaceFooterModel(
      Lazy<PreviewState> videoManager,
      DefaultBase previewModelHolder,
      PreferenceStore features,
      ExecutorProvider executorProvider) {
    this.previewEvent = null;
  }

  @Override
  public void refresh() {
  }

  @Override
  public void setPlace(ResultCallback<Place> resultCallback) {
    // Runs the callback right away without receiving or storing a Place, so anything waiting on
    // this step continues immediately.
    resultCallback.run();
  }

  @Override
  @Nullable
  public DrawableValue getIcon() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getTitle() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getSubtitle() {
    // Returns an empty string rather than null, unlike getTitle.
    return "";
  }

  @Override
  @Nullable
  public DrawableValue getSecondaryIcon() {
    return null;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getLoggingParams() {
    return null;
  }

  @Override
  public Boolean isHighlighted() {
    // Autoboxed false, so callers that unbox the result get false and never hit a null.
    return false;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Returns the shared singleton holder, so a click allocates nothing.
    return DefaultInstanceHolder.INSTANCE;
  }
}
