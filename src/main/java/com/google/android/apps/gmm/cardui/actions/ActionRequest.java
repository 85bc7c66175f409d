/*
 * Mutable holder for the arguments of one card action, with all fields public and no behaviour.
 * PlaceCardAction.dispatchCard fills a fresh instance on each call and passes it to showPlace or
 * to an ActionRequestRunnable, which reads only its searchProvider.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.UserActionEvent;
import com.google.ah.messages.ModeEnum;

import javax.annotation.Nullable;

/**
 * Holds the arguments of a search card action.
 */
final class ActionRequest {
  /**
   * Holds a feature id, not a coordinate; showPlace writes its hex form, or an empty string when
   * it is null.
   */
  @Nullable
  public FeatureId latLngRef;

  @Nullable
  public String query;

  @Nullable
  public String title;
  public dagger.Lazy<Object> cardProvider;
  public com.google.android.apps.gmm.ai.events.EventLogger eventManager;
  public boolean fromCache;
  public boolean openDirectly;

  @Nullable
  public LatLng2 latLng;
  public dagger.Lazy<com.google.android.apps.gmm.search.api.SearchService> searchProvider;
  public q entityId;
  public android.support.v4.app.s fragment;
  @Nullable
  public ModeEnum aliasType;
  public com.google.android.apps.gmm.shared.util.threading.ExecutorProvider
      dispatcher;
  public UserActionEvent proto;
}
