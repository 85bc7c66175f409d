/*
 * Handles a tap on one thumbnail of the inline photo-taken notification. `populate` in
 * PhotoTakenNotificationView builds one instance per shown thumbnail, fixing its slot index and
 * texts. When run, it calls `setPhotoSelected` on the shared InlinePtnView, and announces the
 * change only when touch exploration is on.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.notification.interactive.api.InteractiveAction;

/**
 *  Click Listener for the Inline Photo Taken Notification
 */
final class PhotoTakenGalleryClickListener implements InteractiveAction {
  /**
   * The same InlinePtnView object the renderer read from, so selection changes made here are seen
   * on the next render.
   */
  private final InlinePtnView photoTakenData;
  private final int photoIndex;
  /**
   * The renderer passes the string for the opposite state here: a selected slot gets the
   * "deselected action" text, and an unselected slot gets the "selected action" text.
   */
  private final int accessibilityActionResId;
  private final String positionText;
  private final String totalText;
  private final PhotoTakenNotificationView notificationView;

  @Override
  public final void run() {
    PhotoTakenNotificationView notificationView = this.notificationView;
    InlinePtnView photoTakenData = this.photoTakenData;
    int photoIndex = this.photoIndex;
    int accessibilityActionResId = this.accessibilityActionResId;
    String positionText = this.positionText;
    String totalText = this.totalText;

    // The selection is updated before the announcement, so the model has changed even when no
    // announcement is made.
    photoTakenData.setPhotoSelected(photoIndex);

    AccessibilityManager accessibilityManager = (AccessibilityManager) notificationView
            .application.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // The announcement is shown only under touch exploration; otherwise the tap just changes the
    // selection.
    if (accessibilityManager.isTouchExplorationEnabled()) {
      // The resource takes two format arguments, the 1-based position and the total, both already
      // strings; for example "2" and "4" for the second of four photos.
      String accessibilityString =
          notificationView.application.getString(accessibilityActionResId, positionText, totalText);
      // The toast is posted through the view's executor instead of being shown directly from this
      // callback.
      notificationView.executor.execute(new ToastRunnable(notificationView, accessibilityString));
    }
  }

  PhotoTakenGalleryClickListener(
      PhotoTakenNotificationView notificationView,
      InlinePtnView photoTakenData,
      int photoIndex,
      int accessibilityActionAnnouncementResId,
      String positionText,
      String totalText) {
    this.notificationView = notificationView;
    this.photoTakenData = photoTakenData;
    this.photoIndex = photoIndex;
    this.accessibilityActionResId = accessibilityActionAnnouncementResId;
    this.positionText = positionText;
    this.totalText = totalText;
  }
}
