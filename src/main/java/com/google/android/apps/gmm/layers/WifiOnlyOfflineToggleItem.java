/*
 * Toggle entry for wifi-only offline use, whose visible state is read from the restrictCellUsage
 * preference. Switching it on while that preference is still false can show two dialogs. One warns
 * about having no offline areas when userHasOfflineRegion is false. The other is a one-time
 * data-use caveat shown when offlineUseCaveatShown is false; it also logs an impression and
 * records the flag. Every call then pushes the new value to the request factory and logs a tap
 * whose RouteLeg mode encodes that value.
 */
package com.google.android.apps.gmm.layers;

import android.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.protobuf.GeneratedMessageLite;

final class WifiOnlyOfflineToggleItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  WifiOnlyOfflineToggleItem(LayersMenuPresenter layerMenuPresenter, DrawableValue icon, CharSequence primaryText) {
    super(layerMenuPresenter, icon, primaryText, null, true);
    this.owner = layerMenuPresenter;
  }

  @Override
  public Boolean isVisible2() {
    // An unset preference counts as false. setToggled compares against this value before deciding
    // on dialogs.
    return this.owner.preferences.getBoolean(SettingKey.restrictCellUsage, false);
  }

  @Override
  public DefaultInstanceHolder setToggled(Boolean toggled) {
    // Dialogs appear only on an off-to-on change, where toggled is true and the stored preference
    // is still false. A null toggled throws when it is unboxed here.
    if (toggled && !isVisible2()) {
      LayerItemDependencies dependencies = this.owner.layerItemFactory;
      // A missing preference counts as having no offline region.
      boolean hasOfflineRegion = dependencies.preferences.getBoolean(SettingKey.userHasOfflineRegion, false);
      if (!hasOfflineRegion) {
        SpanFormatter formatter = dependencies.spanFormatter;
        SpanBuilder titleSpan = new SpannableHelper(formatter,
            formatter.resources.getString(R.string.WIFI_ONLY_TITLE));
        SpanStyles styles = titleSpan.styles;
        // StyleSpan(1) is Typeface.BOLD, so the wifi-only title is bolded before it is placed in
        // the body.
        styles.spans.add(new StyleSpan(1));
        titleSpan.styles = styles;
        SpannableStringBuilder title = titleSpan.format("%s");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dependencies.activity)
            .setTitle(R.string.NO_OFFLINE_AREAS_HEADER);
        SpanFormatter bodyFormatter = dependencies.spanFormatter;
        // The bold title fills the body's format argument. The negative button uses the shared
        // cancel listener, while the positive button and dialog cancel get listeners built from
        // the dependencies.
        dialogBuilder
            .setMessage(new SpannableHelper(bodyFormatter,
                bodyFormatter.resources.getString(R.string.NO_OFFLINE_AREAS_WIFI_BODY))
                .withArgs(new Object[] {title}).format("%s"))
            .setNegativeButton(R.string.LATER_BUTTON, CancelOnClickListener.INSTANCE)
            .setPositiveButton(R.string.OFFLINE_MAPS_TITLE, new LoggingDialogClickListener(dependencies))
            .setOnCancelListener(new LoggingDialogCancelListener(dependencies))
            .show();
      }
      // This check is independent of the first dialog, so both dialogs show on the same toggle
      // when neither flag is set.
      if (!dependencies.preferences.getBoolean(SettingKey.offlineUseCaveatShown, false)) {
        SpanFormatter formatter = dependencies.spanFormatter;
        SpanBuilder titleSpan = new SpannableHelper(formatter,
            formatter.resources.getString(R.string.WIFI_ONLY_TITLE));
        SpanStyles styles = titleSpan.styles;
        styles.spans.add(new StyleSpan(1));
        titleSpan.styles = styles;
        SpannableStringBuilder title = titleSpan.format("%s");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dependencies.activity)
            .setTitle(R.string.DATA_USE_CAVEAT_TITLE);
        SpanFormatter bodyFormatter = dependencies.spanFormatter;
        dialogBuilder
            .setMessage(new SpannableHelper(bodyFormatter,
                bodyFormatter.resources.getString(R.string.DATA_USE_CAVEAT_WIFI_BODY))
                .withArgs(new Object[] {title}).format("%s"))
            .setOnCancelListener(new WifiOnlyCancelListener(dependencies))
            .setPositiveButton(R.string.TUTORIAL_GOT_IT, GotItClickListener.INSTANCE)
            .show();
        // The caveat dialog's impression is logged with only a client leaf event.
        EventLogger eventLogger = dependencies.eventLogger;
        EventCode eventCode = EventCode.DATA_USE_CAVEAT_DIALOG;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        eventLogger.logImpression(params);
        PreferenceStore preferences = dependencies.preferences;
        SettingKey caveatKey = SettingKey.offlineUseCaveatShown;
        // The shown flag is written only for a syncable key; otherwise it is left unset here.
        if (caveatKey.isSyncable()) {
          String keyName = caveatKey.toString();
          // SharedPreferences.apply writes in the background, so the toggle does not wait on disk.
          preferences.sharedPreferences.edit().putBoolean(keyName, true).apply();
        }
      } else if (hasOfflineRegion) {
        dependencies.executor.execute(new ClickAction(dependencies));
      }
    }

    // Runs for both values and does not wait for the dialogs, because AlertDialog.show returns at
    // once; the request factory changes before the user answers.
    this.owner.requestFactory.setWifiOnly(toggled.booleanValue());
    EventLogger eventLogger = this.owner.userEventLogger;
    UserActionEvent actionEvent = new UserActionEvent(bw.TAP);
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.WIFI_ONLY_TOGGLE;
    RouteLegBuilder leg = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE
        .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    int mode;
    // On maps to MODE_TRANSIT and off to MODE_DRIVING, so the leg mode records the new toggle
    // value in the tap event.
    if (toggled) {
      mode = LegMode.MODE_TRANSIT;
    } else {
      mode = LegMode.MODE_DRIVING;
    }
    leg.copyOnWrite();
    RouteLeg routeLeg = (RouteLeg) leg.instance;
    // A zero mode throws; otherwise the stored legMode is the constant minus one, with presence
    // bit 1 set.
    if (mode == 0) {
      throw new NullPointerException();
    }
    routeLeg.bitField0 |= 1;
    routeLeg.legMode = mode - 1;

    builder.clientVisualElement = (RouteLeg) leg.build();
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The tap is logged after the state change, with the RouteLeg attached as the client visual
    // element.
    eventLogger.logUserAction(actionEvent, params);

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // Returns null instead of the shared default instance; this item acts through setToggled
    // rather than a click action.
    return null;
  }
}
