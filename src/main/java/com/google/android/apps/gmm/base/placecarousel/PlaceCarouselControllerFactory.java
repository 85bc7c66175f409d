/*
 * Builds PlaceCarouselController instances through the deprecated constructor, taking a fresh
 * PlaceCardBuilder and PlaceCardDecorator from the injected providers on each create call. Each
 * reference argument passes through checkNotNull, which puts the argument's position in the
 * failure message so the null one can be found.
 */
package com.google.android.apps.gmm.base.placecarousel;

import com.google.common.a.cu;
import com.google.common.logging.EventCode;

import java.util.List;

/**
 * A factory for {@link PlaceCarouselController} instances.
 */
public final class PlaceCarouselControllerFactory {

  private final f.b.b_2<PlaceCardBuilder> cardModelProvider;
  private final f.b.b_2<PlaceCardDecorator> listenerProvider;

  @f.b.a_2
  public PlaceCarouselControllerFactory(
      f.b.b_2<PlaceCardBuilder> cardModelProvider,
      f.b.b_2<PlaceCardDecorator> listenerProvider) {
    this.cardModelProvider = checkNotNull(cardModelProvider, 1);
    this.listenerProvider = checkNotNull(listenerProvider, 2);
  }

  /**
   * Creates a new controller.
   */
  public PlaceCarouselController create(
      boolean decorate,
      CarouselHost host,
      cu<List<PlaceCardItem>> visibleCardsSupplier,
      EventCode clickVisualElement,
      EventCode viewVisualElement,
      EventCode cardClickVisualElement) {
    // The decorate flag is a primitive and is not checked; the two provider results are checked
    // too, as indices 7 and 8.
    return new PlaceCarouselController(
        decorate,
        checkNotNull(host, 2),
        checkNotNull(visibleCardsSupplier, 3),
        checkNotNull(clickVisualElement, 4),
        checkNotNull(viewVisualElement, 5),
        checkNotNull(cardClickVisualElement, 6),
        checkNotNull(cardModelProvider.a(), 7),
        checkNotNull(listenerProvider.a(), 8));
  }


  /**
   * Returns reference unchanged so calls can be nested inline; a null throws NullPointerException
   * carrying argumentIndex in its message.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
