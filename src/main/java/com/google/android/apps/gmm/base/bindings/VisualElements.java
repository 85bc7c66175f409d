package com.google.android.apps.gmm.base.bindings;

import android.view.View;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;
import com.google.common.a.bf;
import com.google.common.logging.dh;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

/**
 * Layout properties that attach UE3 logging params to a view, under {@link
 * ViewPropertyKey#UE3_PARAMS}. Each takes either a VE type, which becomes params naming only that
 * leaf VE, or a view model's params value (or the method that returns it), bound as it is. The
 * names below are one property under the names that layouts use.
 */
public final class VisualElements {

  /** The params last logged as shown for each attached view. */
  private static final Map<View, Ue3LoggingParams> shownParams = new WeakHashMap<>();

  private VisualElements() {}

  /**
   * Logs the params tagged on a view that is drawn outside the bindings (under {@link
   * ActionTagReader#TAG_KEY}) as shown. A view without params is skipped, and the same params are
   * logged once per view however often the view is attached again.
   */
  public static void attach(View view, EventLogger eventLogger, PreferenceStore preferences) {
    Ue3LoggingParams params = ActionTagReader.readParams(view);
    if (params == null) {
      return;
    }
    synchronized (shownParams) {
      if (params.equals(shownParams.get(view))) {
        return;
      }
      shownParams.put(view, params);
    }
    eventLogger.logImpression(params);
  }

  /** Binds params, or the view model method that returns them, to the view. */
  public static <V extends ViewModel> Property2<V> visualElement(@Nullable Object params) {
    return Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
  }

  /** Binds params that name only the given leaf VE type. */
  public static <V extends ViewModel> Property2<V> visualElement(@Nullable dh veType) {
    return visualElement((Object) forVeType(veType));
  }

  /** Binds the given params with their leaf VE type replaced by veType. */
  public static <V extends ViewModel> Property2<V> visualElement(
      @Nullable Ue3LoggingParams params, @Nullable dh veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(params);
    builder.clientLeafVe = veType;
    return visualElement((Object) checked(builder.build()));
  }

  private static Ue3LoggingParams forVeType(@Nullable dh veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    return checked(builder.build());
  }

  /** As the builder's callers do, params with no ei, ved or leaf VE are logged but still bound. */
  private static Ue3LoggingParams checked(Ue3LoggingParams params) {
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  public static <V extends ViewModel> Property2<V> of(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> of(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> create(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> create(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> forType(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> forType(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> forEvent(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> fromEvent(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> forEventCode(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> fromEventCode(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> withEventCode(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> veType(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> withVeType(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> visualElementType(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> loggingType(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> loggingProperty(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> ve(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> element(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> loggingParams(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> withVisualElement(@Nullable dh veType) { return visualElement(veType); }
  public static <V extends ViewModel> Property2<V> onClick(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> bind(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> bindVisualElement(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> bindingFor(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> bindClick(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> clickHandler(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> actionBinding(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> withParams(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> toNode(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> forAction(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> forViewModel(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> fromParams(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> visualElementTag(@Nullable Object params) { return visualElement(params); }
  public static <V extends ViewModel> Property2<V> wrapWithVisualElements(@Nullable Object params) { return visualElement(params); }
}
