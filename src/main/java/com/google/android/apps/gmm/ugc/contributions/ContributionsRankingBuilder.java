/*
 * Builds the contributions tab content one ranking component at a time: each addRankingComponent
 * call reads the component's type and limit and adds matching layouts or cards through the binder.
 * Contribution cards and task sets are copied from the shared ContributionsViewModel at
 * construction and consumed from the front as components take them, so calls made in ranking order
 * split them without repeats. Promo cards are built on first need, cached on the view model and
 * reused by later builders. addSpacer adds a single trailing spacer however often it is called.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionCardLayout;
import com.google.android.apps.gmm.ugc.contributions.layouts.PromoContributionCardLayout;
import com.google.android.apps.gmm.ugc.contributions.layouts.TaskSetLayout;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionCard;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionItemModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionListModel;
import com.google.android.apps.maps.R;
import com.google.au.proto.gmm.RankingComponent;
import com.google.au.proto.gmm.RankingComponentType;
import com.google.common.logging.VisualElementType;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/** Turns ranking components into bound layouts for the contributions tab. */
public class ContributionsRankingBuilder {

    public static final String TAG = ContributionsRankingBuilder.class.getSimpleName();

    /**
     * Contribution cards not yet placed; starts as a copy of the view model's cards and shrinks
     * from the front after each card component.
     */
    public List<ContributionItemModel> viewModels;
    /**
     * Task-set models not yet placed; holds at most one entry at construction, the view model's
     * ugcTaskSetModel when it is non-null.
     */
    public List<ContributionListModel> questionViewModels;
    /**
     * Shared view model; promo cards built here are cached on it so later builders reuse them.
     */
    public final ContributionsViewModel contributionsState;
    /**
     * Set by the first addSpacer call so later calls add nothing.
     */
    public boolean spacerAdded = false;
    public boolean hasFooter = false;
    public boolean hasHeader = false;

    /**
     * Copies the card list, so consuming cards here never changes the view model's own list; an
     * absent task-set model leaves questionViewModels empty.
     */
    public ContributionsRankingBuilder(ContributionsViewModel contributionsState) {
        this.contributionsState = contributionsState;
        this.viewModels =
                new ArrayList<>(contributionsState.getCards());
        List<ContributionListModel> questionViewModelsList = new ArrayList<>();
        if (contributionsState.ugcTaskSetModel != null) {
            questionViewModelsList.add(contributionsState.ugcTaskSetModel);
        }
        this.questionViewModels = questionViewModelsList;
    }

