/*
 * Backs the all-questions page for one place and keeps its question rows in QuestionGroup objects
 * keyed by an optional category. Every per-page getter answers from the group that matches
 * selectedCategory. Each group fetches and appends rows through its AnswerSubmitter. onEvent
 * empties all groups, resets their submitters and unbinds the view model, while refresh only
 * refreshes rows that already exist. The ask-question model, empty-page model, error-dialog
 * builder and title are built once from the place in the constructor.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.answering.AnswerSubmitter;
import com.google.android.apps.gmm.place.placeqa.answering.AnswerSubmitterFactory;
import com.google.android.apps.gmm.place.placeqa.answering.QuestionAnswerState;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModel;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory;
import com.google.android.apps.gmm.place.placeqa.events.Event;
import com.google.android.apps.gmm.place.placeqa.events.RefreshEvent;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogBuilder;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindListener;
import com.google.common.base.Optional;
import com.google.common.c.ii;
import com.google.common.logging.aq;
import com.google.maps.fuel.Route;
import com.google.maps.fuel.RouteRequest2;
import com.google.maps.entity.Attribution;
import com.google.au.proto.RouteDetails;
import f.meta.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AllQuestionsViewModelImpl implements AllQuestionsViewModel {
    private final AskQuestionViewModelFactory askQuestionPresenter;
    private final ViewHolderItem titleProvider;
    @Nullable
    private final AllQuestionsPageModel2 loadingViewModel;
    public final AllQuestionsPageModelFactory dataStore;
    public final ResultCallback<Place> placeRef;
    @Nullable
    public Attribution selectedCategory;
    /**
     * The constructor inserts only the absent key, meaning no category. selectedCategory must map
     * to a key that is present, or getAttachListener, getQuestionItems and getFooterViewModel
     * throw NullPointerException.
     */
    private final Map<Optional<Attribution>, QuestionGroup> itemsByCategory;
    private final NoQuestionsModel emptyViewModel;
    public final ErrorDialogBuilder questionsModel;
    public final AnswerSubmitterFactory stateProvider;
    private AskQuestionViewModel askQuestionViewModel;

    AllQuestionsViewModelImpl(BaseFragmentActivity baseFragmentActivity, AskQuestionViewModelFactory askQuestionViewModelFactory, DefaultBase layoutProvider, AllQuestionsPageModelFactory allQuestionsPageFactory, AllQuestionsStateFactory stateProvider, AllQuestionsFragmentFactory loaderProvider, AnswerSubmitterFactory stateProviderFactory, ErrorDialogFactory errorDialogFactory, PlaceTypeChecker pageDataManager, ResultCallback<Place> placeRef) {
        this.itemsByCategory = new HashMap();
        this.askQuestionPresenter = askQuestionViewModelFactory;
        this.dataStore = allQuestionsPageFactory;
        this.stateProvider = stateProviderFactory;
        this.placeRef = placeRef;
        // A ResultCallback that holds no place fails construction with NullPointerException.
        Place place = placeRef.get();
        if (place == null) {
            throw new NullPointerException();
        }
        this.askQuestionViewModel = this.askQuestionPresenter.create(placeRef, aq.Ob);
        // The empty-page model takes the three AllQuestionsFragmentFactory providers plus the
        // place, checked with indices 1 to 4.
        this.emptyViewModel = new AskQuestionModel(AllQuestionsFragmentFactory.checkNotNull(loaderProvider.fragmentProvider.get(), 1), AllQuestionsFragmentFactory.checkNotNull(loaderProvider.loaderProvider.get(), 2), AllQuestionsFragmentFactory.checkNotNull(loaderProvider.dataProvider.get(), 3), AllQuestionsFragmentFactory.checkNotNull(place, 4));
        this.questionsModel = errorDialogFactory.create(place);
        // placeRef and stateProvider must already be assigned here, because the QuestionGroup
        // constructor reads presenter.placeRef and presenter.stateProvider.
        this.itemsByCategory.put((Optional) Optional.absent(), new QuestionGroup(this, null));
        Route transitInfo = place.detailsProto.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).transitInfo;
        // The result of this call is not used.
        ii.a((Iterable) (transitInfo == null ? Route.DEFAULT_INSTANCE : transitInfo).annotations);
        PlaceTypeChecker.isCityPlace(place);
        // This field is final and set to null, so getLoadingViewModel always returns null.
        this.loadingViewModel = null;
        this.titleProvider = new TitleProvider(baseFragmentActivity, place);
    }

    @Override
    public final AskQuestionViewModel getAskQuestionViewModel() {
        return this.askQuestionViewModel;
    }

    @Override
    public final NoQuestionsModel getEmptyViewModel() {
        return this.emptyViewModel;
    }

    @Override
    public final BindListener getAttachListener() {
        Map map = this.itemsByCategory;
        Object object = this.selectedCategory;
        // The key is Optional.of(selectedCategory), or Optional.absent() when selectedCategory is
        // null. With no selection, the lookup finds the group created in the constructor.
        Object key = object != null ? Optional.of(object) : Optional.absent();
        QuestionGroup questionGroup = (QuestionGroup) map.get(key);
        if (questionGroup != null) {
            return questionGroup.state.changeListener;
        }
        throw new NullPointerException();
    }

    @Override
    public final List<AllQuestionsPageModel> getQuestionItems() {
        Map map = this.itemsByCategory;
        Object object = this.selectedCategory;
        Object key = object != null ? Optional.of(object) : Optional.absent();
        QuestionGroup questionGroup = (QuestionGroup) map.get(key);
        if (questionGroup != null) {
            return questionGroup.items;
        }
        throw new NullPointerException();
    }

    @Override
    @Nullable
    public final AllQuestionsPageModel2 getLoadingViewModel() {
        return this.loadingViewModel;
    }

    @Override
    @Nullable
    public final ViewModel getFooterViewModel() {
        Map map = this.itemsByCategory;
        Object object = this.selectedCategory;
        Object key = object != null ? Optional.of(object) : Optional.absent();
        QuestionGroup questionGroup = (QuestionGroup) map.get(key);
        // The footer is the submitter's current state object, which onEvent replaces with a new
        // QuestionAnswerState.
        if (questionGroup != null) {
            return questionGroup.state.state;
        }
        throw new NullPointerException();
    }

    @Override
    public final ViewHolderItem getHeader() {
        return this.titleProvider;
    }

    /**
     * Walks every group, not just the selected one, and refreshes each existing row in index
     * order. No rows are fetched or removed.
     */
    @Override
    public final void refresh() {
        for (QuestionGroup questionGroup : this.itemsByCategory.values()) {
            int size2 = questionGroup.items.size();
            int i = 0;
            while (i < size2) {
                ((AllQuestionsPageModel) questionGroup.items.get(i)).refresh();
                i++;
            }
        }
    }

    @Override
    public final void onEvent(Event event) {
        // Any event resets all groups; only a RefreshEvent also rebuilds the ask-question model.
        if (event instanceof RefreshEvent) {
            this.askQuestionViewModel = this.askQuestionPresenter.create(this.placeRef, aq.Ob);
        }
        for (QuestionGroup questionGroup : this.itemsByCategory.values()) {
            questionGroup.items.clear();
            AnswerSubmitter submitter = questionGroup.state;
            // The submitter's request is rebuilt by passing null to its api's buildRequest; for a
            // QuestionGroup, that call returns the request built in the group's constructor.
            submitter.request = submitter.api.buildRequest((RouteRequest2) null);
            submitter.state = new QuestionAnswerState();
        }
        CurvularViews.unbind(this);
    }

    /**
     * Nothing is saved or restored; the groups start empty each time the view model is
     * constructed.
     */
    @Override
    public final void saveState(Bundle bundle) {
    }

    @Override
    public final void restoreState(Bundle bundle) {
    }
}
