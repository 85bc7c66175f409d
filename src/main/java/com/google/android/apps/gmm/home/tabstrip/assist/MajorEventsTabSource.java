/*
 * Tab source with id "major_events" that adds its MajorEventsListener to the lazily obtained
 * passive assist trigger listener on start and removes it on stop. It holds the state that
 * listener reads and writes: the placement-to-category table, the request filter, the tab lifetime
 * and the tags from the latest result. It also exposes the AssistiveTabManager that receives tab
 * additions and removals.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.au.proto.TransitCardCategory;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.maps.entity.PlanType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class MajorEventsTabSource implements TabSource {

  /**
   * Only these three placements produce tabs, each in one feed category.
   */
  public static final ev<PlanType, TransitCardCategory> placementToFeedType =
      new ex<PlanType, TransitCardCategory>()
          .a(PlanType.HOMESCREEN_EXPLORE_PROMINENT, TransitCardCategory.EXPLORE)
          .a(PlanType.HOMESCREEN_DRIVING_PROMINENT, TransitCardCategory.DRIVING)
          .a(PlanType.HOMESCREEN_TRANSIT_PROMINENT, TransitCardCategory.TRANSIT)
          .a();

  /**
   * Restricts passive assist results to the major events module and the major event card
   * collection data type.
   */
  public static final com.google.android.apps.gmm.passiveassist.api.RequestOptions majorEventsFilter =
      com.google.android.apps.gmm.passiveassist.api.RequestOptions.builder()
          .setModuleNames(
              en.a(
                  "major_events_attention_module"))
          .setDataTypes(
              new com.google.android.apps.gmm.passiveassist.api.DataType[] {
                com.google.android.apps.gmm.passiveassist.api.DataType.MAJOR_EVENT_CARD_COLLECTION
              })
          .build();

  /**
   * 28 days, 2,419,200 seconds, passed as the lifetime of every pinned tab the listener adds.
   */
  public static final int ttlSeconds = (int) TimeUnit.DAYS.toSeconds(28);

  /**
   * Tags from the latest handled result mapped to their feed categories; the listener replaces it
   * after each result.
   */
  public Map<String, Set<TransitCardCategory>> tagsByFeed = new HashMap<>();

  private final com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener listener;

  /**
   * Lazy, so the trigger listener is first obtained at start or stop, not at construction.
   */
  private final dagger.Lazy<com.google.android.apps.gmm.passiveassist.api.TriggerListener> passiveAssistProvider;

  public final AssistiveTabManager callbacks;

  @Override
  public void start() {
    passiveAssistProvider.get().addListener(listener);
  }

  @Override
  public void stop() {
    passiveAssistProvider.get().removeListener(listener);
  }

  @Override
  public String getId() {
    return "major_events";
  }

  public MajorEventsTabSource(
      dagger.Lazy<com.google.android.apps.gmm.passiveassist.api.TriggerListener> passiveAssistProvider,
      AssistiveTabManager assistiveTabManager) {
    // One listener instance is kept, so stop removes the one start added.
    this.listener = new MajorEventsListener(this);
    this.passiveAssistProvider = passiveAssistProvider;
    this.callbacks = assistiveTabManager;
  }
}
