package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.backend.message.TachyonMessage;
import com.google.common.a.bb;

public abstract class ReceiveMessagesResult {
    public abstract bb<String> getAckId();

    public abstract bb<TachyonMessage> getTachyonMessage();
}
