/*
 * Builds and attaches the map-interaction cards: the compass card into the zoom container, the
 * sound-toggle card into the overflow container, the settings card into the navigation container,
 * the event card into the speed-limits container, and optionally the zoom widget. Each card's
 * holder is created once, either taken from its binder's cache or freshly inflated, and then
 * stored on its owning controller. Later runs therefore reuse the holder and only add its view
 * again. The compass and zoom views are also wired to their controllers, which throw if they
 * already hold a view.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.mapinteraction.layout.CarLayoutConstants;
import com.google.android.apps.gmm.car.mapinteraction.layout.CarSettingsCardLayout;
import com.google.android.apps.gmm.car.mapinteraction.layout.CompassCardLayout;
import com.google.android.apps.gmm.car.mapinteraction.layout.CompassCardLayoutVariant;
import com.google.android.apps.gmm.car.mapinteraction.layout.MapInteractionCardLayout;
import com.google.android.apps.gmm.car.mapinteraction.layout.SoundToggleCardLayout;
import com.google.android.apps.gmm.car.mapinteraction.layout.ZoomWidgetLayout;
import com.google.android.apps.gmm.car.views.ExpansionListener;
import com.google.android.apps.gmm.car.views.ZoomListener;
import com.google.android.apps.gmm.car.views.ZoomWidgetParams;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.ui.CompassButtonController;
import com.google.android.apps.gmm.map.ui.CompassButtonView;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.DimensionValue;

final class ControlsInflater implements Runnable {
  /**
   * Owner of the sound-toggle card binding that run adds to the overflow container.
   */
  private final AlertController2 zoomSlot;
  /**
   * Owner of the settings card. It may be null, in which case no settings card is added.
   */
  private final SettingsController compassSlot;
  /**
   * Owner of the event card that is added to the speed-limits container.
   */
  private final EventController speedSlot;
  private final MapButtonsController controller;
  /**
   * Supplies the compass binding, the compass controller, the view binder and the map provider
   * used for the compass card.
   */
  private final MapInteractionController holder;
  /**
   * Only isZoomWidgetEnabled is read from this, and it decides whether the zoom widget is built.
   */
  private final CarApi mapState;

  ControlsInflater(MapButtonsController controller, MapInteractionController holder,
      AlertController2 zoomSlot, SettingsController compassSlot, EventController speedSlot,
      CarApi mapState) {
    this.controller = controller;
    this.holder = holder;
    this.zoomSlot = zoomSlot;
    this.compassSlot = compassSlot;
    this.speedSlot = speedSlot;
    this.mapState = mapState;
  }

  /**
   * Expects MapButtonsController's containers to exist already. zoomContainer and
   * speedLimitsContainer are used without null checks, while the overflow and navigation
   * containers are optional.
   */
  @Override
  public final void run() {
    ViewGroup zoomContainer = controller.zoomContainer;
    MapInteractionController interaction = holder;
    // The compass card is built and wired only once per MapInteractionController. Later runs skip
    // straight to adding the stored view.
    if (interaction.compassBinding == null) {
      ViewModelHolder compassHolder;
      // Tablets get CompassCardLayout and other devices get CompassCardLayoutVariant. Both
      // branches otherwise follow the same take-or-inflate steps.
      if (interaction.isTablet) {
        Binder2 binder = interaction.viewBinder;
        CompassCardLayout layout = new CompassCardLayout();
        // Reuse a recycled view when available, otherwise inflate a new one.
        compassHolder = binder.cache.take(layout);
        if (compassHolder != null) {
          // A cached view is passed to the reparenter with a null parent before reuse, so a
          // container can add it below.
          binder.reparenter.attach(null, compassHolder.properties.view, true);
        }
        if (compassHolder == null) {
          // On a cache miss, a fresh view is inflated and its properties are linked back to the
          // new holder, so each refers to the other.
          ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
          compassHolder = new ViewModelHolder<>(properties);
          properties.setHolder(compassHolder);
        }
      } else {
        Binder2 binder = interaction.viewBinder;
        CompassCardLayoutVariant layout = new CompassCardLayoutVariant();
        compassHolder = binder.cache.take(layout);
        if (compassHolder != null) {
          binder.reparenter.attach(null, compassHolder.properties.view, true);
        }
        if (compassHolder == null) {
          ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
          compassHolder = new ViewModelHolder<>(properties);
          properties.setHolder(compassHolder);
        }
      }
      interaction.compassBinding = compassHolder;
      View compassRoot = interaction.compassBinding.properties.view;
      View compassFrame = compassRoot.findViewById(CarLayoutConstants.compassFrameId);
      CompassButtonView compassButton =
          (CompassButtonView) compassRoot.findViewById(CarLayoutConstants.compassButtonId);
      // The backgroundsCleared flag makes this a one-time step. The day and night drawables are
      // dropped, but the current background is cleared only if it is one of them; any other
      // background stays in place.
      if (!compassButton.backgroundsCleared) {
        compassButton.backgroundsCleared = true;
        if (compassButton.getBackground() == compassButton.dayBackground
            || compassButton.getBackground() == compassButton.nightBackground) {
          compassButton.setBackground(null);
        }
        compassButton.dayBackground = null;
        compassButton.nightBackground = null;
        compassButton.dayForeground = null;
        compassButton.nightForeground = null;
        compassButton.refresh();
      }
      // CompassFadeListener receives every animation frame of the compass button, together with
      // the compass frame view.
      compassButton.animate().setUpdateListener(
          new CompassFadeListener(compassFrame, compassButton));
      if (!interaction.isTablet) {
        // Enlarge the touch area of the compass button.
        View compassSlotView = compassRoot.findViewById(CompassCardLayoutVariant.layoutId);
        // The dimension is converted to pixels for this display. For example, 48dp at density 2.0
        // gives 96, so the delegate covers a 96 by 96 pixel square at the slot's top-left and
        // forwards touches there to the button.
        DimensionValue touchSize = CarLayoutConstants.highlightColor;
        Context context = compassButton.getContext();
        int reserveMargin = TypedValue.complexToDimensionPixelSize(touchSize.value,
            context.getResources().getDisplayMetrics());
        compassSlotView.setTouchDelegate(new TouchDelegate(
            new Rect(0, 0, reserveMargin, reserveMargin), compassButton));
      }
      // The compass controller holds one view. If it already has one, an IllegalStateException is
      // thrown before any of its state changes.
      CompassButtonController compassController = interaction.compassState;
      if (compassController.compassView != null) {
        throw new IllegalStateException();
      }
      if (compassButton == null) {
        throw new NullPointerException();
      }
      compassController.compassView = compassButton;
      compassButton.setOnClickListener(compassController.clickListener);
      // The controller's stored settings are copied onto the new view, with a refresh after each
      // so the view redraws with them.
      int visibilityMode = compassController.visibilityMode;
      boolean visibilityEnabled = compassController.visibilityEnabled;
      compassButton.visibilityMode = visibilityMode;
      compassButton.visibilityEnabled = visibilityEnabled;
      compassButton.refresh();
      compassButton.displayMode = compassController.displayMode;
      compassButton.refresh();
      // A drawable id of -1 is still copied onto the view, but no refresh follows it.
      if ((compassButton.northDrawableId = compassController.northDrawableId) != -1) {
        compassButton.refresh();
      }
      if ((compassButton.needleDrawableId = compassController.needleDrawableId) != -1) {
        compassButton.refresh();
      }
      MapCamera mapViewport = compassController.mapViewport;
      // The camera binding is copied only when both the camera and the task runner are already set
      // on the controller.
      if (mapViewport != null) {
        MapTaskRunner mapCameraRunner = compassController.mapCamera;
        if (mapCameraRunner != null) {
          compassButton.bindCamera(mapViewport, mapCameraRunner);
        }
      }
      boolean nightMode = compassController.nightMode;
      // Only a switch into night mode is pushed here. When the controller's value is false, the
      // view's nightMode is left as it was.
      if (!nightMode || compassButton.nightMode == nightMode) {
      } else {
        compassButton.nightMode = nightMode;
        compassButton.refresh();
      }
      // Rebinds the compass to the current map camera and task runner from mapProvider, replacing
      // any earlier binding. Both are stored on the controller so that a view attached later gets
      // them too.
      CompassButtonController compassTarget = interaction.compassState;
      MapCamera camera = interaction.mapProvider.get().cameraManager.get().getCamera();
      MapTaskRunner taskRunner = interaction.mapProvider.get().taskRunner;
      CompassButtonView currentView = compassTarget.compassView;
      if (currentView != null) {
        currentView.bindCamera(camera, taskRunner);
      }
      compassTarget.mapViewport = camera;
      compassTarget.mapCamera = taskRunner;
      // The view model is set last, after the button is fully wired.
      interaction.compassBinding.setViewModel(interaction.interactionState);
    }
    // This runs on every call, so the stored compass view must have no parent at this point;
    // Android's addView throws if it still has one.
    zoomContainer.addView(interaction.compassBinding.properties.view);
    ViewGroup overflowContainer = controller.overflowContainer;
    // With no overflow container, the sound-toggle card is neither built nor added.
    if (overflowContainer != null) {
      AlertController2 alertSlot = zoomSlot;
      if (alertSlot.alertBinding == null) {
        Binder2 binder = alertSlot.binder;
        SoundToggleCardLayout layout = new SoundToggleCardLayout();
        ViewModelHolder alertHolder = binder.cache.take(layout);
        if (alertHolder != null) {
          binder.reparenter.attach(null, alertHolder.properties.view, true);
        }
        if (alertHolder == null) {
          ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
          alertHolder = new ViewModelHolder<>(properties);
          properties.setHolder(alertHolder);
        }
        // Stored on the alert controller so later runs reuse this binding.
        alertSlot.alertBinding = alertHolder;
        alertSlot.alertBinding.setViewModel(alertSlot.alertModel);
      }
      overflowContainer.addView(alertSlot.alertBinding.properties.view);
    }
    ViewGroup navigationContainer = controller.navigationContainer;
    if (navigationContainer != null) {
      SettingsController settingsSlot = compassSlot;
      // The settings card needs both the navigation container and the settings controller to be
      // present.
      if (settingsSlot != null) {
        if (settingsSlot.settingsBinding == null) {
          Binder2 binder = settingsSlot.binder;
          CarSettingsCardLayout layout = new CarSettingsCardLayout();
          ViewModelHolder settingsHolder = binder.cache.take(layout);
          if (settingsHolder != null) {
            binder.reparenter.attach(null, settingsHolder.properties.view, true);
          }
          if (settingsHolder == null) {
            ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
            settingsHolder = new ViewModelHolder<>(properties);
            properties.setHolder(settingsHolder);
          }
          settingsSlot.settingsBinding = settingsHolder;
          settingsSlot.settingsBinding.setViewModel(settingsSlot.settingsModel);
        }
        navigationContainer.addView(settingsSlot.settingsBinding.properties.view);
      }
    }
    ViewGroup speedLimitsContainer = controller.speedLimitsContainer;
    EventController eventSlot = speedSlot;
    // The event card is built once per EventController and then reused.
    if (eventSlot.eventBinding == null) {
      Binder2 binder = eventSlot.binder;
      MapInteractionCardLayout layout = new MapInteractionCardLayout();
      ViewModelHolder eventHolder = binder.cache.take(layout);
      if (eventHolder != null) {
        binder.reparenter.attach(null, eventHolder.properties.view, true);
      }
      if (eventHolder == null) {
        ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
        eventHolder = new ViewModelHolder<>(properties);
        properties.setHolder(eventHolder);
      }
      eventSlot.eventBinding = eventHolder;
      View eventRoot = eventSlot.eventBinding.properties.view;
      // The event card gets a touch delegate only when largeTouchTarget is false. It is sized as
      // for the compass, so taps in the top-left square of the card root reach the interaction
      // button.
      if (!Boolean.valueOf(eventSlot.eventModel.largeTouchTarget)) {
        View eventView = eventRoot.findViewById(CarLayoutConstants.interactionButtonId);
        DimensionValue touchSize = CarLayoutConstants.highlightColor;
        Context context = eventView.getContext();
        int reserveMargin2 = TypedValue.complexToDimensionPixelSize(touchSize.value,
            context.getResources().getDisplayMetrics());
        eventRoot.setTouchDelegate(new TouchDelegate(
            new Rect(0, 0, reserveMargin2, reserveMargin2), eventView));
      }
      eventSlot.eventBinding.setViewModel(eventSlot.eventModel);
    }
    speedLimitsContainer.addView(eventSlot.eventBinding.properties.view);
    // The zoom widget is built only when the API reports it enabled; otherwise zoomWidgetContainer
    // is left untouched.
    if (mapState.isZoomWidgetEnabled()) {
      MapButtonsController buttons = controller;
      ZoomController zoomPresenter = buttons.mapButtonsPresenter;
      ViewGroup zoomWidgetContainer = buttons.zoomWidgetContainer;
      if (zoomPresenter.zoomBinding == null) {
        Binder2 binder = zoomPresenter.binder;
        ZoomWidgetLayout layout = new ZoomWidgetLayout();
        ViewModelHolder zoomHolder = binder.cache.take(layout);
        if (zoomHolder != null) {
          // Unlike the other cards, zoomWidgetContainer is passed as the parent here, and no
          // addView call follows.
          binder.reparenter.attach(zoomWidgetContainer, zoomHolder.properties.view, true);
        }
        if (zoomHolder == null) {
          ViewProperties properties =
              binder.inflater.inflate(layout, zoomWidgetContainer, true, true, null);
          zoomHolder = new ViewModelHolder<>(properties);
          properties.setHolder(zoomHolder);
        }
        zoomPresenter.zoomBinding = zoomHolder;
        ZoomWidgetView zoomWidget = (ZoomWidgetView) zoomPresenter.zoomBinding.properties.view;
        // Clicks on the widget root are disabled before the view model is bound.
        zoomWidget.setClickable(false);
        zoomPresenter.zoomBinding.setViewModel(zoomPresenter.zoomState);
        // Attaches the view to ZoomWidgetParams, which throws IllegalStateException if a view is
        // already attached. The view then takes every setting stored there: duration, listeners,
        // focus visibility, hidden flag and scale.
        ZoomWidgetParams params = zoomPresenter.zoomWidget;
        if (params.zoomView != null) {
          throw new IllegalStateException();
        }
        if (zoomWidget == null) {
          throw new NullPointerException();
        }
        params.zoomView = zoomWidget;
        zoomWidget.animationDurationMs = params.durationMs;
        zoomWidget.applyAnimationDuration();
        zoomWidget.zoomListener = params.zoomListener;
        zoomWidget.expansionListener = params.expansionListener;
        boolean visibleOnFocus = zoomWidget.visibleOnFocus = params.visibleOnFocus;
        // An unfocused view that should show on focus is first made inactive, and setActive then
        // receives the stored hidden flag.
        if (!zoomWidget.hasFocus() && visibleOnFocus) {
          zoomWidget.setActive(false);
        }
        zoomWidget.setActive(params.hidden);
        zoomWidget.scale = params.scale;
        zoomWidget.applyScale();
        // When params.showing is set, the generic-motion listener on controlsView is cleared.
        if (params.showing) {
          zoomWidget.controlsView.setOnGenericMotionListener(null);
        }
        // Overrides the duration just copied, so both the params and the view now use 200 ms.
        ZoomWidgetParams params2 = zoomPresenter.zoomWidget;
        params2.durationMs = 200L;
        ZoomWidgetView zoomView = params2.zoomView;
        if (zoomView != null) {
          zoomView.animationDurationMs = 200L;
          zoomView.applyAnimationDuration();
        }
        // Replaces the zoom listener copied from params with the presenter's zoomButtonListener,
        // on both the params and the live view.
        ZoomWidgetParams params4 = zoomPresenter.zoomWidget;
        ZoomListener listener = params4.zoomListener = zoomPresenter.zoomButtonListener;
        ZoomWidgetView zoomView2 = params4.zoomView;
        if (zoomView2 != null) {
          zoomView2.zoomListener = listener;
        }
      }
      // This sits outside the one-time block, so every run resets the expansion listener to the
      // controller's zoomWidgetListener, even when the binding is reused.
      ExpansionListener expansionListener = buttons.zoomWidgetListener;
      ZoomWidgetParams params = zoomPresenter.zoomWidget;
      params.expansionListener = expansionListener;
      ZoomWidgetView zoomView3 = params.zoomView;
      if (zoomView3 != null) {
        zoomView3.expansionListener = expansionListener;
      }
    }
  }
}
