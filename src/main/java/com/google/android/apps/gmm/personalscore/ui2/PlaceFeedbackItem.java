package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalscore.entitylist.EntityItem;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListManager;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListSnapshot;
import com.google.android.apps.gmm.personalscore.model.FeedbackItem;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bi;
import com.google.common.c.hd;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.maps.proto.entity.PlaceSummary;
import com.google.maps.entity.Provenance;

import java.util.concurrent.Executor;

/** Simple presenter for a data item in the feedback list element. */
final class PlaceFeedbackItem implements FeedbackItem {
  /** The underlying data item itself. */
  private final EntityItem place;

  /** The presenter that owns this item. */
  private final PersonalScorePresenter owner;

  /** The executor that clears the saving state after a save. */
  private final Executor executor;

  /** Whether a save is in progress. */
  public boolean saving = false;

  /**
   * executor runs this item's reset task. Save results are delivered on the owner's executor
   * instead.
   */
  PlaceFeedbackItem(
      PersonalScorePresenter parent,
      EntityItem place,
      DefaultBase viewFactory,
      Executor executor) {
    this.place = place;
    this.owner = parent;
    this.executor = executor;
  }

  @Override
  public String getPlaceName() {
    // A provenance with no name shows the fixed text "Unknown place".
    return place.getProvenance().name != null ? place.getProvenance().name : "Unknown place";
  }

  @Override
  public String getDescription() {
    Provenance provenance = place.getProvenance();
    // payloadCase 2 is the only case read as a PlaceSummary. Any other case yields the default
    // summary's description.
    PlaceSummary payload = provenance.payloadCase == 2
        ? (PlaceSummary) provenance.payload
        : PlaceSummary.DEFAULT_INSTANCE;
    return payload.description;
  }

  @Override
  public Boolean isSaving() {
    return saving;
  }

  /**
   * Sets saving and unbinds first, so the view shows the saving state before the save is issued.
   * Returns at once; the outcome arrives through the callbacks attached below.
   */
  @Override
  public DefaultInstanceHolder save() {
    saving = true;
    CurvularViews.unbind(this);
    PersonalScorePresenter parent = owner;
    // Save through the data source only if the place is in the current snapshot.
    EntityListManager entities = parent.dataSource;
    EntityItem _place = place;
    EntityListSnapshot _snapshot = entities.snapshot;
    FeatureId _id = _place.getFeatureId();
    Iterable<Provenance> _items = _snapshot.getResponse().entries;
    bi<Provenance> _matches = (bi<Provenance>) provenance ->
        EntityListSnapshot.matches(_id, provenance);
    cc _backing;
    if (hd.b(_items.iterator(), _matches) != -1) {
      _backing = entities.saveFeedback(_place);
    } else if (entities.snapshot != null) {
      _backing = new bz(entities.snapshot);
    } else {
      _backing = bz.a;
    }
    FeedbackSaveCallback handler = new FeedbackSaveCallback(parent, this);
    // The save callback and the reset task are attached to the same result but may run on
    // different executors, so their order is not fixed.
    Executor thread = owner.executor;
    bl<Object> callback = new bl<>(_backing, handler);
    _backing.a(callback, thread);
    // Clear the saving state once the save finishes, whatever the outcome.
    _backing.a(new FeedbackItemResetTask(this), executor);
    return DefaultInstanceHolder.INSTANCE;
  }
}
