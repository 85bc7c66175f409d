/*
 * An empty class; the public registrar constructor creates one to pass along.
 */
package com.google.android.apps.gmm.cloudmessage.registration;

final class RegistrationConstants {}
