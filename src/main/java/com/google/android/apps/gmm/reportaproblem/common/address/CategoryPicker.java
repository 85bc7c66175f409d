/*
 * Presents a category field whose binding opens a suggest screen, and records the chosen category
 * in a shared CategoryState. The state holds the original and the selected category as serialized
 * TextRecords, plus the typed text, the suggestion flag and a changed flag. getBindingForType
 * receives the pick, clears the text and suggestions, and compares the pick with the original.
 * getDisplayValue then shows either the selection or the original, depending on that flag.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.reportaproblem.common.form.TypedActionModel;
import com.google.android.apps.gmm.reportmapissue.model.CategoryState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.suggest.SuggestPresenter;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.mode.SuggestType;
import com.google.android.apps.gmm.suggest.state.RowLayoutFactory;
import com.google.android.apps.gmm.suggest.state.SuggestState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Drawables;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.TextRecord;

import javax.annotation.Nullable;

/**
 * A model that has a category select interface
 */
public class CategoryPicker<T extends BaseFragment & SuggestEventHandler>
        implements TypedActionModel {
    private final T fragment;
    /**
     * Shared state that is read and written on every access. Nothing is cached here.
     */
    public final CategoryState issueReport;
    private final boolean lookupExisting;
    /**
     * Set to true by the only constructor that assigns it, so every pick is compared with the
     * original.
     */
    private final boolean compareOnChange;
    private final String label;
    private final String selectHint;
    private final EventCode veType;
    private final ClockProvider clientContext;
    private final boolean showPrivateLabels;

    /**
     * One factory instance shared by every picker, used for the suggest rows.
     */
    private static final RowLayoutFactory viewFactory =
            new CategoryViewFactory();

    public CategoryPicker(T fragment, CategoryState issueReport, EventCode veType,
                          boolean lookupExisting, String label, boolean showPrivateLabels,
                          ClockProvider clientContext) {
        this.fragment = fragment;
        this.issueReport = issueReport;
        this.veType = veType;
        this.lookupExisting = lookupExisting;
        this.label = label;
        this.clientContext = clientContext;
        // The hint string is read from the fragment's resources once, at construction.
        this.selectHint = fragment.i().getString(R.string.AAP_SELECT_CATEGORY);
        this.compareOnChange = true;
        this.showPrivateLabels = showPrivateLabels;
    }

    public CategoryPicker(T fragment, CategoryState issueReport, EventCode veType, String label,
                          boolean showPrivateLabels, ClockProvider clientContext) {
        // Delegates with lookupExisting set to true, so the suggest query starts from the current
        // selection.
        this(fragment, issueReport, veType, true, label, showPrivateLabels, clientContext);
    }

    @Override
    public DefaultInstanceHolder getBinding() {
        // When the fragment is not resumed, nothing opens, but the holder is still returned.
        if (fragment.resumed) {
            SuggestState suggestionState = new SuggestState();

            // Private labels are offered only when requested.
            SuggestType suggestType = showPrivateLabels ?
                    SuggestType.CATEGORY_WITH_PRIVATE_LABELS_SELECTOR :
                    SuggestType.CATEGORY_SELECTOR;
            suggestionState.setSuggestType(suggestType);
            suggestionState.setHint(selectHint);

            // Prefill the query with the current selection when requested.
            String newText = "";
            if (lookupExisting) {
                TextRecord currentCategory = getSelectedCategory();
                // No selection gives an empty query. Otherwise the query is built from the
                // selected record's description.
                newText = (currentCategory == null) ? "" : bf.b(currentCategory.description);
            }
            suggestionState.setQuery(newText);
            suggestionState.enableSelectionMode();
            suggestionState.disableHistory();
            // The suggest screen opens in selection mode, without history and without the
            // keyboard.
            suggestionState.setShowKeyboard(false);
            suggestionState.rowLayoutFactory = viewFactory;

            ClockProvider clock = clientContext;
            SuggestPresenter presenter = new SuggestPresenter();
            presenter.setUp(clock, suggestionState, fragment);

            // The presenter is set up with the clock, the state and the fragment before the
            // fragment opens it.
            fragment.openFragment((FragmentListener) presenter);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getOriginalValue() {
        SerializableProto original = issueReport.original;
        // A missing original parses to null, so the method returns an empty string.
        TextRecord category = (TextRecord) (original != null ? original.parseValue(
                (dp) TextRecord.DEFAULT_INSTANCE.a(br.d, null),
                TextRecord.DEFAULT_INSTANCE) : null);
        return (category == null) ? "" : bf.b(category.description);
    }

    @Override
    public final String getSelectedValue() {
        SerializableProto selection = issueReport.selection;
        // Parses the stored selection again on every call; with no selection it returns an empty
        // string.
        TextRecord category = (TextRecord) (selection != null ? selection.parseValue(
                (dp) TextRecord.DEFAULT_INSTANCE.a(br.d, null),
                TextRecord.DEFAULT_INSTANCE) : null);
        return (category == null) ? "" : bf.b(category.description);
    }

    @Override
    public final Boolean isEnabled() {
        return this.issueReport.enabled;
    }

    @Override
    public final Boolean hasSelection() {
        return !bf.a(getSelectedValue());
    }

    @Override
    public final DefaultInstanceHolder getBindingForType(TextRecord picked) {
        // A null pick leaves all state unchanged and does not unbind the view.
        if (null != picked) {
            issueReport.selection = (picked == null) ? null : new SerializableProto<>(picked);
            // Clears the typed query and hides suggestions once a category is chosen.
            issueReport.text = "";
            issueReport.showSuggestions = false;
            if (compareOnChange) {
                SerializableProto original = issueReport.original;
                TextRecord selection = (TextRecord) (original != null ? original.parseValue(
                        (dp) TextRecord.DEFAULT_INSTANCE.a(br.d, null),
                        TextRecord.DEFAULT_INSTANCE) : null);
                // Changed when there is no original, or when the keys differ. Picking a record
                // with the same key as the original sets it back to false.
                issueReport.hasChanged = selection == null
                        || !CategoryState.toKey(picked).equals(CategoryState.toKey(selection));
            }
            // Unbinding makes the view pick up the new selection.
            CurvularViews.unbind(this);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Nullable
    public final TextRecord getSelectedCategory() {
        SerializableProto selection = issueReport.selection;
        return (TextRecord) (selection != null ? selection.parseValue(
                (dp) TextRecord.DEFAULT_INSTANCE.a(br.d, null),
                TextRecord.DEFAULT_INSTANCE) : null);
    }

    @Override
    public final AndroidResource getIcon() {
        return Drawables.cachedDrawable(R.drawable.ic_qu_category);
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public String getHint() {
        return selectHint;
    }

    @Override
    public final String getDisplayValue() {
        // Shows the selection after a change and the original otherwise, so an unchanged field
        // keeps its original text even when a selection exists.
        return this.issueReport.hasChanged.booleanValue() ? getSelectedValue() : getOriginalValue();
    }

    @Override
    public final Boolean isChanged() {
        return this.issueReport.hasChanged;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        EventCode veType = this.veType;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // Logs an error when all three identifiers are empty, which here means veType was null.
        // The params are still returned.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean isShowingSuggestions() {
        return this.issueReport.showSuggestions;
    }

    @Override
    public final String getText() {
        return this.issueReport.text;
    }
}
