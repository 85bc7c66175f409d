/*
 * Button model for the saved-places entry of a LocalStreamModel; its text is a pluralised count.
 * onShow waits on the saved-places store's load future. On completion, WantToGoCountListener reads
 * the want-to-go count and SavedPlacesCountUpdater writes it into count and loaded on the UI
 * thread. Until that chain finishes, count is 0 and loaded is false.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.localstream.model.LocalStreamButton;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.LayerValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

final class SavedPlacesModel implements LocalStreamButton {
  public int count;
  public boolean loaded;

  public final LocalStreamModel owner;

  SavedPlacesModel(LocalStreamModel model) {
    this.owner = model;
  }

  @Override
  public final Integer getIconRes() {
    // Returns the live count, not a resource id, and it is 0 before the first load completes.
    return count;
  }

  @Override
  public final CharSequence getText() {
    Resources res = owner.activityHost.getResources();
    int count = this.count;
    // The count both picks the plural form and fills the placeholder, so a count of 3 selects the
    // form for 3 and formats 3 into it.
    return res.getQuantityString(
        R.plurals.LOCALSTREAM_SAVED_PLACE_COUNT_TEXT, count, Integer.valueOf(count));
  }

  @Override
  public final DrawableValue getIcon() {
    // Layer 0 is the bookmark background tinted green; layer 1 is the want-to-go overlay left
    // untinted. The combined value is scaled by 0.8.
    DrawableValue[] layers = new DrawableValue[2];
    DefaultOptions backgroundOptions = DefaultOptions.DEFAULT;
    layers[0] = AndroidResource.tintedDrawable(
        new IconDrawable(
            new Object[] {Integer.valueOf(R.raw.localstream_bookmark_background_svg), backgroundOptions},
            R.raw.localstream_bookmark_background_svg, backgroundOptions),
        AndroidResource.cachedColor(R.color.google_green600));
    DefaultOptions overlayOptions = DefaultOptions.DEFAULT;
    layers[1] = new IconDrawable(
        new Object[] {R.raw.localstream_bookmark_want_to_go_overlay_svg, overlayOptions},
        R.raw.localstream_bookmark_want_to_go_overlay_svg, overlayOptions);
    return DrawableFactory.scaledDrawable(new LayerValue(layers, layers), 0.8F);
  }

  @Override
  public final CharSequence getContentDescription() {
    // Reuses getText, so the description matches the visible count text.
    return getText();
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    EventCode eventCode = EventCode.LOCAL_STREAM_SAVED_PLACES;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = builder.build();
    if (bf.a(loggingParams.serverEi)
        && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return loggingParams;
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // Opens saved places through the owner's lazily resolved service.
    owner.savedPlacesController.get().openSavedPlaces();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final void onHide() {
    owner.savedExpanded = false;
  }

  @Override
  public final void onShow() {
    // The callback is attached to the load future and runs on the owner's listenerExecutor. Each
    // onShow call adds another registration, so every show fetches the count again.
    cc placesFuture = owner.savedPlacesManager.get().whenLoaded();
    WantToGoCountListener callback = new WantToGoCountListener(this);
    placesFuture.a(
        new bl<>(placesFuture, new CallbackWrapper<>(callback)),
        owner.listenerExecutor);
  }
}
