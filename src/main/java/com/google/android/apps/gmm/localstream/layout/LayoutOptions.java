/*
 * Five abstract flags, read by LocalStreamLayout2, that decide which optional parts go into a card
 * layout.
 */
package com.google.android.apps.gmm.localstream.layout;

public abstract class LayoutOptions {

  abstract boolean hasImage();

  abstract boolean hasSubtitle();

  abstract boolean hasDescription();

  abstract boolean hasRating();

  abstract boolean hasAction();
}
