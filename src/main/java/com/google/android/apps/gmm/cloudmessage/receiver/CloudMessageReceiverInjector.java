package com.google.android.apps.gmm.cloudmessage.receiver;

/** Part of the service component that ServiceComponent extends; no caller asks it for a member yet. */
public interface CloudMessageReceiverInjector {
}
