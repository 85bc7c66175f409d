/*
 * Declares a StreamItemLayout for LocalStreamUi whose getTemplate always throws NoSuchMethodError,
 * so any caller asking it for a template fails.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.LocalStreamUi;
import com.google.android.libraries.curvular.node.j_2;

public class PlaceholderLayout extends StreamItemLayout<LocalStreamUi> {

  @Override
  protected final j_2<?> getTemplate() {
    throw new NoSuchMethodError();
  }
}
