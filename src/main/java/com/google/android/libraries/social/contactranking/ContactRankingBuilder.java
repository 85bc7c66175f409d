/*
 * Builds ContactRanking, starting from the shared default instance; only package code can
 * construct it.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactRankingBuilder extends GeneratedMessageLite.Builder<ContactRanking, ContactRankingBuilder> implements MessageLiteOrBuilder {
    ContactRankingBuilder() {
        super(ContactRanking.DEFAULT_INSTANCE);
    }
}
