/*
 * Keeps the maximizing view in step with the message field as text changes. It resizes the message
 * bar when the field's line count changes and mirrors the text into the sending-as label. It also
 * logs an event of type 16 for each change that inserts characters without removing any.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.libraries.social.analytics.LoggingService;
import com.google.android.libraries.social.analytics.events.LogEvent;
import com.google.android.libraries.social.analytics.visual.LoggingContext;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.stitch.injection.ObjectBinder;

final class MessageTextWatcher implements TextWatcher {
    private final SendKitMaximizingView maximizingView;

    MessageTextWatcher(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int lineCount = this.maximizingView.messageEditText.getLineCount();
        // Comparing against the cached lineCount skips the height update on edits that keep the
        // same number of lines. The cache is updated before updateMessageBarHeight is called.
        if (lineCount != this.maximizingView.lineCount) {
            this.maximizingView.lineCount = lineCount;
            this.maximizingView.updateMessageBarHeight();
        }
        this.maximizingView.sendingAsLabel.setText(this.maximizingView.messageEditText.getText());
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Zero replaced characters with some added means a pure insertion, e.g. typing one letter
        // gives (start, 0, 1). Deletions and replacements are not logged.
        if (i2 == 0 && i3 > 0) {
            View view = this.maximizingView.messageEditText;
            LoggingContext loggingContext = new LoggingContext().withView(view);
            Context context = view.getContext();
            LogEvent logEvent = new LogEvent(16, loggingContext);
            logEvent.logSource = BackendRegistry.INSTANCE.logSource;
            ObjectBinder.get(context, LoggingService.class).log(logEvent);
        }
    }

    /**
     * Left empty; the TextWatcher interface requires it.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
