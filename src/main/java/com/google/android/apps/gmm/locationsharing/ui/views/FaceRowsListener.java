package com.google.android.apps.gmm.locationsharing.ui.views;

import com.google.android.libraries.social.sendkit.options.RecipientEntry;

/** Observes selection and loading changes of the face rows. */
public interface FaceRowsListener {
  /** Called when an entity is selected. */
  public void onEntityAdded(RecipientEntry entity);

  /** Called when the loading state toggles. */
  public void onLoadingChanged(boolean loading);

  /** Called when an entity is deselected. */
  public void onEntityRemoved(RecipientEntry entity);
}
