package com.google.android.apps.gmm.experiences.categorical;

/** Opaque token for verifying whether callback requests are still current. */
final class RequestToken {
}
