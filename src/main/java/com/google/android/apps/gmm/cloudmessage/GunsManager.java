/*
 * Wires a CloudMessageRegistrar to the app's event bus and exposes it through GunsController. The
 * constructor builds the registrar from the application's package name, display density and
 * injected services. It then registers the registrar on the bus for GunsId and AppEvent events.
 * getState reads the registrar's two registration fields into a LabeledText. refresh runs a
 * RegistrationRefreshTask on the UI thread and then waits on the registrar's pending requests.
 */
package com.google.android.apps.gmm.cloudmessage;

import android.app.Application;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.cloudmessage.guns.CloudMessageRegistrar;
import com.google.android.apps.gmm.cloudmessage.guns.CloudMessageSubscriber;
import com.google.android.apps.gmm.cloudmessage.guns.RegistrationRefreshTask;
import com.google.android.apps.gmm.cloudmessage.listeners.GunsEventListener;
import com.google.android.apps.gmm.cloudmessage.model.GunsController;
import com.google.android.apps.gmm.cloudmessage.model.GunsId;
import com.google.android.apps.gmm.cloudmessage.notification.NotificationDependencies;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.GunsRegisterProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.aq;
import com.google.au.proto.LabeledText;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Default implementation of the {@link GunsController} controller.
 */
public final class GunsManager implements GunsController {
  /**
   * Implementation of Guns service.
   */
  private final CloudMessageRegistrar guns;

  @Inject
  public GunsManager(Application application,
      EventBus bus,
      GunsRegisterProvider registerProvider,
      PreferenceStore preferenceStore,
      NotificationDependencies dependencies,
      ExecutorProvider executors,
      Lazy<AccountManager2> accountManager,
      Clock clock,
      ServerParameters serverParameters,
      String bootstrapHost) {
    // Constructed only for its side effects.
    new GunsEventListener(bus, executors, preferenceStore, application);
    // Density is passed twice: once as a bucket derived from the display metrics, and once as the
    // raw scale factor.
    CloudMessageRegistrar cloudMessageRegistrar =
        new CloudMessageRegistrar(
            application.getPackageName(),
            bootstrapHost,
            CloudMessageRegistrar.densityBucket(
                application.getResources().getDisplayMetrics()),
            application.getResources().getDisplayMetrics().density,
            registerProvider,
            executors,
            accountManager,
            preferenceStore,
            dependencies,
            clock,
            serverParameters);
    // Both subscribers run on the UI thread and differ only by id (0 for GunsId, 1 for AppEvent)
    // and event class; the result is registered on the bus with the registrar as the handling
    // object.
    fn builder = new gf<>();
    builder.a(GunsId.class,
        new CloudMessageSubscriber(0, GunsId.class, cloudMessageRegistrar, ThreadType.UI_THREAD));
    builder.a(AppEvent.class,
        new CloudMessageSubscriber(1, AppEvent.class, cloudMessageRegistrar, ThreadType.UI_THREAD));
    bus.registerHandlers(cloudMessageRegistrar, (ge) builder.a());
    guns = cloudMessageRegistrar;
  }

  @Override
  public final LabeledText getState() {
    CloudMessageRegistrar registrar = guns;
    return CloudMessageRegistrar.buildState(registrar.registration, registrar.registrationDetails);
  }

  @Override
  public final void refresh() {
    // Delegate to Guns instance.
    CloudMessageRegistrar cloudMessageRegistrar = guns;
    try {
      // executeAndWait blocks the caller until the task has run on the UI thread. A failure whose
      // cause is an InterruptedException is dropped so the wait below still happens; any other
      // failure is rethrown.
      cloudMessageRegistrar.executors.executeAndWait(
          new RegistrationRefreshTask(cloudMessageRegistrar), ThreadType.UI_THREAD);
    } catch (Exception e) {
      if (!(e.getCause() instanceof InterruptedException)) {
        throw e;
      }
    }
    try {
      // Only requests pending at this moment are waited on by the get() call below. Its
      // ExecutionException or InterruptedException is ignored, so refresh returns normally.
      Set set = cloudMessageRegistrar.pendingRequests.snapshot();
      new aq<>(en.a((Iterable) set), true).get();
    } catch (ExecutionException | InterruptedException e) {
    }
  }
}
