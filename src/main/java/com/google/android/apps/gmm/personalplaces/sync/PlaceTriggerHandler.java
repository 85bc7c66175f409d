/*
 * Answers alias questions by blocking on the personal places store: whether an alias can be saved,
 * and what its canonical form is. Each method checks the UI thread before calling the store. If
 * the store throws PlaceException, the first method returns false and the second returns the key
 * it was given.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.AliasItem;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bp;
import com.google.common.util.a.cc;

public class PlaceTriggerHandler implements PersonalPlacesMarker {
  private final PersonalPlacesStore2 repository;

  @f.b.a_2
  public PlaceTriggerHandler(PersonalPlacesStore repository, PersonalPlacesStore2 repository2) {
    // Only the second store is kept, and every query goes through it.
    this.repository = repository2;
  }

  @com.google.common.f.b_2
  public final boolean isSaveable(AliasItem alias) {
    boolean result;
    ThreadType.UI_THREAD.assertThread(false);
    try {
      cc future = this.repository.checkSaveable(alias);
      // The future's result is cast to Boolean, so the store must complete it with a Boolean.
      result = (Boolean) bp.a(bp.a(), future, PlaceException.class);
    } catch (PlaceException ignored) {
      result = false;
    }
    return result;
  }

  @com.google.common.f.b_2
  public final AliasItem resolveCanonical(AliasItem key) {
    AliasItem result;
    ThreadType.UI_THREAD.assertThread(false);
    try {
      cc future = this.repository.fetch(Corpus.PLACE_ALIAS, key);
      // The lookup is in the PLACE_ALIAS corpus, and the result is cast to AliasItem.
      result = (AliasItem) bp.a(bp.a(), future, PlaceException.class);
    } catch (PlaceException ignored) {
      // The input key is the fallback, so callers always receive an alias.
      result = key;
    }
    return result;
  }
}
