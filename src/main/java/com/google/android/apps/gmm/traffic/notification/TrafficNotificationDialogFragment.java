/*
 * Full-screen dialog fragment that asks the user to opt in to traffic or transit-to-place
 * notifications. newInstance stores the notification type name in the arguments. The create
 * callback restores the type and picks a warm-up view model for it, wiring in a
 * DialogResultListenerImpl that sends the user's choice to the injected handler. onCreateView then
 * binds that view model to a cached or newly created layout, so the create callback must run
 * before onCreateView. A back press logs an event before the default back handling runs.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler;
import com.google.android.apps.gmm.traffic.notification.api.TransitNotificationType;
import com.google.android.apps.gmm.traffic.notification.layout.NotificationIconLayout;
import com.google.android.apps.gmm.traffic.notification.layout.TrafficNotificationContainerLayout;
import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.apps.gmm.traffic.notification.view.TrafficToPlaceViewModel;
import com.google.android.apps.gmm.traffic.notification.view.WarmUpActionListener;
import com.google.android.apps.gmm.traffic.notification.view.WarmUpViewModelFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The dialog fragment shown for a traffic notification. Its content depends on the notification
 * type.
 */
public class TrafficNotificationDialogFragment extends ManagedDialogFragment {

  /**
   * May be null; in that case the dialog still closes on an action, but no opt-in state is
   * recorded.
   */
  @Nullable
  @Inject
  public TrafficNotificationHandler notificationHandler;

  /**
   * Assigned only for TRAFFIC_TO_PLACE and TRANSIT_TO_PLACE; for any other type it stays null and
   * is still bound in onCreateView.
   */
  private TrafficNotificationViewModel viewModel;

  @Nullable
  private TransitNotificationType notificationType;

  @Inject
  public Lazy<EventLogger> eventLoggerProvider;

  @Inject
  public ViewBinder viewFactory;

  @Inject
  public WarmUpViewModelFactory dialogHelper;

  private ViewModelHolder<TrafficNotificationViewModel> viewPresenter;

  /**
   * Argument key for the enum name of the notification type.
   */
  private static final String NOTIFICATION_TYPE = "notification_type";

  public static TrafficNotificationDialogFragment newInstance(
      TransitNotificationType notificationType) {
    Bundle bundle = new Bundle();
    // The type is stored by its enum name and read back with TransitNotificationType.fromName.
    bundle.putString(NOTIFICATION_TYPE, notificationType.name());
    TrafficNotificationDialogFragment dialogFragment = new TrafficNotificationDialogFragment();
    dialogFragment.f(bundle);
    return dialogFragment;
  }

  @Override
  public void b(@Nullable Bundle savedState) {
    // If the arguments have no type name, this throws NullPointerException before the superclass
    // create step runs.
    String notificationTypeStr = k.getString(NOTIFICATION_TYPE);
    if (notificationTypeStr == null) {
      throw new NullPointerException();
    }
    notificationType = TransitNotificationType.fromName(notificationTypeStr);

    super.b(savedState);

    // The listener keeps a reference to this fragment so it can check resumed and reach the
    // activity and handler.
    WarmUpActionListener listener = new DialogResultListenerImpl(this);
    if (notificationType == TransitNotificationType.TRAFFIC_TO_PLACE) {
      viewModel = TrafficToPlaceViewModel.createTrafficToPlaceWarmUp(dialogHelper, listener);
    } else if (notificationType == TransitNotificationType.TRANSIT_TO_PLACE) {
      viewModel = TrafficToPlaceViewModel.createTransitToPlaceWarmUp(dialogHelper, listener);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    android.support.v4.app.y host;
    // The dialog's context is the host's activity while the fragment is attached, and null
    // otherwise.
    Dialog dialog = new TitledDialog(
        (host = this.z) != null ? (android.support.v4.app.s) host.a : null, (byte) 0);
    Window window = dialog.getWindow();
    window.setBackgroundDrawableResource(R.color.black_transparent);
    // -1 is MATCH_PARENT for both dimensions, so the dialog covers the whole window over a
    // translucent black background.
    window.setLayout(-1, -1);
    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater v, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    ViewBinder binder = viewFactory;
    TrafficNotificationContainerLayout layout =
        new TrafficNotificationContainerLayout(new NotificationIconLayout());
    // Reuse a cached view if there is one, otherwise create a new one.
    ViewModelHolder holder = binder.viewCache.get(layout);
    if (holder != null) {
      // Before a cached view is reused, it is handed to the parent setter with a null parent.
      binder.parentSetter.reparent(null, holder.viewProperties.view, true);
    }
    if (holder == null) {
      // On a cache miss, a fresh view is created for the layout and linked back to its new holder.
      ViewProperties properties = binder.viewCreator.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    viewPresenter = holder;
    // The view model may be null for types that have no warm-up view model.
    viewPresenter.setViewModel(viewModel);
    return viewPresenter.viewProperties.view;
  }

  @Override
  public boolean onBackPressed() {
    // Only log back event if notification type exists.
    if (notificationType != null) {
      // The params carry only the back-button client leaf VE. The validity check only warns; the
      // params are logged either way.
      EventLogger eventLogger = eventLoggerProvider.get();
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = EventCode.TRAFFIC_NOTIFICATION_DIALOG_BACK;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        LogUtils.warn("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
    // The default back handling always runs after logging, so logging never changes the result of
    // a back press.
    return super.onBackPressed();
  }

  @Override
  public EventCode getVisualElement() {
    return EventCode.TRAFFIC_NOTIFICATION_DIALOG;
  }

  @Override
  public UiElementValue getUiElement() {
    // Reports the same element as the visual element.
    return getVisualElement();
  }
}
