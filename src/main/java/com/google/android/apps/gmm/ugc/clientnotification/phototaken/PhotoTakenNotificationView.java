/*
 * Renders the inline photo-taken notification layout from an InlinePtnView. It sets the title,
 * subtitle, an icon sized for the SDK level and a disclaimer. It then fills 3 or 4 thumbnail
 * slots, chosen by server parameters, each with a selected or unselected look and a
 * PhotoTakenGalleryClickListener. It shows at most one post button, picked by photo count. The id
 * arrays below are parallel: index i is slot i in every array.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.google.android.apps.gmm.notification.interactive.api.DispatchedModel;
import com.google.android.apps.gmm.notification.interactive.api.NotificationComposer;
import com.google.android.apps.gmm.notification.interactive.api.NotificationRenderer;
import com.google.android.apps.gmm.notification.interactive.api.RemoteViewsEditor;
import com.google.android.apps.maps.R;
import com.google.au.proto.ImageActionConfig;

import java.util.concurrent.Executor;

/**
 * Utility class for drawing the contents of the Inline PTN.
 */
public class PhotoTakenNotificationView extends NotificationRenderer {

  public final Application application;
  public final Executor executor;
  /**
   * Only its server parameters are read; they decide whether 3 or 4 slots are drawn.
   */
  private final InlinePtnDisplayMode parameters;
  private final android.support.v4.f.a_2 bidiFormatter =
      android.support.v4.f.a_2.a();

  @f.b.a_2
  public PhotoTakenNotificationView(
      Application application,
      Executor executor,
      InlinePtnDisplayMode parameters) {
    // The layout passed here must contain every id in the arrays below.
    super(application, R.layout.inline_photo_taken_notification);
    this.application = application;
    this.executor = executor;
    this.parameters = parameters;
  }

  /** The ids of the photo holders views. */
  private static final int[] photoHolderIds = {
      R.id.photo0_holder, R.id.photo1_holder,
      R.id.photo2_holder, R.id.photo3_holder};

  /** The ids of the ImageView to show a photo that hasn't yet been selected. */
  private static final int[] unselectedThumbnailIds = {
      R.id.photo0_thumbnail_unselected,
      R.id.photo1_thumbnail_unselected,
      R.id.photo2_thumbnail_unselected,
      R.id.photo3_thumbnail_unselected,
  };

  /** The ids of the frames around a photo that hasn't yet been selected. */
  private static final int[] unselectedFrameIds = {
      R.id.photo0_thumbnail_unselected_frame,
      R.id.photo1_thumbnail_unselected_frame,
      R.id.photo2_thumbnail_unselected_frame,
      R.id.photo3_thumbnail_unselected_frame,
  };

  /** The ids of the ImageView to show a photo that has been selected. */
  private static final int[] selectedThumbnailIds = {
      R.id.photo0_thumbnail_selected,
      R.id.photo1_thumbnail_selected,
      R.id.photo2_thumbnail_selected,
      R.id.photo3_thumbnail_selected,
  };

  /** The ids of the frames around a photo that has been selected. */
  private static final int[] selectedFrameIds = {
      R.id.photo0_thumbnail_selected_frame,
      R.id.photo1_thumbnail_selected_frame,
      R.id.photo2_thumbnail_selected_frame,
      R.id.photo3_thumbnail_selected_frame,
  };

  /** The ids of the tap icon on top of the photo thumbnail. */
  private static final int[] selectionIconIds = {
      R.id.photo0_selection_icon,
      R.id.photo1_selection_icon,
      R.id.photo2_selection_icon,
      R.id.photo3_selection_icon,
  };

  /** The ids of the post buttons. */
  private static final int[] postButtonIds = {
      R.id.post_button_1,
      R.id.post_button_2,
      R.id.post_button_3,
  };

  /**
   * Indexed by the selected count, so that count must be between 0 and 3. Index 0 is the disabled
   * icon, and 1 to 3 are the enabled variants.
   */
  private static final int[] sendButtonIcons = {
      R.drawable.ic_send_disabled,
      R.drawable.ic_send_enabled_button_1,
      R.drawable.ic_send_enabled_button_2,
      R.drawable.ic_send_enabled_button_3,
  };

