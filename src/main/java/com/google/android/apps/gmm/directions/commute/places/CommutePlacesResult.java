/*
 * An AutoValue result that holds an optional home and work PersonalPlace plus per-alias AliasItem
 * details. Both construction sites in CommutePlacesManager pass null for the details.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.android.apps.gmm.personalplaces.corpus.AliasItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CommutePlacesResult {
  @f.a.a_2
  public abstract PersonalPlace getHomePlace();

  @f.a.a_2
  public abstract PersonalPlace getWorkPlace();

  @f.a.a_2
  public abstract AliasItem getHomeDetails();

  @f.a.a_2
  public abstract AliasItem getWorkDetails();
}
