/*
 * Adapts one ProblemField to the form's field model: getters read its text, default text, changed
 * flag and error state, and the bindings write back to it. Text edits go through setValue, which
 * updates the text, recomputes changed and the required-field error, then unbinds the field so
 * views re-read it. When a FocusHolder is given, focus changes and clicks report this field's view
 * placeholder to it. Many getters return a constructor flag under an interface name that differs
 * from the argument's name.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportaproblem.common.focus.FocusHolder;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public class FormField implements NumericFieldModel {
	public final Context context;
	public final ProblemField state;
	private final String placeholder;
	private final String filledLabel;
	private final String emptyLabel;
	private final String fieldName;
	private final Integer count;
	private final int iconResId;
	private final Ue3LoggingParams loggingParams;
	private final boolean visible;
	private final boolean required;
	private final boolean trackChanges;
	@Nullable
	private final FocusHolder parentState;
	private final Placeholder viewRef;
	private final boolean focusable;
	@Nullable
	private final String errorMessage;
	private final Boolean flag;
	private final Integer maxLength;
	private boolean userEdited = false;

	public FormField(Context context, ProblemField state, String placeholder, String filledLabel, String fallbackLabel, String fieldName, Integer count, int iconResId, EventCode eventCode, @Nullable String serverVed, boolean isEnabled, boolean hasError, boolean modified, @Nullable FocusHolder parentState, Placeholder viewRef, boolean focusable, @Nullable String errorMessage, boolean isVisible, int maxLength) {
		this.context = context;
		this.state = state;
		this.placeholder = placeholder;
		this.filledLabel = filledLabel;
		this.emptyLabel = fallbackLabel;
		this.fieldName = fieldName;
		this.count = count;
		this.iconResId = iconResId;
		// Logging params carry the event code as client leaf and the optional server ved; params
		// that fail the check below are only logged, never rejected.
		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		builder.clientLeafVe = eventCode;
		builder.serverVed = serverVed;
		Ue3LoggingParams loggingParams = builder.build();
		if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		this.loggingParams = loggingParams;
		// Stored flags follow argument position, not names. isEnabled backs isSelected, hasError
		// becomes the required flag used by setValue, and modified decides whether changed is
		// compared against the default text.
		this.visible = isEnabled;
		this.required = hasError;
		this.trackChanges = modified;
		this.parentState = parentState;
		this.viewRef = viewRef;
		this.focusable = focusable;
		this.errorMessage = null;
		this.flag = isVisible;
		this.maxLength = maxLength;
	}

	@Override
	public final Boolean isEnabled() {
		return (Boolean)this.state.enabled;
	}

	@Override
	public final String getOriginalText() {
		ProblemField controller = (ProblemField)this.state;
		return controller.defaultText;
	}

	@Override
	public final Boolean hasText() {
		return !this.state.text.replace("\u200b", "").trim().isEmpty();
	}

	@Override
	public final String getText() {
		return this.state.text;
	}

	@Override
	public final Boolean isModified() {
		return this.state.changed;
	}

	@Override
	public final Ue3LoggingParams getLoggingParams() {
		return this.loggingParams;
	}

	@Override
	public final Boolean isSelected() {
		return this.visible;
	}

	@Override
	public final DrawableValue getIcon() {
		return AndroidResource.cachedDrawable(this.iconResId);
	}

	@Override
	public final String getPlaceholderText() {
		return this.placeholder;
	}

	@Override
	public final String getLabel() {
		// Picks emptyLabel (the fallbackLabel argument) when there is no default text, otherwise
		// filledLabel.
		String string = this.state.defaultText.isEmpty() ? this.emptyLabel : this.filledLabel;
		return string;
	}

	@Override
	public final String getDisplayText() {
		String string = this.state.changed ? this.state.text : this.state.defaultText;
		return string;
	}

	@Override
	public final Integer getCount() {
		return this.count;
	}

	@Override
	public DefaultInstanceHolder getTextBinding(CharSequence charSequence) {
		this.setValue(charSequence, false);
		return DefaultInstanceHolder.INSTANCE;
	}

	private final void setValue(CharSequence charSequence, boolean force) {
		// Skips the update when not forced and the value already equals the current text or the
		// displayed value, which keeps binding echoes from marking the field edited.
		if (force || !this.state.text.contentEquals(charSequence) && !(this.state.changed.booleanValue() ? this.state.text : this.state.defaultText).contentEquals(charSequence)) {
			this.state.text = charSequence.toString();
			boolean changed;
			// Without change tracking, any non-empty value counts as changed when the default is
			// empty, and any value at all counts when a default exists.
			if (this.state.defaultText.isEmpty()) {
				changed = !this.state.text.isEmpty();
			} else {
				changed = true;
			}
			if (this.trackChanges) {
				// With tracking on, changed means the text differs from the default: default "Main
				// St" and typed "Main St" gives false, while typed "Main" gives true.
				changed = !this.state.text.contentEquals(this.state.defaultText);
			}
			this.state.changed = changed;
			// An empty required field gets the FORM_FIELD_REQUIRED message. The message text is
			// left in place when the error is later cleared, so hasError is what marks validity.
			if (this.state.text.isEmpty() && this.required) {
				this.state.hasError = true;
				this.state.errorMessage = this.context.getString(R.string.FORM_FIELD_REQUIRED);
			} else if (this.errorMessage == null || changed) {
				if (this.state.hasError) {
					this.state.hasError = false;
				}
			} else {
				this.state.hasError = true;
				this.state.errorMessage = this.errorMessage;
			}
			// Marks the user edit so getVisibilityBinding won't later overwrite the text with the
			// default, then unbinds to refresh bound views.
			this.userEdited = true;
			CurvularViews.unbind(this);
		}
	}

	@Override
	public DefaultInstanceHolder getVisibilityBinding(Boolean bl) {
		// On true, the field becomes the holder's focused view. A field never edited, whose text
		// is blank apart from whitespace and U+200B, is prefilled with the default text.
		if (bl.booleanValue()) {
			if (this.parentState != null) {
				this.parentState.focusedPlaceholder = this.viewRef;
			}
			if (!this.userEdited && this.state.text.replace("\u200b", "").trim().isEmpty()) {
				this.state.text = this.state.defaultText;
				CurvularViews.unbind(this);
			}
		} else if (this.parentState != null) {
			this.parentState.focusedPlaceholder = null;
		}
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Boolean isFocused() {
		// Compares the trimmed text, without U+200B, to the default: default "12" with text "12 "
		// reports false, while "13" reports true.
		return !this.state.defaultText.contentEquals(this.state.text.replace("\u200b", "").trim());
	}

	@Override
	public final Boolean hasError() {
		Boolean bl = this.state.hasError;
		return bl;
	}

	@Override
	@Nullable
	public final String getErrorMessage() {
		String string = this.state.errorMessage;
		return string;
	}

	@Override
	public DefaultInstanceHolder getClickBinding() {
		// The forced clear runs even when the text is already empty, so a required field reliably
		// shows its error. The click is then passed to the focus holder if one exists.
		this.setValue("", true);
		if (this.parentState == null) {
			return DefaultInstanceHolder.INSTANCE;
		}
		this.parentState.onFieldClicked(this.viewRef);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public Boolean isChecked() {
		String string = this.state.changed.booleanValue() ? this.state.text : this.state.defaultText;
		// True when the displayed value (the text once changed, otherwise the default) is
		// non-empty.
		boolean bl = string.isEmpty() ^ true;
		return bl;
	}

	@Override
	public final Boolean isPressed() {
		Boolean bl = (Boolean)this.focusable;
		return bl;
	}

	@Override
	public final String getPlaceholder() {
		// Builds the clear-button content description from the field name and the displayed value.
		return this.context.getString(R.string.CLEAR_BUTTON_WITH_VALUE_CONTENT_DESCRIPTION, this.fieldName, this.state.changed.booleanValue() ? this.state.text : this.state.defaultText);
	}

	@Override
	public final Boolean isDismissible() {
		Boolean bl = (Boolean)this.flag;
		return bl;
	}

	@Override
	public final Integer getMaxCount() {
		int n = (Integer)this.maxLength;
		return n;
	}
}
