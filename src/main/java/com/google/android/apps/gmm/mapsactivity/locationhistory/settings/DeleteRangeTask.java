package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;

import com.google.ag.dp;
import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.RangeMessage;
import com.google.maps.entity.Interval;

import javax.inject.Inject;

/**
 * A {@link SettingsAction} that deletes the selected range of location history. Its dependencies
 * are injected through {@link DeleteRangeTaskListener} when it runs.
 */
public final class DeleteRangeTask implements SettingsAction {

  /**
   * Transient, so it is never serialized. It stays null until accept fills it in run.
   */
  @Inject public transient ListenerRegistry historyService;

  /** The interval, held in serializable form so that this action can be serialized. */
  private final SerializableProto<Interval> millisWrapper;

  /** The date range, held in serializable form so that this action can be serialized. */
  private final SerializableProto<RangeMessage> dateRangeWrapper;

  /**
   * Both protos are wrapped here, and the task holds no other state.
   */
  DeleteRangeTask(Interval millis, RangeMessage dateRange) {
    millisWrapper = new SerializableProto<>(millis);
    dateRangeWrapper = new SerializableProto<>(dateRange);
  }

  /**
   * Injection must come first: after deserialization historyService is null until
   * DeleteRangeTaskListener.accept sets it. Both protos are parsed back from their wrappers on
   * each run.
   */
  @Override
  public void run(Activity activity) {
    ComponentFinder.findComponent(DeleteRangeTaskListener.class, activity).accept(this);
    historyService.deleteRange(
        millisWrapper.parseValue(
            (dp) Interval.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), Interval.DEFAULT_INSTANCE),
        dateRangeWrapper.parseValue(
            (dp) RangeMessage.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            RangeMessage.DEFAULT_INSTANCE));
  }
}
