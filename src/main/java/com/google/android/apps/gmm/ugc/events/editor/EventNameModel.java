/*
 * Model for the event name text field, holding the original name, the edited name and an error
 * message. bindText takes each edit, clears the error once the name is non-empty, rebinds and runs
 * the change listener. validate trims an edited name, reports an empty name as an error and
 * rejects names over the 85-character limit. bindToggle hands focus to the ReportFormView; in
 * EventFocusController, because isReadOnly returns true, that focuses the field and may show the
 * keyboard.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.View;

import com.google.android.apps.gmm.base.views.keyboard.KeyboardHelper;
import com.google.android.apps.gmm.ugc.events.api.ReportFormView;
import com.google.android.apps.gmm.ugc.events.layouts.EventLayoutHelper;
import com.google.android.apps.gmm.ugc.events.layouts.UgcEventDetailsLayout;
import com.google.android.apps.gmm.ugc.events.layouts.UgcEventsPageLayout;
import com.google.android.apps.gmm.ugc.events.model.EventDateFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;

public final class EventNameModel implements EventDateFieldModel {
    /**
     * The 85-character limit shared by getMaxLength, validate and isValid.
     */
    private static final Integer maxLength;
    private final String originalName;
    private String name;
    private String errorMessage;
    /**
     * Run after every text change in bindText.
     */
    private final Runnable changeListener;
    private final FragmentActivity fragment;
    private final ReportFormView focusController;

    static {
        maxLength = 85;
    }

    public EventNameModel(String originalName,
                          Runnable changeListener,
                          TextSpanCleaner helper,
                          FragmentActivity fragment,
                          ReportFormView reportFormView) {
        super();
        this.errorMessage = "";
        this.originalName = originalName;
        this.name = originalName;
        this.changeListener = changeListener;
        this.fragment = fragment;
        this.focusController = reportFormView;
    }

    @Override
    public Integer getInputType() {
        // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_WORDS
        return 8193;
    }

    @Override
    public Integer getInputFlags() {
        // EditorInfo.IME_ACTION_DONE
        return 6;
    }

    @Override
    public DrawableValue getIcon() {
        return AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_local_activity_black_24,
                AndroidResource.cachedColor(R.color.google_grey800));
    }

    @Override
    public String getLabel() {
        // Shows the error when there is one. Otherwise it shows the hint when the name is empty,
        // and nothing when it is not. For example, an empty name with no error gives the hint, and
        // the name "Fair" gives "".
        return this.errorMessage.isEmpty()
                ? (this.name.isEmpty() ? this.fragment.getString(R.string.EVENT_CREATION_EVENT_NAME_HINT) : "")
                : this.errorMessage;
    }

    @Override
    public ColorValue2 getLabelView() {
        // An error switches the label color from translucent white to the layout's accent color.
        ColorValue2 color = this.errorMessage.isEmpty() ? AndroidResource.cachedColor(R.color.qu_white_alpha_54)
                : EventLayoutHelper.accentColor;

        return color;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public Boolean isReadOnly() {
        // Always true. EventFocusController takes true as the path that focuses the EditText and
        // may show the soft keyboard.
        return true;
    }

    @Override
    public Placeholder getLayout() {
        return UgcEventDetailsLayout.factory;
    }

    @Override
    public DefaultInstanceHolder bindText(CharSequence text) {
        this.name = text.toString();
        // Clearing the text keeps any existing error; only a non-empty name clears it.
        if(!this.name.isEmpty()) {
            this.errorMessage = "";
        }

        CurvularViews.unbind(this);
        this.changeListener.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Integer getMaxLength() {
        return EventNameModel.maxLength;
    }

    @Override
    public DefaultInstanceHolder bindToggle(Boolean locationSet) {
        if(locationSet) {
            // True hands this model to the focus controller to focus its field; false only hides
            // the keyboard.
            this.focusController.setUpdateListener(this);
        }
        else {
            this.focusController.hideKeyboard();
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder bindEditable(Editable text) {
        // Spans are cleared from the editable before the model rebinds.
        TextSpanCleaner.clearSpans(text);
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean validate() {
        // An unchanged original name is left as is, while any edited name is trimmed. So "  Fair "
        // becomes "Fair", and input of only spaces becomes empty.
        if(!this.name.equals(this.originalName)) {
            this.name = this.name.trim();
        }

        String error = "";
        if(this.name.isEmpty()) {
            error = this.fragment.getString(R.string.UGC_EVENTS_ERROR_MISSING_EVENT_NAME);
        }

        Boolean valid = error.isEmpty();
        if(!valid.booleanValue()) {
            this.errorMessage = error;
            CurvularViews.unbind(this);
            // On error, the keyboard is hidden through the view that createView finds for
            // UgcEventsPageLayout.layoutKey. EventFocusController's createView throws if no root
            // is bound.
            View nameView = this.focusController.createView(UgcEventsPageLayout.layoutKey);
            if(nameView != null) {
                KeyboardHelper.hideKeyboard(nameView);
            }

            valid = Boolean.valueOf(false);
        }
        else {
            // A non-empty name over 85 characters is also invalid, but no error message is set for
            // it.
            valid = Boolean.valueOf(this.name.length() > EventNameModel.maxLength.intValue() ? false : true);
        }

        return valid;
    }

    @Override
    public Boolean isValid() {
        // A pure check: no trimming and no state changes.
        return Boolean.valueOf(!this.name.isEmpty() && this.name.length() <= EventNameModel.maxLength.intValue()
                ? true : false);
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public Boolean hasChanges() {
        // Compares against the trimmed current name. With a null or empty original, any non-blank
        // name counts as a change.
        return Strings.isNullOrEmpty(this.originalName) ? Boolean.valueOf(!Strings.isNullOrEmpty(this.name.trim())) : Boolean
                .valueOf(!this.originalName.equals(this.name.trim()));
    }
}
