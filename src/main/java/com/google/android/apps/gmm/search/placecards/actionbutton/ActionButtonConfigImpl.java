/*
 * Holds one immutable set of action button settings: eight show flags, two int layout types and an
 * optional book click handler, all fixed by the constructor and read back through getters. equals
 * accepts any ActionButtonConfig and compares it field by field through its getters. hashCode
 * folds the same fields in the same order and toString lists them all, so two configs with equal
 * values behave as the same key in hash-based collections.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

final class ActionButtonConfigImpl extends ActionButtonConfig {

  private final boolean showCall;

  private final boolean showDirections;

  private final boolean showStartNavigation;

  private final boolean showAddStop;

  private final boolean showSave;

  private final boolean showShare;

  private final boolean showBook;

  private final boolean showAddParking;

  private final int bookLayoutType;

  private final int directionsLayoutType;

  /**
   * May be null; equals and hashCode handle that case explicitly.
   */
  private final Runnable bookButtonClickHandler;

  /**
   * Package-private; ActionButtonConfigBuilderImpl.build() creates it after checking that every
   * field except the handler is set.
   */
  ActionButtonConfigImpl(
      boolean showCall,
      boolean showDirections,
      boolean showStartNavigation,
      boolean showAddStop,
      boolean showSave,
      boolean showShare,
      boolean showBook,
      boolean showAddParking,
      int bookLayoutType,
      int directionsLayoutType,
      @f.a.a_2 Runnable bookButtonClickHandler) {
    this.showCall = showCall;
    this.showDirections = showDirections;
    this.showStartNavigation = showStartNavigation;
    this.showAddStop = showAddStop;
    this.showSave = showSave;
    this.showShare = showShare;
    this.showBook = showBook;
    this.showAddParking = showAddParking;
    this.bookLayoutType = bookLayoutType;
    this.directionsLayoutType = directionsLayoutType;
    this.bookButtonClickHandler = bookButtonClickHandler;
  }

  @Override
  public boolean isShowCall() {
    return showCall;
  }

  @Override
  public boolean isShowDirections() {
    return showDirections;
  }

  @Override
  public boolean isShowStartNavigation() {
    return showStartNavigation;
  }

  @Override
  public boolean isShowAddStop() {
    return showAddStop;
  }

  @Override
  public boolean isShowSave() {
    return showSave;
  }

  @Override
  public boolean isShowShare() {
    return showShare;
  }

  @Override
  public boolean isShowBook() {
    return showBook;
  }

  @Override
  public boolean isShowAddParking() {
    return showAddParking;
  }

  @Override
  public int getBookLayoutType() {
    return bookLayoutType;
  }

  @Override
  public int getDirectionsLayoutType() {
    return directionsLayoutType;
  }

  @Override
  @f.a.a_2
  public Runnable getBookButtonClickHandler() {
    return bookButtonClickHandler;
  }

  /**
   * The handler is printed through string concatenation, which renders a null handler as "null".
   */
  @Override
  public String toString() {
    return "ActionButtonConfig{"
        + "showCall=" + showCall + ", "
        + "showDirections=" + showDirections + ", "
        + "showStartNavigation=" + showStartNavigation + ", "
        + "showAddStop=" + showAddStop + ", "
        + "showSave=" + showSave + ", "
        + "showShare=" + showShare + ", "
        + "showBook=" + showBook + ", "
        + "showAddParking=" + showAddParking + ", "
        + "bookLayoutType=" + bookLayoutType + ", "
        + "directionsLayoutType=" + directionsLayoutType + ", "
        + "bookButtonClickHandler=" + bookButtonClickHandler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read only through ActionButtonConfig getters, so any subclass with
    // matching values compares equal.
    if (o instanceof ActionButtonConfig) {
      ActionButtonConfig that = (ActionButtonConfig) o;
      // Primitives compare with ==. The handler compares by its own equals: two null handlers
      // count as equal, and a null against a non-null counts as unequal.
      return (this.showCall == that.isShowCall())
          && (this.showDirections == that.isShowDirections())
          && (this.showStartNavigation == that.isShowStartNavigation())
          && (this.showAddStop == that.isShowAddStop())
          && (this.showSave == that.isShowSave())
          && (this.showShare == that.isShowShare())
          && (this.showBook == that.isShowBook())
          && (this.showAddParking == that.isShowAddParking())
          && (this.bookLayoutType == that.getBookLayoutType())
          && (this.directionsLayoutType == that.getDirectionsLayoutType())
          && ((this.bookButtonClickHandler == null)
              ? (that.getBookButtonClickHandler() == null)
              : this.bookButtonClickHandler.equals(that.getBookButtonClickHandler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1, and for each field multiplies by 1000003 and then XORs in the field's value.
    // Booleans contribute 1231 for true and 1237 for false, ints contribute themselves, and the
    // handler contributes its hashCode, or 0 when null. With showCall true, the first step gives 1
    // * 1000003 = 1000003, then 1000003 ^ 1231 = 1001100; with showCall false it gives 1000003 ^
    // 1237 = 1001110. Later multiplications overflow and wrap in int arithmetic, which a hash
    // tolerates.
    int h = 1;
    h *= 1000003;
    h ^= (showCall) ? 1231 : 1237;
    h *= 1000003;
    h ^= (showDirections) ? 1231 : 1237;
    h *= 1000003;
    h ^= (showStartNavigation) ? 1231 : 1237;
    h *= 1000003;
    h ^= (showAddStop) ? 1231 : 1237;
    h *= 1000003;
    h ^= (showSave) ? 1231 : 1237;
    h *= 1000003;
    h ^= (showShare) ? 1231 : 1237;
    h *= 1000003;
    h ^= (showBook) ? 1231 : 1237;
    h *= 1000003;
    h ^= (showAddParking) ? 1231 : 1237;
    h *= 1000003;
    h ^= bookLayoutType;
    h *= 1000003;
    h ^= directionsLayoutType;
    h *= 1000003;
    h ^= (bookButtonClickHandler == null) ? 0 : bookButtonClickHandler.hashCode();
    return h;
  }

}
