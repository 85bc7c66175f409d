/*
 * Drives the phone-number screen. It fetches consent text once, validates and submits one number
 * for verification, and sends both results to the attached view. Each request keeps its future in
 * a field that is set once and never cleared. Runnables passed to the futures update the view on
 * completion, and setView replays any finished results to a view attached later. Results are read
 * only when their future is done; until then the getters return null, and a failed future becomes
 * a RuntimeException.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.libraries.deepauth.ApiContext;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.CompletionState;
import com.google.android.libraries.deepauth.ConsentFetchTask;
import com.google.android.libraries.deepauth.ExecutorProvider;
import com.google.android.libraries.deepauth.PhoneVerifyTask;
import com.google.android.libraries.deepauth.util.PhoneNumbers;
import com.google.common.a.ct;
import com.google.common.util.a.cc;
import com.google.common.util.a.dt;

import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class PhoneNumberPresenter {
    private static final String TAG = PhoneNumberPresenter.class.getSimpleName();
    public final CompletionState completionState;
    public PhoneNumberView view;
    public cc<AuthResult> verifyFuture;
    private final ApiContext apiContext;
    private cc<WhitePagesConsent> consentFuture;

    public PhoneNumberPresenter(CompletionState completionState, ApiContext apiContext) {
        this.completionState = completionState;
        this.apiContext = apiContext;
        new PhoneNumbers();
    }

    /**
     * A view attached after either future has finished still shows the consent text and the
     * verification result.
     */
    public final void setView(PhoneNumberView view) {
        this.view = view;
        if (view != null) {
            if (getConsent() != null) {
                this.view.showConsentText(getConsent().getText());
            }
            if (getVerificationResult() != null) {
                this.view.showResult(getVerificationResult());
            }
        }
    }

    /**
     * Uses the stored number's country code when it is non-empty. Otherwise it looks up the
     * default locale's upper-cased country in PhoneNumbers.COUNTRY_CODES. For example, locale
     * country "us" becomes "US"; if "US" has no entry, the result is "". A missing locale or an
     * empty country also gives "".
     */
    public final String getDefaultCountryCode() {
        String str;
        PhoneNumber phoneNumber = this.completionState.getPhoneNumber();
        if (phoneNumber == null || TextUtils.isEmpty(phoneNumber.countryCode())) {
            Locale locale = Locale.getDefault();
            if (locale == null) {
                str = "";
            } else {
                String country = locale.getCountry();
                if (TextUtils.isEmpty(country)) {
                    str = "";
                } else {
                    new PhoneNumbers();
                    str = PhoneNumbers.COUNTRY_CODES.get(country.toUpperCase());
                    if (TextUtils.isEmpty(str)) {
                        str = "";
                    }
                }
            }
        } else {
            str = phoneNumber.countryCode();
        }
        return str;
    }

    public final void fetchConsent() {
        // Only the first call starts a fetch; repeated calls reuse the existing future.
        if (this.consentFuture == null) {
            ApiContext apiContext = this.apiContext;
            ConsentFetchTask consentFetchTask = new ConsentFetchTask(apiContext);
            consentFetchTask.execute(new Void[0]);
            this.consentFuture = consentFetchTask.future;
            this.consentFuture.a(new DisplayTextRunnable(this), ExecutorProvider.INSTANCE.get());
        }
    }

    public final void submitPhoneNumber(String countryCodeInput, String nationalNumberInput) throws InvalidPhoneNumberException {
        // Once a verification is in flight or finished, later submissions are ignored silently.
        if (this.verifyFuture == null) {
            String nationalNumber = PhoneNumbers.normalize(nationalNumberInput);
            String countryCode = PhoneNumbers.normalize(countryCodeInput);
            // The empty check runs first, so an empty national number reports ERROR_EMPTY_NUMBER
            // rather than ERROR_INVALID_NUMBER.
            if (TextUtils.isEmpty(nationalNumber)) {
                throw new InvalidPhoneNumberException(ErrorCodes.ERROR_EMPTY_NUMBER);
            } else if (!Patterns.PHONE.matcher(String.valueOf(countryCode).concat(String.valueOf(nationalNumber))).matches()) {
                throw new InvalidPhoneNumberException(ErrorCodes.ERROR_INVALID_NUMBER);
            } else {
                // Starts with a WhitePagesConsentImpl built from three nulls. EnteredPhoneNumber
                // rejects a null consent, so a non-null one is needed even before the fetched
                // consent arrives.
                PhoneNumberBuilder phoneNumberBuilder = new WhitePagesConsentBuilder().setWhitePagesConsent(new WhitePagesConsentImpl(null, null, null)).setCountryCode(countryCode).setNationalNumber(nationalNumber);
                // The fetched consent replaces the default only if its future has already
                // completed at submit time.
                if (getConsent() != null) {
                    phoneNumberBuilder.setWhitePagesConsent(getConsent());
                }
                ApiContext apiContext = this.apiContext;
                PhoneNumber phoneNumber = phoneNumberBuilder.build();
                if (!TextUtils.isEmpty(phoneNumber.e164PhoneNumber())) {
                    PhoneVerifyTask phoneVerifyTask = new PhoneVerifyTask(apiContext.context, apiContext.client, phoneNumber);
                    phoneVerifyTask.execute(new Void[0]);
                    this.verifyFuture = phoneVerifyTask.future;
                    this.verifyFuture.a(new ProfileReadyRunnable(this), ExecutorProvider.INSTANCE.get());
                    return;
                }
                // This is an IllegalArgumentException, not an InvalidPhoneNumberException, so
                // callers that catch only the checked exception will not handle it.
                throw new IllegalArgumentException(String.valueOf("Not enough fields were set to produce an E164 formatted phone number"));
            }
        }
    }

    /**
     * Returns null until the verification future is done. Once the verification task is done it
     * returns that result, or throws a RuntimeException if the task failed.
     */
    final AuthResult getVerificationResult() {
        try {
            if (this.verifyFuture == null || !this.verifyFuture.isDone()) {
                return null;
            }
            // Reads the finished result without blocking.
            Future<?> future = this.verifyFuture;
            if (!future.isDone()) {
                throw new IllegalStateException(ct.a("Future was expected to be done: %s", future));
            }
            return (AuthResult) dt.a(future);
        } catch (ExecutionException e) {
            e.getCause();
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null until the consent fetch is done. A failed fetch becomes a RuntimeException
     * here, and so also in setView and during submit.
     */
    final WhitePagesConsent getConsent() {
        try {
            if (this.consentFuture == null || !this.consentFuture.isDone()) {
                return null;
            }
            // Reads the finished result without blocking.
            Future<?> future = this.consentFuture;
            if (!future.isDone()) {
                throw new IllegalStateException(ct.a("Future was expected to be done: %s", future));
            }
            return (WhitePagesConsent) dt.a(future);
        } catch (ExecutionException e) {
            e.getCause();
            throw new RuntimeException(e);
        }
    }
}
