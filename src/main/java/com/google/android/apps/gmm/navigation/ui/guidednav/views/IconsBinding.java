package com.google.android.apps.gmm.navigation.ui.guidednav.views;

/** A value bound to a MultiIconView's icons: it puts its icons on the view. */
public interface IconsBinding {
  void bind(MultiIconView view);
}
