/*
 * Backs the inline photo-taken notification view with data from one PhotoTakenPayload. The
 * constructor picks a dispatch handler from the dispatch method. The getters read text, counts and
 * selectable states from the payload's items. getPhotoThumbnail loads each item's bitmap through a
 * shared cache, falling back to the image loader, and records per index whether it got a bitmap.
 * setPhotoSelected logs on the executor, builds a new payload with one item's selectable state
 * flipped and hands it to the dispatcher. clearSelection queues the inline post intent for the
 * post receiver on the executor.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.notification.interactive.api.DispatchHandler;
import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;
import com.google.android.apps.gmm.notification.interactive.api.InteractiveNotificationFactories;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.clientnotification.content.NotificationBuilder;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.a.at;
import com.google.common.a.bi;
import com.google.common.a.ct;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.hd;
import com.google.common.c.ii;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** State of the inline photo taken notification. */
public final class InlinePtnViewModel implements InlinePtnView {
  public final Application application;
  /**
   * Absent for dispatch ordinal 0 and for unexpected ordinals, present for 1 and 2.
   * setPhotoSelected calls get() on it, so selection changes need a present handler.
   */
  private final Optional<DispatchHandler<PhotoTakenPayload>> dispatcher;
  private final PhotoBitmapCache bitmapCache;
  private final Resources resources;
  private final NotificationBuilder imageLoader;
  public final EventLogger eventLogger;
  private final PhotoTakenPayload notification;
  private final InlinePtnDisplayMode displayMode;
  private final DispatchPayload dispatchMethod;
  private final PhotoTakenIntentBuilder intentFactory;
  public final InlinePtnPostReceiver postReceiver;
  private final Executor executor;
  /**
   * One flag per payload item, sized once in the constructor. getPhotoThumbnail sets an index to
   * true when a bitmap came from the cache or the loader, and to false when the loader returned
   * null. Indices never asked for stay false.
   */
  private final boolean[] loadedFlags;

  public InlinePtnViewModel(
      Application application,
      InteractiveNotificationFactories<PhotoTakenPayload, PhotoTakenNotification> notificationFactories,
      PhotoBitmapCache bitmapCache,
      Resources resources,
      NotificationBuilder imageLoader,
      EventLogger eventLogger,
      InlinePtnDisplayMode displayMode,
      PhotoTakenIntentBuilder intentFactory,
      InlinePtnPostReceiver postReceiver,
      Executor executor,
      PhotoTakenPayload notification,
      DispatchPayload dispatchMethod) {
    this.application = application;
    Optional dispatcher;
      // The handler is chosen by the ordinal of the dispatch method: 1 takes the save handler, 2
      // the in-app upload handler, and 0 takes none.
      switch (dispatchMethod.getMethod().ordinal()) {
          case 0:
          {
              dispatcher = Optional.absent();
              break;
          }
          case 1:
          {
              DispatchHandler<PhotoTakenPayload> saveHandler =
                  notificationFactories.requestSaveDispatchHandlerProvider.get();
              // A provider that returns null stops construction here rather than at dispatch time.
              if (saveHandler == null) {
                  throw new NullPointerException();
              }
              dispatcher = Optional.of(saveHandler);
              break;
          }
          case 2:
          {
              DispatchHandler<PhotoTakenPayload> uploadHandler =
                  notificationFactories.inAppUploadDispatchHandlerProvider.get();
              if (uploadHandler == null) {
                  throw new NullPointerException();
              }
              dispatcher = Optional.of(uploadHandler);
              break;
          }
          default: {
              // An unknown ordinal is logged but is not fatal, and the model is still built
              // without a handler.
              Logger.logMessage("Unexpected dispatch method: %s", dispatchMethod.getMethod());
              dispatcher = Optional.absent();
              break;
          }
      }
    this.dispatcher = dispatcher;
    this.bitmapCache = bitmapCache;
    this.resources = resources;
    this.imageLoader = imageLoader;
    this.eventLogger = eventLogger;
    this.notification = notification;
    this.displayMode = displayMode;
    this.dispatchMethod = dispatchMethod;
    this.intentFactory = intentFactory;
    this.postReceiver = postReceiver;
    this.executor = executor;
    // The length is fixed here; notification is final, so the item count it was sized from cannot
    // change later.
    this.loadedFlags = new boolean[this.notification.getItems().size()];
  }

