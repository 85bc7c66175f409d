/*
 * Builds an address entry widget inside a caller-supplied ViewGroup and drives its validation
 * feedback. The constructor adds, in order, a label, an autocomplete field and a vertical layout
 * holding the feedback text and a suggestion radio group. It then applies config through
 * refreshLayout and registers listeners. submitFeedback assembles a Diagnostic proto from the
 * current input and the feedback session, sends it to the session's feedback service and returns a
 * Boolean future. storeSuggestionState turns a text span into an annotation for the feedback
 * manager.
 */
package com.google.android.libraries.addressinput.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ag.en;
import com.google.ag.eo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionService;
import com.google.android.libraries.addressinput.widget.components.AddressInputState;
import com.google.android.libraries.addressinput.widget.components.DelayAutocompleteTextView;
import com.google.android.libraries.addressinput.widget.components.InflaterHolder;
import com.google.android.libraries.addressinput.widget.feedback.ClearErrorRunnable;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackController;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackManager;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackManagerImpl;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackSession;
import com.google.android.libraries.addressinput.widget.feedback.SubmitFunction;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.diagnostics.report.Annotation;
import com.google.diagnostics.report.AnnotationBuilder;
import com.google.diagnostics.report.Diagnostic;
import com.google.diagnostics.report.DiagnosticBuilder;
import com.google.diagnostics.report.Edit;
import com.google.diagnostics.report.EditBuilder;
import com.google.diagnostics.report.Range;
import com.google.diagnostics.report.RangeBuilder;
import com.google.diagnostics.report.Suggestion;
import com.google.diagnostics.report.SuggestionBuilder;
import com.google.diagnostics.report.ValidationStatus;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.proto.records.CountRecord;

import java.util.UUID;

public final class AddressInputWidget {
  /**
   * Shared with the listeners, which reach it through this widget. Its session supplies the error
   * view, suggestion text, message and annotation that submitFeedback uses.
   */
  public final FeedbackManager feedbackManager = new FeedbackManagerImpl();
  /**
   * Random per instance and passed to the feedback manager as its session ID.
   */
  public final UUID sessionId = UUID.randomUUID();
  private static final LinearLayout.LayoutParams FULL_WIDTH_PARAMS =
      new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
  public final DelayAutocompleteTextView autocompleteView;
  public SuggestionService suggestionAdapter;
  /**
   * Only refreshLayout applies label visibility, padding and language to the views, so changes
   * made here take effect after it runs.
   */
  public WidgetOptions config;
  public final Context context;
  /**
   * Null until a caller sets it. While it is null, submitFeedback throws and
   * AutocompleteStateListener skips clearing errors.
   */
  public FeedbackController feedbackController;
  /**
   * Null until set; while it is null, SuggestionClickListener does not forward selections.
   */
  public AddressWidgetComponents components;
  private final InflaterHolder inflaterHolder;
  private final TextView label;
  private final ViewGroup parent;
  private final RadioGroup suggestionGroup;
  private final TextView feedbackText;

  private Annotation lastState;

