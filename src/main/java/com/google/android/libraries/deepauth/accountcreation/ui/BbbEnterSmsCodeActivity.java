/*
 * Collects the SMS verification code in the account-creation flow. onCreate reads the
 * CompletionState extra and reuses or creates an AccountCreationPresenter for the enter-SMS-code
 * step. It then fills the title, subtitle, fine print, error and button texts, preferring
 * non-empty flow-config strings. The activity is the presenter's AccountListener between onStart
 * and onStop, and onStart replays an account that finished while it was stopped. onAccount returns
 * the result to the caller with code 8000, first moving a CREATE_ACCOUNT step on to
 * FINISH_CREATE_ACCOUNT; back press returns 4000.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.v;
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
import com.google.android.libraries.deepauth.UiState;
import com.google.android.libraries.deepauth.GdiSdk;
import com.google.android.libraries.deepauth.ResultListener;
import com.google.android.libraries.deepauth.accountcreation.AccountCreationPresenter;
import com.google.android.libraries.deepauth.accountcreation.AccountListener;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.util.ActivityErrors;
import com.google.android.libraries.deepauth.util.TextFormatter;
import com.google.android.libraries.deepauth.util.UiUtils;
import com.google.identity.logging.gdi.proto.enums.FlowEvent;
import com.google.identity.logging.gdi.proto.enums.FlowState;

import java.util.Collections;
import java.util.Map;

public class BbbEnterSmsCodeActivity extends android.support.v7.app.p implements AccountListener {
  /**
   * Flow state attached to each impression and cancel event on this screen.
   */
  public static final AuthRequest VERIFY_PHONE_STATE =
      new AccountResult(FlowState.STATE_VERIFY_PHONE, Collections.emptyList());
  public ResultListener eventLogger;
  public AccountCreationPresenter presenter;
  public EditText codeField;
  public TextView errorText;
  private Button continueButton;
  private Button backButton;
  private TextView titleText;
  private TextView subheadingText;
  private String phoneNumber;

  /**
   * onCreate reads and dereferences this extra without a null check, so it must be present under
   * this key.
   */
  public static Intent createIntent(Context context, CompletionState completionState) {
    return new Intent(context, BbbEnterSmsCodeActivity.class)
        .putExtra("COMPLETION_STATE", completionState);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CompletionState completionState =
        (CompletionState) getIntent().getParcelableExtra("COMPLETION_STATE");
    FlowConfig flowConfig = completionState.getFlowConfiguration();
    // Setup runs only when failIfNotInitialized returns false; otherwise no logger, presenter or
    // views are set.
    if (!ActivityErrors.failIfNotInitialized(this, flowConfig)) {
      eventLogger = new ResultListener(getApplication(), flowConfig, GdiSdk.dependencies.getEventLogger());

      setContentView(R.layout.gdi_bbb_enter_sms_code);
      // Taken from the claims collected earlier in the flow and used only by the default subtitle.
      phoneNumber = completionState.getCollectedClaims().phoneNumber;
      // Reuses a presenter kept across a configuration change so an in-flight verification is not
      // restarted; a new one is built only when none is found.
      v existingPresenter = (v) getLastNonConfigurationInstance();
      if (existingPresenter != null && existingPresenter.a != null) {
        existingPresenter = (v) getLastNonConfigurationInstance();
        presenter = (AccountCreationPresenter) (existingPresenter != null ? existingPresenter.a : null);
      } else if (presenter == null) {
        presenter = new AccountCreationPresenter(completionState.createEnterSmsCodeStep(getApplication()));
      }

      titleText = (TextView) findViewById(R.id.bbb_enter_code_title);
      subheadingText = (TextView) findViewById(R.id.bbb_enter_code_subheading);
      errorText = (TextView) findViewById(R.id.bbb_enter_sms_error_text);
      codeField = (EditText) findViewById(R.id.bbb_enter_sms_code_edit);
      continueButton = (Button) findViewById(R.id.bbb_enter_sms_continue_button);
      backButton = (Button) findViewById(R.id.bbb_enter_sms_back_button);

      Map<String, String> localizedText = flowConfig.texts;
      String title = localizedText.get("verify_phone_number.title");
      if (UiUtils.isTypefaceAvailable()) {
        titleText.setTypeface(UiUtils.boldTypeface);
      } else {
        titleText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
      }
      // A missing or empty title leaves the layout's own heading text.
      if (!TextUtils.isEmpty((CharSequence) title)) {
        titleText.setText(TextFormatter.format((String) title, this));
      }

      String subtitle = localizedText.get("verify_phone_number.subtitle");
      if (UiUtils.isTypefaceAvailable()) {
        subheadingText.setTypeface(UiUtils.regularTypeface);
      } else {
        subheadingText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      if (!TextUtils.isEmpty((CharSequence) subtitle)) {
        subheadingText.setText(TextFormatter.format((String) subtitle, this));
      } else {
        // The default subtitle inserts the collected phone number into the bundled string.
        subheadingText.setText(getResources().getString(R.string.gdi_bbb_enter_verification_code, phoneNumber));
      }

      if (UiUtils.isTypefaceAvailable()) {
        codeField.setTypeface(UiUtils.regularTypeface);
      } else {
        codeField.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      // Focus starts in the code field.
      codeField.requestFocus();
      UiUtils.setAdjustResize(this);

      String disclaimer = localizedText.get("verify_phone_number.fine_print");
      TextView promptDisclaimerText = (TextView) findViewById(R.id.bbb_enter_sms_fine_print);
      if (UiUtils.isTypefaceAvailable()) {
        promptDisclaimerText.setTypeface(UiUtils.regularTypeface);
      } else {
        promptDisclaimerText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      // The fine print view is shown only for configured text, with clickable links; otherwise it
      // is removed from the layout.
      if (!TextUtils.isEmpty((CharSequence) disclaimer)) {
        promptDisclaimerText.setText(TextFormatter.format((String) disclaimer, this));
        promptDisclaimerText.setMovementMethod(new LinkMovementMethod());
        promptDisclaimerText.setVisibility(View.VISIBLE);
      } else {
        promptDisclaimerText.setVisibility(View.GONE);
      }

      String textError =
          localizedText.get("verify_phone_number.incomplete_verification_code_error");
      if (UiUtils.isTypefaceAvailable()) {
        errorText.setTypeface(UiUtils.regularTypeface);
      } else {
        errorText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      // Only the message text is set here; this method does not change the error view's
      // visibility.
      if (!TextUtils.isEmpty((CharSequence) textError)) {
        errorText.setText((CharSequence) textError);
      }

      String continueButtonText = localizedText.get("verify_phone_number.action_button_text");
      continueButton.setOnClickListener(continueClickListener);
      if (UiUtils.isTypefaceAvailable()) {
        continueButton.setTypeface(UiUtils.boldTypeface);
      } else {
        continueButton.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
      }
      if (!TextUtils.isEmpty((CharSequence) continueButtonText)) {
        continueButton.setText((CharSequence) continueButtonText);
      }

      // The cancel label comes from verify_phone_number.cancel_button_text when it is non-empty;
      // otherwise the layout label stays.
      configureCancelButton(
          localizedText.get("verify_phone_number.cancel_button_text"));
      configureCancelButton(
          localizedText.get("verify_phone_number.cancel_button_text"));

      eventLogger.logImpression(continueButton, VERIFY_PHONE_STATE);
    }
  }

  @Override
  protected final void onStart() {
    super.onStart();
    AccountCreationPresenter presenter = this.presenter;
    // An account already completed while no listener was set is delivered here right away, so it
    // is not lost between onStop and onStart.
    presenter.listener = this;
    if (presenter.getAccountIfDone() != null) {
      onAccount(presenter.getAccountIfDone());
    }
  }

  @Override
  protected final void onStop() {
    presenter.listener = null;
    super.onStop();
  }

  @Override
  public final Object c() {
    return presenter;
  }

  private final View.OnClickListener continueClickListener = new SubmitSmsCodeClickListener(this);

  private final View.OnClickListener backClickListener = new SmsBackClickListener(this);

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // True means the framework closed the activity on this touch, so it is logged as a
    // verify-phone cancel.
    boolean touched = super.onTouchEvent(event);
    if (touched) {
      eventLogger.logEvent(VERIFY_PHONE_STATE, FlowEvent.EVENT_VERIFY_PHONE_CANCEL);
    }
    return touched;
  }

  @Override
  public final void onBackPressed() {
    eventLogger.logEvent(VERIFY_PHONE_STATE, FlowEvent.EVENT_VERIFY_PHONE_CANCEL);
    // Back press ends the step with result 4000 and no data.
    setResult(4000);
    finish();
  }

  @Override
  public final void onAccount(AuthResult account) {
    CompletionState flowResult = account.flowResult;
    // A flow still at CREATE_ACCOUNT is copied with its step advanced to FINISH_CREATE_ACCOUNT;
    // results at any other step are returned unchanged.
    if (flowResult.getCurrentStep() == UiState.CREATE_ACCOUNT) {
      account = new AuthResult(
          account.flowResult
              .toBuilder()
              .setCurrentStep(UiState.FINISH_CREATE_ACCOUNT)
              .build());
    }
    setResult(8000, new Intent().putExtra("TOKEN_RESPONSE", account));
    finish();
  }

  /**
   * Attaches the back listener, applies the bold typeface, and replaces the label only when str is
   * non-empty, so a null or empty value keeps the layout's text.
   */
  private final void configureCancelButton(String str) {
    backButton.setOnClickListener(backClickListener);
    if (UiUtils.isTypefaceAvailable()) {
      backButton.setTypeface(UiUtils.boldTypeface);
    } else {
      backButton.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }
    if (!TextUtils.isEmpty((CharSequence) str)) {
      backButton.setText((CharSequence) str);
    }
  }
}
