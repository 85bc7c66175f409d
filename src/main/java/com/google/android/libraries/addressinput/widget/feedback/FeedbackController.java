package com.google.android.libraries.addressinput.widget.feedback;

import com.google.common.util.a.cc;
import com.google.diagnostics.report.Diagnostic;
import com.google.diagnostics.report.Report;

/** The feedback service the app supplies: checks an address and answers with a report. */
public interface FeedbackController {
  cc<Report> submit(Diagnostic diagnostic);
}