  @Override
  public String getSubtitle() {
    return this.notification.getPhotoId();
  }

  @Override
  public String getAccountName() {
    return this.notification.getPhotoName();
  }

  @Override
  public String getPlaceName() {
    return this.notification.getPhotoPath();
  }

  @Override
  public int getPhotoCount() {
    return this.notification.getItems().size();
  }

  @Override
  public boolean isPhotoSelected(int index) {
    // True for every in-range index whatever the item's selectable flag; negative or too-large
    // indices give false.
    return index >= 0 && index < this.notification.getItems().size();
  }

  @Override
  public boolean isPhotoEnabled(int index) {
    // Bounds are checked before get, so a bad index yields false instead of an
    // IndexOutOfBoundsException.
    return index >= 0
        && index < this.notification.getItems().size()
        && this.notification.getItems().get(index).isSelectable();
  }

  @Override
  public int getSelectedCount() {
    // Counts the items whose isSelectable is true; for example, three items flagged true, false,
    // true give 2.
    List<InlinePhotoSelection> items = this.notification.getItems();
    cr fluentItems;
    if (items instanceof cr) {
      fluentItems = (cr) items;
    } else {
      fluentItems = new cs(items, items);
    }
    bi selectedPredicate = (bi<InlinePhotoSelection>) InlinePhotoSelection::isSelectable;
    Iterable source = (Iterable) fluentItems.a.or(fluentItems);
    if (source == null) {
      throw new NullPointerException();
    }
    if (selectedPredicate == null) {
      throw new NullPointerException();
    }
    cr selected = (cr) new gy(source, selectedPredicate);
    Iterable selectedSource = (Iterable) selected.a.or(selected);
    int size;
    // A Collection reports its size directly; any other iterable is walked once and counted in a
    // long.
    if (selectedSource instanceof Collection) {
      size = ((Collection) selectedSource).size();
    } else {
      long count = 0L;
      for (Object item : selectedSource) {
        count += 1L;
      }
      // Saturating conversion of the count to an int.
      size = count <= 2147483647L ? count >= -2147483648L ? (int) count : Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
    return size;
  }

  @Override
  public boolean isServerTriggered() {
    // isUploading and clearSelection use the same test: hd.b over the items with isSelectable must
    // not return -1.
    return hd.b(
            this.notification.getItems().iterator(),
            (bi<InlinePhotoSelection>) InlinePhotoSelection::isSelectable)
        != -1;
  }

  @Override
  @Nullable
  public Bitmap getPhotoThumbnail(int index) {
    if (index >= 0 && index < this.notification.getItems().size()) {
      Bitmap bitmap;
      Uri uri = this.notification.getItems().get(index).getUri();
      // The cache key is the URI's string form, so items with equal URIs share one cached bitmap.
      String key = uri.toString();
      if ((bitmap = (Bitmap) this.bitmapCache.getBitmap(key)) != null) {
        // A cache hit counts as loaded and does not touch the loader.
        this.loadedFlags[index] = true;
      } else {
        BitmapLoadingOptions options = new BitmapLoadingOptions();
        // The request is square: the width comes from the dimension resource and the height copies
        // it, so 120 px asks for 120x120.
        options.targetWidth = this.resources.getDimensionPixelSize(
            R.dimen.inline_ptn_image_bitmap_size);
        options.targetHeight = options.targetWidth;
        bitmap = this.imageLoader.loadBitmap(uri, options);
        if (bitmap != null) {
          this.loadedFlags[index] = true;
          // Only non-null bitmaps are cached, so a failed load is tried again on the next call.
          this.bitmapCache.putBitmap(key, bitmap);
        } else {
          // This clears any earlier true value for this index.
          this.loadedFlags[index] = false;
        }
      }
      return bitmap;
    }
    return null;
  }

  @Override
  public void setPhotoSelected(int index) {
    // The index must be in range: List.get throws before any logging or dispatch takes place.
    InlinePhotoSelection selection = this.notification.getItems().get(index);
    Uri uri = selection.getUri();
    boolean isEnabled = this.isPhotoEnabled(index);
    // Logging runs on the executor with the state before the flip, so it may finish after this
    // method returns.
    this.executor.execute(new UiEventLogTask(this, isEnabled));
    List<InlinePhotoSelection> selections =
        ii.a(this.notification.getItems());
    // Replaces the entry at index with one that has the same URI and the opposite selectable
    // state; a selectable item becomes unselectable and the reverse.
    selections.set(index, new ChartPadding(uri, !isEnabled));
    PhotoTakenPayload updatedNotification =
        this.notification.toBuilder().setItems(selections).setShouldAlert(false).build();
    List<InlinePhotoSelection> updatedItems = updatedNotification.getItems();
    cr fluentItems;
    if (updatedItems instanceof cr) {
      fluentItems = (cr) updatedItems;
    } else {
      fluentItems = new cs(updatedItems, updatedItems);
    }
    ao uriFunction = (ao<InlinePhotoSelection, Uri>) InlinePhotoSelection::getUri;
    Iterable itemSource = (Iterable) fluentItems.a.or(fluentItems);
    if (itemSource == null) {
      throw new NullPointerException();
    }
    if (uriFunction == null) {
      throw new NullPointerException();
    }
    // Maps each updated item to its URI and keeps the ones UriInPayloadPredicate accepts for the
    // updated payload; none may remain.
    cr uris = (cr) new gz(itemSource, uriFunction);
    UriInPayloadPredicate inPayload = new UriInPayloadPredicate(updatedNotification);
    Iterable uriSource = (Iterable) uris.a.or(uris);
    if (uriSource == null) {
      throw new NullPointerException();
    }
    cr overlapping = (cr) new gy(uriSource, inPayload);
    en nonInlineUris = en.a((Iterable) overlapping.a.or(overlapping));
    boolean empty = nonInlineUris.isEmpty();
    at joiner = new at(",");
    Iterator iterator = nonInlineUris.iterator();
    String overlap = joiner.a(new StringBuilder(), iterator).toString();
    // A non-empty result throws IllegalStateException listing the URIs joined by commas, such as
    // "a,b", and nothing is dispatched.
    if (!empty) {
      throw new IllegalStateException(ct.a(
          "Expected no overlap between inline and non-inline photos; but got overlap: %s",
          overlap));
    }
    // Optional.get throws IllegalStateException when no handler was chosen, which happens for
    // ordinal 0 or an unexpected one.
    this.dispatcher.get().handle(updatedNotification, this.dispatchMethod);
  }

  @Override
  public boolean isSelectionEnabled() {
    // This reads the payload's photo URI list, not its items.
    return !this.notification.getPhotoUris().isEmpty();
  }

  @Override
  public boolean isUploading() {
    // Display mode 3 forces false here, and isLargeIconShown is true only for 3, so the two never
    // hold together.
    return (this.displayMode.getDisplayMode() != 3
        && hd.b(
                this.notification.getItems().iterator(),
                (bi<InlinePhotoSelection>) InlinePhotoSelection::isSelectable)
            != -1);
  }

  @Override
  public boolean isLargeIconShown() {
    return this.displayMode.getDisplayMode() == 3;
  }

  /** Forwards the inline post intent to the post receiver when any photo is selected. */
  @Override
  public void clearSelection() {
    if (hd.b(
            this.notification.getItems().iterator(),
            (bi<InlinePhotoSelection>) InlinePhotoSelection::isSelectable)
        != -1) {
      // The intent to deliver sits in the "INTENT" extra of the built intent; if that extra is
      // missing or null, the method ends with a NullPointerException.
      Intent intent = this.intentFactory.createInlinePostIntent(this.notification);
      Intent inlinePostIntent =
          intent.hasExtra("INTENT")
              ? (Intent) intent.getParcelableExtra("INTENT") : null;
      if (inlinePostIntent != null) {
        // Delivery runs on the executor, so the receiver may be called after this returns and on
        // another thread.
        this.executor.execute(new LaunchIntentTask(this, inlinePostIntent));
        return;
      }
      throw new NullPointerException();
    }
  }

  @Override
  public boolean[] getSelectionStates() {
    // Returns the live array: later thumbnail loads change what the caller holds, and writes by
    // the caller change this model.
    return loadedFlags;
  }

  @Override
  public DispatchPayload getDispatch() {
    return this.dispatchMethod;
  }

  @Override
  public Object getModel() {
    return this.notification;
  }
}