  public AddressInputWidget(Context context, ViewGroup parent) {
    // The session ID and context reach the feedback manager before any views are created or handed
    // to it.
    feedbackManager.setSessionId(sessionId.toString());
    this.parent = parent;
    this.context = context;
    feedbackManager.setContext(context);

    inflaterHolder = new InflaterHolder(context);
    WidgetOptionsBuilder optionsBuilder = new WidgetOptionsBuilder();
    // The defaults are label hidden, language "en" and zero right padding; refreshLayout applies
    // them below.
    optionsBuilder.addressLabelVisible = false;
    config = optionsBuilder
        .setLanguage("en")
        .setAutocompleteRightPadding(0)
        .build();

    // Views are inflated with a null root, so their layout comes from FULL_WIDTH_PARAMS when added
    // to parent: full width, wrap-content height.
    label = (TextView) inflaterHolder.inflater.inflate(
        R.layout.address_textview, null, false);
    label.setText(R.string.address_label);
    this.parent.addView(label, FULL_WIDTH_PARAMS);

    autocompleteView = (DelayAutocompleteTextView) inflaterHolder.inflater.inflate(
        R.layout.address_autocomplete_textview, null, false);
    // Lets the widget react to the field's state changes, including clearing errors when the field
    // enters VALIDATING.
    autocompleteView.listeners.add(new AutocompleteStateListener(this));
    this.parent.addView(autocompleteView, FULL_WIDTH_PARAMS);
    feedbackText = (TextView) inflaterHolder.inflater.inflate(
        R.layout.address_feedback_textview, null, false);
    feedbackManager.setFeedbackText(feedbackText);
    suggestionGroup = (RadioGroup) inflaterHolder.inflater.inflate(
        R.layout.feedback_suggestion_options, null, false);
    feedbackManager.setFeedbackOptions(suggestionGroup);
    // Create a layout
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(feedbackText);
    layout.addView(suggestionGroup);
    this.parent.addView(layout, FULL_WIDTH_PARAMS);
    // Runs only after the label and autocomplete view exist, since it updates both.
    refreshLayout();

    feedbackManager.getListenerRegistry().addListener(
        new SuggestionFeedbackCallback(this));
  }

  public void refreshLayout() {
    label.setVisibility(config.isAddressLabelVisible() ? View.VISIBLE : View.GONE);
    // Scales the configured padding by display density; for example, 8 at density 2.0 gives 16 px,
    // and the int cast truncates any fraction.
    int pixelPadding = (int) (config.getAutocompleteRightPadding() *
        context.getResources().getDisplayMetrics().density);
    // In right-to-left layout the end edge is the left one, so the pixel padding goes into the
    // left slot; otherwise it replaces the right padding.
    if (ViewCompat.getLayoutDirection(autocompleteView) == View.LAYOUT_DIRECTION_RTL) {
      autocompleteView.setPadding(pixelPadding, autocompleteView.getPaddingTop(),
          autocompleteView.getPaddingLeft(), autocompleteView.getPaddingBottom());
    } else {
      autocompleteView.setPadding(autocompleteView.getPaddingLeft(),
          autocompleteView.getPaddingTop(), pixelPadding,
          autocompleteView.getPaddingBottom());
    }
    feedbackManager.setLanguage(config.getLanguage());
  }

