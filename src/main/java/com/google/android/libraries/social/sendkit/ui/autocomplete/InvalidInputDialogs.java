/*
 * Builds the alert dialogs used when entered recipient text needs checking.
 * buildNumberConfirmDialog returns an unshown builder with a title and a message for one entry and
 * leaves the buttons to the caller. showInvalidInputDialog shows an editable copy of the input
 * with OK and Cancel buttons. OK goes to ConfirmClickListener, which may call this method again,
 * and each showing is logged as an analytics event.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.AlertDialog;
import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.event.InteractionEvent;
import com.google.android.libraries.social.analytics.views.VisualElementPath;
import com.google.android.libraries.social.analytics.views.VisualElements;
import com.google.android.libraries.social.analytics.element.VisualElement;
import com.google.android.libraries.social.sendkit.core.LoggingDefaults;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.logging.proto.ve.SendKitElements;

public final class InvalidInputDialogs {
    public static AlertDialog.Builder buildNumberConfirmDialog(RecipientEntry item, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.sendkit_ui_is_number_right_title);
        Person person = item.primaryItem;
        Object[] objArr = new Object[1];
        // An entry with no primary item formats an empty value into the message.
        objArr[0] = person == null ? "" : person.getValue().toString();
        builder.setMessage(context.getString(R.string.sendkit_ui_is_number_right_text, objArr));
        return builder;
    }

    public static void showInvalidInputDialog(String str, boolean z, RecipientCallback recipientCallback, String str2, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.sendkit_ui_contact_does_not_look_right);
        builder.setMessage(context.getString(R.string.sendkit_ui_autocomplete_invalid_input));
        TextInputLayout textInputLayout = new TextInputLayout(context);
        TextInputEditText textInputEditText = new TextInputEditText(context);
        // The fixed id makes the field findable by id in the dialog's view tree.
        textInputEditText.setId(R.id.sendkit_ui_correct_input_edit_text);
        textInputEditText.setText(str);
        textInputLayout.addView(textInputEditText);
        // Horizontal padding on both sides, none on top, and a separate bottom padding.
        textInputLayout.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.sendkit_ui_autocomplete_dialog_padding_horizontal), 0, context.getResources().getDimensionPixelOffset(R.dimen.sendkit_ui_autocomplete_dialog_padding_horizontal), context.getResources().getDimensionPixelOffset(R.dimen.sendkit_ui_autocomplete_dialog_padding_bottom));
        textInputLayout.setErrorEnabled(true);
        // When the flag is set, the error text is a single space, which turns on the error state
        // without visible message text.
        if (z) {
            textInputLayout.setError(" ");
        }
        builder.setView(textInputLayout);
        // Cancel uses the shared stateless listener, while OK gets a new listener that holds this
        // field, the context, the passed-through string and the callback.
        builder.setNegativeButton(android.R.string.cancel, CancelClickListener.INSTANCE);
        builder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(textInputEditText, context, str2, recipientCallback));
        AlertDialog alertDialogCreate = builder.create();
        // Mode 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog.
        alertDialogCreate.getWindow().setSoftInputMode(4);
        alertDialogCreate.show();
        // Logged after show; the two branches differ only in the tagged element,
        // CORRECT_INPUT_WITH_ERROR or CORRECT_INPUT.
        if (z) {
            VisualElements.tag(textInputLayout, new VisualElement(SendKitElements.CORRECT_INPUT_WITH_ERROR));
            VisualElementPath path = new VisualElementPath().add(textInputLayout);
            Context layoutContext = textInputLayout.getContext();
            InteractionEvent event = new InteractionEvent(-1, path);
            event.accountName = LoggingDefaults.INSTANCE.source;
            Binder.get(layoutContext, AnalyticsLogger.class).log(event);
        } else {
            VisualElements.tag(textInputLayout, new VisualElement(SendKitElements.CORRECT_INPUT));
            VisualElementPath path = new VisualElementPath().add(textInputLayout);
            Context layoutContext = textInputLayout.getContext();
            InteractionEvent event = new InteractionEvent(-1, path);
            event.accountName = LoggingDefaults.INSTANCE.source;
            Binder.get(layoutContext, AnalyticsLogger.class).log(event);
        }
    }
}
