/*
 * Lets the user pick a sharer and builds a launcher shortcut for that person, with their avatar
 * drawn over a pin image. onCreate injects through its component, reads the pending task, reuses
 * or inflates the GetStartedLayout view tree as contentTree, and runs FragmentSetupRunnable on the
 * background pool. onSelected calls loadFriendIcon, which draws the pin onto a new canvas and asks
 * resourceStore for a circle-cropped monogram. The result is passed to ShortcutBadgeImageCallback
 * together with a bitmap callback. When the callback runs, an intent and a random shortcut id are
 * built, and a null bitmap falls back to friend_default_icon. The two static createShortcut
 * methods follow the same path for callers outside this activity.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;

import com.google.android.apps.gmm.directions.loader.ShortcutHelper;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingIntents;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.Component;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewTree;
import com.google.common.base.Optional;

import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SelectedPersonCreateShortcutActivity extends SharerPickerActivity {
  /**
   * Public and static, so every user shares a single Paint with anti-aliasing and bitmap filtering
   * turned on.
   */
  public static final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

  @Inject public ResourceStore resourceStore;

  /**
   * Kept so that createComponent returns the same component that injected this activity; it is
   * null until onCreate has run.
   */
  private SelectedPersonActivityComponent component;

  @Override
  protected final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    component = ComponentFactoryHolder.componentFactory.getComponent(SelectedPersonActivityComponent.class, this);

    // Must run before the next line, which reads a service that the injection sets up.
    component.injectInto(this);

    pendingTask = locationSharingService.getPendingTask();

    // Take an existing view for the layout if one is available, otherwise create one.
    ViewFactory viewFactory = this.viewBinder;
    GetStartedLayout layout = new GetStartedLayout();
    // Looked up by the new layout instance; on a hit, the cached view is rebound and reused
    // instead of being inflated again.
    ViewModelHolder holder = viewFactory.cache.get(layout);
    if (holder != null) {
      viewFactory.binder.bind(null, holder.tree.view, true);
    }
    if (holder == null) {
      // On a miss, the tree is inflated and wrapped in a holder, and the tree is linked back to
      // that holder so the two point at each other.
      ViewTree tree = viewFactory.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(tree);
      tree.setHolder(holder);
    }
    contentTree = holder;

    // The setup runnable is handed the activity and runs on the background thread pool, not on the
    // calling thread.
    uiExecutor.execute(new FragmentSetupRunnable(this), ThreadType.BACKGROUND_THREADPOOL);
  }

  /**
   * Finishes asynchronously: the method returns before the icon loads, and the ShortcutInfo
   * reaches the callback only from inside the bitmap callback.
   */
  public static void createShortcut(Context context, @Nullable AccountId accountId, PersonId status, String name, String friendLabel, ResourceStore resourceStore, LocationSharingResultCallback callback) {
    loadFriendIcon(context, friendLabel, resourceStore, (friendIcon) -> {
      Intent intent = LocationSharingIntents.createIntent(context, accountId != null ? Optional.of(accountId) : (Optional<AccountId>) (Optional) Optional.absent(), status, SharingSource.SHORTCUT);

      intent.setAction(Intent.ACTION_VIEW);

      // A random UUID makes each call's id unique, so selecting the same person twice yields two
      // separate shortcut ids.
      String shortcutId = String.format("selectedPersonShortcut_%s", UUID.randomUUID().toString());

      if (friendIcon == null) {
        callback.onResult(ShortcutHelper.createShortcutInfo(context, shortcutId, name, R.drawable.friend_default_icon, intent));
      } else {
        callback.onResult(ShortcutHelper.createShortcutInfo(context, shortcutId, name, friendIcon, intent));
      }
    });
  }

  /**
   * Same as createShortcut, but the ShortcutInfo is passed through c_2.a and the result goes to an
   * IntentCallback.
   */
  public static void createShortcutCompat(Context context, @Nullable AccountId accountId, PersonId status, String name, String friendLabel, ResourceStore resourceStore, IntentCallback callback) {
    loadFriendIcon(context, friendLabel, resourceStore, (friendIcon) -> {
      Intent intent = LocationSharingIntents.createIntent(context, accountId != null ? Optional.of(accountId) : (Optional<AccountId>) (Optional) Optional.absent(), status, SharingSource.SHORTCUT);

      intent.setAction(Intent.ACTION_VIEW);

      String shortcutId = String.format("selectedPersonShortcut_%s", UUID.randomUUID().toString());

      if (friendIcon != null) {
        callback.onIntentCreated(android.support.v4.a.a.c_2.a(context, ShortcutHelper.createShortcutInfo(context, shortcutId, name, friendIcon, intent)));
      } else {
        callback.onIntentCreated(android.support.v4.a.a.c_2.a(context, ShortcutHelper.createShortcutInfo(context, shortcutId, name, R.drawable.friend_default_icon, intent)));
      }
    });
  }

  /**
   * Draws the pin into a mutable ARGB_8888 bitmap of the same size, because a Canvas needs a
   * mutable bitmap to draw on. The offsets are scaled by density: at density 2.0 they become 18
   * and 6 px, and a 96 px wide pin gives a requested monogram of (int)(96 - 18) = 78 px square.
   */
  private static void loadFriendIcon(Context context, String friendLabel, ResourceStore resourceStore, BitmapCallback callback) {
    Bitmap launcherPinBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.launcher_pin);
    Bitmap canvasBitmap = Bitmap.createBitmap(launcherPinBitmap.getWidth(), launcherPinBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(canvasBitmap);

    canvas.drawBitmap(launcherPinBitmap, new Matrix(), null);

    float density = context.getResources().getDisplayMetrics().density;
    float iconXOffset = 9 * density;
    float iconYOffset = 3 * density;
    // The cast truncates toward zero, so a fractional width such as 78.6 becomes 78.
    int widthPx = (int) (canvasBitmap.getWidth() - iconXOffset);

    // The method returns before any image exists. The canvas, offsets, bitmap, density and
    // callback all go to ShortcutBadgeImageCallback for the asynchronous load.
    resourceStore.loadBitmap(FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP.getUrl(friendLabel, widthPx, widthPx, null), new ShortcutBadgeImageCallback(canvas, iconXOffset, iconYOffset, canvasBitmap, context, density, callback), null);
  }

  @Override
  protected final Component createComponent() {
    return component;
  }

  @Override
  public final void onSelected(@Nullable AccountId accountId, LocationSharer share) {
    // The person id, display name and monogram label are read through the sharer's legacy getters.
    PersonId status = share.getLegacyStatus();
    String name = share.getLegacyName();
    String friendLabel = share.getLegacyLabel();
    IntentCallback callback = new ActivityIntentCallback(this);

    // Repeats the createShortcutCompat path inline, sending the result to an
    // ActivityIntentCallback bound to this activity.
    loadFriendIcon(this, friendLabel, resourceStore, bitmap -> {
      Intent intent = LocationSharingIntents.createIntent(SelectedPersonCreateShortcutActivity.this, accountId != null ? Optional.of(accountId) : (Optional<AccountId>) (Optional) Optional.absent(), status, SharingSource.SHORTCUT);

      intent.setAction(Intent.ACTION_VIEW);

      String shortcutId = String.format("selectedPersonShortcut_%s", UUID.randomUUID().toString());

      if (bitmap == null) {
        callback.onIntentCreated(android.support.v4.a.a.c_2.a(SelectedPersonCreateShortcutActivity.this, ShortcutHelper.createShortcutInfo(SelectedPersonCreateShortcutActivity.this, shortcutId, name, R.drawable.friend_default_icon, intent)));
      } else {
        callback.onIntentCreated(android.support.v4.a.a.c_2.a(SelectedPersonCreateShortcutActivity.this, ShortcutHelper.createShortcutInfo(SelectedPersonCreateShortcutActivity.this, shortcutId, name, bitmap, intent)));
      }
    });
  }

  /**
   * A cancelled selection does nothing here.
   */
  @Override
  public final void onSelectionCancelled() { }
}
