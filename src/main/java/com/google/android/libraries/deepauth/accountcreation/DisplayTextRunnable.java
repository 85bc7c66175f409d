/*
 * Runnable run when the consent fetch completes. It pushes the consent text to the presenter's
 * view and is skipped when no view is attached.
 */
package com.google.android.libraries.deepauth.accountcreation;

final class DisplayTextRunnable implements Runnable {
    private final PhoneNumberPresenter presenter;

    DisplayTextRunnable(PhoneNumberPresenter phoneNumberPresenter) {
        this.presenter = phoneNumberPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PhoneNumberPresenter phoneNumberPresenter = this.presenter;
        PhoneNumberView view = phoneNumberPresenter.view;
        if (view != null) {
            // Expects the consent future to be done, since getConsent returns null before that.
            view.showConsentText(phoneNumberPresenter.getConsent().getText());
        }
    }
}
