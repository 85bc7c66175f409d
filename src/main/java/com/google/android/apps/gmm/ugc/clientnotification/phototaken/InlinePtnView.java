/*
 * Defines the view state of the inline photo-taken notification, dispatched over a
 * PhotoTakenPayload. It exposes texts and counts, per-position thumbnail, enabled and selected
 * queries, and calls that change the selection.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.notification.interactive.api.DispatchedModel;

import javax.annotation.Nullable;

/**
 * View model for the inline photo taken notification.
 */
public interface InlinePtnView extends DispatchedModel<PhotoTakenPayload> {

  int getPhotoCount();

  String getTitle();

  String getSubtitle();

  String getPlaceName();

  boolean isLargeIconShown();

  boolean isServerTriggered();

  boolean[] getSelectionStates();

  /**
   * May return null when no thumbnail exists for the position.
   */
  @Nullable
  Bitmap getPhotoThumbnail(int position);

  boolean isPhotoEnabled(int position);

  boolean isPhotoSelected(int position);

  boolean isSelectionEnabled();

  boolean isUploading();

  int getSelectedCount();

  void setPhotoSelected(int position);

  void clearSelection();
}
