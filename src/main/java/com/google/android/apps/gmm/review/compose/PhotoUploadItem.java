package com.google.android.apps.gmm.review.compose;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.review.loader.PhotoLoadCallback;
import com.google.android.apps.gmm.review.loader.PhotoLoader;
import com.google.android.apps.gmm.review.loader.TaskCompletionListener;
import com.google.android.apps.gmm.review.model.PhotoListModel;
import com.google.android.apps.gmm.review.model.PhotoModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BoundViewProperties;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.PhotoListConfig;
import com.google.au.proto.PhotoListStyle;
import com.google.common.util.a.az;
import com.google.common.util.a.ba;
import com.google.common.util.a.cd;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Object representing a photo item that the user can remove from a list of photos.
 */
public final class PhotoUploadItem implements PhotoModel {

  /** Callback to notify editor of changes made to list of photos. */
  private final PhotoEditListener listener;

  /** Reference to list containing this photo. */
  private final PhotoListModel photoList;

  /** Reference to fragment to look up child view instances. */
  private final BaseFragment fragment;

  private final Activity activity;

  /** View ID of the image view inside this item. */
  private final int photoViewId;

  /** View ID of the caption field. */
  private final int captionViewId;

  /** Loads caption hints for photos in the background. */
  private final PhotoLoader photoLoader;

  /** Indicate whether photo list is configured to individually captionable photos. */
  private final boolean singleColumnWithCaption;

  /** Image model of this image. Null until a photo is assigned. */
  private ImageModel photoImage;

  /** This photo. */
  public Photo photo;

  /** Position of this photo in the list. **/
  private int photoIndex;

  /**
   * Caption hint for this photo. Initially the default hint, replaced by the one loaded for the
   * photo's URI.
   */
  public String caption;

  /** The default caption hint string. */
  private final String defaultCaptionHint;

  /** Whether caption edit text has ever been focused. */
  private boolean captionFocused;

  /** Callback to use for touch events on this view. */
  private TouchCallback<PhotoModel> touchListener;

  /**
   * Each item gets its own view IDs and reads the caption style once, so a later config change
   * does not affect items already built.
   */
  public PhotoUploadItem(
      PhotoEditListener listener,
      PhotoListModel photoList,
      BaseFragment fragment,
      Activity activity,
      Binder2 binder,
      ServerParameters serverParameters,
      PhotoLoader photoLoader) {
    this.photoList = photoList;
    this.fragment = fragment;
    this.activity = activity;
    photoViewId = IdGenerator.generateId();
    captionViewId = IdGenerator.generateId();
    this.photoLoader = photoLoader;
    this.listener = listener;

    PhotoListConfig config = serverParameters.getUgcParameters().photoListConfig;
    // A missing photo list config falls back to the default instance, so the style lookup below
    // never reads a null config.
    if (config == null) {
      config = PhotoListConfig.DEFAULT_INSTANCE;
    }
    PhotoListStyle style = PhotoListStyle.forNumber(config.maxPhotos);
    // An unrecognized number falls back to the unknown style, which never turns on the caption
    // field.
    if (style == null) {
      style = PhotoListStyle.UNKNOWN_PICKED_PHOTO_LIST_STYLE;
    }
    singleColumnWithCaption = PhotoListStyle.SINGLE_COLUMN_WITH_CAPTION_FIELD.equals(style);

    defaultCaptionHint = fragment.getActivity().getString(R.string.CAPTION_HINT_DEFAULT);
    caption = defaultCaptionHint;
  }

