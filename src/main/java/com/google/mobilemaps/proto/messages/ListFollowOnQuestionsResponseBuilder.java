package com.google.mobilemaps.proto.messages;

/**
 * Builder for ListFollowOnQuestionsResponse, started from
 * ListFollowOnQuestionsResponse.DEFAULT_INSTANCE through the package-private constructor.
 */
public final class ListFollowOnQuestionsResponseBuilder extends com.google.ag.bl<ListFollowOnQuestionsResponse, ListFollowOnQuestionsResponseBuilder> implements com.google.ag.dh {
    ListFollowOnQuestionsResponseBuilder() {
        super(ListFollowOnQuestionsResponse.DEFAULT_INSTANCE);
    }
}
