package com.google.android.libraries.addressinput.widget.feedback;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.common.a.ao;
import com.google.diagnostics.report.Diagnostic;
import com.google.diagnostics.report.Edit;
import com.google.diagnostics.report.Finding;
import com.google.diagnostics.report.Report;
import com.google.diagnostics.report.Suggestion;
import com.google.diagnostics.report.ValidationStatus;

/**
 * Reads the feedback service's report for the session's last diagnostic. A report without
 * findings means the address is valid. Otherwise the first finding goes to the session's
 * listeners on the main thread, as a suggestion when it carries one and else as an error, and no
 * status results, which the widget shows as invalid.
 */
public final class SubmitFunction implements ao<Report, ValidationStatus> {
  private final FeedbackSession session;

  public SubmitFunction(FeedbackSession session) {
    this.session = session;
  }

  @Override
  public ValidationStatus a(Report report) {
    if (report.findings.isEmpty()) {
      return ValidationStatus.MSG_VALID;
    }
    final Finding finding = report.findings.get(0);
    Diagnostic header = report.header;
    final String message = header == null ? "" : header.message;
    session.message = message;
    Suggestion suggestion = finding.suggestion;
    Edit edit = suggestion == null ? null : suggestion.edit;
    final boolean suggested = edit != null && !edit.lines.isEmpty();
    if (suggested) {
      session.suggestionText = edit.lines.get(0);
    }
    Diagnostic sent = session.diagnostic;
    Edit sentEdit = (sent == null || sent.suggestion == null) ? null : sent.suggestion.edit;
    final String sentText =
        (sentEdit == null || sentEdit.lines.isEmpty()) ? "" : sentEdit.lines.get(0);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (session.errorView != null) {
        session.errorView.setText(message);
        session.errorView.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
      }
      for (FeedbackListener listener : session.listenerRegistry.listeners) {
        if (suggested) {
          listener.onSuggestionsReceived(finding);
        } else {
          listener.onSuggestionError(sentText);
        }
      }
    });
    return null;
  }
}
