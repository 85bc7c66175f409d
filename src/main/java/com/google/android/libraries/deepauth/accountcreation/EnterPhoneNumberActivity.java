/*
 * Runs the step where the user types a phone number. onCreate reads the CompletionState from the
 * launching intent, reuses or builds a PhoneNumberPresenter, and fills the heading, subtitle, fine
 * print, error messages and button label from the flow config's text map, falling back to string
 * resources. The activity is the presenter's listener only between onStart and onStop. showText
 * reveals the form once the consent text arrives, and showAccount ends the activity with the token
 * result. Back presses and consumed touches log a cancel event against addPhoneState. Clicks on
 * the button go to PhoneSubmitClickListener.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.v;
import android.support.v7.app.p;
import android.text.TextUtils;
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
import com.google.android.libraries.deepauth.util.ActivityErrors;
import com.google.android.libraries.deepauth.util.TextFormatter;
import com.google.android.libraries.deepauth.util.UiUtils;
import com.google.logging.gdi.proto.flow.events.EventType;
import com.google.identity.logging.gdi.proto.enums.FlowState;

import java.util.Collections;
import java.util.Map;

/** Activity which asks the user to enter their phone number. */
public class EnterPhoneNumberActivity extends p implements PhoneNumberView {
  /**
   * Flow state used as the subject of the impression logged in onCreate and of every cancel event
   * logged here.
   */
  public static final AuthRequest addPhoneState =
      new AccountResult(FlowState.STATE_ADD_PHONE, Collections.emptyList());

  /**
   * Chosen in onCreate, either from configured text or from a resource, and read by getErrorText.
   */
  CharSequence incompleteNumberError;
  CharSequence invalidNumberError;

  /**
   * Built once per activity instance and handed the activity, so the listener can reach its fields
   * and its presenter.
   */
  private final View.OnClickListener clickListener = new PhoneSubmitClickListener(this);

  public View progressSpinner;
  public EditText phoneNumberEdit;
  public ResultListener eventLogger;
  public TextView phoneNumberError;
  public View contentWrapper;
  public EditText countryCodeEdit;
  public PhoneNumberPresenter presenter;

  private Button continueButton;
  private FlowConfig requestState;
  private CompletionState completionState;
  private CharSequence finePrint;

  private TextView phoneFieldDesc;
  private TextView headingText;
  private TextView consentText;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The extra is required, because the next line dereferences it without a null check.
    completionState = getIntent().getParcelableExtra("COMPLETION_STATE");
    requestState = completionState.getFlowConfiguration();

    // When this returns true, the rest of setup is skipped and no layout, presenter or logger is
    // created.
    if (ActivityErrors.failIfNotInitialized(this, requestState)) {
      return;
    }

    eventLogger = new ResultListener(getApplication(), requestState, GdiSdk.dependencies.getEventLogger());
    setContentView(R.layout.gdi_enter_phone_number);

    // Reuse the presenter retained across configuration changes.
    v lastInstance = (v) getLastNonConfigurationInstance();
    // A presenter held by the previous instance is reused. A new one is built from the completion
    // state only when none was kept.
    if ((lastInstance != null ? lastInstance.a : null) != null) {
      v retainedInstance = (v) getLastNonConfigurationInstance();
      presenter = (PhoneNumberPresenter) (retainedInstance != null ? retainedInstance.a : null);
    } else if (presenter == null) {
      presenter = new PhoneNumberPresenter(completionState,
          completionState.createEnterPhoneNumberStep(getApplication()));
    }

    contentWrapper = findViewById(R.id.content_wrapper);
    progressSpinner = findViewById(R.id.progress_spinner);
    headingText = (TextView) findViewById(R.id.add_phone_heading);
    phoneFieldDesc = (TextView) findViewById(R.id.phone_number_field_desc);
    continueButton = (Button) findViewById(R.id.continue_button);
    countryCodeEdit = (EditText) findViewById(R.id.country_code_edit_text);
    phoneNumberEdit = (EditText) findViewById(R.id.phone_number_edit_text);
    phoneNumberError = (TextView) findViewById(R.id.phone_number_error);
    continueButton.setOnClickListener(clickListener);
    consentText = (TextView) findViewById(R.id.consent_text);
    // The fields are prefilled only on a fresh start, so text restored with the saved state is not
    // overwritten. A missing or empty stored national number leaves the phone field blank.
    if (savedInstanceState == null) {
      countryCodeEdit.setText(presenter.getDefaultCountryCode());
      PhoneNumber enteredNumber = presenter.completionState.getEnteredPhoneNumber();
      phoneNumberEdit.setText(
          enteredNumber != null && !TextUtils.isEmpty(enteredNumber.getNationalNumber())
              ? enteredNumber.getNationalNumber()
              : "");
    }

    Map<String, String> texts = requestState.texts;
    String title = texts.get("enter_phone_number.title");
    // TextUtils.isEmpty treats both an absent key and an empty string as unset. The fallback
    // heading formats the client id into a string resource.
    if (!TextUtils.isEmpty(title)) {
      headingText.setText(TextFormatter.format(title, this));
      headingText.setMovementMethod(new LinkMovementMethod());
    } else {
      headingText.setText(getResources().getString(
          R.string.gdi_add_phone_number_heading, requestState.clientId));
    }

