/*
 * Carries out one nudge on the UI thread after NudgeSaveTask has recorded its display time, and
 * only while the manager is still resumed. A non-optional nudge is shown according to its alert
 * style: as a bottom popup bound to a NudgeModelImpl, as a UrlFragment loading nudge.notes, or as
 * a PromotionFragment. An optional nudge is never shown and is only logged as a counterfactual
 * impression. The task also detaches the manager's event listener once every pending nudge has
 * been shown.
 */
package com.google.android.apps.gmm.promotion;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.promotion.layout.PromotionLayout;
import com.google.android.apps.gmm.promotion.nudge.NudgeModel;
import com.google.android.apps.gmm.promotion.nudge.NudgeModelImpl;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.au.proto.AlertStyle;
import com.google.au.proto.TransitAgencyConfig;

/** Performs the action specified by a given nudge message on the UI thread */
final class NudgeActionTask implements Runnable {

  private final PromotionManager manager;
  private final TransitAgencyConfig nudge;

  NudgeActionTask(PromotionManager promotionManager, TransitAgencyConfig nudge) {
    this.manager = promotionManager;
    this.nudge = nudge;
  }

  @Override
  public void run() {
    // The manager may have paused between scheduling and running; in that case the nudge is
    // dropped, not requeued.
    if (this.manager.resumed.get()) {
      PromotionManager manager = this.manager;
      // allNudgesShown is set by NudgeSaveTask; removing the listener here stops later events from
      // scheduling more nudges.
      if (manager.allNudgesShown) {
        manager.nudgeEvents.removeListener(manager.eventListener);
      }

      TransitAgencyConfig nudge = this.nudge;
      if (!nudge.optional) {
        // A category of 0 from forNumber falls back to STYLE_SECOND. The switch then offsets the
        // style by one, so case 1 handles style value 2, case 2 value 3 and case 3 value 4; any
        // other value does nothing.
        int alertStyle = AlertStyle.forNumber(nudge.category);
        if (alertStyle == 0) {
          alertStyle = AlertStyle.STYLE_SECOND;
        }
        switch (alertStyle - 1) {
          case 1: {
            manager.currentPopup =
                new NudgeModelImpl(manager.fragmentManager, manager.popupScheduler, manager.toaster, nudge);
            ViewGroup popupContainer =
                (ViewGroup) manager.popupScheduler.activity.findViewById(R.id.bottom_popup_container);
            // Reuse a previously created view for this layout, if any
            Binder2 viewFactory = manager.viewFactory;
            PromotionLayout layout = new PromotionLayout();
            // A holder already registered for this layout is reattached to the popup container;
            // only when the lookup yields nothing is the layout inflated and a new holder bound to
            // its properties.
            ViewModelHolder popupView = viewFactory.registry.lookup(layout);
            if (popupView != null) {
              viewFactory.viewFactory.attach(popupContainer, popupView.properties.view, false);
            }
            if (popupView == null) {
              ViewProperties vp = viewFactory.inflater.inflate(layout, popupContainer, false, true, null);
              popupView = new ViewModelHolder(vp);
              vp.setHolder(popupView);
            }
            NudgeModel currentPopup = manager.currentPopup;
            if (currentPopup != null) {
              popupView.setViewModel(currentPopup);
            }
            View view = popupView.properties.view;
            manager.popupScheduler.show(view, null);
            break;
          }
          case 2:
            // Acts only when bit 0x10000000 of timeoutMillis is set; otherwise this style reaches
            // break without showing or logging anything.
            if ((nudge.timeoutMillis & 0x10000000) == 268435456) {
              EventLogger nudgeEvents = manager.nudgeEvents;
              ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
              paramsBuilder.serverVed = nudge.title;
              paramsBuilder.serverEi = nudge.subtitle;
              Ue3LoggingParams params = paramsBuilder.build();
              // Params with no server ids and no leaf element only produce an error log; they are
              // still logged on the next line.
              if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                  && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
              }
              nudgeEvents.logParams(params);

              UrlFragment fragment;
              // Without fallbackEnabled the fragment comes from newInstance; with it the arguments
              // are built by hand, adding dismissable=false alongside the url and
              // loadAsResource=false entries.
              if (!nudge.fallbackEnabled) {
                fragment = UrlFragment.newInstance(nudge.notes, false);
              } else {
                fragment = new UrlFragment();
                Bundle fragmentArgs = new Bundle();
                fragmentArgs.putString("url", nudge.notes);
                fragmentArgs.putBoolean("loadAsResource", false);
                fragmentArgs.putBoolean("dismissable", false);
                fragment.f(fragmentArgs);
              }

              BaseFragmentActivity activity = manager.fragmentManager;
              if (fragment == null) {
                throw new NullPointerException();
              }
              activity.showFragment(fragment, fragment.I());
            }
            break;
          case 3: {
            PromotionFragment fragment = new PromotionFragment();
            Bundle arguments = new Bundle();
            // PromotionFragment reads the triggerKey byte array and parses it as a
            // TransitAgencyConfig, throwing NullPointerException when parsing yields null.
            arguments.putByteArray("triggerKey", nudge.G());
            fragment.f(arguments);
            manager.fragmentManager.showFragment(fragment, fragment.I());
            break;
          }
          default:
            break;
        }
      } else {
        // Builds params from title, subtitle and a clientLeafVe made from windowSize, tags them
        // VISIBILITY_REPRESSED_COUNTERFACTUAL and logs them, so the suppressed impression is still
        // recorded.
        ParamsBuilder2 llBuilder = Ue3LoggingParams.builder();
        llBuilder.serverEi = nudge.subtitle;
        llBuilder.serverVed = nudge.title;
        llBuilder.clientLeafVe = aq.a(nudge.windowSize);
        llBuilder.visualElementParams
            .a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
        Ue3LoggingParams params = llBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        manager.nudgeEvents.logParams(params);
      }
    }
  }
}
