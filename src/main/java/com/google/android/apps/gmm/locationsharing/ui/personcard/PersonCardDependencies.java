/*
 * Bundles the services a person card needs into one holder of public final fields, so they travel
 * as a single object. The constructor copies fourteen arguments straight into fields; the
 * fifteenth, fragmentHelper, is not passed in but taken from the static a_2.a() call. No argument
 * is checked, so null values are stored as given and surface only where a field is later used.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.apps.gmm.locationsharing.requestlocation.LocationRequester;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

import java.text.DateFormat;
import java.util.concurrent.Executor;

public final class PersonCardDependencies
{
  public final PersonCardCallbacks callbacks;
  public final android.support.v4.f.a_2 fragmentHelper;
  public final com.google.android.libraries.d.a_2 clock;
  public final ActivityDependencies sharingManager;
  public final DateFormat dateFormat;
  public final DistanceFormatter timeSource;
  public final PreferenceStore engineSettings;
  public final TimeAgoFormatter locationHistoryController;
  public final LocationRequester requestLocationHelper;
  public final Executor executor;
  public final ServerParameters networkConfig;
  public final BaseFragmentActivity fragmentManager;
  /**
   * Wraps a single SharingActionHandler, the interface that receives a sharer's toggle outcomes.
   */
  public final SharingActionHolder actionsHolder;
  public final ContextPredicate contextPredicate;
  public final ClockProvider clientLogger;
  
  /**
   * The parameters run in a different order from the field declarations, so callers must follow
   * this signature rather than the field list.
   */
  public PersonCardDependencies(ActivityDependencies sharingManager, BaseFragmentActivity fragmentManager, com.google.android.libraries.d.a_2 clock, DateFormat dateFormat, DistanceFormatter timeSource, PreferenceStore engineSettings, TimeAgoFormatter locationHistoryController, PersonCardCallbacks callbacks, LocationRequester requestLocationHelper, Executor executor, ServerParameters networkConfig, SharingActionHolder actionsHolder, ContextPredicate contextPredicate, ClockProvider clientLogger)
  {
    this.fragmentManager = fragmentManager;
    // fragmentHelper does not come from the caller; each holder gets whatever a_2.a() returns when
    // it is constructed.
    fragmentHelper = android.support.v4.f.a_2.a();
    this.clock = clock;
    this.dateFormat = dateFormat;
    this.timeSource = timeSource;
    this.engineSettings = engineSettings;
    this.locationHistoryController = locationHistoryController;
    this.callbacks = callbacks;
    this.requestLocationHelper = requestLocationHelper;
    this.executor = executor;
    this.networkConfig = networkConfig;
    this.actionsHolder = actionsHolder;
    this.contextPredicate = contextPredicate;
    this.sharingManager = sharingManager;
    this.clientLogger = clientLogger;
  }
}
