/*
 * Counts selected thumbnails: every PhotoThumbnail the presenter builds reports its selection
 * toggles here, and the toolbar and back button read count. ed.a is called only when count crosses
 * between 0 and 1, the points where the toolbar's send button changes.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

public final class LoadingCounter implements SelectionListener {
  public int count;
  private final PhotoPickerPresenter presenter;

  public LoadingCounter(PhotoPickerPresenter presenter) {
    this.presenter = presenter;
    this.count = 0;
  }

  @Override
  public void onSelected() {
    ThreadType.UI_THREAD.checkCurrent(true);
    this.count++;
    // Refresh the presenter so the toolbar reflects that something is selected.
    if (this.count == 1) {
      ed.a(this.presenter);
    }
  }

  @Override
  public void onDeselected() {
    ThreadType.UI_THREAD.checkCurrent(true);
    this.count--;
    // Example: deselecting the last of two picks takes count from 1 to 0 and calls ed.a, while
    // going from 2 to 1 does not.
    if (this.count == 0) {
      ThreadType.UI_THREAD.checkCurrent(true);
      ed.a(this.presenter);
    }
  }
}