  /**
   * Assigns this item a photo and binds it to the models.
   * @param photo Photo object to use for this item.
   */
  @Override
  public void setPhotoAt(Photo photo, int index) {
    this.photo = photo;
    this.photoImage =
        new ImageModel(
            android.net.Uri.parse(photo.getUrl()).toString(), FifeImageMode.FULLY_QUALIFIED,
            AndroidResource.cachedColor(R.color.qu_grey_100), 0);
    this.photoIndex = index;
    // The hint is reset before the load starts, so a reused item does not show the previous
    // photo's hint while the new one loads.
    caption = defaultCaptionHint;

    PhotoLoader loader = this.photoLoader;
    PhotoLoadCallback callback = new PhotoCaptionCallback(this);
    Uri uri = android.net.Uri.parse(photo.getUrl());
    // With an empty config the loader is skipped, and the fallback caption is still delivered
    // through an executor, so the callback never runs inside this call.
    if (loader.config.value.isEmpty()) {
      String fallbackCaption = loader.fallbackCaption;
      loader.fallbackExecutor.execute(() -> PhotoLoader.deliver(callback, uri, fallbackCaption));
    } else {
      cd task;
      // Share one load task per URI.
      synchronized (loader.tasksByUri) {
        task = loader.tasksByUri.get(uri);
        // The lookup and the put happen under the same lock, so two items with the same URI never
        // start two loads.
        if (task == null) {
          Callable callable = () -> loader.load(uri);
          task = new cd<>(callable);
          loader.tasksByUri.put(uri, task);
          loader.backgroundExecutor.execute(task);
        }
      }
      // The listener is attached after the lock is released; a task that finishes in between is
      // handled by the immediate run below.
      TaskCompletionListener completionListener =
          new TaskCompletionListener(loader, callback, uri, task);
      Executor executor = loader.backgroundExecutor;
      az executionList = task.a;
      // This fails before anything is queued, so a null executor never leaves a listener that
      // cannot run.
      if (executor == null) {
        throw new NullPointerException("Executor was null.");
      }
      // Queue the listener until the task finishes, or run it right away if it already has.
      synchronized (executionList) {
        if (!executionList.a) {
          executionList.b = new ba(completionListener, executor, executionList.b);
          // Returning here skips the immediate run below, so the listener runs once, after the
          // task completes.
          return;
        }
      }
      // This is reached only when the task has already finished, and the listener runs on the
      // background executor right away.
      az.a(completionListener, executor);
    }
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  /** The image shown in the photo. */
  @Override
  @Nullable
  public ImageModel getImage() {
    return photoImage;
  }

  /** Focus the caption if the user touches the photo. */
  @Override
  public TouchCallback<PhotoModel> getTouchCallback() {
    // Created lazily and cached, so every bind gets the same callback instance.
    if (touchListener == null) {
      touchListener = new PhotoTouchListener(this);
    }
    return touchListener;
  }

  /** Open caption edit view and keyboard when caption is clicked. */
  @Override
  public DefaultInstanceHolder onCaptionClicked() {
    // Set before the view lookup, so the missing-caption hint stays hidden even when the field
    // cannot be found.
    captionFocused = true;

    if (singleColumnWithCaption) {
      EditText captionField = null;
      View root = fragment.getView();
      if (root != null) {
        captionField = root.findViewById(captionViewId);
      }
      // With no fragment view or no bound field, focus, keyboard and the listener call are all
      // skipped.
      if (captionField == null) {
        return DefaultInstanceHolder.INSTANCE;
      }
      captionField.requestFocus();
      InputMethodManager inputManager =
          (InputMethodManager)
              activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
      inputManager.showSoftInput(captionField, InputMethodManager.SHOW_IMPLICIT);
    }

    if (photo != null) {
      listener.onPhotoCaptionFocused(photo);
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  /** View ID for the image view inside this item. */
  @Override
  public Integer getPhotoViewId() {
    return photoViewId;
  }

  /** View ID for the caption view inside this item. */
  @Override
  public Integer getCaptionViewId() {
    return captionViewId;
  }

  /** Removes this photo from the list and informs the listener. */
  @Override
  public DefaultInstanceHolder onRemoveClicked() {
    // A local copy makes the null check and the removal use the same photo.
    Photo current = photo;
    if (current == null) {
      return DefaultInstanceHolder.INSTANCE;
    }
    photoList.removePhoto(current);
    View root = fragment.getView();
    if (root != null) {
      View photoView = root.findViewById(photoViewId);
      if (photoView != null) {
        // Clear the view model bound to the photo view.
        ViewProperties tag = (ViewProperties) photoView.getTag(R.id.view_properties);
        ViewProperties properties;
        // Only bound properties carry a view model holder; any other tag leaves the view
        // untouched.
        if (tag instanceof BoundViewProperties) {
          properties = (BoundViewProperties) tag;
        } else {
          properties = null;
        }
        ViewModelHolder holder;
        if (properties != null) {
          holder = properties.getViewModelHolder();
        } else {
          holder = null;
        }
        if (holder != null) {
          holder.setViewModel((ViewModel) null);
        }
      }
    }
    listener.onPhotoRemoved(photo);
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Word to describe this photo to screen readers. */
  @Override
  public CharSequence getPhotoDescription() {
    Resources res = activity.getResources();
    // photoIndex is zero-based and is announced one-based, so index 0 is read as photo 1.
    return res.getString(R.string.ACCESSIBILITY_PHOTO_SELECTED_FOR_UPLOAD, photoIndex + 1);
  }

  /** Word to describe how this item will be removed with a screen reader. */
  @Override
  public CharSequence getDeselectDescription() {
    Resources res = activity.getResources();
    return res.getString(R.string.ACCESSIBILITY_DESELECT_PHOTO, photoIndex + 1);
  }

  /** Whether to show a caption field. Depends on configuration from ServerParameters. */
  @Override
  public Boolean showCaptionField() {
    return singleColumnWithCaption;
  }

  @Override
  public String getCaptionHint() {
    return caption;
  }

  @Override
  public String getCaption() {
    // An item without a photo reports an empty caption, which counts as missing for the hint
    // below.
    return (photo != null) ? photo.getCaption() : "";
  }

  @Override
  public DefaultInstanceHolder onCaptionTextChanged(CharSequence text) {
    if (photo != null) {
      listener.onCaptionChanged(photo, text.toString());
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Float getAspectRatio() {
    // The default is used when no photo is set or either dimension is absent or zero; the zero
    // check also prevents a division by zero.
    if (photo == null) {
      return 0.75f;
    }
    com.google.common.base.Optional<Integer> width = photo.getWidth();
    com.google.common.base.Optional<Integer> height = photo.getHeight();
    if (!width.isPresent() || !height.isPresent() || width.get() == 0 || height.get() == 0) {
      return 0.75f;
    }
    // The ratio is clamped between 9:16 and 16:9. For example, 1000x4000 gives 0.25, raised to
    // 0.5625, and 4000x1000 gives 4.0, lowered to about 1.78.
    float ratio = width.get() / (float) height.get();
    if (ratio < 9.0f / 16.0f) {
      ratio = 9.0f / 16.0f;
    }
    if (ratio > 16.0f / 9.0f) {
      ratio = 16.0f / 9.0f;
    }
    return ratio;
  }

  @Override // com.google.android.apps.gmm.review.model.PhotoModel
  public Boolean showMissingCaptionHint() {
    // The hint is shown only in captioned layouts, before the caption is first focused and while
    // the caption is empty.
    return singleColumnWithCaption && !captionFocused && getCaption().isEmpty();
  }
}
