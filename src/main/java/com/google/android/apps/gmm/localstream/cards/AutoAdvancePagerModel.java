/*
 * Builds a header model that pages through images built from place entities, one page per entity
 * that yields an image. It tracks the current page index, a dot indicator and one CarouselAnimator
 * that all pages share. Two flags are written from outside: the attach listener sets attached, and
 * the owning card sets resumed. The action handler moves to the next page and restarts the
 * animator. The page index round-trips through the entity coordinate's lat field, which
 * StreamCarouselCard.buildProto writes back.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.library.ui.ImageViewModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.library.ui.StreamItemsModel;
import com.google.android.apps.gmm.localstream.proto.Coordinate;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.cg;
import com.google.maps.gmm.proto.AnnotationValue;
import com.google.au.proto.PlaceEntity2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Model for the auto-advancing image pager header view. */
public final class AutoAdvancePagerModel extends CardViewModel {
  /** Interval between page changes. */
  public static final long AUTO_ADVANCE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(3);

  /** Pages of the pager. */
  public final ImmutableList<ImageViewModel> cards;
  /** Index of the current page. */
  public int currentIndex;
  /** Logging parameters. */
  private final Ue3LoggingParams visualElement;
  /** Page label. */
  private final CharSequence title;
  /** Page indicator dots. */
  public final DotIndicatorModel dots;
  /** Manages app interaction state. */
  public final PlaceSaveManager interactionState;
  /** Animator model. */
  public final CarouselAnimator animatorHolder;
  /** Whether the header view is attached to a window. */
  public boolean attached = false;
  /** Whether the card is resumed. */
  public boolean resumed = false;
  /** Set for multi-card modules. */
  public final boolean multiCard;
  /** Image load listeners, one per page. */
  public final ImmutableList<PageImageListener> cardItems;
  /** View binder. */
  public final DefaultBase view;
  /** Starts and stops the timer as the view is attached and detached. */
  private final View.OnAttachStateChangeListener attachListener =
      new AutoAdvanceAttachListener(this);

  /**
   * Entities for which createImageModelFromProto returns null get no page. Each kept entity adds
   * one ImageViewModel and one PageImageListener in the same step, so cards and cardItems stay
   * index-aligned and have equal size.
   */
  public AutoAdvancePagerModel(
      Activity activity,
      DefaultBase view,
      cg executor,
      PlaceSaveManager interactionState,
      CharSequence title,
      AnnotationValue action,
      CardController parent,
      List<PlaceEntity2> taVector,
      LocalStreamResponse entity,
      AnimatorHolder animatorHolder,
      Ue3LoggingParams visualElement) {
    super(activity, action, parent, CardType.TYPE_FOLLOWED_AREA);
    this.view = view;
    this.title = title;
    this.visualElement = visualElement;
    this.interactionState = interactionState;
    // Construct pages of the pager.
    ImmutableList.Builder<ImageViewModel> cardsBuilder = ImmutableList.builder();
    ImmutableList.Builder<PageImageListener> cardItemsBuilder = ImmutableList.builder();
    // The animator is created before the loop because every page listener holds it as its owner.
    CarouselAnimator animator = new CarouselAnimator(this, animatorHolder);
    for (PlaceEntity2 ta : taVector) {
      ImageModel model = StreamCardUtils.createImageModelFromProto(ta);
      if (model != null) {
        PageImageListener listener = new PageImageListener(animator, executor);
        cardItemsBuilder.add(listener);
        cardsBuilder.add(new ImageViewModelImpl(StreamCardUtils.withCallback(model, listener)));
      }
    }
    cards = cardsBuilder.build();
    cardItems = cardItemsBuilder.build();
    this.animatorHolder = animator;
    // A missing coordinate falls back to the default instance, so lat is read either way; it holds
    // the page index saved by the owning card.
    final int lat =
        (entity.coordinate == null
                ? Coordinate.getDefaultInstance()
                : entity.coordinate)
            .getLat();
    // With 3 pages, a saved lat of 2 restores page 2, while a lat of 5 is out of range and
    // restarts at page 0.
    currentIndex = lat < cards.size() ? lat : 0;
    this.multiCard = cards.size() > 1;
    dots = new DotIndicatorModel(cards.size());
    // The dots begin with the restored page selected and its progress at zero.
    dots.setDotProgress(currentIndex, 0.0f);
  }

  /** Returns the panel label. */
  @Override
  public final CharSequence getLabel() {
    return title;
  }

  @Override
  public final Boolean isEnabled() {
    // Enabled only when there are at least two pages to advance between.
    return multiCard;
  }

  @Override
  public final DefaultInstanceHolder getActionHandler() {
    // Advances only while the timer animation is running or power-save mode is on. Otherwise the
    // tap changes nothing.
    if (animatorHolder.animator.isRunning() || interactionState.isPowerSaveMode()) {
      // Skip to the next page and restart the timer.
      animatorHolder.animator.cancel();
      // The index wraps around: with 3 pages, index 2 goes to 0.
      currentIndex = (currentIndex + 1) % cards.size();
      dots.setDotProgress(currentIndex, 0.0f);
      // Unbinding makes the views rebind and pick up the new position and dots before the timer
      // restarts.
      CurvularViews.unbind(this);
      animatorHolder.refresh();
    }
    // The same handler instance is returned whether or not the page moved.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getColorScheme() {
    return visualElement;
  }

  @Override
  public final List<ImageViewModel> getItems() {
    return cards;
  }

  @Override
  public final View.OnAttachStateChangeListener getTouchListener() {
    return attachListener;
  }

  @Override
  public final Integer getPosition() {
    return currentIndex;
  }

  @Override
  @Nullable
  public final StreamItemsModel getDetails() {
    // The dots are only exposed when there is more than one page.
    return !multiCard ? null : dots;
  }
}
