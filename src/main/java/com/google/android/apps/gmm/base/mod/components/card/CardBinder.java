/*
 * Applies card stroke attributes to a MaterialCardView. handleWith converts a CardAttribute's
 * argument by its runtime type through ValueConverter's static helpers and calls the matching
 * setter. It returns true only when a setter ran. Other tokens, other view types and unsupported
 * arguments return false.
 */
package com.google.android.apps.gmm.base.mod.components.card;

import android.support.design.card.MaterialCardView;
import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import f.provide.Inject;

/** Handles binding card specific attributes to views. */
public final class CardBinder implements EventHandler {
  @Inject
  public CardBinder(ValueConverter valueConverter) {
  }

  @Override
  public boolean handle(ViewToken eventName, ViewProperties<?> viewProperties) {
    return false;
  }

  @Override
  public boolean handleWith(
      ViewToken eventName, Object argument, ViewProperties<?> viewProperties) {
    View view = viewProperties.view;
    if (eventName instanceof CardAttribute) {
      switch ((CardAttribute) eventName) {
        case STROKE_COLOR:
          if (view instanceof MaterialCardView) {
            // Unlike ButtonBinder, a card stroke color is a single int rather than a
            // ColorStateList: a ColorValue2 is resolved using the view, and a Number is converted
            // without it.
            if (argument instanceof ColorValue2) {
              int strokeColor = ValueConverter.resolveColor(view, (ColorValue2) argument);
              ((MaterialCardView) view).setStrokeColor(strokeColor);
              return true;
            } else if (argument instanceof Number) {
              int strokeColor = ValueConverter.colorFromNumber((Number) argument);
              ((MaterialCardView) view).setStrokeColor(strokeColor);
              return true;
            } else if (argument == null) {
              ValueConverter.checkColor((Number) argument);
            }
          }
          break;
        case STROKE_WIDTH:
          if (view instanceof MaterialCardView) {
            // A Dimension is resolved to pixels using the view, and an Integer is converted
            // without it; null goes to checkPixelSize and, if that call returns, yields false.
            if (argument instanceof Dimension) {
              int strokeWidth = ValueConverter.toPixelSize(view, (Dimension) argument);
              ((MaterialCardView) view).setStrokeWidth(strokeWidth);
              return true;
            } else if (argument instanceof Integer) {
              int strokeWidth = ValueConverter.toPixelSize((Integer) argument);
              ((MaterialCardView) view).setStrokeWidth(strokeWidth);
              return true;
            } else if (argument == null) {
              ValueConverter.checkPixelSize((Integer) argument);
            }
          }
          break;
      }
    }
    return false;
  }
}
