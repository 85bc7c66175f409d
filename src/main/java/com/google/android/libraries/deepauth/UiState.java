package com.google.android.libraries.deepauth;

/** The step of the authorization flow that the UI shows. */
public enum UiState {
  TOKEN_REQUESTED,
  ACCOUNT_CHOOSER,
  CHECK_PHONE_NUMBERS,
  CREATE_ACCOUNT,
  APP_AUTH,
  THIRD_PARTY_CONSENT,
  ENTER_PHONE_NUMBER,
  ENTER_SMS_CODE,
  FINISH_CREATE_ACCOUNT
}
