/*
 * A route section that carries tags, styled text, a label and a list of SpannedTextModel items;
 * RouteGroupModel and TransitCardModel both return it.
 */
package com.google.android.apps.gmm.directions.model;

import android.text.Spanned;

import com.google.android.libraries.curvular.di;
import com.google.common.c.en;
import com.google.maps.routing2.Tags;

public abstract interface RouteSectionModel
  extends di
{
  public abstract Tags getTags();
  
  @f.a.a_2
  public abstract Spanned getText();
  
  @f.a.a_2
  public abstract String getLabel();
  
  public abstract en<SpannedTextModel> getItems();
}