    String subtitle = texts.get("enter_phone_number.subtitle");
    TextView subtitleText = (TextView) findViewById(R.id.add_phone_subtitle);
    if (!TextUtils.isEmpty(subtitle)) {
      subtitleText.setText(TextFormatter.format(subtitle, this));
      subtitleText.setMovementMethod(new LinkMovementMethod());
      subtitleText.setVisibility(View.VISIBLE);
    } else {
      subtitleText.setVisibility(View.GONE);
    }

    String phoneNumberFieldDesc = texts.get("enter_phone_number.phone_number_field_description");
    if (!TextUtils.isEmpty(phoneNumberFieldDesc)) {
      phoneFieldDesc.setText(phoneNumberFieldDesc);
    }

    // The fine print is resolved now but shown later: here when no consent is needed, or in
    // showText when the presenter replies with null.
    String consentDisclosure = texts.get("enter_phone_number.fine_print");
    if (TextUtils.isEmpty(consentDisclosure)) {
      finePrint = getResources().getText(R.string.gdi_add_phone_number_disclaimer);
    } else {
      finePrint = TextFormatter.format(consentDisclosure, this);
    }

    // Without consent the form is shown at once. Otherwise it stays hidden until the presenter
    // answers requestConsent through showText.
    if (!requestState.userInfo.consentRequired) {
      consentText.setText(finePrint);
      consentText.setMovementMethod(new LinkMovementMethod());
      progressSpinner.setVisibility(View.GONE);
      contentWrapper.setVisibility(View.VISIBLE);
    } else {
      presenter.requestConsent();
    }

    String incompleteError = texts.get("enter_phone_number.incomplete_phone_number_error");
    String invalidError = texts.get("enter_phone_number.invalid_phone_number_error");
    // Configured error strings override the resource defaults. Only these two messages are
    // configurable, and the missing-country-code message always comes from a resource.
    if (TextUtils.isEmpty(incompleteError)) {
      incompleteNumberError = getResources().getText(R.string.gdi_please_enter_a_number);
    } else {
      incompleteNumberError = incompleteError;
    }
    if (TextUtils.isEmpty(invalidError)) {
      invalidNumberError = getResources().getText(R.string.gdi_invalid_number_error);
    } else {
      invalidNumberError = invalidError;
    }

    String continueText = texts.get("enter_phone_number.action_button_text");
    if (!TextUtils.isEmpty(continueText)) {
      continueButton.setText(continueText);
    }

    UiUtils.setAdjustResize(this);
    // The impression is logged after all text is set, with the continue button as the view.
    eventLogger.logImpression(continueButton, addPhoneState);
  }

  @Override
  protected final void onStart() {
    super.onStart();
    // Attaching in onStart and detaching in onStop keeps presenter callbacks away from a stopped
    // activity.
    presenter.setListener(this);
  }

  @Override
  protected final void onStop() {
    presenter.setListener(null);
    super.onStop();
  }

  @Override
  public final Object c() {
    // Returns the presenter, which is the object that onCreate later finds through
    // getLastNonConfigurationInstance.
    return presenter;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Logs a cancel event only for touches that the superclass consumes. Unconsumed touches log
    // nothing.
    boolean consumed = super.onTouchEvent(event);
    if (consumed) {
      eventLogger.logEvent(addPhoneState, EventType.EVENT_ADD_PHONE_CANCEL);
    }
    return consumed;
  }

  @Override
  public final void onBackPressed() {
    eventLogger.logEvent(addPhoneState, EventType.EVENT_ADD_PHONE_CANCEL);
    // Ends the step with result code 4000 and no data, unlike the 8000 code that showAccount uses.
    setResult(4000);
    finish();
  }

  @Override
  public final void showAccount(AuthResult signInResult) {
    // The caller receives result code 8000 with the AuthResult under the TOKEN_RESPONSE key.
    setResult(8000, new Intent().putExtra("TOKEN_RESPONSE", signInResult));
    finish();
  }

  @Override
  public final void showText(CharSequence requestConsentResponseText) {
    // Once the presenter's accountFuture is set, this call leaves the views untouched. A null text
    // falls back to the fine print chosen in onCreate.
    if (presenter.accountFuture == null) {
      if (requestConsentResponseText == null) {
        consentText.setText(finePrint);
        consentText.setMovementMethod(new LinkMovementMethod());
        progressSpinner.setVisibility(View.GONE);
        contentWrapper.setVisibility(View.VISIBLE);
      } else {
        consentText.setText(requestConsentResponseText);
        consentText.setMovementMethod(new LinkMovementMethod());
        progressSpinner.setVisibility(View.GONE);
        contentWrapper.setVisibility(View.VISIBLE);
      }
    }
  }

  /** Returns the message shown for the given phone number error type. */
  static CharSequence getErrorText(EnterPhoneNumberActivity activity, int errorType) {
    // errorType is one-based, and zero is rejected with a NullPointerException. Tracing the switch
    // on errorType - 1: 1 gives the incomplete-number message, 3 gives the no-country-code
    // message, and any other value, such as 2, gives the invalid-number message.
    if (errorType == 0) {
      throw null;
    }
    switch (errorType - 1) {
      case 0:
        return activity.incompleteNumberError;
      case 2:
        return activity.getText(R.string.gdi_no_country_code_error);
      default:
        return activity.invalidNumberError;
    }
  }

  public static Intent createIntent(Context context, CompletionState completionState) {
    // Builds the intent that onCreate expects, carrying the completion state under
    // COMPLETION_STATE.
    return new Intent(context, EnterPhoneNumberActivity.class)
        .putExtra("COMPLETION_STATE", completionState);
  }
}
