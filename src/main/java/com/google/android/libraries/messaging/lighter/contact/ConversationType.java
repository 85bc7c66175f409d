package com.google.android.libraries.messaging.lighter.contact;

/** Whether a conversation is with one other person or with a group. */
public enum ConversationType {
    ONE_TO_ONE(1),
    GROUP(2);

    public final int number;

    ConversationType(int number) {
        this.number = number;
    }
}
