/*
 * Tracks thumbnail presenters and processes uploadable media after each commit. Items are staged
 * in nextItems and pendingRequests, then commitPendingItems swaps them in as currentItems and
 * lastSnapshot. When PlayerConditions reports ready, each uploadable item is sent to the
 * PhotoUploadController. Its callbacks update presenters on the UI thread through a
 * CompletionCounter that is sized to the batch and holds a RefreshRunnable. Lookups by media use a
 * key built from the URI string and the media id.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.data.PhotoKey;
import com.google.android.apps.gmm.photo.data.PhotoSelection;
import com.google.android.apps.gmm.photo.data.SimplePhotoKey;
import com.google.android.apps.gmm.photo.picker.PermissionResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.c.cm;
import com.google.common.c.en;
import com.google.common.c.et;
import com.google.common.c.eu;
import com.google.common.c.ev;
import com.google.common.c.qm;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PhotoUploadManager {

  public final PermissionResultCallback photoSource;

  public final ResultCallback<PhotoSelection> currentPhotoHolder;

  /**
   * Taken from currentPhotoHolder once, at construction; the constructor throws if the holder is
   * empty.
   */
  public final PhotoSelection currentPhoto;

  public final PhotoUploadListener2 uploadListener;

  public final VideoUploadDependencies statsRecorder;

  private final en<PhotoItemWithAction> candidates;

  private final PhotoUploadController photoFilter;

  public static final PhotoItemVariant noOpListener = new NullListener();

  public final HashMap<String, ConstantLabel> itemsByKey;

  /**
   * Presenters for the committed state; each commit replaces this map outright rather than
   * clearing it.
   */
  public TreeMap<PhotoKey, ThumbnailItemPresenter> currentItems;

  public TreeMap<PhotoKey, ThumbnailItemPresenter> nextItems;

  public et<PhotoItem, PhotoItemWithAction> lastSnapshot;

  public eu<PhotoItem, PhotoItemWithAction> pendingRequests;

  private final CompletionCounterFactory batchFutures;

  private final Lazy<PlayerConditions> videoSupplier;

  public PhotoUploadManager(
      PermissionResultCallback photoSource, ResultCallback<PhotoSelection> currentPhotoHolder,
      PhotoUploadListener2 uploadListener, List<PhotoItemWithAction> candidates,
      VideoUploadDependencies statsRecorder, Lazy<PlayerConditions> videoSupplier,
      DefaultBase resources, PhotoUploadController photoFilter,
      CompletionCounterFactory batchFutures) {
    this.photoSource = photoSource;
    this.currentPhotoHolder = currentPhotoHolder;
    PhotoSelection currentPhoto = currentPhotoHolder.get();
    if (currentPhoto == null) {
      throw new NullPointerException();
    }
    this.currentPhoto = currentPhoto;
    this.uploadListener = uploadListener;
    this.candidates = en.a(candidates);
    this.statsRecorder = statsRecorder;
    this.videoSupplier = videoSupplier;
    this.photoFilter = photoFilter;
    this.batchFutures = batchFutures;
    this.lastSnapshot = (et<PhotoItem, PhotoItemWithAction>) (et) cm.a;
    this.pendingRequests = new eu();
    this.currentItems = new TreeMap<>();
    this.nextItems = new TreeMap<>();
    this.itemsByKey = new HashMap<>();
  }

  /**
   * Pairs the item with every candidate action in pendingRequests, so with three candidates one
   * call adds three entries. Nothing shows up in lastSnapshot until commitPendingItems.
   */
  final void queueRequest(PhotoItem item) {
    qm iterator = (qm) candidates.iterator();
    while (iterator.hasNext()) {
      PhotoItemWithAction candidate = (PhotoItemWithAction) iterator.next();
      pendingRequests.a(item, candidate);
    }
  }

  final void commitPendingItems() {
    // Order matters: staged requests and items are published first and fresh staging containers
    // are created, so items queued while processing runs go to the next commit.
    lastSnapshot = (et) pendingRequests.a();
    pendingRequests = new eu();
    currentItems = nextItems;
    nextItems = new TreeMap();
    // While the player conditions are not ready, processing is skipped entirely and no
    // RefreshRunnable is scheduled.
    if (videoSupplier.get().isReady()) {
      List<MediaItem> uploadableItems = new ArrayList();
      for (ThumbnailItemPresenter presenter : currentItems.values()) {
        MediaItem media = presenter.media;
        if (photoFilter.isUploadable(media)) {
          uploadableItems.add(media);
        }
      }
      // An empty batch creates no counter, so RefreshRunnable does not run for it.
      if (!uploadableItems.isEmpty()) {
        // Callbacks resolve presenters in this map, which they keep, instead of the currentItems
        // field that the next commit reassigns.
        ev itemsSnapshot = ev.a(currentItems);
        RefreshRunnable refreshRunnable = new RefreshRunnable(this);
        // The counter is sized to the batch: with 5 presenters of which 3 are uploadable, the
        // count is 3, one per PhotoLoadCallback below.
        CompletionCounter completionCounter =
            batchFutures.create(uploadableItems.size(), refreshRunnable);
        int listSize = uploadableItems.size();
        for (int i = 0; i < listSize; ++i) {
          MediaItem item = (MediaItem) uploadableItems.get(i);
          PhotoUploadController controller = photoFilter;
          PhotoLoadCallback callback =
              new PhotoLoadCallback(this, completionCounter, itemsSnapshot);
          controller.processPhoto(item, callback);
        }
      }
    }
  }

  @f.a.a_2
  final ThumbnailItemPresenter findItem(MediaItem media) {
    // Returns null when no presenter in currentItems has this media's key.
    return (ThumbnailItemPresenter) findItemInMap(media, currentItems);
  }

  @f.a.a_2
  static ThumbnailItemPresenter findItemInMap(
      MediaItem media, Map<PhotoKey, ThumbnailItemPresenter> map) {
    ThreadType.UI_THREAD.checkOnThread(true);
    // Builds a SimplePhotoKey from the URI string and the media id; Map.get gives null on a miss.
    return (ThumbnailItemPresenter) map
        .get(new SimplePhotoKey(media.getUri().toString(), media.getMediaId()));
  }
}
