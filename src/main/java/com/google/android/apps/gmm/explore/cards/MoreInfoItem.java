/*
 * Card that shows a label with a fixed more-info icon. Its action notifies an optional
 * HomeStateListener and then calls onFinished on a lazily fetched ExploreListener. The logging
 * params use the EXPLORE_MORE_ITEM code and are built once, at construction.
 */
package com.google.android.apps.gmm.explore.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.api.ExploreListener;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class MoreInfoItem
        implements ExploreCardModel4 {

  private final Ue3LoggingParams ue3Params;
  private final ImageModel imageSpec;
  private final Lazy<ExploreListener> actionProvider;
  @Nullable
  private final HomeStateListener homeHandler;
  private final String title;

  MoreInfoItem(Lazy<ExploreListener> actionProvider, String token, @Nullable HomeStateListener handler) {
    this.actionProvider = actionProvider;
    this.title = token;
    // The image has no source string and relies only on the bundled icon resource.
    this.imageSpec = new ImageModel(null,
            FifeImageMode.FULLY_QUALIFIED, R.drawable.ic_qu_moreinfo, 0);
    EventCode eventCode = EventCode.EXPLORE_MORE_ITEM;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    // Built once and shared by every getVisualElement call. A failed check only writes a log
    // message.
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
    this.homeHandler = handler;
  }

  @Override
  public final String getTitle() {
    return this.title;
  }

  @Override
  public final ImageModel getImage() {
    return imageSpec;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return ue3Params;
  }

  @Override
  public final DefaultInstanceHolder getAction(String address) {
    // Copied into a local variable so the null check and the call use the same reference.
    HomeStateListener listener = homeHandler;
    if (listener != null) {
      // The home listener is told first, before the ExploreListener finishes.
      listener.onEnter();
    }
    // The ExploreListener comes from the Lazy, so it is created on the first action at the latest;
    // every action calls onFinished.
    this.actionProvider.get().onFinished();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final DrawableValue getOverlay(){
    return null;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener(){
    return null;
  }
}
