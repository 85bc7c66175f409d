/*
 * Injected bundle of the section factory, the card factory dependencies, the post item
 * dependencies and the DetailCardFactory. It stores resolved instances as given and does not
 * null-check them.
 */
package com.google.android.apps.gmm.localstream.cards;

import javax.inject.Inject;

/** Groups the factories used to build post cards. */
public final class PostsDependencies {
  public final LocalStreamSectionFactory postsStore;
  public final CardFactoryDependencies factory;
  public final LocalPostsDependencies presenterFactory;
  public final DetailCardFactory scope;

  @Inject
  public PostsDependencies(LocalStreamSectionFactory postsStore,
      CardFactoryDependencies factory,
      LocalPostsDependencies presenterFactory,
      DetailCardFactory scope) {
    this.postsStore = postsStore;
    this.factory = factory;
    this.presenterFactory = presenterFactory;
    this.scope = scope;
  }
}
