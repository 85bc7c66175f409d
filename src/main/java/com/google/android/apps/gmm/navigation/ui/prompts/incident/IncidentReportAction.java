/*
 * Handles a tap on one incident option of the report prompt. When NavigationState is not cooling
 * off at the current time, it appends that time to the cooloff history, saves the history to
 * preferences, reports the incident to AlertService and installs a new RerouteAlertCue header,
 * whose icon RouteReadyCallback fills in later. While a cooloff is in effect it only dismisses the
 * prompt and posts a RouteInfoPair. Each instance is tied to one owner prompt and one option.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.directions.loader.RouteIconLoader;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixDetails;
import com.google.android.apps.gmm.map.location.probability.RoadLabel;
import com.google.android.apps.gmm.navigation.cooloff.NavigationState;
import com.google.android.apps.gmm.navigation.cooloff.proto.CooloffHistory;
import com.google.android.apps.gmm.navigation.cooloff.proto.CooloffHistoryBuilder;
import com.google.android.apps.gmm.navigation.service.api.AlertService;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;
import com.google.android.apps.gmm.navigation.service.state.IncidentState;
import com.google.android.apps.gmm.navigation.ugc.CalloutIcon;
import com.google.android.apps.gmm.navigation.ugc.PromptResources;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.entity.PromoType;
import com.google.ugc.proto.IncidentType;
import com.google.ugc.proto.LabelType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class IncidentReportAction implements ActionHandler {
  private final ReportIncidentPrompt owner;
  private final IncidentType incidentType;
  private final CalloutIcon incidentLabel;
  private final LabelType labelType;

  @Override
  public final void execute() {
    ReportIncidentPrompt owner = this.owner;
    IncidentType incidentType = this.incidentType;
    CalloutIcon incidentLabel = this.incidentLabel;
    LabelType labelType = this.labelType;
    NavigationState navigationState = owner.navigationState;
    long time = navigationState.clock.timestampMillis();
    // True when isCoolingOff was false and the report went through, false when it was blocked.
    boolean cooldownStarted;
    if (!navigationState.isCoolingOff(time)) {
      // isCoolingOff is asked with the same time before trimming and appending, so this report
      // never counts against itself; the saved list is the trimmed history plus this time.
      navigationState.trimHistory(time);
      navigationState.timestamps.add(Long.valueOf(time));
      PreferenceStore settings = navigationState.preferenceStore;
      SettingKey setting = SettingKey.reportIncidentCooloffSettings;
      // A fresh builder from the default instance, filled with every timestamp in navigationState,
      // not just the new one.
      CooloffHistoryBuilder historyBuilder =
          (CooloffHistoryBuilder) (bl) CooloffHistory.defaultInstance.a(br.e, null);
      Iterable values = navigationState.timestamps;
      historyBuilder.G();
      CooloffHistory history = (CooloffHistory) historyBuilder.b_3;
      if (!history.cooloffTimestamps.a()) {
        history.cooloffTimestamps = bk.a(history.cooloffTimestamps);
      }
      List target = history.cooloffTimestamps;
      bt.a(values);
      // Copy the recorded timestamps into the proto list, undoing the partial copy on a null element.
      if (values instanceof cn) {
        List list = ((cn) values).c();
        cn lazyTarget = (cn) target;
        int size = target.size();
        for (Object element : list) {
          // Example: target held 2 entries and 3 were appended when the fourth element is null;
          // newSize - size is 3, the message names index 3, and indices 4, 3 and 2 are removed
          // before the throw.
          if (element == null) {
            int newSize = lazyTarget.size();
            String error = new StringBuilder(37).append("Element at index ").append(newSize - size)
                .append(" is null.").toString();
            for (int index = lazyTarget.size() - 1; index >= size; index--) {
              lazyTarget.remove(index);
            }
            throw new NullPointerException(error);
          }
          if (element instanceof q) {
            lazyTarget.a((q) element);
            continue;
          }
          // Elements that are neither null nor q are cast to String, so any other type ends in
          // ClassCastException.
          lazyTarget.add((String) element);
        }
      } else if (values instanceof dq) {
        target.addAll((Collection) values);
      } else {
        if (target instanceof ArrayList && values instanceof Collection) {
          ArrayList list = (ArrayList) target;
          int size = target.size();
          list.ensureCapacity(((Collection) values).size() + size);
        }
        // Any other Iterable gets the same rollback on a null element.
        int size = target.size();
        for (Object element : values) {
          if (element == null) {
            int newSize = target.size();
            String error = new StringBuilder(37).append("Element at index ").append(newSize - size)
                .append(" is null.").toString();
            for (int index = target.size() - 1; index >= size; index--) {
              target.remove(index);
            }
            throw new NullPointerException(error);
          }
          target.add(element);
        }
      }
      // Saved as the serialized history in Base64 with default flags, or a null string when built
      // is null; a disabled setting skips the write, though the in-memory timestamps already
      // changed.
      df built = (bk) historyBuilder.L();
      if (setting.isEnabled()) {
        String settingKey = setting.toString();
        byte[] value;
        if (built != null) {
          value = built.G();
        } else {
          value = null;
        }
        String binVal = value != null ? Base64.encodeToString(value, 0) : null;
        settings.preferences.edit().putString(settingKey, binVal).apply();
      }
      cooldownStarted = true;
    } else {
      cooldownStarted = false;
    }
    if (cooldownStarted) {
      AlertService alertService = owner.alertService;
      // The snapped point is preferred; with no details or a null point, a WorldPoint built from
      // the fix's raw latitude and longitude is used.
      LocationFix incident = ((IncidentState) owner.incidentState).incident;
      LocationFixDetails details = incident.details;
      WorldPoint snappedPoint;
      if (details != null) {
        snappedPoint = details.point;
      } else {
        snappedPoint = null;
      }
      double latitude = incident.getLatitude();
      double longitude = incident.getLongitude();
      WorldPoint fallback = new WorldPoint();
      fallback.setFromLatLng(latitude, longitude);
      WorldPoint position = snappedPoint == null ? fallback : snappedPoint;
      PromoType promoType = PromptResources.promoTypes.get(incidentType);
      // An incidentType with no promo type aborts here, after the timestamp was already recorded
      // and saved.
      if (promoType == null) {
        throw new NullPointerException();
      }
      Float bearing = ((IncidentState) owner.incidentState).incident.getBearing();
      LocationFixDetails details1 = ((IncidentState) owner.incidentState).incident.details;
      RoadLabel roadLabelOut = details1 != null ? details1.roadLabel : null;
      String roadName = roadLabelOut != null ? roadLabelOut.displayName : null;
      alertService.reportIncident(position, promoType, bearing, roadName);
      // A labelType missing from labelIds unboxes null and throws, after the incident was already
      // reported.
      int labelText = PromptResources.labelIds.get(labelType).intValue();
      // RouteReadyCallback later writes the icon into whatever cooldownPrompt the owner holds
      // then, not necessarily the cue made below.
      DrawableValue icon = RouteIconLoader.loadIcon(incidentLabel.getIconUrl(), incidentLabel.getNightIconUrl(),
          owner.routeService, new RouteReadyCallback(owner));
      RerouteAlertCue prompt = new RerouteAlertCue(owner.serverParameters, labelText);
      prompt.iconSource = icon;
      owner.cooldownPrompt = prompt;
      CurvularViews.unbind(owner);
    } else {
      // A blocked report leaves history and preferences untouched.
      owner.dismiss();
      owner.eventBus.post(new RouteInfoPair(owner.incidentState));
    }
  }

  IncidentReportAction(ReportIncidentPrompt owner, IncidentType incidentType, CalloutIcon incidentLabel, LabelType labelType) {
    this.owner = owner;
    this.incidentType = incidentType;
    this.incidentLabel = incidentLabel;
    this.labelType = labelType;
  }
}
