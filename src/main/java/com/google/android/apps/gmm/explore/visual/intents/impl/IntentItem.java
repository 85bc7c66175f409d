/*
 * Wraps one ExploreRequestInfo as a card model for the carousel. The title comes from the
 * request's label, and the image comes from its metadata and is built once in the constructor.
 * Asking for the action passes the request to the selection listener and returns the shared
 * default instance, so the listener runs each time getAction is called.
 */
package com.google.android.apps.gmm.explore.visual.intents.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.apps.gmm.explore.visual.cluster.ExploreRequestInfo;
import com.google.android.apps.gmm.explore.visual.intents.ItemSelectionListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Default implementation of a {@link ExploreItemModel3} */
final class IntentItem implements ExploreItemModel3 {

  private final ImageModel cardModel;
  private final ExploreRequestInfo intent;
  private final ItemSelectionListener listener;

  IntentItem(ExploreRequestInfo intent, ItemSelectionListener listener) {
    this.intent = intent;
    this.listener = listener;
    // Built once here, so getMetadata() must be non-null when the item is constructed, and the
    // image keeps the URL read at that moment.
    cardModel =
        new ImageModel(
            intent.getMetadata().imageUrl, ImageUrls.imageTypeFor(intent.getMetadata()), 0);
  }

  @Override
  public final String getTitle() {
    return intent.getLabel();
  }

  @Override
  public final ImageModel getImage() {
    return cardModel;
  }

  @Override
  public final DefaultInstanceHolder getAction(String contentDescription) {
    listener.onItemSelected(intent);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    // Every item reports the same empty logging params.
    return Ue3LoggingParams.EMPTY;
  }
}
