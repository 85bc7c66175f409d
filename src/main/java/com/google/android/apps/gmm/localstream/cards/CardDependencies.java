/*
 * Groups the collaborators that stream cards share so they can be handed around as one object.
 * Each kept collaborator is a public final field, assigned once by the constructor and never
 * changed afterwards.
 */
package com.google.android.apps.gmm.localstream.cards;

/**
 * Dependencies shared by stream cards.
 */
public class CardDependencies {

  public final StreamCardFactory registry;
  public final PostsDependencies stateStore;
  public final LocalStreamSectionBuilder loader;
  public final VisitCardPageFactory placeCache;
  public final ItemBundle actionHandler;

  @f.b.a_2
  public CardDependencies(
      StreamCardFactory registry,
      PostsDependencies stateStore,
      LocalStreamSectionBuilder loader,
      ComponentFactory carouselFactory,
      CardImageFactory imageFactory,
      VisitCardPageFactory placeCache,
      CardComponent carousel,
      ItemBundle actionHandler) {
    this.registry = registry;
    this.stateStore = stateStore;
    this.loader = loader;
    this.placeCache = placeCache;
    this.actionHandler = actionHandler;
  }
}
