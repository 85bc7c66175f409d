package com.google.android.apps.gmm.personalplaces.alias;

/**
 * Collection of text resources that specify the different places-related layout messages that are
 * specific to Home or Work.
 */
public final class PlacesTextResources {

  /**
   * Shared lazy wrappers. Each builds its PlacesTextResources on the first getTexts() call and
   * returns that same object afterwards.
   */
  public static final TextResourcesProvider SET_TITLE_TEXTS =
      new LazyTextResources(SetLocationTitles.INSTANCE);
  public static final TextResourcesProvider DRAG_MAP_TEXTS =
      new LazyTextResources(DragMapTextResources.INSTANCE);
  public static final TextResourcesProvider MOVE_MAP_TEXTS =
      new LazyTextResources(MoveMapToastTexts.INSTANCE);

  /** Resource id for the text specific to the Home place. */
  public final int homeTextRes;

  /** Resource id for the text specific to the Work place. */
  public final int workTextRes;

  /** Resource id for the default text. */
  public final int defaultTextRes;

  /**
   * Package-private, so instances come from providers in this package. The argument order is home,
   * work, default.
   */
  PlacesTextResources(int homeTextRes, int workTextRes, int defaultTextRes) {
    this.homeTextRes = homeTextRes;
    this.workTextRes = workTextRes;
    this.defaultTextRes = defaultTextRes;
  }
}
