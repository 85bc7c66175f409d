package com.google.android.apps.gmm.ugc.events.editor;

import android.app.Activity;
import android.text.Editable;
import android.util.Patterns;

import com.google.android.apps.gmm.ugc.events.api.ReportFormView;
import com.google.android.apps.gmm.ugc.events.layouts.UgcEventWebsiteLayout;
import com.google.android.apps.gmm.ugc.events.model.EventRecurrenceModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.common.base.Strings;

import javax.annotation.Nullable;

public final class EventWebsiteModel implements EventRecurrenceModel {
    private final String originalWebsite;
    private final Activity activity;
    private final ReportFormView focusController;
    private String website;
    /**
     * Starts false and is flipped by toggleExpanded and by bindToggle(false).
     */
    private Boolean radioButtonChecked = false;
    /**
     * Only validate sets this, and every bindText clears it.
     */
    private String errorMessage = "";

    public EventWebsiteModel(String website,
                             Activity activity,
                             ReportFormView focusManager,
                             TextSpanCleaner helper) {
        super();
        this.website = website;
        this.originalWebsite = website;
        this.activity = activity;
        this.focusController = focusManager;
    }

    @Override
    public String getLabel() {
        return this.activity.getString(R.string.EVENT_CREATION_EVENT_WEBSITE_HINT);
    }

    @Override
    public DrawableValue getIcon() {
        return new EmptyDrawableValue(new Object[0]);
    }

    @Override
    public String getValue() {
        return this.website;
    }

    @Override
    public Boolean isExpanded() {
        return this.radioButtonChecked;
    }

    @Override
    public Boolean isValid() {
        return Boolean.valueOf(this.checkUrlError().isEmpty());
    }

    @Override
    public Placeholder getLayout() {
        return UgcEventWebsiteLayout.factory;
    }

    @Override
    public String getDisplayTime() {
        return this.website;
    }

    @Override
    public Boolean validate() {
        // validate and isValid share checkUrlError; only validate stores the message and rebinds.
        String error = this.checkUrlError();
        Boolean valid = error.isEmpty();
        if(!valid.booleanValue()) {
            this.errorMessage = error;
            CurvularViews.unbind(this);
            valid = Boolean.valueOf(false);
        }

        return valid;
    }

    @Override
    public DefaultInstanceHolder bindEditable(Editable text) {
        TextSpanCleaner.clearSpans(text);
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder bindText(CharSequence text) {
        this.website = text.toString();
        // Any edit clears the previous error, even when the new text is still invalid.
        this.errorMessage = "";
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder onSummaryClick() {
        // Clears the text but leaves radioButtonChecked unchanged.
        this.website = "";
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder bindToggle(Boolean expanded) {
        // Only a false argument flips the state and hides the keyboard; true just rebinds.
        if(!expanded) {
            this.radioButtonChecked = !this.radioButtonChecked.booleanValue();
            this.focusController.hideKeyboard();
        }

        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean hasChanges() {
        // Compares the trimmed website with the original. With a null or empty original, any
        // non-blank text counts as a change.
        return Strings.isNullOrEmpty(this.originalWebsite) ? Boolean.valueOf(!Strings.isNullOrEmpty(this.website.trim())) : Boolean
                .valueOf(!this.originalWebsite.equals(this.website.trim()));
    }

    @Override
    public DefaultInstanceHolder toggleExpanded() {
        // The order is flip, then rebind, then focus the field, and the focus step runs only when
        // the field is now open.
        this.radioButtonChecked = !this.radioButtonChecked.booleanValue();
        CurvularViews.unbind(this);
        if(this.radioButtonChecked.booleanValue()) {
            this.focusController.setUpdateListener(this);
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    private final String checkUrlError() {
        String result = EventWebsiteModel.normalizeUrl(this.website);
        if(!result.isEmpty() && !Patterns.WEB_URL.matcher(result).matches()) {
            result = this.activity.getString(R.string.UGC_EVENTS_ERROR_INVALID_WEBSITE);
        }
        else {
            result = "";
        }

        return result;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public String getSummaryText() {
        // An edited website is shown normalized, while the untouched original is shown exactly as
        // given.
        String summary = !this.website.equals(this.originalWebsite) ? EventWebsiteModel.normalizeUrl(this.website)
                : this.website;
        return summary;
    }

    // Adds an "http://" scheme to non-empty input that has none.
    private static String normalizeUrl(String url) {
        String prefixed;
        String trimmed = url.trim();
        if(!trimmed.isEmpty() && !trimmed.contains("://")) {
            prefixed = String.valueOf(trimmed);
            if(prefixed.length() != 0) {
                prefixed = "http://".concat(prefixed);
            }
            else {
                prefixed = new String("http://");
            }

            trimmed = prefixed;
        }

        return trimmed;
    }

    @Override
    public Integer getInputType() {
        return Integer.valueOf(208);
    }

    @Override
    public Boolean isReadOnly() {
        return Boolean.TRUE;
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public Integer getInputFlags() {
        // EditorInfo.IME_ACTION_DONE
        return 6;
    }

    @Nullable
    @Override
    public Integer getMaxLength() {
        // Returns null, unlike the name field's fixed 85.
        return null;
    }
}