  public ListenableFuture<Boolean> submitFeedback() {
    if (feedbackController == null) {
      throw new IllegalStateException(
          "Feedback controller was not set. You must set feedback controller when " +
              "using methods that require one.");
    }
    FeedbackSession session = feedbackManager.getSession();
    ListenableFuture<Boolean> responseFuture;
    // Right before we submit, we can only be in 2 states:
    if (autocompleteView.addressInputState == AddressInputState.VALIDATING) {
      String input = autocompleteView.getText().toString();
      // The error view is set to the error color before the request goes out.
      session.getErrorView().setTextColor(
          ContextCompat.getColor(session.getContext(), R.color.feedback_error_text_color));
      // We want to mark the edit as specifically modifying the input line to our suggestion
      eo replacementBuilder = (eo) en.a.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      String suggestionText = session.getSuggestionText();
      // Calling copyOnWrite before each write to builder.instance gives the builder its own
      // mutable copy, so the default instance it started from stays unchanged.
      replacementBuilder.copyOnWrite();
      en replacementInstance = (en) replacementBuilder.instance;
      // Proto fields reject null, so each value is checked before assignment; a session with no
      // suggestion text or message throws here and sends nothing.
      if (suggestionText == null) {
        throw new NullPointerException();
      }
      replacementInstance.b = suggestionText;
      en replacement = (en) replacementBuilder.build();

      EditBuilder editBuilder =
          (EditBuilder) Edit.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      editBuilder.copyOnWrite();
      Edit editInstance = (Edit) editBuilder.instance;
      if (input == null) {
        throw new NullPointerException();
      }
      // A list that is not modifiable is replaced by a mutable copy before the input is appended,
      // leaving the current input as the Edit's single line.
      if (!editInstance.lines.isModifiable()) {
        editInstance.lines = GeneratedMessageLite.mutableCopy(editInstance.lines);
      }
      editInstance.lines.add(input);
      editBuilder.copyOnWrite();
      Edit editWithReplacement = (Edit) editBuilder.instance;
      if (replacement == null) {
        throw new NullPointerException();
      }
      editWithReplacement.replacement = replacement;
      Edit edit = (Edit) editBuilder.build();

      SuggestionBuilder suggestionBuilder = (SuggestionBuilder) Suggestion.DEFAULT_INSTANCE
          .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      suggestionBuilder.copyOnWrite();
      Suggestion suggestionInstance = (Suggestion) suggestionBuilder.instance;
      if (edit == null) {
        throw new NullPointerException();
      }
      suggestionInstance.edit = edit;
      Suggestion suggestion = (Suggestion) suggestionBuilder.build();

      DiagnosticBuilder diagnosticBuilder = (DiagnosticBuilder) Diagnostic.DEFAULT_INSTANCE
          .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      diagnosticBuilder.copyOnWrite();
      Diagnostic diagnosticWithSuggestion = (Diagnostic) diagnosticBuilder.instance;
      if (suggestion == null) {
        throw new NullPointerException();
      }
      diagnosticWithSuggestion.suggestion = suggestion;
      String message = session.getMessage();
      diagnosticBuilder.copyOnWrite();
      Diagnostic diagnosticWithMessage = (Diagnostic) diagnosticBuilder.instance;
      if (message == null) {
        throw new NullPointerException();
      }
      diagnosticWithMessage.message = message;
      // The annotation is optional; when the session has none, the field is left unset.
      if (session.getAnnotation() != null) {
        Annotation annotation = session.getAnnotation();
        diagnosticBuilder.copyOnWrite();
        Diagnostic diagnosticWithAnnotation = (Diagnostic) diagnosticBuilder.instance;
        if (annotation == null) {
          throw new NullPointerException();
        }
        diagnosticWithAnnotation.annotation = annotation;
      }
      // The result nests as Diagnostic{suggestion: Suggestion{edit: Edit{lines: [input],
      // replacement: suggestion text}}, message, optional annotation}.
      Diagnostic diagnostic = (Diagnostic) diagnosticBuilder.build();
      // Kept on the session, which SubmitFunction also receives.
      session.diagnostic = diagnostic;
      // The feedback service's future is passed through s.a twice, first with SubmitFunction and
      // then with ValidationResultFunction; callers receive the second result.
      cc<ValidationStatus> result = s.a(
          session.getFeedbackService().submit(diagnostic),
          new SubmitFunction(session),
          ax.INSTANCE);
      responseFuture = s.a(
          result,
          new ValidationResultFunction(this, session),
          ax.INSTANCE);
    } else {
      // Clearing the error touches views, so it is posted to the main looper rather than run on
      // the calling thread.
      new Handler(Looper.getMainLooper()).post(
          new ClearErrorRunnable(session));
      responseFuture = new bz<Boolean>(Boolean.TRUE);
    }
    return responseFuture;
  }

  /**
   * Builds an Annotation whose span runs from record.second_ to record.third_; for example, a
   * record with 4 and 12 yields start 4 and end 12. The annotation is kept in lastState and passed
   * to feedbackManager.setAnnotation.
   */
  public void storeSuggestionState(CountRecord record) {
    AnnotationBuilder annotationBuilder = (AnnotationBuilder) Annotation.DEFAULT_INSTANCE
        .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    RangeBuilder rangeBuilder =
        (RangeBuilder) Range.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    int start = record.second_;
    rangeBuilder.copyOnWrite();
    ((Range) rangeBuilder.instance).start = start;
    int end = record.third_;
    rangeBuilder.copyOnWrite();
    ((Range) rangeBuilder.instance).end = end;
    Range range = (Range) rangeBuilder.build();
    annotationBuilder.copyOnWrite();
    Annotation annotationInstance = (Annotation) annotationBuilder.instance;
    if (range == null) {
      throw new NullPointerException();
    }
    annotationInstance.span = range;
    lastState = (Annotation) annotationBuilder.build();
    this.feedbackManager.setAnnotation(lastState);
  }
}
