/*
 * Presents one media item as a selectable thumbnail and toggles its selection on click. Selection
 * is never stored here: isBusy asks the SelectionSet from selectionProvider whether it holds the
 * media, and the title, click action and logging params all branch on that answer, while changes
 * go through the SelectionController. A SelectionCounter shared by presenters hands each one a
 * zero-based position and counts them all for the accessibility titles. getActionIcon turns
 * pressed feedback on and onTouch turns it off.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;
import android.view.MotionEvent;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.picker.PermissionResultCallback;
import com.google.android.apps.gmm.photo.selection.SelectionSet;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.SelectionCircleMode;

public final class ThumbnailItemPresenter implements ItemPresenter, TouchCallback {

  private static final FifeImageMode imageLoadMode = FifeImageMode.FULLY_QUALIFIED;
  private static final int backgroundColorRes = R.color.qu_grey_200;

  public final ResultCallback<SelectionSet> selectionProvider;
  private final SelectionController selectionController;
  private final PermissionResultCallback messageDisplayer;
  private final Activity activity;
  private final ServerParameters uploadConfig;
  private final TimeFormatter durationFormatter;

  public MediaItem media;
  /**
   * Zero-based order of creation on the shared counter; titles show it plus one.
   */
  public int position;
  @f.a.a_2 public Ue3LoggingParams ueParams;
  public SelectionCounter counter;

  /**
   * True from the moment getActionIcon marks the item pressed until a touch event releases it, so
   * onTouch only clears a press this presenter set.
   */
  private boolean touchActive;

  public ThumbnailItemPresenter(
      MediaItem media,
      @f.a.a_2 Ue3LoggingParams ueParams,
      ResultCallback<SelectionSet> selectionProvider,
      SelectionController selectionController,
      SelectionCounter counter,
      PermissionResultCallback messageDisplayer,
      Activity activity,
      ServerParameters uploadConfig,
      TimeFormatter durationFormatter) {
    this.media = media;
    this.ueParams = ueParams;
    this.selectionProvider = selectionProvider;
    this.selectionController = selectionController;
    this.messageDisplayer = messageDisplayer;
    this.activity = activity;
    this.uploadConfig = uploadConfig;
    this.durationFormatter = durationFormatter;

    // position must be read before the increment. On a fresh counter the first presenter gets 0
    // and leaves count at 1, and the second gets 1 and leaves 2.
    this.counter = counter;
    this.position = counter.count;
    counter.count++;
  }

  @Override
  public Boolean isBusy() {
    return selectionProvider.get().contains(media);
  }

  @Override
  public Boolean isFirstPhoto() {
    // forNumber returns null for numbers the enum does not define, and that case falls back to
    // NEVER_SHOW rather than failing at the switch.
    SelectionCircleMode styleMode =
        SelectionCircleMode.forNumber(
            uploadConfig.getPhotoUploadParameters().emptySelectionCircleDisplayMode);
    if (styleMode == null) {
      styleMode = SelectionCircleMode.NEVER_SHOW;
    }

    // Cases are the ordinals of the display mode.
    switch (styleMode.ordinal()) {
      case 1:
        return true;
      case 2:
        return false;
      // Any other ordinal is logged as invalid but still returns true, the same answer as ordinal
      // 1.
      default:
        Logger.logMessage("Invalid empty selection circle display mode: %s", styleMode);
        return true;
    }
  }

  @Override
  public CharSequence getTitle() {
    MediaType type = media.getMediaType();
    // Selection picks select or deselect wording, and media type picks video or photo. All four
    // strings get position + 1 and counter.count as read now: the third presenter, once five
    // exist, reads 3 and 5.
    if (!isBusy()) {
      if (type.equals(MediaType.VIDEO)) {
        return activity.getResources().getString(
            R.string.UGC_MEDIA_ACCESSIBILITY_SELECT_VIDEO_THUMB_N_OF_M,
            position + 1, counter.count);
      } else {
        return activity.getResources().getString(
            R.string.UGC_MEDIA_ACCESSIBILITY_SELECT_PHOTO_THUMB_N_OF_M,
                position + 1, counter.count);
      }
    } else {
      if (type.equals(MediaType.VIDEO)) {
        return activity.getResources().getString(
            R.string.UGC_MEDIA_ACCESSIBILITY_DESELECT_VIDEO_THUMB_N_OF_M,
            position + 1, counter.count);
      } else {
        return activity.getResources().getString(
            R.string.UGC_MEDIA_ACCESSIBILITY_DESELECT_PHOTO_THUMB_N_OF_M,
            position + 1, counter.count);
      }
    }
  }

  @Override
  public Boolean isUploadEnabled() {
    return media.getMediaType().equals(MediaType.VIDEO);
  }

  @Override
  public CharSequence getSubtitle() {
    com.google.common.base.Optional<Long> durationOpt = media.getDuration();
    // Media without a duration gets an empty subtitle rather than a formatted zero.
    return !durationOpt.isPresent()
        ? ""
        : durationFormatter.format(durationOpt.get().longValue());
  }

  @Override
  public ImageModel getPlaceIcon() {
    BitmapLoadingOptions options = new BitmapLoadingOptions();
    options.centerCrop = true;

    return new ImageModel(media.getUri().toString(), imageLoadMode,
        AndroidResource.cachedDrawable(backgroundColorRes), 0, null, options);
  }

  @Override
  public DefaultInstanceHolder getAction() {
    // A click on a selected item deselects it; on any other item it selects, after the video
    // checks below.
    if (isBusy()) {
      selectionController.deselect(media);
    } else {
      if (media.getMediaType().equals(MediaType.VIDEO)) {
        com.google.common.base.Optional<Long> durationOpt = media.getDuration();
        // A video must report a duration. Without one this throws IllegalArgumentException and the
        // selection stays unchanged.
        if (!durationOpt.isPresent()) {
          throw new IllegalArgumentException();
        }

        // Only durations strictly above 30000 show VIDEO_TOO_LONG, so 45000 warns and 30000 does
        // not. Either way, select still runs next.
        if (durationOpt.get().longValue() > 30000L) {
          messageDisplayer.showMessage(R.string.VIDEO_TOO_LONG);
        }
      }
      selectionController.select(media);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getActionIcon() {
    // Marks the item pressed and arms touchActive, so the next up, cancel or outside event in
    // onTouch releases it.
    selectionController.setPressed(media, true);
    touchActive = true;
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Builds the logging params, recording whether this item is currently selected. */
  @Override
  public Ue3LoggingParams getUploadInfo() {
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(ueParams);
    builder.clientLeafVe = com.google.common.logging.aq.akv;
    com.google.common.logging.b.bd stateBuilder =
        (com.google.common.logging.b.bd)
            ((com.google.ag.bl)
                com.google.common.logging.directions.bc.a.a(com.google.ag.br.e, null));
    // Selected and unselected items log different be constants. The value stored is that constant
    // minus one, so a constant of 2 is stored as 1.
    int selectionState = isBusy()
        ? com.google.common.logging.b.be.b
        : com.google.common.logging.b.be.a;
    stateBuilder.G();
    com.google.common.logging.directions.bc state = (com.google.common.logging.directions.bc) stateBuilder.b_3;
    // A constant of zero throws NullPointerException before anything is written into the state.
    if (selectionState == 0) {
      throw new NullPointerException();
    }
    state.b |= 1;
    state.c = selectionState - 1;
    builder.clickState =
        (com.google.common.logging.directions.bc) ((com.google.ag.bk) stateBuilder.L());
    Ue3LoggingParams uploadInfo = builder.build();
    // When all three checks hold, the problem is only logged and the params are still returned.
    if (com.google.common.a.bf.a(uploadInfo.serverEi)
        && com.google.common.a.bf.a(uploadInfo.serverVed)
        && uploadInfo.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return uploadInfo;
  }

  @Override
  public boolean onTouch(ViewModel view, MotionEvent event) {
    // Every path returns false; the only effect is releasing a press that getActionIcon started.
    if (touchActive) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_OUTSIDE:
          touchActive = false;
          selectionController.setPressed(media, false);
          return false;
        default:
      }
    }
    return false;
  }

  @Override
  public TouchCallback<ItemPresenter> getPhotoItemsList() {
    // Returns this presenter, so its onTouch is the callback handed out.
    return this;
  }

}
