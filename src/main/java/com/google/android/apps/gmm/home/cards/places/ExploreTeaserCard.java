/*
 * Home card model that advertises Explore and draws itself from a bitmap of an offscreen view.
 * Image models collect in imageModels under lock. Once all six slots are filled, a first
 * getSnapshot call binds this card to a pooled or new view holder and measures it. A later call
 * draws that view into a cached bitmap. Image view callbacks reach this card through onViewBound,
 * and the no-argument onLoadStarted posts ExploreTeaserImageResetTask on the executor, which drops
 * the cached bitmap so it is taken again.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.explore.visual.model.ExploreActionListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.shared.util.ErrorLog;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.BitmapValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.en;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Card that suggests entering Explore. It is drawn from a snapshot of an offscreen view hierarchy
 * that shows the loaded images.
 */
public final class ExploreTeaserCard extends CardModel
    implements ExploreTeaserCardData, WebImageListener {
  /**
   * The snapshot is taken only when exactly this many image models are present, so five or seven
   * both leave getSnapshot returning null.
   */
  private static final int IMAGE_SLOT_COUNT = 6;

  /** Guards {@link #imageModels}. */
  public final Object lock = new Object();
  public en<ExploreTeaserImageData> imageModels = en.c();

  private final Activity activity;

  private final ViewBinder viewBinder;

  private final Executor executor;

  private final Lazy<ExploreActionListener> visualExploreProvider;

  /**
   * Copied into the card's UE3 logging params on every getCardStyle call, and may stay null.
   */
  @Nullable
  public String clientCookie;

  /** Cached snapshot of the offscreen card view. */
  @Nullable
  public DrawableValue snapshot = null;

  /** Holder of the offscreen view the snapshot is drawn from. */
  @Nullable
  public ViewModelHolder<ExploreTeaserCardData> viewHolder = null;

  /**
   * Custom headline. Null or empty makes getTitleOrDefault fall back to the default string and
   * makes getTitleOrEmpty return "".
   */
  @Nullable
  public CharSequence title = null;

  @Inject
  public ExploreTeaserCard(
      Lazy<ExploreActionListener> visualExploreProvider,
      Activity activity,
      DefaultBase viewCache,
      ViewBinder viewBinder,
      Executor executor) {
    this.visualExploreProvider = visualExploreProvider;
    this.activity = activity;
    this.viewBinder = viewBinder;
    this.executor = executor;
  }

  /**
   * Whether all image slots are filled.
   */
  public final boolean hasFullImageSet() {
    synchronized (lock) {
      return imageModels.size() == IMAGE_SLOT_COUNT;
    }
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    // Fresh params are built on each call with this card's cookie and its fixed leaf element. The
    // check below only reports through ErrorLog, and the params are returned either way.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientCookie = clientCookie;
    builder.clientLeafVe = com.google.common.logging.aq.va;
    Ue3LoggingParams params = builder.build();
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      ErrorLog.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final String getSectionTitle() {
    return activity.getString(R.string.VISUAL_EXPLORE_TEASER_SECTION_TITLE);
  }

  @Override
  public final String getTitleOrEmpty() {
    // A non-empty custom title makes this return the default teaser string, which the layout shows
    // as the subtitle above the custom headline. With no title the subtitle is empty and the
    // headline shows the default through getTitleOrDefault.
    if (title == null || title.toString().isEmpty()) {
      return "";
    }
    return activity.getString(R.string.VISUAL_EXPLORE_TEASER_TITLE);
  }

  @Override
  public final CharSequence getTitleOrDefault() {
    if (title != null && !title.toString().isEmpty()) {
      return title;
    }
    return activity.getString(R.string.VISUAL_EXPLORE_TEASER_TITLE);
  }

  @Override
  public final CharSequence getLinkText() {
    return activity.getString(R.string.VISUAL_EXPLORE_TEASER_LINK_TEXT);
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // Calls openExplore on the lazily resolved listener each time it is invoked, then returns the
    // shared holder instance.
    visualExploreProvider.get().openExplore();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final en<ExploreTeaserImageData> getImageModels() {
    synchronized (lock) {
      return imageModels;
    }
  }

  @Override
  @Nullable
  public final DrawableValue getSnapshot() {
    // Producing a bitmap takes two calls. With no holder yet, the else branch binds and measures
    // one but leaves snapshot null. A later call finds the holder, measures it again and draws it.
    // The cached bitmap is then returned until the reset task clears it.
    DrawableValue result = null;
    if (hasFullImageSet()) {
      if (snapshot == null) {
        if (viewHolder != null) {
          measureSnapshotView();
          ViewModelHolder<ExploreTeaserCardData> used = viewHolder;
          if (used != null) {
            View snapView = used.properties.view;
            // A zero measured width or height skips drawing and leaves snapshot null, so the next
            // call tries again.
            if (snapView.getMeasuredHeight() > 0 && snapView.getMeasuredWidth() > 0) {
              Bitmap snapBitmap = Bitmap.createBitmap(snapView.getMeasuredWidth(), snapView.getMeasuredHeight(),
                  Bitmap.Config.ARGB_8888);
              Canvas snapCanvas = new Canvas(snapBitmap);
              // Scales by 2 and rotates 10 degrees about the bitmap centre, so the view is drawn
              // enlarged and tilted. For a 2160-pixel-wide bitmap the pivot x is 1080, and
              // whatever falls outside the bitmap is clipped.
              snapCanvas.scale(2, 2, snapBitmap.getWidth() / 2, snapBitmap.getHeight() / 2);
              snapCanvas.rotate(10, snapBitmap.getWidth() / 2, snapBitmap.getHeight() / 2);
              snapView.draw(snapCanvas);
              snapshot = new BitmapValue(new Object[] { snapBitmap }, snapBitmap);
            }
          }
        } else {
          // Reuse a pooled view for the snapshot layout if there is one, otherwise inflate a new one.
          ViewBinder binder = this.viewBinder;
          PlacesRecyclerViewFactory forSnapshot = new PlacesRecyclerViewFactory();
          // A pooled view is reset through viewRecycler.prepare before reuse. A new one gets view
          // properties from the factory, linked back to a new holder.
          ViewModelHolder holder = binder.holderCache.acquire(forSnapshot);
          if (holder != null) {
            binder.viewRecycler.prepare(null, holder.properties.view, true);
          }
          if (holder == null) {
            ViewProperties properties = binder.viewFactory.create(forSnapshot, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.setHolder(holder);
          }
          viewHolder = holder;
          // Binding this card lets the offscreen view show the image models. snapshot is still
          // null on this call, so the first call with a full image set returns null.
          viewHolder.setViewModel(this);
          measureSnapshotView();
        }
      }
      result = snapshot;
    }
    return result;
  }

  @Override
  public final void onLoadStarted(BaseWebImageView view) {
    // deliberately left empty
  }

  @Override
  public final void onViewBound(BaseWebImageView view) {
    // Registers this card on every bound image view so that view's load callbacks reach it.
    view.imageListener = this;
  }

  @Override
  public final void onImageLoaded(BaseWebImageView view) {
    // deliberately left empty
  }

  @Override
  public final void onLoadStarted() {
    // The reset runs on the executor. It nulls snapshot and unbinds the card, so a fresh bitmap is
    // drawn when getSnapshot next runs.
    executor.execute(new ExploreTeaserImageResetTask(this));
  }

  /**
   * Measures and lays out the snapshot view at twice the screen width.
   */
  private final void measureSnapshotView() {
    ViewModelHolder<ExploreTeaserCardData> holder = viewHolder;
    if (holder != null) {
      View viewToMeasure = holder.properties.view;
      Display display = activity.getWindowManager().getDefaultDisplay();
      Point screenSize = new Point();
      display.getSize(screenSize);
      // Width is exactly twice the screen width in pixels, e.g. 2 × 1080 = 2160, and height wraps
      // content up to 1000 pixels. The layout at the measured size lets draw() render without the
      // view being attached to a window.
      viewToMeasure.measure(
          View.MeasureSpec.makeMeasureSpec(2 * screenSize.x, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
      viewToMeasure.layout(
          0, 0, viewToMeasure.getMeasuredWidth(), viewToMeasure.getMeasuredHeight());
    }
  }
}
