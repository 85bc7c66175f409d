/*
 * Builds one of three explore card objects on each a() call, chosen by providerId:
 * ExploreViewComponents (0), ExploreCardDependencies (1) or ExploreUpHeader (2). ExploreInjector
 * creates one factory per id and caches it. The factory reaches the activity component through the
 * injector's public component field. For id 0, it also fills that component's feedbackProvider
 * slot on first use.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Creates on demand the objects that {@link ExploreInjector} hands out; the id selects which one.
 */
final class ExploreFactory<T> implements f.b.b_2<T> {

    private final ExploreInjector injector;

    private final int providerId;

    @Override
    public final T a() {
        // Ids outside 0 to 2 reach the AssertionError after the switch.
        switch (this.providerId) {
            case 0: {
                // Case 0 makes a new binding context, card style and EmptyExploreModel on every
                // call, so none of these are shared between calls.
                com.google.android.libraries.curvular.az bindingContext = new com.google.android.libraries.curvular.az();
                com.google.android.apps.gmm.explore.cards.ExploreCardStyle cardStyle =
                    new com.google.android.apps.gmm.explore.cards.ExploreCardStyle();
                f.b.b_2 feedbackProvider = this.injector.component.feedbackProvider;
                if (feedbackProvider == null) {
                    feedbackProvider = new ModuleProvider(this.injector.component, 56);
                    this.injector.component.feedbackProvider = feedbackProvider;
                }
                // The feedback provider is passed through dagger.internal.a_2.a before reaching
                // SendFeedbackAction, together with the activity.
                com.google.android.apps.gmm.explore.cards.SendFeedbackAction sendFeedbackAction =
                    new com.google.android.apps.gmm.explore.cards.SendFeedbackAction(
                        this.injector.component.activity, dagger.internal.a_2.a(feedbackProvider));
                com.google.common.util.a.cg executorService =
                    this.injector.component.appComponent.parentComponent.getExecutorService();
                // A null executor service throws, and the objects built above in this case are
                // dropped.
                if (executorService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Object exploreViewComponents = new com.google.android.apps.gmm.explore.cards.ExploreViewComponents(
                    bindingContext,
                    cardStyle,
                    sendFeedbackAction,
                    executorService,
                    new com.google.android.apps.gmm.explore.cards.EmptyExploreModel());
                return (T) exploreViewComponents;
            }
            case 1: {
                // A null provider throws a NullPointerException with no message; a non-null one is
                // wrapped in dagger.internal.g_2 as the first argument.
                f.b.b_2 exploreDataProvider = this.injector.component.exploreDataProvider();
                if (exploreDataProvider == null) {
                    throw new NullPointerException();
                }
                Object exploreCardDependencies = new com.google.android.apps.gmm.explore.cards.ExploreCardDependencies(
                    new dagger.internal.g_2(exploreDataProvider),
                    this.injector.component.exploreUiProvider(),
                    this.injector.component.exploreStateProvider());
                return (T) exploreCardDependencies;
            }
            case 2: {
                // The cast runs before the null check, so an activity of another type throws
                // ClassCastException, while null passes the cast and is caught below.
                com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity =
                    (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) this.injector.component.activity;
                if (activity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // The same activity goes in twice, once with its declared type and once as
                // BaseFragmentActivity.
                Object exploreUpHeader = new com.google.android.apps.gmm.explore.cards.ExploreUpHeader(
                    this.injector.component.activity, activity);
                return (T) exploreUpHeader;
            }
        }
        throw new AssertionError(this.providerId);
    }

    ExploreFactory(ExploreInjector injector, int providerId) {
        this.injector = injector;
        this.providerId = providerId;
    }
}
