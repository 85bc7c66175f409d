/*
 * Fragment component that receives the page model each time the sticker selection changes.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface StickerSelectionListener extends FragmentComponent {
  void onSelectionChanged(AliasStickerPageModel pageModel);
}
