/*
 * Each click toggles the thumbnail's selection, tells the selection listener the new state, then
 * passes the thumbnail to ed.a.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import android.view.View;

import com.google.android.libraries.curvular.ed;

final class ThumbnailClickListener implements View.OnClickListener {
  private final PhotoThumbnail thumbnail;

  ThumbnailClickListener(PhotoThumbnail thumbnail) {
    this.thumbnail = thumbnail;
  }

  @Override
  public void onClick(View view) {
    // The flag is flipped first so the branch below reports the new state; going from false to
    // true calls onSelected.
    thumbnail.selected = !thumbnail.selected;
    if (!this.thumbnail.selected) {
      thumbnail.selectionListener.onDeselected();
    } else {
      thumbnail.selectionListener.onSelected();
    }
    ed.a(thumbnail);
  }
}
