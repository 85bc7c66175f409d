/*
 * Holds nine injected providers for the exemplar models, each rejected with a NullPointerException
 * if it is null when the factory is built. The providers are stored as public final fields for
 * callers to read; nothing in this class invokes them.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.intent.ExternalIntentModule;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.exemplars.api.ExemplarActionHandler;
import com.google.android.apps.gmm.personalscore.exemplars.data.ExemplarDataSource;
import com.google.android.libraries.curvular.az;

/**
 * Holds the injected providers used for the exemplar models; each one is checked
 * for null when the factory is built.
 */
public final class ExemplarModelFactory {

  public final f.b.b_2<az> curvularProvider;
  public final f.b.b_2<ExemplarDataSource> dataSourceProvider;
  public final f.b.b_2<ExemplarCardFactory> cardFactoryProvider;
  public final f.b.b_2<ExemplarModelBuilder> modelBuilderProvider;
  public final f.b.b_2<ExternalIntentModule> externalIntentModuleProvider;
  public final f.b.b_2<BaseFragmentActivity> activityProvider;
  public final f.b.b_2<dagger.Lazy<PersonalScoreController>> personalScoreControllerProvider;
  public final f.b.b_2<dagger.Lazy<ExemplarActionHandler>> actionHandlerProvider;
  public final f.b.b_2<EventLogger> eventLoggerProvider;

  @f.b.a_2
  public ExemplarModelFactory(f.b.b_2<BaseFragmentActivity> activityProvider, f.b.b_2<az> curvularProvider,
      f.b.b_2<ExemplarDataSource> dataSourceProvider, f.b.b_2<ExemplarCardFactory> cardFactoryProvider,
      f.b.b_2<ExemplarModelBuilder> modelBuilderProvider,
      f.b.b_2<dagger.Lazy<PersonalScoreController>> personalScoreControllerProvider,
      f.b.b_2<dagger.Lazy<ExemplarActionHandler>> actionHandlerProvider,
      f.b.b_2<ExternalIntentModule> externalIntentModuleProvider,
      f.b.b_2<EventLogger> eventLoggerProvider) {
    // Index numbers follow the constructor's parameter order, not the field order, so an error
    // naming index 2 points at curvularProvider and index 1 at activityProvider.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.curvularProvider = checkNotNull(curvularProvider, 2);
    this.dataSourceProvider = checkNotNull(dataSourceProvider, 3);
    this.cardFactoryProvider = checkNotNull(cardFactoryProvider, 4);
    this.modelBuilderProvider = checkNotNull(modelBuilderProvider, 5);
    this.personalScoreControllerProvider = checkNotNull(personalScoreControllerProvider, 6);
    this.actionHandlerProvider = checkNotNull(actionHandlerProvider, 7);
    this.externalIntentModuleProvider = checkNotNull(externalIntentModuleProvider, 8);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 9);
  }

  /**
   * Returns its argument unchanged, so the check can sit inline inside an assignment or call; a
   * null throws with the argument index p in the message. The 93 is only the builder's starting
   * capacity.
   */
  public static <T> T checkNotNull(T t, int p) {
    if (t == null)
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. ").append("Argument index: ")
          .append(p).toString());
    return t;
  }
}
