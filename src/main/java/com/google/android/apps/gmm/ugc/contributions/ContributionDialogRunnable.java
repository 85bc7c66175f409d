/*
 * Builds and shows a contribution dialog for the fragment's current location details, and calls
 * showUnavailable whenever it cannot. The filter type in those details picks one of three dialog
 * view models: summary, intro or level. Each model is built from its factory's activity and
 * services providers, the location details, and a TabSelectedListener tied to the new dialog. The
 * chosen model is bound into a ContributionCardLayout8 view, which reuses a registered holder when
 * the binder has one, and that view becomes the dialog's content.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionCardLayout8;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionBaseModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.contributions.DetailsFilter;
import com.google.au.proto.contributions.FilterType;
import com.google.au.proto.LocationDetails;
import com.google.common.base.Optional;

final class ContributionDialogRunnable implements Runnable {
    private final ContributionsFragment fragment;

    @Override
    public final void run() {
        final ContributionsFragment fragment = this.fragment;
        // Three preconditions lead to showUnavailable with no dialog: the fragment is not added,
        // it has no activity, or it has no location details.
        if (!fragment.isAdded) {
            fragment.showUnavailable();
        } else {
            BaseFragmentActivity activity = fragment.activity;
            LocationDetails locationDetails = fragment.locationDetails;
            if (activity == null) {
                fragment.showUnavailable();
            } else if (locationDetails == null) {
                fragment.showUnavailable();
            } else {
                TitledDialog dialog = new TitledDialog(activity, 16973840);
                // The listener is created before any model so that each model receives it, and it
                // holds this dialog so that a result can dismiss it.
                TabSelectedListener contributionResultListener = new TabSelectedListener(fragment, dialog);
                DialogViewModelFactories factories = fragment.holder;
                DetailsFilter filter = locationDetails.filter;
                // A missing filter falls back to the default instance, so reading filterType below
                // never touches a null filter.
                if (filter == null) {
                    filter = DetailsFilter.DEFAULT_INSTANCE;
                }
                Optional<?> model;
                // Filters that supportsFilter rejects skip the switch and end with an absent
                // model, which leads to showUnavailable.
                if (DialogViewModelFactories.supportsFilter(filter)) {
                    int filterType = FilterType.forNumber(filter.filterType);
                    // A zero from forNumber makes throw null raise a NullPointerException, so the
                    // switch only sees non-zero values.
                    if (filterType == 0) {
                        throw null;
                    }
                    // The switch is offset by one: filterType 2 lands on case 1 (summary), 6 on
                    // case 5 (intro) and 7 on case 6 (level); any other value gives an absent
                    // model.
                    switch (filterType - 1) {
                        case 1: {
                            SummaryDialogViewModelFactory summaryFactory = factories.summaryFactory;
                            // Each constructor argument goes through the factory's checkNotNull,
                            // tagged with its position from 1 to 4. The activity and services are
                            // fetched from the providers each time this runs.
                            SummaryDialogViewModel summaryModel = new SummaryDialogViewModel(
                                    SummaryDialogViewModelFactory.checkNotNull(summaryFactory.activityProvider.get(), 1),
                                    SummaryDialogViewModelFactory.checkNotNull(summaryFactory.servicesProvider.get(), 2),
                                    SummaryDialogViewModelFactory.checkNotNull(locationDetails, 3),
                                    SummaryDialogViewModelFactory.checkNotNull(contributionResultListener, 4));
                            model = Optional.of(summaryModel);
                            break;
                        }
                        case 5: {
                            IntroDialogViewModelFactory introFactory = factories.introFactory;
                            IntroDialogViewModel introModel = new IntroDialogViewModel(
                                    IntroDialogViewModelFactory.checkNotNull(introFactory.activityProvider.get(), 1),
                                    IntroDialogViewModelFactory.checkNotNull(introFactory.servicesProvider.get(), 2),
                                    IntroDialogViewModelFactory.checkNotNull(locationDetails, 3),
                                    IntroDialogViewModelFactory.checkNotNull(contributionResultListener, 4));
                            model = Optional.of(introModel);
                            break;
                        }
                        case 6: {
                            LevelDialogViewModelFactory levelFactory = factories.levelFactory;
                            LevelDialogViewModel levelModel = new LevelDialogViewModel(
                                    LevelDialogViewModelFactory.checkNotNull(levelFactory.activityProvider.get(), 1),
                                    LevelDialogViewModelFactory.checkNotNull(levelFactory.servicesProvider.get(), 2),
                                    LevelDialogViewModelFactory.checkNotNull(locationDetails, 3),
                                    LevelDialogViewModelFactory.checkNotNull(contributionResultListener, 4));
                            model = Optional.of(levelModel);
                            break;
                        }
                        default: {
                            FilterType.forNumber(filter.filterType);
                            model = Optional.absent();
                            break;
                        }
                    }
                } else {
                    FilterType.forNumber(filter.filterType);
                    model = Optional.absent();
                }
                // Only a present model reaches the binding and show steps; an absent model falls
                // through to showUnavailable.
                if (model.isPresent()) {
                    Binder2 binder = fragment.binder;
                    ContributionCardLayout8 contributionCardLayout8 = new ContributionCardLayout8();
                    // If a holder is already registered for this layout, it is reused and its view
                    // is attached through the view factory. Otherwise the layout is inflated,
                    // wrapped in a new holder, and the properties are linked back to that holder.
                    ViewModelHolder viewModelHolder = binder.registry.find(contributionCardLayout8);
                    if (viewModelHolder != null) {
                        binder.viewFactory.attach(null, viewModelHolder.properties.view, true);
                    }
                    if (viewModelHolder == null) {
                        ViewProperties properties = binder.inflater.inflate(contributionCardLayout8, null, true, true, null);
                        viewModelHolder = new ViewModelHolder<>(properties);
                        properties.setHolder(viewModelHolder);
                    }
                    // This cast requires each of the three dialog models to implement
                    // ContributionBaseModel, or a ClassCastException follows.
                    viewModelHolder.setViewModel((ContributionBaseModel) model.get());
                    dialog.setContentView(viewModelHolder.properties.view);
                    dialog.show();
                    // Returning here keeps a shown dialog from also triggering showUnavailable.
                    return;
                }
                fragment.showUnavailable();
            }
        }
    }

    ContributionDialogRunnable(ContributionsFragment contributionsFragment) {
        this.fragment = contributionsFragment;
    }
}
