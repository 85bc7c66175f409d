/*
 * Receives the list of loaded media app items that ModelLoader's bindings deliver and copies it
 * into the shared MediaListModel, at most once.
 */
package com.google.android.apps.gmm.navigation.media;

import com.google.android.apps.gmm.navigation.media.progress.ListConsumer;
import com.google.android.apps.gmm.navigation.media.progress.MediaItemModel;
import com.google.android.apps.gmm.navigation.media.progress.MediaListModel;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;

final class ModelLoadCallback implements ListConsumer<MediaItemModel> {
  private final ModelLoader modelLoader;

  ModelLoadCallback(ModelLoader modelLoader) {
    this.modelLoader = modelLoader;
  }

  @Override
  public final void accept(en<MediaItemModel> MediaListModelView) {
    // Only a delivery that arrives while the model is disabled is applied. Once enabled is set,
    // either here or by ModelLoader when no media is active, later lists are ignored. Example: a
    // first call with three items fills the model, and a second call leaves those three in place.
    if (!modelLoader.navigationManager.mediaModel.enabled) {
      MediaListModel mediaModel = modelLoader.navigationManager.mediaModel;
      mediaModel.items.clear();
      mediaModel.items.addAll(MediaListModelView);

      modelLoader.navigationManager.mediaModel.enabled = true;
      ed.a(modelLoader.navigationManager.mediaModel);
    }
  }
}
