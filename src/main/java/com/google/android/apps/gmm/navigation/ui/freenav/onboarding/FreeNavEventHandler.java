/*
 * Dispatches each FreeNavEvent for a FreeNavOnboardingPresenter by the ordinal of its entry point.
 * It first posts the event as sticky, then picks a sign-in prompt, the onboarding check, a home or
 * work place search, or a saved-place runnable. The presenter is the payload given at registration
 * in onCreate, so handleEvent reads its public fields directly. UI work is queued on the
 * presenter's uiExecutor on the UI thread.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInFragment;
import com.google.android.apps.gmm.navigation.service.model.StubEvent;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

/**
 * Subscription for Free Nav Events.
 */
public final class FreeNavEventHandler<T> extends TypedEvent<T> {
  private final int handlerIndex;

  FreeNavEventHandler(Class<?> eventType, T payload) {
    super(eventType, payload);
    handlerIndex = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    // The payload must be a FreeNavOnboardingPresenter and the event a FreeNavEvent; otherwise
    // these casts throw ClassCastException.
    FreeNavOnboardingPresenter presenter = (FreeNavOnboardingPresenter) payload;
    FreeNavEvent freeNavEvent = (FreeNavEvent) event;
    presenter.eventBus.postSticky(freeNavEvent);
    // Ordinals 0 and 1 share the sign-in branch. Any ordinal outside 0 to 6 is reported through
    // Logger and otherwise ignored.
    switch (freeNavEvent.entryPoint.ordinal()) {
      case 0:
      case 1: {
        // Signed-in users go straight to the onboarding check. Others get a SignInFragment whose
        // SignInCallback reacts only to a successful result.
        if (presenter.loginManagerProvider.get().isLoggedIn()) {
          presenter.maybeShowOnboarding();
          break;
        }
        BaseFragmentActivity baseFragmentActivity = presenter.fragment;
        SignInFragment signInFragment =
            SignInFragment.create(presenter.eventLogger, new SignInCallback());
        if (signInFragment == null) {
          throw null;
        }
        baseFragmentActivity.showFragment(signInFragment, signInFragment.getFragmentTag());
        break;
      }
      case 2:
        presenter.maybeShowOnboarding();
        break;
      case 3:
        presenter.requestHomePlace();
        break;
      case 4: {
        // Case 4 saves home (isHome true) and case 6 saves work. Only the home case can lead on to
        // asking for a work place.
        String message = presenter.fragment.getResources().getString(R.string.HOME_SAVED);
        presenter.uiExecutor.execute(
            new SavePlaceRunnable(presenter, true, message), ThreadType.UI_THREAD);
        StubEvent stubEvent = new StubEvent();
        presenter.eventBus.unregister(stubEvent);
        break;
      }
      case 5:
        // Skips the work search when a work place is already saved.
        if (!presenter.hasWorkPlace()) {
          presenter.uiExecutor.execute(new PickWorkPlaceRunnable(presenter),
              ThreadType.UI_THREAD);
        }
        break;
      case 6: {
        String message = presenter.fragment.getResources().getString(R.string.WORK_SAVED);
        presenter.uiExecutor.execute(
            new SavePlaceRunnable(presenter, false, message), ThreadType.UI_THREAD);
        StubEvent stubEvent = new StubEvent();
        presenter.eventBus.unregister(stubEvent);
        break;
      }
      default:
        Logger.report(new RuntimeException());
        break;
    }
  }
}
