/*
 * Gives a card's side inset as a layout dimension through the three pixel methods of aw, each
 * handing the request with the caller's Context to the 16 dp horizontal padding of Spacing. The
 * boolean flag changes no size: only equals and hashCode read it, so the two flag values stay
 * distinct keys while measuring the same. Instances come from the constructor or the two
 * factories, and named static slots hold them for layouts.
 */
package com.google.android.apps.gmm.base.style;

import android.content.Context;

import com.google.android.libraries.curvular.j.aw;

/**
 * The side inset of a full-bleed card's content: the card reaches the screen's edges and its
 * content keeps the standard horizontal padding from them. The flag tells the end side's inset
 * from the start side's; both are the padding of {@link Spacing#horizontalPadding()}.
 */
public class FullBleedCardStyle implements aw {
  /**
   * The shared instances, made on first use by the layouts that read them, under the names the
   * layouts use.
   */
  public static FullBleedCardStyle EDGE_TO_EDGE_CARD;
  /**
   * Nothing in this class assigns these slots, so each reads null until an instance is stored in
   * it; a slot's name fixes no flag value.
   */
  public static FullBleedCardStyle INSTANCE;
  public static FullBleedCardStyle INVERTED;
  public static FullBleedCardStyle JUST_DIVIDER;
  public static FullBleedCardStyle OFF;
  public static FullBleedCardStyle ON;
  public static FullBleedCardStyle RELATED_PLACES;
  public static FullBleedCardStyle RELATED_PLACES_FULLY_INSET;
  public static FullBleedCardStyle STANDARD;
  public static FullBleedCardStyle WITHOUT_BLEED;
  public static FullBleedCardStyle WITH_BLEED;
  public static FullBleedCardStyle activeStyle;
  public static FullBleedCardStyle alternateStyle;
  public static FullBleedCardStyle bleedStyle;
  public static FullBleedCardStyle defaultInstance;
  public static FullBleedCardStyle defaultStyle;
  public static FullBleedCardStyle disabled;
  public static FullBleedCardStyle disabledInstance;
  public static FullBleedCardStyle disabledStyle;
  public static FullBleedCardStyle dropShadowBackgroundCard;
  public static FullBleedCardStyle enabled;
  public static FullBleedCardStyle enabledInstance;
  public static FullBleedCardStyle enabledStyle;
  public static FullBleedCardStyle end;
  public static FullBleedCardStyle endInset;
  public static FullBleedCardStyle endInstance;
  public static FullBleedCardStyle endMargin;
  public static FullBleedCardStyle endPadding;
  public static FullBleedCardStyle falseInstance;
  public static FullBleedCardStyle filled;
  public static FullBleedCardStyle filledStyle;
  public static FullBleedCardStyle flaggedInstance;
  public static FullBleedCardStyle forEnd;
  public static FullBleedCardStyle forStart;
  public static FullBleedCardStyle fullBleed;
  public static FullBleedCardStyle fullBleedInstance;
  public static FullBleedCardStyle fullBleedStyle;
  public static FullBleedCardStyle inactiveStyle;
  public static FullBleedCardStyle inset;
  public static FullBleedCardStyle instance;
  public static FullBleedCardStyle inverseStyle;
  public static FullBleedCardStyle leftRightPaddingCard;
  public static FullBleedCardStyle noBleedStyle;
  public static FullBleedCardStyle notFullBleed;
  public static FullBleedCardStyle offInstance;
  public static FullBleedCardStyle onInstance;
  public static FullBleedCardStyle opaqueStyle;
  public static FullBleedCardStyle paddedStyle;
  public static FullBleedCardStyle plainInstance;
  public static FullBleedCardStyle plainStyle;
  public static FullBleedCardStyle rounded;
  public static FullBleedCardStyle shadowedInstance;
  public static FullBleedCardStyle standard;
  public static FullBleedCardStyle standardStyle;
  public static FullBleedCardStyle start;
  public static FullBleedCardStyle startInset;
  public static FullBleedCardStyle startInstance;
  public static FullBleedCardStyle startMargin;
  public static FullBleedCardStyle startPadding;
  public static FullBleedCardStyle styleFalse;
  public static FullBleedCardStyle styleTrue;
  public static FullBleedCardStyle translucentStyle;
  public static FullBleedCardStyle trueInstance;
  public static FullBleedCardStyle unfilled;
  public static FullBleedCardStyle unfilledStyle;
  public static FullBleedCardStyle unflaggedInstance;
  public static FullBleedCardStyle unpaddedStyle;
  public static FullBleedCardStyle unrounded;
  public static FullBleedCardStyle withBorder;
  public static FullBleedCardStyle withInset;
  public static FullBleedCardStyle withoutBorder;
  public static FullBleedCardStyle withoutInset;

  /**
   * The pixel methods never read this, so an end inset and a start inset measure the same.
   */
  private final boolean isEnd;

  public FullBleedCardStyle(boolean isEnd) {
    this.isEnd = isEnd;
  }

  /**
   * Each call makes a new object with the flag true; two results are equal under equals but are
   * not the same reference.
   */
  public static FullBleedCardStyle withFullBleed() {
    return new FullBleedCardStyle(true);
  }

  /**
   * Flag false; its pixels match those of withFullBleed(), since no pixel method reads the flag.
   */
  public static FullBleedCardStyle withoutFullBleed() {
    return new FullBleedCardStyle(false);
  }

  /**
   * The float form comes from the padding's own getPixels, not from widening the int size.
   */
  @Override
  public float getPixels(Context context) {
    return Spacing.horizontalPadding().getPixels(context);
  }

  /**
   * Any rounding of the offset is the padding's own, not this class's.
   */
  @Override
  public int getPixelOffset(Context context) {
    return Spacing.horizontalPadding().getPixelOffset(context);
  }

  /**
   * Spacing is asked again on every call, so no measured value is kept in an instance.
   */
  @Override
  public int getPixelSize(Context context) {
    return Spacing.horizontalPadding().getPixelSize(context);
  }

  @Override
  public boolean equals(Object obj) {
    // A subclass instance passes instanceof, so a styles.FullBleedCardStyle built with true equals
    // a base one built with true; null fails instanceof and gives false.
    return obj instanceof FullBleedCardStyle && ((FullBleedCardStyle) obj).isEnd == isEnd;
  }

  @Override
  public int hashCode() {
    // Agrees with equals: a true flag hashes to 1, false to 0, so equal objects share a hash.
    return isEnd ? 1 : 0;
  }
}