  /**
   * Fills the notification views from the given data.
   */
  @Override
  protected final void populate(NotificationComposer composer,
      DispatchedModel data) {

    InlinePtnView inlinePtnData = (InlinePtnView) data;
    RemoteViewsEditor editor = composer.getEditor();
    editor.setText(R.id.photo_taken_notification_title, inlinePtnData.getSubtitle());
    editor.setText(R.id.photo_taken_notification_subtitle, inlinePtnData.getAccountName());

    // SDK 19 and lower use the white icon at 20 dp; later levels use the grey icon at 18 dp.
    int icon =
        Build.VERSION.SDK_INT <= 19
            ? R.drawable.quantum_ic_public_white_24
            : R.drawable.quantum_ic_public_grey600_24;
    float px = Build.VERSION.SDK_INT <= 19 ? 20.0f : 18.0f;
    Context context = application;
    float floatDpi = context.getResources().getDisplayMetrics().density;
    // Dips are converted to pixels. At density 2.0, 18 dp becomes 36 px; at density 1.5 it becomes
    // 27 px.
    int maxDimension = Math.round(px * floatDpi);

    // The pixel size is passed under the method names "setMaxWidth" and "setMaxHeight" for the
    // icon view.
    editor.setResourceString(
        R.id.photo_taken_notification_icon_before_subtext, "setMaxWidth", maxDimension);
    editor.setResourceString(
        R.id.photo_taken_notification_icon_before_subtext, "setMaxHeight", maxDimension);

    editor.setImageResource(R.id.photo_taken_notification_icon_before_subtext, icon);
    String disclaimerText = null;
    // From API 24 the disclaimer has no argument. Older levels format the other string with the
    // place name.
    if (Build.VERSION.SDK_INT >= 24) {
      disclaimerText = application.getString(R.string.POSTING_PUBLICLY_DISCLAIMER);
    } else {
      disclaimerText =
          application.getString(
              R.string.POSTING_PUBLICLY_AS_USERNAME_DISCLAIMER, inlinePtnData.getPlaceName());
    }

    android.support.v4.f.a_2 bidiFormatter = this.bidiFormatter;
    android.support.v4.f.d_2 dir = bidiFormatter.b;

    editor.setText(
        R.id.photo_taken_notification_subtext,
        disclaimerText == null ? null : bidiFormatter.a(disclaimerText, dir, true).toString());

    ImageActionConfig imageActionConfig =
        parameters
            .serverParams
            .getPhotoTakenNotificationParameters()
            .imageActionConfig;
    // A null config falls back to the default instance. A carousel type of 4 gives 4 slots; any
    // other value gives 3.
    int maxShown =
        (imageActionConfig == null ? ImageActionConfig.DEFAULT_INSTANCE : imageActionConfig)
            .carouselType
           != 4
            ? 3
            : 4;
    // maxShown is at most 4, which matches the length of the slot arrays.
    for (int i = 0; i < maxShown; ++i) {
      RemoteViewsEditor composerEditor = composer.getEditor();
      // A slot with no thumbnail, or one not marked by `isPhotoSelected`, is hidden by the else
      // branches below.
      if (inlinePtnData.isPhotoSelected(i)) {
        int selectedThumbnailView;
        int unselectedThumbnailView;
        int selectedBackgroundView;
        int switchIconResource;
        int accessibilityAction;
        int accessibilityAnnouncement;

        Bitmap thumbnail = inlinePtnData.getPhotoThumbnail(i);
        if (thumbnail != null) {
          // An enabled photo shows the selected thumbnail, hides the unselected thumbnail and
          // frame, and announces "deselected" on tap. A disabled photo is the mirror image.
          if (inlinePtnData.isPhotoEnabled(i)) {
            selectedThumbnailView = selectedThumbnailIds[i];
            unselectedThumbnailView = unselectedThumbnailIds[i];
            selectedBackgroundView = unselectedFrameIds[i];
            switchIconResource = R.drawable.ic_photo_selected;

            accessibilityAction =
                R.string.INLINE_PHOTO_TAKEN_NOTIFICATION_GALLERY_ITEM_SELECTED_STATE_ACCESSIBILITY;
            accessibilityAnnouncement =
                R.string.INLINE_PHOTO_TAKEN_NOTIFICATION_GALLERY_ITEM_DESELECTED_ACTION_ACCESSIBILITY;
          } else {
            selectedThumbnailView = unselectedThumbnailIds[i];
            unselectedThumbnailView = selectedThumbnailIds[i];
            selectedBackgroundView = selectedFrameIds[i];
            switchIconResource = R.drawable.ic_photo_unselect;

            accessibilityAction =
                R.string.INLINE_PHOTO_TAKEN_NOTIFICATION_GALLERY_ITEM_DESELECTED_STATE_ACCESSIBILITY;
            accessibilityAnnouncement =
                R.string.INLINE_PHOTO_TAKEN_NOTIFICATION_GALLERY_ITEM_SELECTED_ACTION_ACCESSIBILITY;
          }

            // Showing one thumbnail view and hiding its counterpart and frame keeps exactly one
            // look visible per slot.
            composerEditor.setIntValue(selectedThumbnailView, View.VISIBLE);

            RemoteViewsEditor thumbnailEditor = composer.getEditor();
            if (thumbnail != null) {
              thumbnailEditor.setBitmap(selectedThumbnailView, thumbnail);
            } else {
              thumbnailEditor.setImageResource(selectedThumbnailView, android.R.color.transparent);
            }

            composerEditor.setIntValue(unselectedThumbnailView, View.INVISIBLE);
            composerEditor.setIntValue(selectedBackgroundView, View.INVISIBLE);

            composerEditor.setImageResource(selectionIconIds[i], switchIconResource);


          // The position is 1-based for speech. Slot i = 1 of 4 photos gives "2" and "4".
          String photoIndex = Integer.toString(i + 1);
          String photoCount = Integer.toString(inlinePtnData.getPhotoCount());

          String galleryItemSelectedContentDescription = application.getString(
              accessibilityAction,
              photoIndex,
              photoCount);
          composerEditor.setContentDescription(selectedThumbnailView,
              galleryItemSelectedContentDescription);
          composerEditor.setIntValue(photoHolderIds[i], View.VISIBLE);
          // A new listener is attached for each render, fixing this slot's index and strings.
          composerEditor.setOnClick(photoHolderIds[i],
              new PhotoTakenGalleryClickListener(this,
                  inlinePtnData,
                  i,
                  accessibilityAnnouncement,
                  photoIndex,
                  photoCount));
        } else {
          // Slots 0 to 2 become INVISIBLE and keep their space; slot 3 becomes GONE and takes
          // none.
          composerEditor.setIntValue(photoHolderIds[i], i < 3 ? View.INVISIBLE : View.GONE);
        }
      } else {
        composerEditor.setIntValue(photoHolderIds[i], i < 3 ? View.INVISIBLE : View.GONE);
      }
    }

    if (inlinePtnData.isLargeIconShown()) {
      Application appContext = application;
      // `getPhotoCount()` must be between 1 and 3 here, otherwise this index falls outside
      // `postButtonIds`.
      int rightmostIndex = inlinePtnData.getPhotoCount() - 1;
      int postButtonId = postButtonIds[rightmostIndex];
      // The icon follows the selected count. For example, 2 selected photos use
      // `ic_send_enabled_button_2`.
      editor.setVisibility(postButtonId, sendButtonIcons[inlinePtnData.getSelectedCount()]);

      // Server-triggered notifications use grey800 for the button; others use grey650.
      editor.setProgress(
          postButtonId,
          inlinePtnData.isServerTriggered()
              ? com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800).b(appContext)
              : com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650).b(appContext));

      // The holder after the last photo is shown to host the button. For 2 photos this is
      // `photo2_holder`, next to `post_button_2`.
      editor.setIntValue(photoHolderIds[inlinePtnData.getPhotoCount()], View.VISIBLE);

      // Only the button matching the photo count stays visible; the others are GONE.
      for (int i = 0; i < postButtonIds.length; ++i) {
        editor.setIntValue(
            postButtonIds[i], postButtonIds[i] == postButtonId ? View.VISIBLE : View.GONE);
      }

      // Tapping the post button clears the selection in the shared model.
      editor.setOnClick(postButtonId, () -> inlinePtnData.clearSelection());
    } else {
      // Without the large icon, no post button is shown.
      for (int i = 0; i < postButtonIds.length; ++i) {
        editor.setIntValue(postButtonIds[i], View.GONE);
      }
    }
  }
}
