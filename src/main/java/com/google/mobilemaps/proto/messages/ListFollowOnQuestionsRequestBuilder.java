package com.google.mobilemaps.proto.messages;

/**
 * Builder for ListFollowOnQuestionsRequest; the package-private constructor starts it from
 * ListFollowOnQuestionsRequest.DEFAULT_INSTANCE.
 */
public final class ListFollowOnQuestionsRequestBuilder extends com.google.ag.bl<ListFollowOnQuestionsRequest, ListFollowOnQuestionsRequestBuilder> implements com.google.ag.dh {
    ListFollowOnQuestionsRequestBuilder() {
        super(ListFollowOnQuestionsRequest.DEFAULT_INSTANCE);
    }
}
