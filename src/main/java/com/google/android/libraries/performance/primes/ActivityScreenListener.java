package com.google.android.libraries.performance.primes;

/** A listener for the activity lifecycle callbacks needed for screen reporting. */
interface ActivityScreenListener extends ActivityStopListener2, ActivityDestroyListener {}