    /**
     * Adds the content for one component to the binder and, for card and task-set components,
     * removes the taken items so the next call of that kind starts after them. A component whose
     * conditions do not hold for the current state adds nothing and does not fail.
     */
    final void addRankingComponent(RankingComponent protoRankingComponent,
                                   com.google.android.libraries.curvular.by binder) {
        ContributionCard model = null;
        int count;
        int maxCount;
        RankingComponentType componentType = RankingComponentType.forNumber(protoRankingComponent.type);
        // An unrecognised type number maps to UNKNOWN_COMPONENT before the ordinal is taken, so
        // the switch never sees null; an ordinal without a case is logged in default.
        switch ((componentType == null ? RankingComponentType.UNKNOWN_COMPONENT : componentType).ordinal()) {
            // Places contribution cards, taking at most limit of the remaining ones.
            case 1:
                maxCount = protoRankingComponent.limit;
                count = viewModels.size();
                // A limit of 0 means no cap. With 5 cards left, limit 3 gives count 3 and limit 0
                // gives count 5; a limit above the size is clipped to it.
                if (maxCount != 0) {
                    count = Math.min(maxCount, count);
                }
                for (ContributionItemModel viewModel : viewModels.subList(0, count)) {
                    // Disabled cards still use up a slot and are consumed, so a limit of 3 can
                    // render fewer than 3 cards.
                    if (viewModel.isEnabled()) {
                        // The view model's promo flag picks the promo card layout for every card
                        // in this pass; otherwise the plain card layout is used.
                        if (contributionsState.promoEnabled) {
                            PromoContributionCardLayout layout = new PromoContributionCardLayout();
                            if (viewModel == null) {
                                throw new NullPointerException("Null viewModel provided");
                            }
                            com.google.android.libraries.curvular.ca boundLayout =
                                    com.google.android.libraries.curvular.v.a(layout, viewModel);
                            binder.b.add(boundLayout);
                        } else {
                            ContributionCardLayout layout = new ContributionCardLayout();
                            if (viewModel == null) {
                                throw new NullPointerException("Null viewModel provided");
                            }
                            com.google.android.libraries.curvular.ca boundLayout =
                                    com.google.android.libraries.curvular.v.a(layout, viewModel);
                            binder.b.add(boundLayout);
                        }
                    }
                }
                // Drops the taken cards, disabled ones included; the result is a subList view over
                // the previous list. Example: 5 cards and count 3 leave the last 2 for the next
                // card component.
                viewModels = viewModels.subList(count, viewModels.size());
                break;
            // Passes the binder to the photo entry model via setBinder; nothing happens when the
            // view model has none.
            case 2:
                if (contributionsState.photoEntryModel != null) {
                    contributionsState.photoEntryModel.setBinder(binder);
                }
                break;
            // Places task-set layouts under the same limit rule as cards: 0 takes all remaining,
            // otherwise at most limit.
            case 3:
                maxCount = protoRankingComponent.limit;
                count = questionViewModels.size();
                if (maxCount != 0) {
                    count = Math.min(maxCount, count);
                }
                for (ContributionListModel listModel : questionViewModels.subList(0, count)) {
                    TaskSetLayout layout = new TaskSetLayout();
                    if (listModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    com.google.android.libraries.curvular.ca boundLayout =
                            com.google.android.libraries.curvular.v.a(layout, listModel);
                    binder.b.add(boundLayout);
                }
                // Consumes the taken task sets so a second task-set component does not repeat
                // them.
                questionViewModels = questionViewModels.subList(count, questionViewModels.size());
                break;
            // Shortcut promo: shown only if the user has not dismissed it, the check on the
            // installer's context passes, the promo is enabled, and no shortcut is installed yet.
            case 4: {
                ContributionsViewModel state = contributionsState;
                ContributionCard shortcutCard;
                if (!state.prefs.getBoolean(SettingKey.contributionsShortcutPromoDismissed, false)
                        && android.support.v4.a.a.c_2.a(state.shortcutInstaller.context)
                        && state.shortcutPromoEnabled
                        && !state.shortcutInstaller.isShortcutInstalled()) {
                    // Built once per view model and cached; later passes reuse the same card,
                    // including its strings and logging params.
                    if (state.shortcutCard == null) {
                        com.google.android.libraries.curvular.j.ag icon =
                                com.google.android.libraries.curvular.j.b_2.c(R.mipmap.ic_contributions_shortcut);
                        ParamsBuilder2 addBuilder = Ue3LoggingParams.builder();
                        addBuilder.clientLeafVe = VisualElementType.SHORTCUT_PROMO_ADD;
                        Ue3LoggingParams addParams = addBuilder.build();
                        if (com.google.common.a.bf.a(addParams.serverEi) && com.google.common.a.bf.a(addParams.serverVed)
                                && addParams.clientLeafVe == null) {
                            Logger.logError("Attempted to build invalid UE3 params.");
                        }
                        ParamsBuilder2 dismissBuilder = Ue3LoggingParams.builder();
                        dismissBuilder.clientLeafVe = VisualElementType.SHORTCUT_PROMO_DISMISS;
                        Ue3LoggingParams dismissParams = dismissBuilder.build();
                        if (com.google.common.a.bf.a(dismissParams.serverEi) && com.google.common.a.bf.a(dismissParams.serverVed)
                                && dismissParams.clientLeafVe == null) {
                            Logger.logError("Attempted to build invalid UE3 params.");
                        }
                        String title = state.resources.getString(R.string.GET_BACK_HERE_WITH_ONE_TAP);
                        String subtitle = state.resources.getString(R.string.ADD_SHORTCUT_TO_HOME_SCREEN);
                        // Tapping add runs the installer; tapping dismiss stores the dismissed
                        // setting, which makes the first condition above fail on later passes.
                        Runnable installAction = state.shortcutInstaller::installShortcut;
                        MarkShortcutDismissedRunnable dismissAction = new MarkShortcutDismissedRunnable(state);
                        state.shortcutCard = new ShortcutPromoCard(icon, addParams, dismissParams, title, subtitle,
                                installAction, dismissAction);
                    }
                    shortcutCard = state.shortcutCard;
                } else {
                    shortcutCard = null;
                }
                // shortcutCard is null whenever any condition fails, so the card is then left off.
                if (shortcutCard != null) {
                    shortcutCard.setBinder(binder);
                }
                break;
            }
            // Location history promo: shown only without location history, and then only if promos
            // are forced, there are no pending tasks, or they are not loaded yet.
            case 5: {
                ContributionsViewModel state = contributionsState;
                if (!state.hasLocationHistory()
                        && (state.showPromosAlways || !state.hasPendingTasks() || !state.pendingTasksLoaded)) {
                    // Built and cached once; its action opens location history settings.
                    if (state.locationCard == null) {
                        com.google.android.libraries.curvular.j.ag icon =
                                com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_place_black_24,
                                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
                        com.google.android.libraries.curvular.j.v background =
                                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
                        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                        paramsBuilder.clientLeafVe = VisualElementType.LOCATION_HISTORY_PROMO;
                        Ue3LoggingParams params = paramsBuilder.build();
                        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                                && params.clientLeafVe == null) {
                            Logger.logError("Attempted to build invalid UE3 params.");
                        }
                        String title = state.resources.getString(R.string.GET_SUGGESTIONS);
                        String subtitle = state.resources.getString(R.string.MAPS_ACTIVITY_OOBE_TURN_ON_LOCATION_HISTORY);
                        HidePromptRunnable action = new HidePromptRunnable(state);
                        state.locationCard = new PromoCard(icon, background, params, title, subtitle, action);
                    }
                    model = state.locationCard;
                }
                // model stays null when the conditions fail; every case ends in break, so a card
                // set in one case never reaches another.
                if (model != null) {
                    model.setBinder(binder);
                }
                break;
            }
            // Questions promo: needs only a pending question, without the pending-tasks rule the
            // other promos use; its action starts the native or web questions page.
            case 6: {
                ContributionsViewModel state = contributionsState;
                if (state.pendingQuestion != null) {
                    if (state.questionsCard == null) {
                        com.google.android.libraries.curvular.j.ag icon =
                                com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_question_answer,
                                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
                        com.google.android.libraries.curvular.j.v background =
                                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
                        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                        paramsBuilder.clientLeafVe = VisualElementType.ANSWER_QUESTIONS_PROMO;
                        Ue3LoggingParams params = paramsBuilder.build();
                        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                                && params.clientLeafVe == null) {
                            Logger.logError("Attempted to build invalid UE3 params.");
                        }
                        String title = state.resources.getString(R.string.ANSWER_QUESTIONS);
                        String subtitle = state.resources.getString(R.string.SIMPLE_YES_NO_QUESTIONS);
                        StartNativePageRunnable action = new StartNativePageRunnable(state);
                        state.questionsCard = new PromoCard(icon, background, params, title, subtitle, action);
                    }
                    model = state.questionsCard;
                }
                if (model != null) {
                    model.setBinder(binder);
                }
                break;
            }
            // Events promo: needs event creation enabled in the client parameters plus the same
            // pending-tasks rule as the location promo; its action starts event creation.
            case 7: {
                ContributionsViewModel state = contributionsState;
                if (state.clientParameters.value.getEventsUgcParameters().eventCreationEnabled
                        && (state.showPromosAlways || !state.hasPendingTasks() || !state.pendingTasksLoaded)) {
                    if (state.eventsCard == null) {
                        com.google.android.libraries.curvular.j.ag icon =
                                com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_event,
                                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
                        com.google.android.libraries.curvular.j.v background =
                                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
                        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                        paramsBuilder.clientLeafVe = VisualElementType.ADD_EVENT_PROMO;
                        Ue3LoggingParams params = paramsBuilder.build();
                        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                                && params.clientLeafVe == null) {
                            Logger.logError("Attempted to build invalid UE3 params.");
                        }
                        String title = state.resources.getString(R.string.UGC_EVENTS_ADD_EVENT);
                        String subtitle = state.resources.getString(R.string.EVENT_CREATION_SUBTITLE_TEXT);
                        ShowPromptRunnable action = new ShowPromptRunnable(state);
                        state.eventsCard = new PromoCard(icon, background, params, title, subtitle, action);
                    }
                    model = state.eventsCard;
                }
                if (model != null) {
                    model.setBinder(binder);
                }
                break;
            }
            // Service-area promo: needs a pending favorite plus the pending-tasks rule; when
            // tapped, its action hands that favorite to the photo provider's entry listener.
            case 9: {
                ContributionsViewModel state = contributionsState;
                if (state.pendingFavorite != null
                        && (state.showPromosAlways || !state.hasPendingTasks() || !state.pendingTasksLoaded)) {
                    if (state.serviceAreaCard == null) {
                        com.google.android.libraries.curvular.j.ag icon =
                                com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_favorite_black_24,
                                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
                        com.google.android.libraries.curvular.j.v background =
                                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
                        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                        paramsBuilder.clientLeafVe = VisualElementType.SERVICE_AREA_BUSINESS_PROMO;
                        Ue3LoggingParams params = paramsBuilder.build();
                        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                                && params.clientLeafVe == null) {
                            Logger.logError("Attempted to build invalid UE3 params.");
                        }
                        String title = state.resources.getString(R.string.TODO_SERVICE_AREA_BUSINESS_PROMO_TITLE);
                        String subtitle = state.resources.getString(R.string.TODO_SERVICE_AREA_BUSINESS_PROMO_SUBTITLE);
                        ServiceAreaPromoRunnable action = new ServiceAreaPromoRunnable(state);
                        state.serviceAreaCard = new PromoCard(icon, background, params, title, subtitle, action);
                    }
                    model = state.serviceAreaCard;
                }
                if (model != null) {
                    model.setBinder(binder);
                }
                break;
            }
            // Any ordinal without a case ends here; it only logs the resolved type and adds
            // nothing.
            default: {
                Object[] args = new Object[1];
                RankingComponentType unsupportedType = RankingComponentType.forNumber(protoRankingComponent.type);
                args[0] = unsupportedType == null ? RankingComponentType.UNKNOWN_COMPONENT : unsupportedType;
                Logger.logErrorFormat("Unsupported ranking component: %s", args);
                break;
            }
        }
    }

    /**
     * Adds one trailing spacer to the binding the first time it is called; the flag makes repeat
     * calls do nothing for this builder.
     */
    final void addSpacer(com.google.android.libraries.curvular.by binding) {
        if (!spacerAdded) {
            // The spacer height is 16 packed together with its unit into a single int.
            com.google.android.libraries.curvular.ca spacer = com.google.android.libraries.curvular.v.a(
                    new SpacerPairLayout(),
                    SpacerPairLayout.ofTrailing(new com.google.android.libraries.curvular.j.a_2(
                            !com.google.common.o.a_2.a(16.0)
                                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                    : 4097)));
            binding.b.add(spacer);
            // Set only after the spacer is added, so a failure while building it leaves the flag
            // false.
            spacerAdded = true;
        }
    }

}
