/*
 * Serves the mute button's view model from an alert mute controller and forwards clicks to a
 * listener. Construction rejects any null collaborator. It then registers a UI-thread subscriber
 * for AlertDispatchEvent on the bus, keyed by a PresenterReference wrapping this presenter. On
 * such an event, that subscriber unbinds the presenter.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutebutton;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertDispatchEvent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Presenter for the {@link MuteButtonLayout}.
 */
public final class MuteButtonPresenter implements MuteButtonViewModel {

  public final EventBus eventBus;
  private final AlertMuteController stateSource;
  private final MuteButtonListener listener;
  /**
   * The field initializer runs before the constructor body, so the reference already exists when
   * it is registered.
   */
  public final PresenterReference subscriberHolder = new PresenterReference(this);

  public MuteButtonPresenter(
      AlertMuteController stateSource,
      EventBus eventBus,
      MuteButtonListener listener) {
    if (stateSource == null) {
      throw new NullPointerException();
    }
    this.stateSource = stateSource;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
    PresenterReference subscriberHolder = this.subscriberHolder;
    fn mapBuilder = new gf<>();
    mapBuilder.a(
        AlertDispatchEvent.class,
        new PresenterEventSubscriber(
            AlertDispatchEvent.class,
            subscriberHolder,
            ThreadType.UI_THREAD));
    eventBus.registerHandlers(subscriberHolder, (ge) mapBuilder.a());
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    this.listener.onClick();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Compares enums by identity, so only the controller's current level gives true. For example, if
   * the controller reports MINIMAL, isMuted(MINIMAL) is true while UNMUTED and MUTED are false.
   */
  @Override
  public final Boolean isMuted(AlertMuteLevel muteLevel) {
    boolean isAt = this.stateSource.getMuteLevel() == muteLevel ? true : false;
    return isAt;
  }

}
