package com.google.android.libraries.deepauth;

import android.os.Parcelable;

/** The phone number details that the calling app hands in with its FlowConfig. */
public abstract class PhoneNumberInfo implements Parcelable {}
