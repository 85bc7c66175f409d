/*
 * Runnable run when phone verification completes. It shows the presenter's verification result on
 * its view and is skipped when no view is attached.
 */
package com.google.android.libraries.deepauth.accountcreation;

final class ProfileReadyRunnable implements Runnable {
    private final PhoneNumberPresenter presenter;

    ProfileReadyRunnable(PhoneNumberPresenter phoneNumberPresenter) {
        this.presenter = phoneNumberPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PhoneNumberPresenter phoneNumberPresenter = this.presenter;
        PhoneNumberView view = phoneNumberPresenter.view;
        if (view != null) {
            // The view is read at run time, so a view detached since submission is not touched.
            view.showResult(phoneNumberPresenter.getVerificationResult());
        }
    }
}
