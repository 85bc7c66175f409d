/*
 * Supplies SendKit's collaborators by looking each requested type up through b_2 with the caller's
 * Context, so most getters return whatever that lookup yields. The class installs itself as
 * DependencyLocatorHolder's locator from its static initializer, and its constructor is private,
 * so that registration is the only way an instance comes to exist. Two results are built here
 * instead: the BackendFactory, created on first use, and an ExecutorService used when the lookup
 * returns null. Both are kept in fields, so later calls return the same object.
 */
package com.google.android.libraries.social.sendkit.dependencies;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.gcoreclient.feedback.c_2;
import com.google.android.libraries.gcoreclient.feedback.ResultFactory;
import com.google.android.libraries.gcoreclient.feedback.h_2;
import com.google.android.libraries.gcoreclient.feedback.AttachmentFactory;
import com.google.android.libraries.gcoreclient.location.GeofenceClient;
import com.google.android.libraries.gcoreclient.location.PlacesClientFactory;
import com.google.android.libraries.gcoreclient.location.AddressClient;
import com.google.android.libraries.gcoreclient.location.PlacesClient;
import com.google.android.libraries.gcoreclient.common.api.ApiClientBuilder;
import com.google.android.libraries.social.sendkit.availability.Availability;
import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.config.SendController;
import com.google.android.libraries.social.sendkit.core.BackendFactory;
import com.google.android.libraries.social.sendkit.core.SessionFactory;
import com.google.android.libraries.social.sendkit.ui.autocomplete.common.listener.AutocompleteListenerHolder;
import com.google.android.libraries.stitch.a.b_2;
import com.google.common.util.a.ch;
import com.google.common.util.a.dk;
import com.google.common.util.a.dl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Dependency locator that resolves SendKit's dependencies through the Stitch binder and
 * registers itself with the {@link DependencyLocatorHolder} when the class is loaded.
 */
@UsedByReflection
public final class BinderDependencyLocator implements DependencyLocator {

  /**
   * Pool built by getExecutorService when the lookup finds none; later calls reuse it instead of
   * building another pool.
   */
  private ExecutorService executor;
  /**
   * Null until the first getHelper call creates it.
   */
  private BackendFactory helper;

  static {
    // Loading this class, as DependencyLocatorHolder does by name, installs this instance as the
    // locator. instance is assigned before that lookup starts, so it is not null here.
    DependencyLocatorHolder.instance.locator = new BinderDependencyLocator();
  }

  private BinderDependencyLocator() {
  }

  @Override
  public final ResultFactory getApiClient(Context context) {
    return b_2.a(context, ResultFactory.class);
  }

  @Override
  public final c_2 getAuthClient(Context context) {
    return b_2.a(context, c_2.class);
  }

  @Override
  public final h_2 getSignInClient(Context context) {
    return b_2.a(context, h_2.class);
  }

  @Override
  public final AttachmentFactory getPlusClient(Context context) {
    return b_2.a(context, AttachmentFactory.class);
  }

  @Override
  public final ApiClientBuilder getCommonClient(Context context) {
    return b_2.a(context, ApiClientBuilder.class);
  }

  @Override
  public final SendController getSendKitSettings(Context context) {
    return b_2.b(context, SendController.class);
  }

  @Override
  public final ConfigVisitor getSendKitStore(Context context) {
    return b_2.b(context, ConfigVisitor.class);
  }

  @Override
  public final Availability getAvailability(Context context) {
    return b_2.b(context, Availability.class);
  }

  @Override
  public final AutocompleteListenerHolder getAutocompleteLookup(Context context) {
    return b_2.b(context, AutocompleteListenerHolder.class);
  }

  @Override
  public final BackendFactory getHelper() {
    // A SessionFactory is created only once; every later call returns that same instance.
    if (helper == null) {
      helper = new SessionFactory();
    }
    return helper;
  }

  @Override
  public final PlacesClient getPlacesClient(Context context) {
    // A null factory yields a null client instead of a NullPointerException; otherwise create() is
    // called on each call.
    PlacesClientFactory factory = b_2.b(context, PlacesClientFactory.class);
    return factory != null ? factory.create() : null;
  }

  @Override
  public final AddressClient getAddressClient(Context context) {
    return b_2.b(context, AddressClient.class);
  }


  @Override
  public final GeofenceClient getGeofenceClient(Context context) {
    return b_2.b(context, GeofenceClient.class);
  }

  @Override
  public final ExecutorService getExecutorService(Context context) {
    // The lookup runs on every call before the cached pool is consulted, so a bound
    // ExecutorService always wins over the one built here.
    ExecutorService executorService = b_2.b(context, ExecutorService.class);
    if (executorService == null) {
      executorService = executor;
      if (executorService == null) {
        // The builder's fields are set and then read straight back into locals for the dl
        // constructor: a true flag, the name format and a PriorityThreadFactory.
        dk builder = new dk();
        builder.b = true;
        // Argument array for checking the name format.
        (new Object[1])[0] = 0;
        builder.c = "SendKit-Executor-#%d";
        builder.a = (ThreadFactory) new PriorityThreadFactory();
        String nameFormat = builder.c;
        Boolean daemon = builder.b;
        ThreadFactory backingFactory = builder.a;
        // The default-factory branch is not taken here, because a backing factory is assigned just
        // above.
        ThreadFactory factory =
            backingFactory == null ? Executors.defaultThreadFactory() : backingFactory;
        // The counter exists only when a name format is present, and it starts at zero.
        AtomicLong count = nameFormat != null ? new AtomicLong(0L) : null;
        // A cached pool creates threads on demand, all through the dl factory that wraps
        // PriorityThreadFactory; the pool is then passed through ch.a.
        executorService =
            ch.a(Executors.newCachedThreadPool(
                new dl(factory, nameFormat, count, daemon, null, null)));
        executor = executorService;
      }
    }
    return executorService;
  }
}
