package com.google.android.libraries.messaging.lighter.backend.message;

/**
 * One message as the messaging backend delivers it: a user message or a control message, read
 * from the inbox and handed to the receivers.
 */
public abstract class TachyonMessage {}
