/*
 * A card model that shows whatever text setDescription last stored. It is always visible and never
 * clickable, and it has no logging params, badge, color or trailing icon. Its click only returns
 * dk.a, and the other setters and refresh ignore their input.
 */
package com.google.android.apps.gmm.mymaps.place.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mymaps.place.api.MyMapsEditable;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.mymaps.proto.data.FeatureDetails;

/** The model for displaying a card that only displays simple text. */
public final class SimpleTextCard implements ExtendedItem, MyMapsEditable {

  /**
   * Null until setDescription is called, so getText returns null before then. Each call replaces
   * the earlier value.
   */
  @f.a.a_2
  private String text;

  @f.b.a_2
  public SimpleTextCard() {
  }

  @Override
  public final void setDescription(String s) {
    text = s;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  @Override
  public final CharSequence getText() {
    return text;
  }

  @Override
  public final Boolean isClickable() {
    return false;
  }

  @Override
  public final void setFeatureDetails(FeatureDetails featureDetails) {

  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    // Returns null instead of params, so this card offers no UE3 data.
    return null;
  }

  @Override
  public final CharSequence getBadge() {
    return null;
  }

  @Override
  public final dk onClick() {
    return dk.a;
  }

  @Override
  public final void setPlace(ResultCallback<Place> callback) {

  }

  @Override
  public final ag getColor() {
    return null;
  }

  @f.a.a_2
  @Override
  public final ag getTrailingIcon() {
    return null;
  }

  @Override
  public final void refresh() {

  }
}
