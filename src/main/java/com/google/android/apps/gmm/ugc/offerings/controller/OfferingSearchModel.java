/*
 * Backs the offering search page by holding the typed query, the offering type and details, and
 * the suggestion list that the page getters expose. Each text change stores the query and calls
 * updateSuggestions, which sends a place request built from the lowercased query, the type, the
 * details id and the label ids. SuggestionsResponseHandler later replaces the suggestions only if
 * the query is unchanged by then. Enter, Done or a page click turns the query into an
 * OfferingsEditEvent for suggestionCallback, while choosing an item copies its text into the title
 * EditText.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardHelper;
import com.google.android.apps.gmm.shared.net.v2.impl.rpc.PlaceRequestService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEventBuilder;
import com.google.android.apps.gmm.ugc.offerings.layout.OfferingsLayout;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel;
import com.google.android.apps.gmm.ugc.offerings.upload.ResultCallbacks;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.DefaultStyle;
import com.google.android.libraries.curvular.KeyCallback;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.FlagValues;
import com.google.maps.fuel.PlaceDetails2;
import com.google.maps.fuel.PlaceDetailsBuilder2;
import com.google.maps.fuel.PlaceLabel;
import com.google.maps.fuel.PlaceLabelBuilder;
import com.google.maps.fuel.PlaceRequest2;
import com.google.maps.fuel.PlaceRequestBuilder;
import com.google.maps.offering.OfferingType;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class OfferingSearchModel implements OfferingsPageModel {
    private final android.support.v4.app.s activity;
    public final EventLogger eventManager;
    private final ExecutorProvider mainThread;
    private final PlaceRequestService requestManager;
    /**
     * Text from the last getActionForText call; while empty, isPageVisible is false and both
     * getPageClickAction and the editor listener send nothing.
     */
    public CharSequence query = "";
    /**
     * Read by getPageSubtitle and updateSuggestions; updateSuggestions throws NullPointerException
     * if this is null.
     */
    public OfferingType offeringType = OfferingType.UNKNOWN_OFFERING_TYPE;
    /**
     * Its id and labelIds go into every request; a null id or null label id makes
     * updateSuggestions throw.
     */
    public OfferingDetails2 offeringDetails = OfferingDetails2.EMPTY;
    /**
     * Replaced as a whole list by SuggestionsResponseHandler rather than edited in place.
     */
    public ImmutableList<OfferingsEditEvent> suggestions = ImmutableList.of();
    /**
     * Defaults to a callback that drops the event, so submissions have no effect until another
     * callback is assigned.
     */
    public SuggestionCallback suggestionCallback = NoOpSuggestionCallback.INSTANCE;

    @Inject
    public OfferingSearchModel(DefaultBase view, ViewBinder viewBinder, android.support.v4.app.s activity, EventLogger eventManager, ExecutorProvider mainThread, PlaceRequestService requestManager) {
        this.activity = activity;
        this.eventManager = eventManager;
        this.mainThread = mainThread;
        this.requestManager = requestManager;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final CharSequence getPageTitle() {
        return this.query;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final String getPageSubtitle() {
        // Picks the hint by the constant's declaration position: position 1 gives the dish hint, 2
        // the product hint, any other the empty string, so reordering OfferingType's constants
        // changes the result.
        int ordinal = this.offeringType.ordinal();
        if (ordinal == 1) {
            return this.activity.getString(R.string.OFFERING_SUGGESTION_DISH_QUERY_HINT);
        }
        if (ordinal == 2) {
            return this.activity.getString(R.string.OFFERING_SUGGESTION_PRODUCT_QUERY_HINT);
        }
        return "";
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final ImmutableList<OfferingsEditEvent> getPageItems() {
        return this.suggestions;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final DefaultInstanceHolder getActionForText(CharSequence text) {
        // The query is stored first because both the unbind call and updateSuggestions read
        // this.query.
        this.query = text;
        CurvularViews.unbind(this);
        // Every change sends a new request; replies for older text are later dropped by their
        // handler because the query no longer matches.
        updateSuggestions();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final DefaultInstanceHolder getActionForItem(OfferingsEditEvent item) {
        // Copies the chosen suggestion's text into the title field rather than submitting it.
        setEditText(item.text);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final DefaultInstanceHolder getPageEnterAction() {
        // Clears the title field each time the page is entered.
        setEditText("");
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final DefaultInstanceHolder getPageExitAction() {
        // Hides the soft keyboard before the page is left.
        KeyboardHelper.hideKeyboard(this.activity, null);
        this.activity.a.a.c.d();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final Boolean isPageVisible() {
        // TextUtils.isEmpty also treats null as empty, so the page shows only for a query of at
        // least one character.
        return Boolean.valueOf(!TextUtils.isEmpty(this.query));
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final DefaultInstanceHolder getPageClickAction() {
        // Example: query "tacos" builds an event with offering name "tacos" and passes it to
        // suggestionCallback; an empty query sends nothing.
        if (this.query.length() > 0) {
            this.suggestionCallback.onSuggestionSelected((OfferingsEditEvent) ((OfferingsEditEventBuilder) OfferingsEditEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null)).setOfferingName(this.query.toString()).L());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final KeyCallback<OfferingsPageModel> getPageCarousel() {
        // A new listener is made on each call; it reads the model's query when a key arrives, not
        // when it is created.
        return new SearchEditorActionListener(this);
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel
    public final OfferingType getPageProto() {
        return this.offeringType;
    }

    public final void updateSuggestions() {
        // Lowercased with the default locale, and the same string goes to both handlers, which
        // lowercase the current query the same way to compare; e.g. "Pad Thai" becomes "pad thai".
        String pageQuery = this.query.toString().toLowerCase(Locale.getDefault());
        PlaceRequestBuilder mb = (PlaceRequestBuilder) PlaceRequest2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        mb.G();
        PlaceRequest2 messagetype = (PlaceRequest2) mb.b_3;
        if (pageQuery == null) {
            throw new NullPointerException();
        }
        // Each assignment is paired with OR-ing a distinct flag into status or kind: 1 for the
        // title and 2 for the details on the request, and 1, 2 and 4 on the details.
        messagetype.status |= 1;
        messagetype.title = pageQuery;
        PlaceDetailsBuilder2 mb2 = (PlaceDetailsBuilder2) PlaceDetails2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        OfferingType type = this.offeringType;
        mb2.G();
        PlaceDetails2 messagetype2 = (PlaceDetails2) mb2.b_3;
        if (type == null) {
            throw new NullPointerException();
        }
        messagetype2.kind |= 2;
        // The request carries the offering type's number field, not its ordinal.
        messagetype2.scale = type.number;
        int i = FlagValues.MODE_TWO;
        mb2.G();
        PlaceDetails2 messagetype3 = (PlaceDetails2) mb2.b_3;
        // A flag value of 0 throws; any other value is stored minus one, so 3 would be sent as 2.
        if (i == 0) {
            throw new NullPointerException();
        }
        messagetype3.kind |= 4;
        messagetype3.weight = i - 1;
        String str = this.offeringDetails.id;
        mb2.G();
        PlaceDetails2 messagetype4 = (PlaceDetails2) mb2.b_3;
        if (str == null) {
            throw new NullPointerException();
        }
        messagetype4.kind |= 1;
        messagetype4.text = str;
        OfferingDetails2 details = this.offeringDetails;
        ImmutableList.Builder<PlaceLabel> placeLabelsBuilder = ImmutableList.builder();
        // One PlaceLabel per label id, in the details' order; duplicate ids are kept as separate
        // labels and an empty list adds none.
        for (String labelId : details.labelIds) {
            PlaceLabelBuilder mb3 = (PlaceLabelBuilder) PlaceLabel.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            mb3.G();
            PlaceLabel messagetype5 = (PlaceLabel) mb3.b_3;
            if (labelId == null) {
                throw new NullPointerException();
            }
            messagetype5.labelId |= 1;
            messagetype5.labelText = labelId;
            placeLabelsBuilder.add((PlaceLabel) mb3.L());
        }
        Iterable<PlaceLabel> values = placeLabelsBuilder.build();
        mb2.G();
        PlaceDetails2 messagetype6 = (PlaceDetails2) mb2.b_3;
        if (!messagetype6.labels.a()) {
            messagetype6.labels = com.google.ag.bk.a(messagetype6.labels);
        }
        List labels = messagetype6.labels;
        com.google.ag.bt.a(values);
        // Appends the labels; if an element is null, the partial append is rolled back before throwing.
        if (values instanceof cn) {
            List elements = ((cn) values).c();
            cn cnVar = (cn) labels;
            int size = labels.size();
            for (Object element : elements) {
                if (element == null) {
                    String message = new StringBuilder(37).append("Element at index ").append(cnVar.size() - size).append(" is null.").toString();
                    // Worked case: labels held 2 entries, two more were appended (size 4) and the
                    // third is null, so the message reports index 2 and the loop removes indices 3
                    // then 2, restoring the original 2.
                    for (int index = cnVar.size() - 1; index >= size; index--) {
                        cnVar.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof com.google.ag.q) {
                    cnVar.a((com.google.ag.q) element);
                    continue;
                }
                cnVar.add((String) element);
            }
        } else if (values instanceof dq) {
            labels.addAll((Collection) values);
        } else {
            // Pre-sizes an ArrayList target so a large append grows its backing array once.
            if ((labels instanceof ArrayList) && (values instanceof Collection)) {
                ArrayList arrayList = (ArrayList) labels;
                arrayList.ensureCapacity(((Collection) values).size() + labels.size());
            }
            int size = labels.size();
            for (Object element : values) {
                if (element == null) {
                    String message = new StringBuilder(37).append("Element at index ").append(labels.size() - size).append(" is null.").toString();
                    for (int index = labels.size() - 1; index >= size; index--) {
                        labels.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                labels.add(element);
            }
        }
        // The details must be complete before this build, since the request receives the built
        // message.
        PlaceDetails2 details2 = (PlaceDetails2) mb2.L();
        mb.G();
        PlaceRequest2 messagetype7 = (PlaceRequest2) mb.b_3;
        if (details2 == null) {
            throw new NullPointerException();
        }
        messagetype7.details = details2;
        messagetype7.status |= 2;
        PlaceRequest2 placeRequest = (PlaceRequest2) mb.L();
        // Success and error callbacks both carry pageQuery and run on the executor taken from
        // mainThread.
        this.requestManager.send(placeRequest, new ResultCallbacks(new SuggestionsResponseHandler(this, pageQuery), new ErrorResponseHandler(this, pageQuery)), this.mainThread.getExecutor());
    }

    private final void setEditText(String text) {
        EditText editText;
        DefaultStyle defaultStyle = OfferingsLayout.titleStyle;
        // Finds the first view bound to this model, then an EditText with the title style inside
        // it; if either is missing the call does nothing.
        View view = CurvularViews.getFirstView(this);
        if (view != null) {
            editText = (EditText) CurvularViews.findViewOfType(view, defaultStyle, EditText.class);
        } else {
            editText = null;
        }
        if (editText != null) {
            editText.setText(text);
            // Moves the cursor to the end, e.g. text "Ramen" leaves it at position 5 and an empty
            // text at 0.
            editText.setSelection(text.length());
        }
    }

    static final void doNothing() {
    }
}
