package com.google.android.apps.gmm.base.transition;

import android.os.Bundle;

import com.google.android.apps.gmm.base.app.GoogleMapsApplication;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.api.GmmActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.shared.inject.api.Component;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * The app's activity; MapsActivity, the launcher, is one. Before the fragment host is created,
 * it builds its activity component from the application's component and is injected by it.
 * Pages, views and listeners of the activity look their injectors up in that component.
 */
public class BaseActivity extends GmmActivity implements ComponentProvider {

  /** Built in onCreate; null before. */
  @Nullable public PageComponent activityComponent;

  /** Set by the activity component; the popups of the pages that this activity shows. */
  public PopupHost popupHost;

  /** Set by the activity component: the background executor. */
  public Executor executor;

  /** Set once finish() is called; later startup work then leaves the activity alone. */
  public boolean finishing;

  /** Set once ActivityReadyEvent is posted (PostStartupEventRunnable), so it is posted once. */
  public boolean eventSent;

  /** Added to and removed from the modal task runner before it is flushed; it does nothing. */
  public final Runnable pendingRunnable = new NoOpRunnable(this);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    GoogleMapsApplication application = (GoogleMapsApplication) getApplication();
    application.ensureInitialized();
    activityComponent =
        application.applicationComponent.getActivityComponentProvider().setDelegate(this).build();
    activityComponent.onActivity(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public <T extends Component> T getComponent(Class<T> classType) {
    return classType.cast(activityComponent);
  }

  @Override
  public void finish() {
    finishing = true;
    super.finish();
  }

  /** The pages are the fragments themselves, so there is no state of the activity to reset. */
  @Override
  public void onInitFragments() {
  }

  @Override
  public PopupHost getFragmentController() {
    return popupHost;
  }

  /** A page's up button: the same as back. */
  @Override
  public void onBackStackReady() {
    onBackPressed();
  }
}
