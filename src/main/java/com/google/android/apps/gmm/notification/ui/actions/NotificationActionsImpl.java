/*
 * Adapts a NotificationEventSpec and an OptOutListener to OptOutViewModel. The two binding methods
 * pass user choices to the listener, the three Ue3 methods build logging params from the spec's
 * event codes, and the two text methods resolve the spec's string resources through the
 * Application. Nothing is cached, so every call rebuilds params or reloads text.
 */
package com.google.android.apps.gmm.notification.ui.actions;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.ui.OptOutListener;
import com.google.android.apps.gmm.notification.ui.OptOutViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/** View model whose texts and logging params come from a notification event spec. */
final class NotificationActionsImpl implements OptOutViewModel {

  private final Application application;
  private final NotificationEventSpec config;
  private final OptOutListener delegate;

  NotificationActionsImpl(Application application, NotificationEventSpec spec,
      OptOutListener delegate) {
    this.application = application;
    this.config = spec;
    this.delegate = delegate;
  }

  @Override
  public DefaultInstanceHolder gotItBinding() {
    // Each call notifies the delegate as a side effect and returns the shared
    // DefaultInstanceHolder.INSTANCE, so calling it more than once repeats the notification.
    delegate.onDismissed();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder turnOffBinding() {
    delegate.onOptOutSelected();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams gotItUe3Params() {
    // Only clientLeafVe is set here; the got-it params use the spec's clickLog, while turnOff uses
    // impressionLog and the container uses dismissLog.
    EventCode eventCode = config.clickLog;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // When bf.a holds for both server fields and clientLeafVe is null, the error is logged but the
    // params are still returned to the caller.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams turnOffUe3Params() {
    EventCode eventCode = config.impressionLog;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams containerUe3Params() {
    EventCode eventCode = config.dismissLog;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public CharSequence collapsedText() {
    // config.order is used as a string resource id; an id not found in the Application's resources
    // makes getString throw Resources.NotFoundException.
    return application.getString(config.order);
  }

  @Override
  public CharSequence expandedText() {
    return application.getString(config.titleRes);
  }
}
