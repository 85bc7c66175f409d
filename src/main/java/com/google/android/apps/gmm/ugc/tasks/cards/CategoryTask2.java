/*
 * Acts as a task card for suggesting a place's category. A picker page holds the chosen category
 * as one text record. The record is set by a suggestion selection or by setValue, is read by
 * getAnswer, isAnswered and getExtra, and is cleared by reset or dismiss. Selecting a suggestion
 * stores the record between two task-controller calls: a stage change with null, then the task
 * finished. A listener built in the constructor sends the picker's dismiss confirmation back to
 * the controller, and the server's answer response can mark the category invalid on the picker.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.reportaproblem.common.address.CategoryPicker;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailsBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.layout.UgcTaskMenuLayout;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.au.proto.SuggestFeedback;
import com.google.au.proto.messages.SuggestionFeature;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.maps.proto.AnswerKind;
import com.google.maps.proto.CategoryAnswer;
import com.google.maps.proto.CategoryAnswerBuilder;
import com.google.maps.proto.CategoryData;
import com.google.maps.proto.CategoryDataBuilder;
import com.google.maps.proto.TaskAnswer;
import com.google.maps.proto.TextRecord;
import com.google.maps.proto.TextRecordBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.EntityType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class CategoryTask2 extends AbstractTask implements SuggestEventHandler {
    /**
     * Used only for string lookups: the placeholder, title, subtitle and invalid-category label.
     */
    private final Activity activity;
    /**
     * Serves both as the card's view model and as the single store of the chosen text record that
     * every answer method reads; it is assigned to CategoryPicker locals below, so it is usable as
     * one.
     */
    private final DismissGuardedPage categoryPicker;

    public CategoryTask2(Activity activity, TaskProgress requestEntity, ResultCallback<Place> callback, List<RankedResult> locationResults, ResultOptions options, TaskController taskController, ClockProvider clock, BaseFragment baseFragment, ReminderTaskFactory reminderTaskFactory) {
        super(requestEntity, callback, locationResults, options, taskController, reminderTaskFactory);
        this.activity = activity;
        // The listener holds this task so that a confirmed dismissal on the picker can report this
        // task's stage change to the controller.
        CategoryTaskListener listener = new CategoryTaskListener(this);
        String text = activity.getString(R.string.UGC_TASKS_SUGGEST_EDIT_CATEGORY_PLACEHOLDER);
        this.categoryPicker = new DismissGuardedPage<>(baseFragment, com.google.common.logging.aq.ajl, text, clock, listener);
    }

    @Override
    public final ViewModel getViewModel() {
        return this.categoryPicker;
    }

    @Override
    public final void reset() {
        // Storing the default record rather than null makes isAnswered false and getExtra null,
        // while getAnswer still builds an answer, since it checks only for null.
        this.categoryPicker.setValue(TextRecord.DEFAULT_INSTANCE);
        CurvularViews.unbind(this.categoryPicker);
        CurvularViews.unbind(this);
    }

    @Override
    protected final int getTypeId() {
        return 14;
    }

    /**
     * Only selection is acted on; received suggestions, feedback, query changes, query clears and
     * session end are ignored.
     */
    @Override
    public final void onSuggestionsReceived(AliasSuggestion aliasSuggestion, List list) {
    }

    @Override
    public final void onFeedback(SuggestFeedback searchEvent) {
    }

    @Override
    public final void onQueryChanged(String str, UserActionEvent userActionEvent) {
    }

    @Override
    public final void setGroupedItems(List<CategoryAnswer> groupedItems, Map<EntityType, TaskDetailsBase> map) {
        // Nothing is added when there is no submitted answer; otherwise the answer and this task
        // are added together under the CATEGORY key.
        CategoryAnswer answer = getSubmittedAnswer();
        if (answer != null) {
            groupedItems.add(answer);
            map.put(EntityType.CATEGORY, this);
        }
    }

    @Override
    @f.a.a_2
    public final CategoryAnswer getAnswer() {
        CategoryAnswer answer = null;
        // With no stored record the method returns null.
        TextRecord textValue = this.categoryPicker.getValue();
        if (textValue != null) {
            CategoryAnswerBuilder newBuilder = (CategoryAnswerBuilder) CategoryAnswer.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            newBuilder.G();
            CategoryAnswer message = (CategoryAnswer) newBuilder.b_3;
            message.bitField |= 1;
            // Same type id as getTypeId().
            message.type = 14;
            CategoryDataBuilder newBuilder2 = (CategoryDataBuilder) CategoryData.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // The record's name, not its description, goes into the answer's placeId.
            String str = textValue.name;
            newBuilder2.G();
            CategoryData message2 = (CategoryData) newBuilder2.b_3;
            if (str == null) {
                throw new NullPointerException();
            }
            message2.bitField |= 2;
            message2.placeId = str;
            newBuilder.G();
            CategoryAnswer message3 = (CategoryAnswer) newBuilder.b_3;
            message3.data = (CategoryData) newBuilder2.L();
            message3.bitField |= 4;
            answer = (CategoryAnswer) newBuilder.L();
        }
        return answer;
    }

    @Override
    public final Integer getCount() {
        // The count is always zero for this card.
        return Integer.valueOf(0);
    }

    @Override
    public final void onAnswerResponse(TaskAnswer taskAnswer) {
        // A type number of zero is read as UNKNOWN before it is compared with CATEGORY_INVALID;
        // any other kind leaves the picker unchanged.
        int answerType = AnswerKind.forNumber(taskAnswer.answerType);
        if ((answerType == 0 ? AnswerKind.UNKNOWN : answerType) == AnswerKind.CATEGORY_INVALID) {
            CategoryPicker categoryPicker = this.categoryPicker;
            // Turns on the picker's error label and sets its text to the invalid-category message,
            // then unbinds the picker.
            categoryPicker.issueReport.showPrivateLabels = true;
            CategoryPicker categoryPicker2 = this.categoryPicker;
            String toShow = this.activity.getString(R.string.RAP_INVALID_CATEGORY);
            categoryPicker2.issueReport.label = toShow;
            CurvularViews.unbind(this.categoryPicker);
        }
    }

    @Override
    public final void onSuggestionSelected(AliasSuggestion aliasSuggestion, @f.a.a_2 AliasSuggestion optionalVisibleSuggestion, UserActionEvent userActionEvent, @f.a.a_2 SuggestLogEvent info) {
        // The controller hears of a stage change with null before the record is stored, and hears
        // that the task is finished only after the record is stored and this card is unbound.
        this.taskController.onStageChanged(null);
        TextRecordBuilder newBuilder = (TextRecordBuilder) TextRecord.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // A null suggestion label throws NullPointerException here, before the picker is touched.
        String str = aliasSuggestion.label;
        newBuilder.G();
        TextRecord message = (TextRecord) newBuilder.b_3;
        if (str == null) {
            throw new NullPointerException();
        }
        message.bitField |= 1;
        message.name = str;
        // A missing feature or request falls back to its default instance, so the description
        // always comes from some request's locale; a null locale still throws.
        SuggestionFeature feature = aliasSuggestion.feature;
        if (feature == null) {
            feature = SuggestionFeature.DEFAULT_INSTANCE;
        }
        NearbySearchRequest nearbySearchRequest = feature.request;
        if (nearbySearchRequest == null) {
            nearbySearchRequest = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        str = nearbySearchRequest.locale;
        newBuilder.G();
        message = (TextRecord) newBuilder.b_3;
        if (str == null) {
            throw new NullPointerException();
        }
        message.bitField |= 2;
        message.description = str;
        this.categoryPicker.setValue((TextRecord) newBuilder.L());
        CurvularViews.unbind(this);
        this.taskController.onTaskFinished(this);
    }

    @Override
    public final boolean isLoading() {
        // This card never reports itself loading.
        return false;
    }

    @Override
    public final void onSessionEnd() {
    }

    @Override
    public final DrawableValue getIcon() {
        return AndroidResource.cachedDrawable(R.drawable.ic_qu_category);
    }

    @Override
    public final String getTitle() {
        return this.activity.getString(R.string.RMI_CATEGORY_TITLE);
    }

    @Override
    @f.a.a_2
    public final List<Photo> getPhotos() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getComment() {
        return null;
    }

    @Override
    public final void onQueryCleared(String description) {
    }

    @Override
    public final String getSubtitle() {
        return this.activity.getString(R.string.UGC_TASKS_SUGGEST_EDIT_CATEGORY_DESCRIPTION);
    }

    @Override
    public final void bindTo(BindingContext2 bc) {
        BindingSpec binding = LayoutFactory.viewBinding(new UgcTaskMenuLayout(), this);
        bc.bindings.add(binding);
    }

    @Override
    public final Boolean isAnswered() {
        // The result is false for a null record and for one equal to the default record, and true
        // for any other record.
        boolean answered = false;
        com.google.ag.bk value = this.categoryPicker.getValue();
        if (value != null) {
            if (value.equals(TextRecord.DEFAULT_INSTANCE)) {
                return Boolean.valueOf(answered);
            }
            answered = true;
        }
        return Boolean.valueOf(answered);
    }

    @Override
    public final void setValue(Object value) {
        // Accepts only an ArrayList whose first two elements are Strings; the list order matches
        // getExtra, so getExtra's output can be passed back in to restore the same record.
        if (value instanceof ArrayList) {
            ArrayList categoryParts = (ArrayList) value;
            // A list with fewer than two elements throws IndexOutOfBoundsException from these get
            // calls, before any type check.
            Object category = categoryParts.get(0);
            Object categoryId = categoryParts.get(1);
            if (category instanceof String) {
                if (categoryId instanceof String) {
                    CategoryPicker categoryPicker = this.categoryPicker;
                    TextRecordBuilder newBuilder = (TextRecordBuilder) TextRecord.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                    String str = (String) category;
                    newBuilder.G();
                    TextRecord message = (TextRecord) newBuilder.b_3;
                    if (str == null) {
                        throw new NullPointerException();
                    }
                    // Element 0 becomes the description and element 1 becomes the name; for
                    // example, ["a", "b"] stores description "a" and name "b".
                    message.bitField |= 2;
                    message.description = str;
                    String str2 = (String) categoryId;
                    newBuilder.G();
                    message = (TextRecord) newBuilder.b_3;
                    if (str2 == null) {
                        throw new NullPointerException();
                    }
                    message.bitField |= 1;
                    message.name = str2;
                    categoryPicker.setValue((TextRecord) newBuilder.L());
                    return;
                }
                // A non-String id, a non-String category or a value that is not an ArrayList each
                // throw IllegalArgumentException, and the picker keeps its old value.
                throw new IllegalArgumentException();
            }
            throw new IllegalArgumentException();
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void dismiss() {
        // Dismissing clears the picker but, unlike reset, does not unbind the views.
        this.categoryPicker.clear();
    }

    @Override
    public final Boolean isSkippable() {
        // The card can always be skipped and is never required.
        return Boolean.valueOf(true);
    }

    @Override
    public final Boolean isRequiredField() {
        return Boolean.valueOf(false);
    }

    @Override
    @f.a.a_2
    public final Serializable getExtra() {
        TextRecord textValue = this.categoryPicker.getValue();
        // Returns null when nothing is chosen, and otherwise a two-element list of description
        // then name, in the order setValue reads.
        if (textValue == null || textValue.equals(TextRecord.DEFAULT_INSTANCE)) {
            return null;
        }
        return new ArrayList(Arrays.asList(new String[]{textValue.description, textValue.name}));
    }

    @Override
    public final void setStep(int step) {
        super.setStep(step);
        DismissGuardedPage categoryPicker2 = this.categoryPicker;
        // The picker counts as confirmed at every step except ACTIVE, so moving back to ACTIVE
        // unconfirms it.
        categoryPicker2.confirmed = step != TaskStatus.ACTIVE;
        CurvularViews.unbind(this.categoryPicker);
    }
}
