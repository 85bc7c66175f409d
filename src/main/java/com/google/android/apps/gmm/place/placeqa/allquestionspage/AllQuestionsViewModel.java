/*
 * The contract that the all-questions layout binds against: the ask-question card, the empty-page
 * model, the question items, the footer and the attach listener. The fragment's event and refresh
 * calls reach the same object through EventListener and Refreshable. The footer and loading models
 * may be null.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModel;
import com.google.android.apps.gmm.place.placeqa.events.EventListener;
import com.google.android.apps.gmm.place.placeqa.ui.PlaceQaView;
import com.google.android.apps.gmm.place.placeqa.common.Refreshable;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindListener;
import f.meta.Nullable;

import java.util.List;

public interface AllQuestionsViewModel extends EventListener, PlaceQaView, Refreshable {
    AskQuestionViewModel getAskQuestionViewModel();

    NoQuestionsModel getEmptyViewModel();

    BindListener getAttachListener();

    @Nullable
    ViewModel getFooterViewModel();

    @Nullable
    AllQuestionsPageModel2 getLoadingViewModel();

    List<AllQuestionsPageModel> getQuestionItems();
}
