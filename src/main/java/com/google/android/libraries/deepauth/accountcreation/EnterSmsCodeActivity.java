/*
 * Runs the step where the user types the code they got by SMS. onCreate reads the CompletionState
 * from the intent, stops with an error result if no phone number was entered, reuses or builds an
 * AccountCreationPresenter, and fills its texts from the flow config or from defaults. The
 * activity is the controller's listener between onStart and onStop, and onStart also delivers an
 * account that finished while none was attached. onAccount returns the token result and finishes.
 * Back presses and consumed touches log a verify-phone cancel event. Clicks go to
 * SmsCodeClickListener.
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

/** Activity which asks the user to enter the code they received by SMS. */
public class EnterSmsCodeActivity extends p implements AccountListener {
  public static final AuthRequest verifyPhoneState =
      new AccountResult(FlowState.STATE_VERIFY_PHONE, Collections.emptyList());

  private final View.OnClickListener clickListener = new SmsCodeClickListener(this);

  public AccountCreationPresenter smsController;
  public EditText codeEdit;
  public TextView errorText;
  public ResultListener eventLogger;

  private Button continueButton;
  private TextView subheadingText;
  private TextView titleText;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CompletionState completionState = getIntent().getParcelableExtra("COMPLETION_STATE");
    FlowConfig requestState = completionState.getFlowConfiguration();

    // When this returns true, setup stops before the phone-number check.
    if (ActivityErrors.failIfNotInitialized(this, requestState)) {
      return;
    }

    PhoneNumber phoneNumber = completionState.getEnteredPhoneNumber();
    // Verification needs the number entered in the previous step. Without it, the activity sets an
    // error result and returns before any layout is set.
    if (phoneNumber == null) {
      ActivityErrors.setErrorResult(this,
          new IllegalStateException("Missing phone number during verification."));
      return;
    }

    eventLogger = new ResultListener(getApplication(), requestState, GdiSdk.dependencies.getEventLogger());
    setContentView(R.layout.gdi_enter_sms_code);

    // Reuse the controller retained across configuration changes.
    v lastInstance = (v) getLastNonConfigurationInstance();
    // A controller held by the previous instance is reused. A new one is built around the SMS-code
    // step only when none was kept.
    if ((lastInstance != null ? lastInstance.a : null) != null) {
      v retainedInstance = (v) getLastNonConfigurationInstance();
      smsController = (AccountCreationPresenter) (retainedInstance != null ? retainedInstance.a : null);
    } else if (smsController == null) {
      smsController = new AccountCreationPresenter(
          completionState.createEnterSmsCodeStep(getApplication()));
    }

    titleText = (TextView) findViewById(R.id.enter_code_title);
    subheadingText = (TextView) findViewById(R.id.enter_code_subheading);
    errorText = (TextView) findViewById(R.id.error_text);
    continueButton = (Button) findViewById(R.id.continue_button);
    continueButton.setOnClickListener(clickListener);
    codeEdit = (EditText) findViewById(R.id.enter_sms_code);

    Map<String, String> texts = requestState.texts;
    String title = texts.get("verify_phone_number.title");
    if (!TextUtils.isEmpty(title)) {
      titleText.setText(TextFormatter.format(title, this));
    }

    String subtitle = texts.get("verify_phone_number.subtitle");
    if (!TextUtils.isEmpty(subtitle)) {
      subheadingText.setText(TextFormatter.format(subtitle, this));
    } else {
      // The number is read from the controller's step state, not from the intent's state checked
      // above. For example, country code "1" and national number "2025550100" are joined with no
      // separator into "12025550100". If either part is empty, the formatted number is used
      // instead.
      PhoneNumber enteredNumber = smsController.smsCodeStep.completionState.getEnteredPhoneNumber();
      String displayNumber;
      if (!TextUtils.isEmpty(enteredNumber.getCountryCode())
          && !TextUtils.isEmpty(enteredNumber.getNationalNumber())) {
        displayNumber = enteredNumber.getCountryCode() + enteredNumber.getNationalNumber();
      } else {
        displayNumber = enteredNumber.getFormattedNumber();
      }
      subheadingText.setText(getResources().getString(R.string.gdi_enter_code_subheading,
          displayNumber));
    }

    String finePrint = texts.get("verify_phone_number.fine_print");
    TextView finePrintText = (TextView) findViewById(R.id.fine_print);
    // The fine-print view is hidden unless configured text exists, because no resource default
    // exists here.
    if (!TextUtils.isEmpty(finePrint)) {
      finePrintText.setText(TextFormatter.format(finePrint, this));
      finePrintText.setMovementMethod(new LinkMovementMethod());
      finePrintText.setVisibility(View.VISIBLE);
    } else {
      finePrintText.setVisibility(View.GONE);
    }

    String incompleteCodeError = texts.get("verify_phone_number.incomplete_verification_code_error");
    // Only the error text is replaced here, and its visibility is not changed. Without configured
    // text, the layout's own text stays.
    if (!TextUtils.isEmpty(incompleteCodeError)) {
      errorText.setText(incompleteCodeError);
    }

    String continueText = texts.get("verify_phone_number.action_button_text");
    if (!TextUtils.isEmpty(continueText)) {
      continueButton.setText(continueText);
    }

    UiUtils.setAdjustResize(this);
    eventLogger.logImpression(continueButton, verifyPhoneState);
  }

  @Override
  protected final void onStart() {
    super.onStart();
    smsController.listener = this;
    // A result that completed while no listener was attached is delivered here, so it is not lost
    // across a stop and restart.
    if (smsController.getAccountIfDone() != null) {
      onAccount(smsController.getAccountIfDone());
    }
  }

  @Override
  protected final void onStop() {
    // Detaching keeps the controller from calling a stopped activity. Results are instead picked
    // up in the next onStart.
    smsController.listener = null;
    super.onStop();
  }

  @Override
  public final Object c() {
    // Returns the controller, which onCreate later finds through getLastNonConfigurationInstance.
    return smsController;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    boolean consumed = super.onTouchEvent(event);
    if (consumed) {
      eventLogger.logEvent(verifyPhoneState, EventType.EVENT_VERIFY_PHONE_CANCEL);
    }
    return consumed;
  }

  @Override
  public final void onBackPressed() {
    eventLogger.logEvent(verifyPhoneState, EventType.EVENT_VERIFY_PHONE_CANCEL);
    // Ends the step with result code 4000 and no data. onAccount uses 8000 instead.
    setResult(4000);
    finish();
  }

  @Override
  public final void onAccount(AuthResult accountData) {
    // Returns the AuthResult under TOKEN_RESPONSE with result code 8000, the same contract as the
    // phone-number step.
    setResult(8000, new Intent().putExtra("TOKEN_RESPONSE", accountData));
    finish();
  }

  public static Intent createIntent(Context context, CompletionState completionState) {
    return new Intent(context, EnterSmsCodeActivity.class)
        .putExtra("COMPLETION_STATE", completionState);
  }
}
