package com.google.android.libraries.social.affinity;

/** What kind of identifier a person id holds. */
public enum IdKind {
  EMAIL,
  PHONE_NUMBER,
  PROFILE_ID
}
