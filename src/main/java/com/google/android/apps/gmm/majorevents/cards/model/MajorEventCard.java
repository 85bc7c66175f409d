/*
 * Declares a card holding several CardDetails items, with lookup by index and a default item. It
 * also offers header, subtitle and footer text, a divider style, a list of actions with a primary
 * action, and an attach-state listener for the card's view.
 */
package com.google.android.apps.gmm.majorevents.cards.model;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ImageModel;

import java.util.List;

/**
 * Model for a major event card holding several items.
 */
public interface MajorEventCard extends CardItem {
  List<CardDetails> getItems();

  @f.a.a_2
  CardDetails getItem(int index);

  @f.a.a_2
  CharSequence getHeaderText();

  @f.a.a_2
  CharSequence getSubtitle();

  @f.a.a_2
  ImageModel getDividerStyle();

  List<CardAction> getActions();

  View.OnAttachStateChangeListener getAttachListener();

  @f.a.a_2
  CardAction getPrimaryAction();

  @f.a.a_2
  CharSequence getFooterText();

  @f.a.a_2
  CardDetails getDefaultItem();
}
