/*
 * Declares the view model for one item of a major event card. It exposes visibility, four image
 * styles, an optional footer button, a collapsible section, colors, title, description, a click
 * listener, a header label and detail rows. setPosition is the only mutator declared here, and
 * MajorEventCard returns these items as its list.
 */
package com.google.android.apps.gmm.majorevents.cards.model;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import java.util.List;

/**
 * Model for the details of a major event card.
 */
public interface CardDetails extends CardItem {
  Boolean isVisible();

  @f.a.a_2
  ImageModel getPrimaryStyle();

  @f.a.a_2
  ImageModel getSecondaryStyle();

  @f.a.a_2
  ImageModel getTertiaryStyle();

  @f.a.a_2
  ImageModel getTrailingStyle();

  void setPosition(int position);

  @f.a.a_2
  CardFooter getButton();

  @f.a.a_2
  ColorValue2 getStartImage();

  @f.a.a_2
  CollapsibleCard getCollapsibleCard();

  @f.a.a_2
  ColorValue2 getIconColorValue();
  @f.a.a_2
  ColorValue2 getTextColor();

  CharSequence getTitle();

  CharSequence getDescription();

  @f.a.a_2
  View.OnClickListener getClickListener();

  @f.a.a_2
  CardLabels getHeaderCard();

  /**
   * Sits beside getHeaderCard, which returns the CardLabels form of the header rather than a
   * CardHeader.
   */
  @f.a.a_2
  @Deprecated
  CardHeader getLegacyHeader();

  List<HelperItem> getDetails();

  Boolean isEnabled();
}
