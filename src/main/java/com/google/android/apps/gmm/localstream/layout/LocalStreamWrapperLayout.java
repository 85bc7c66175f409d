package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.libraries.curvular.node.h_2;

/**
 * Layout built with the default padding and wrapped in the item style.
 */
public class LocalStreamWrapperLayout extends LocalStreamCardLayout2 {

  @Override
  protected final h_2 a() {
    // Padding here is always defaultPadding, and the built layout is then wrapped in the item
    // style.
    return StreamCardUtils.createItemStyle(super.buildLayout(defaultPadding));
  }
}
