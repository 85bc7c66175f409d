package com.google.android.apps.gmm.messaging.inbox;

/** The page component's injector for the empty inbox view, as the view looks it up. */
public interface InboxViewComponent extends MessagingEmptyInboxComponent {
}
