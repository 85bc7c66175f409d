/*
 * Collects a phone number for the account flow. onCreate reads the CompletionState extra, builds
 * an event logger, and reuses or creates a PhoneNumberPresenter. It then fills the country code,
 * number, texts and button labels, preferring flow-config strings over bundled resources. The
 * presenter reports back through the PhoneNumberView methods, and it is set as listener only
 * between onStart and onStop. When user info is enabled, the form stays hidden behind a spinner
 * until showText supplies consent text; otherwise it shows at once with the fine print.
 * showAccount returns the account to the caller with result 8000, while back press returns 4000.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.v;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.deepauth.AccountResult;
import com.google.android.libraries.deepauth.AuthRequest;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.CompletionState;
import com.google.android.libraries.deepauth.GdiSdk;
import com.google.android.libraries.deepauth.ResultListener;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.accountcreation.PhoneNumber;
import com.google.android.libraries.deepauth.accountcreation.PhoneNumberPresenter;
import com.google.android.libraries.deepauth.accountcreation.PhoneNumberView;
import com.google.android.libraries.deepauth.util.ActivityErrors;
import com.google.android.libraries.deepauth.util.TextFormatter;
import com.google.android.libraries.deepauth.util.UiUtils;
import com.google.identity.logging.gdi.proto.enums.FlowEvent;
import com.google.identity.logging.gdi.proto.enums.FlowState;

import java.util.Collections;
import java.util.Map;

public class BbbEnterPhoneNumberActivity extends android.support.v7.app.p implements PhoneNumberView {
  /**
   * Flow state passed with every impression and event logged from this screen, built with an empty
   * list.
   */
  public static final AuthRequest ADD_PHONE_STATE =
      new AccountResult(FlowState.STATE_ADD_PHONE, Collections.emptyList());
  public TextView errorText;
  public EditText countryCodeField;
  public EditText phoneNumberField;
  private Button continueButton;
  private Button backButton;
  private TextView headingText;
  private TextView consentText;
  private TextView phoneDescription;
  public PhoneNumberPresenter presenter;
  private FlowConfig flowConfig;
  private CompletionState completionState;
  public ResultListener eventLogger;
  private CharSequence finePrint;
  public View progressSpinner;
  public View contentWrapper;

  /**
   * Attached to the country code field before the default prefix is written, so the watcher also
   * sees that initial text.
   */
  private final TextWatcher phoneTextWatcher = new PhonePrefixWatcher(this);

  /**
   * Resolved once in onCreate from the flow texts or the bundled strings, and read by
   * getPhoneNumberError.
   */
  CharSequence incompletePhoneError;
  CharSequence invalidPhoneError;

  /**
   * onCreate casts this extra and calls into it with no null check, so the activity must be
   * launched with an intent carrying it under this same key.
   */
  public static Intent createIntent(Context context, CompletionState completionState) {
    return new Intent(context, BbbEnterPhoneNumberActivity.class)
        .putExtra("COMPLETION_STATE", completionState);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    completionState = (CompletionState) getIntent().getParcelableExtra("COMPLETION_STATE");
    flowConfig = completionState.getFlowConfiguration();
    // Everything below runs only when failIfNotInitialized returns false; otherwise the activity
    // keeps no logger, presenter or views.
    if (!ActivityErrors.failIfNotInitialized(this, flowConfig)) {
      eventLogger = new ResultListener(getApplication(), flowConfig, GdiSdk.dependencies.getEventLogger());

      setContentView(R.layout.gdi_bbb_enter_phone_number);
      // A presenter kept from before a configuration change is reused so a running step is not
      // restarted. Only when none is found is a new presenter built from the completion state's
      // enter-phone-number step.
      v existingPresenter = (v) getLastNonConfigurationInstance();
      if (existingPresenter != null && existingPresenter.a != null) {
        existingPresenter = (v) getLastNonConfigurationInstance();
        presenter = (PhoneNumberPresenter) (existingPresenter != null ? existingPresenter.a : null);
      } else if (presenter == null) {
        presenter =
            new PhoneNumberPresenter(completionState, completionState.createEnterPhoneNumberStep(getApplication()));
      }

      contentWrapper = findViewById(R.id.bbb_enter_phone_content_wrapper);
      progressSpinner = findViewById(R.id.bbb_enter_phone_progress_spinner);

      headingText = (TextView) findViewById(R.id.bbb_add_phone_heading);
      phoneDescription = (TextView) findViewById(R.id.bbb_phone_number_field_desc);
      continueButton = (Button) findViewById(R.id.bbb_enter_phone_continue_button);
      backButton = (Button) findViewById(R.id.bbb_enter_phone_back_button);
      countryCodeField = (EditText) findViewById(R.id.bbb_country_code_edit_text);
      phoneNumberField = (EditText) findViewById(R.id.bbb_phone_number_edit_text);
      errorText = (TextView) findViewById(R.id.bbb_phone_number_error);
      consentText = (TextView) findViewById(R.id.bbb_enter_phone_consent_text);

      // The listener fields are assigned by field initializers when the activity is constructed,
      // so they are already set here.
      continueButton.setOnClickListener(continueClickListener);
      backButton.setOnClickListener(backClickListener);

      // Use the bundled typefaces when available, otherwise fall back to the system sans serif.
      if (UiUtils.isTypefaceAvailable()) {
        headingText.setTypeface(UiUtils.boldTypeface);
      } else {
        headingText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
      }
      if (UiUtils.isTypefaceAvailable()) {
        continueButton.setTypeface(UiUtils.boldTypeface);
      } else {
        continueButton.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
      }
      if (UiUtils.isTypefaceAvailable()) {
        backButton.setTypeface(UiUtils.boldTypeface);
      } else {
        backButton.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
      }
      if (UiUtils.isTypefaceAvailable()) {
        phoneDescription.setTypeface(UiUtils.regularTypeface);
      } else {
        phoneDescription.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      if (UiUtils.isTypefaceAvailable()) {
        countryCodeField.setTypeface(UiUtils.regularTypeface);
      } else {
        countryCodeField.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      if (UiUtils.isTypefaceAvailable()) {
        phoneNumberField.setTypeface(UiUtils.regularTypeface);
      } else {
        phoneNumberField.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      if (UiUtils.isTypefaceAvailable()) {
        errorText.setTypeface(UiUtils.regularTypeface);
      } else {
        errorText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      if (UiUtils.isTypefaceAvailable()) {
        consentText.setTypeface(UiUtils.regularTypeface);
      } else {
        consentText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }

      countryCodeField.addTextChangedListener(phoneTextWatcher);
      // A null bundle means a first creation; after recreation the fields keep their restored
      // text, so the defaults do not overwrite what the user typed.
      if (savedInstanceState == null) {
        String defaultCountryCode = String.valueOf(presenter.getDefaultCountryCode());
        String defaultCountryCode2;
        // For example, a default code of 44 gives "+44", and an empty value gives just "+".
        if (defaultCountryCode.length() != 0) {
          defaultCountryCode2 = "+".concat(defaultCountryCode);
        } else {
          defaultCountryCode2 = new String("+");
        }
        countryCodeField.setText(defaultCountryCode2);
        // Prefills the national part of a number entered earlier in this flow, or leaves the field
        // empty when there is none.
        PhoneNumber enteredPhoneNumber = presenter.authClient.getEnteredPhoneNumber();
        phoneNumberField.setText(
            enteredPhoneNumber != null && !TextUtils.isEmpty(enteredPhoneNumber.getNationalNumber())
                ? enteredPhoneNumber.getNationalNumber()
                : "");
      }

      // Each key below is optional. TextUtils.isEmpty treats a missing (null) entry like an empty
      // one, and the screen then falls back to a bundled string or keeps the layout text.
      Map<String, String> localizedText = flowConfig.texts;
      String fullTitle = localizedText.get("enter_phone_number.title");
      if (!TextUtils.isEmpty(fullTitle)) {
        headingText.setText(TextFormatter.format((String) fullTitle, this));
        // Makes links in the formatted title clickable; the bundled fallback gets no movement
        // method.
        headingText.setMovementMethod(new LinkMovementMethod());
      } else {
        headingText.setText(getResources().getString(R.string.gdi_add_your_phone));
      }

      String subtitle = localizedText.get("enter_phone_number.subtitle");
      TextView subtitleText = (TextView) findViewById(R.id.bbb_add_phone_subtitle);
      if (!TextUtils.isEmpty(subtitle)) {
        subtitleText.setText(TextFormatter.format((String) subtitle, this));
        subtitleText.setMovementMethod(new LinkMovementMethod());
        subtitleText.setVisibility(View.VISIBLE);
      } else {
        // Without a configured subtitle the view is removed from the layout rather than left
        // empty.
        subtitleText.setVisibility(View.GONE);
      }

      String phoneNumberFieldLabel =
          localizedText.get("enter_phone_number.phone_number_field_description");
      if (!TextUtils.isEmpty(phoneNumberFieldLabel)) {
        phoneDescription.setText(phoneNumberFieldLabel);
      }

      // The fine print is kept in a field because showText falls back to it when the presenter
      // delivers no consent text.
      String newFinePrint = localizedText.get("enter_phone_number.fine_print");
      if (TextUtils.isEmpty(newFinePrint)) {
        finePrint = getResources().getText(R.string.gdi_add_phone_number_disclaimer);
      } else {
        finePrint = TextFormatter.format((String) newFinePrint, this);
      }
      // With user info enabled, the presenter fetches consent text and the spinner stays up until
      // showText swaps in the content. Otherwise the fine print is shown and the form revealed at
      // once.
      if (flowConfig.userInfo.enabled) {
        presenter.requestConsent();
      } else {
        consentText.setText(finePrint);
        consentText.setMovementMethod(new LinkMovementMethod());
        progressSpinner.setVisibility(View.GONE);
        contentWrapper.setVisibility(View.VISIBLE);
      }

      String incompletePhoneError =
          localizedText.get("enter_phone_number.incomplete_phone_number_error");
      String invalidPhoneError =
          localizedText.get("enter_phone_number.invalid_phone_number_error");
      if (TextUtils.isEmpty(incompletePhoneError)) {
        this.incompletePhoneError = getResources().getText(R.string.gdi_please_enter_a_number);
      } else {
        this.incompletePhoneError = (CharSequence) incompletePhoneError;
      }
      if (TextUtils.isEmpty(invalidPhoneError)) {
        this.invalidPhoneError = getResources().getText(R.string.gdi_invalid_number_error);
      } else {
        this.invalidPhoneError = (CharSequence) invalidPhoneError;
      }

      String continueButtonText = localizedText.get("enter_phone_number.action_button_text");
      if (!TextUtils.isEmpty(continueButtonText)) {
        continueButton.setText(continueButtonText);
      }

      UiUtils.setAdjustResize(this);

      eventLogger.logImpression(continueButton, ADD_PHONE_STATE);
    }
  }

  @Override
  protected final void onStart() {
    super.onStart();
    // The presenter can reach this activity only while it is started; onStop clears the listener
    // so callbacks are not delivered to a stopped activity.
    presenter.setListener(this);
  }

  @Override
  protected final void onStop() {
    presenter.setListener(null);
    super.onStop();
  }

  @Override
  public final Object c() {
    return presenter;
  }

  private final View.OnClickListener continueClickListener = new AddPhoneClickListener2(this);

  private final View.OnClickListener backClickListener = new PhoneBackClickListener(this);

  public final View.OnFocusChangeListener focusListener = new FocusHighlightListener(this);

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Activity.onTouchEvent returns true when the touch closed the activity, as with an outside
    // touch on a window set to close on it, so that case is logged as a cancel like the back
    // press.
    boolean touched = super.onTouchEvent(event);
    if (touched) {
      eventLogger.logEvent(ADD_PHONE_STATE, FlowEvent.EVENT_ADD_PHONE_CANCEL);
    }
    return touched;
  }

  @Override
  public final void onBackPressed() {
    eventLogger.logEvent(ADD_PHONE_STATE, FlowEvent.EVENT_ADD_PHONE_CANCEL);
    // Result 4000 with no data marks a back-out, distinct from the 8000 with a TOKEN_RESPONSE
    // extra used when an account is delivered.
    setResult(4000);
    finish();
  }

  @Override
  public final void showAccount(AuthResult account) {
    setResult(8000, new Intent().putExtra("TOKEN_RESPONSE", account));
    finish();
  }

  @Override
  public final void showText(CharSequence consentText) {
    // Consent text is applied only while no account request exists; once the presenter has an
    // account future, a late callback changes nothing.
    if (presenter.accountFuture == null) {
      // A null text falls back to the fine print; both branches hide the spinner and show the
      // form.
      if (consentText == null) {
        this.consentText.setText(finePrint);
        this.consentText.setMovementMethod(new LinkMovementMethod());
        progressSpinner.setVisibility(View.GONE);
        contentWrapper.setVisibility(View.VISIBLE);
      } else {
        this.consentText.setText(consentText);
        this.consentText.setMovementMethod(new LinkMovementMethod());
        progressSpinner.setVisibility(View.GONE);
        contentWrapper.setVisibility(View.VISIBLE);
      }
    }
  }

  // Maps a one-based phone number error type to its message; zero is not a valid type.
  static CharSequence getPhoneNumberError(BbbEnterPhoneNumberActivity activity, int errorType) {
    // Shifts to zero-based: type 1 gives index 0 (incomplete number), type 3 gives index 2
    // (missing country code), and types 2, 4 and above fall to the invalid-number message.
    int errorIndex = errorType - 1;
    // Zero is rejected by throwing a NullPointerException before any lookup.
    if (errorType == 0) {
      throw null;
    }
    CharSequence errorMessage;
    switch (errorIndex) {
      case 0:
        errorMessage = activity.incompletePhoneError;
        break;
      case 2:
        // This message always comes from the bundled resource and is not taken from the flow
        // texts.
        errorMessage = activity.getText(R.string.gdi_no_country_code_error);
        break;
      default:
        errorMessage = activity.invalidPhoneError;
        break;
    }
    return errorMessage;
  }
}
