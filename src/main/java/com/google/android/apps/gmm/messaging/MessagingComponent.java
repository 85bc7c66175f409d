package com.google.android.apps.gmm.messaging;

/** The page component's injector for the inbox page, as InboxStartupTask looks it up. */
public interface MessagingComponent extends MessagingInboxListener {
}
