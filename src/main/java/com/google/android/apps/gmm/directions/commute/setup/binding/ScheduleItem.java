/*
 * Display data for one selectable schedule option: its time, title, optional subtitle, icon and
 * visual element, with only the enabled flag changeable after construction. The description joins
 * title and subtitle into spoken text. The logging params fall back to an empty value when no
 * visual element was given, and the click listener is handed back unchanged for the view to
 * invoke.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ScheduleOption;

import javax.annotation.Nullable;

public final class ScheduleItem implements TransitStepModel {

  private final ViewModelViewCallback<TransitStepModel> listener;
  /**
   * Public and also settable through setEnabled; getEnabled boxes the current value on each call.
   */
  public boolean enabled;
  private final Context context;
  private final ScheduleOption time;
  private final String title;
  @Nullable private final String subtitle;
  @Nullable private final DrawableValue icon;
  @Nullable private final EventCode visualElement;

  public ScheduleItem(Application application, ScheduleOption time, String title,
      @Nullable String subtitle, @Nullable DrawableValue icon, @Nullable EventCode visualElement,
      boolean enabled, ViewModelViewCallback<TransitStepModel> listener) {
    this.context = application;
    this.time = time;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.visualElement = visualElement;
    this.enabled = enabled;
    this.listener = listener;
  }

  @Override
  @Nullable
  public final DrawableValue getIcon() {
    return icon;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  @Nullable
  public final String getSubtitle() {
    return subtitle;
  }

  @Override
  public final CharSequence getDescription() {
    String text;
    // With no subtitle the description is just the title, and no AccessibleTextBuilder is created.
    // For example, title "8:00" with an empty subtitle gives "8:00".
    if (Strings.isNullOrEmpty(subtitle)) {
      text = title;
    } else {
      // Each non-empty part is appended in order, title first, with useLongPause set after each
      // append. The title is checked separately because it may be empty even when a subtitle
      // exists.
      AccessibleTextBuilder builder = new AccessibleTextBuilder(context);
      if (title != null && title.length() != 0) {
        builder.append(title);
        builder.useLongPause = true;
      }
      if (subtitle != null && subtitle.length() != 0) {
        builder.append(subtitle);
        builder.useLongPause = true;
      }
      text = builder.toString();
    }
    return text;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    Ue3LoggingParams builtParams;
    // With no visual element, Ue3LoggingParams.EMPTY is returned and the invalid-params check is
    // skipped.
    if (visualElement == null) {
      builtParams = Ue3LoggingParams.EMPTY;
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = visualElement;
      builtParams = builder.build();
      boolean missingEi = Strings.isNullOrEmpty(builtParams.serverEi);
      boolean missingVed = Strings.isNullOrEmpty(builtParams.serverVed);
      if ((missingEi && missingVed) && builtParams.clientLeafVe == null) {
        Logger.report("Attempted to build invalid UE3 params.");
      }
    }
    return builtParams;
  }

  @Override
  public final Boolean getEnabled() {
    return Boolean.valueOf(enabled);
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final ViewModelViewCallback<TransitStepModel> getListener() {
    return listener;
  }

  @Override
  public final ScheduleOption getTime() {
    return time;
  }
}
