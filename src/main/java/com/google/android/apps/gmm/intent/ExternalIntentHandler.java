/*
 * Decides which handler, if any, should process an intent that arrives from outside the app, and
 * logs completion once that handler is taken. findHandler ignores relaunches from the recents list
 * and plain main-action starts. It then wraps the intent in an IntentRequest, walks the registry's
 * actions in order until one action's predicate accepts the request, and asks that action's
 * factory for a handler. The public pendingHandler and pendingParams fields are filled by callers,
 * and consumePending reads and clears both together before logging with the external context built
 * from those params.
 */
package com.google.android.apps.gmm.intent;

import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.ai.logging.ExternalContextEntry;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.screenon.handlers.IntentHandlerRegistry;
import com.google.android.apps.gmm.externalintent.IntentAction;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.settings.intent.SettingsIntents;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.au.proto.EntryIntentType;
import com.google.invocation.proto.InvocationStatus;

import dagger.Lazy;

import java.util.Iterator;

import javax.annotation.Nullable;

/**
 * Finds handlers for intents from outside the app, and logs the completed invocation once the
 * pending handler is consumed.
 */
public class ExternalIntentHandler {

  /** Params with nothing set. */
  public static final Ue3LoggingParams emptyParams = Ue3LoggingParams.builder().build();

  /** Params carrying the external invocation leaf VE. */
  public static final Ue3LoggingParams invocationParams;

  static {
    EventCode leafVe = EventCode.EXTERNAL_INVOCATION;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = leafVe;
    Ue3LoggingParams params = builder.build();
    // The params count as invalid only when server ei, server ved and leaf VE are all missing.
    // With the leaf VE set just above, the check passes, and even on failure the error is only
    // logged and the params are still stored.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    invocationParams = params;
  }

  public final AccountManager2 appState;

  /** Server parameters. */
  private final ServerParameters networkConfig;

  /** Logger for external invocation events. */
  private final EventLogger actionLogger;

  /** Pending handler, cleared by {@link #consumePending()}. */
  public IntentHandler pendingHandler;

  /** Logging params of the pending handler. */
  public Ue3LoggingParams pendingParams;

  /** Holds the intent resolver. */
  private final ExternalIntentModule handlerModule;

  /**
   * Public because HandlerPredicate and HandlerLookupFunction read the registry through this
   * field. Lazy defers creating it until a findHandler call gets past the early returns.
   */
  public final Lazy<IntentHandlerRegistry> handlerRegistryProvider;

  public final Lazy<BackgroundExecutor> sharedPrefsProvider;

  @javax.inject.Inject
  public ExternalIntentHandler(
      AccountManager2 appState,
      ServerParameters networkConfig,
      EventLogger actionLogger,
      ExternalIntentModule handlerModule,
      Lazy<IntentHandlerRegistry> handlerRegistryProvider,
      Lazy<BackgroundExecutor> sharedPrefsProvider) {
    this.appState = appState;
    this.networkConfig = networkConfig;
    this.actionLogger = actionLogger;
    this.handlerModule = handlerModule;
    this.handlerRegistryProvider = handlerRegistryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Find a handler appropriate to process the requested intent action.
   *
   * @param intent External request.
   * @param ved Encoded logging params, if any.
   */
  @Nullable
  final IntentHandler findHandler(Intent intent, @Nullable String ved) {
    // Launches from the recents list are not handled.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
      return null;
    }

    // ACTION_MAIN is only handled for settings intents.
    if (Intent.ACTION_MAIN.equals(intent.getAction())
        && !SettingsIntents.isSettingsIntent(intent)) {
      return null;
    }

    // Find the first action that accepts the request.
    ExternalIntentModule module = this.handlerModule;
    // One IntentRequest is built per call and shared by every predicate, so its cached title, URI
    // and entry point are computed at most once while the actions are tried.
    IntentRequest request = new IntentRequest(intent, module.handlerFactory);
    Iterable<IntentAction> actions = handlerRegistryProvider.get().getAllRequests();
    Predicate predicate = new HandlerPredicate(this, request);
    Iterator<IntentAction> iterator = actions.iterator();
    if (iterator == null) {
      throw new NullPointerException();
    }
    Optional match;
    // Linear search that stops at the first action the predicate accepts, so the registry's
    // iteration order sets priority. It yields absent once the iterator runs out, for example with
    // no actions at all.
    while (true) {
      if (!iterator.hasNext()) {
        match = Optional.absent();
        break;
      }
      Object action = iterator.next();
      if (!predicate.apply(action)) {
        continue;
      }
      match = Optional.of(action);
      break;
    }

    // Guava's transform runs the lookup only when there is a match, and throws
    // NullPointerException if the lookup returns null, so a matched action must have a factory. An
    // absent match makes the method return null.
    Optional candidate = match.transform(new HandlerLookupFunction(this));
    return candidate.isPresent()
        ? ((IntentHandlerFactory) candidate.get()).createHandler(intent, ved)
        : null;
  }

  /**
   * Returns whether the intent is non-null and not {@link Intent#ACTION_MAIN}.
   *
   * @param intent Intent to check.
   */
  public static boolean isExternalIntent(Intent intent) {
    return intent != null && !Intent.ACTION_MAIN.equals(intent.getAction());
  }

  /**
   * Returns and clears the pending handler, logging the completed invocation.
   */
  @Nullable
  final IntentHandler consumePending() {
    // Both fields are cleared before any logging, so a second call returns null and logs nothing,
    // and an exception while logging still leaves them cleared.
    IntentHandler handler = pendingHandler;
    pendingHandler = null;

    Ue3LoggingParams params = pendingParams;
    pendingParams = null;

    if (params != null) {
      // Params equal to emptyParams take the else branch: the external context is cleared and an
      // EIT_MAIN completion is logged with an empty path and URL. A null params value logs nothing
      // at all.
      if (!params.equals(emptyParams)) {
        // Only the context update depends on the server logging flag; the invocation log below
        // runs whenever the handler qualifies.
        if (networkConfig.getLoggingParameters().loggingEnabled) {
          ContextEntry externalContext = params.forcedExternalContext;

          // Without a forced context, one is built from the leaf VE resolved by the event logger
          // plus the server ei and ved. A forced context is passed on unchanged.
          if (externalContext == null) {
            EventLogger eventLogger = this.actionLogger;
            externalContext = new ExternalContextEntry(
                eventLogger.resolve(new VisualElementRef((EventCode) params.clientLeafVe)),
                    params.serverEi, params.serverVed);
            eventLogger.setExternalContext(externalContext);
          } else {
            this.actionLogger.setExternalContext(externalContext);
          }
        }

        // Only handlers that report a VE type and are handled in-app are logged. An intent with no
        // data string logs an empty resource path instead of null.
        if (handler != null && handler.getVeType() != null && handler.isInAppHandled()) {
          String resourcePath = handler.intent.getDataString() == null
              ? "" : handler.intent.getDataString();
          this.actionLogger.logExternalInvocation(
              resourcePath,
              handler.getLoggingSource(),
              handler.getVeType(),
              InvocationStatus.EXTERNAL_INVOCATION_COMPLETED,
              handler.url,
              false);
        }
      } else {
        this.actionLogger.setExternalContext(null);

        this.actionLogger.logExternalInvocation(
            "",
            null,
            EntryIntentType.EIT_MAIN,
            InvocationStatus.EXTERNAL_INVOCATION_COMPLETED,
            "",
            false);
      }
    }
    return handler;
  }
}
