package com.google.android.apps.gmm.locationsharing.model;

/** The kind of account a {@link PersonId} names. */
public enum AccountType {
  GAIA,
  EMAIL,
  PHONE,
  TOKEN
}
