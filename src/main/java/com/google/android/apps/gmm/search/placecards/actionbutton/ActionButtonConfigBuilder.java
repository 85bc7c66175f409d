/*
 * Declares the chained setters and build() that assemble an ActionButtonConfig. Each setter
 * returns the builder so calls can be strung together, and ActionButtonConfigBuilderImpl supplies
 * the bodies, where build() throws unless every property except the book click handler has been
 * set.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

public abstract class ActionButtonConfigBuilder {

  public abstract ActionButtonConfigBuilder setShowCall(boolean showCall);

  public abstract ActionButtonConfigBuilder setShowDirections(boolean showDirections);

  public abstract ActionButtonConfigBuilder disableStartNavigation(boolean disableStartNavigation);

  public abstract ActionButtonConfigBuilder disableAddStop();

  public abstract ActionButtonConfigBuilder setShowSave(boolean showSave);

  public abstract ActionButtonConfigBuilder setShowShare(boolean showShare);

  public abstract ActionButtonConfigBuilder setShowBook(boolean showBook);

  public abstract ActionButtonConfigBuilder setShowAddParking(boolean showAddParking);

  public abstract ActionButtonConfigBuilder setBookLayoutType(int bookLayoutType);

  public abstract ActionButtonConfigBuilder setDirectionsLayoutType(
      int directionsLayoutType);

  /**
   * The handler may be left unset or passed as null, since build() does not require it.
   */
  public abstract ActionButtonConfigBuilder setBookButtonClickHandler(
      @f.a.a_2 Runnable bookButtonClickHandler);

  public abstract ActionButtonConfig build();
}
