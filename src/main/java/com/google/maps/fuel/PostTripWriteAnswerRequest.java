/*
 * PostTripWriteAnswerRequest declares no instance fields. It works through the a(int, Object)
 * switch, which answers the message runtime's numbered requests. The static initializer creates
 * DEFAULT_INSTANCE and puts it into ag_2 keyed by the class. PostTripWriteAnswerRequestBuilder
 * passes that instance to its superclass, and request 7 returns PARSER, which is created once from
 * it.
 */
package com.google.maps.fuel;

public final class PostTripWriteAnswerRequest extends com.google.ag.bk<PostTripWriteAnswerRequest, PostTripWriteAnswerRequestBuilder> implements com.google.ag.dh {
    public static final PostTripWriteAnswerRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PostTripWriteAnswerRequest> PARSER;

    private PostTripWriteAnswerRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 is rejected with the NullPointerException that throw null raises.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 4 reaches case 3 and returns a new PostTripWriteAnswerRequest. Any request above
        // 7, or below 0, throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PostTripWriteAnswerRequest();
                break;
            case 4:
                result = new PostTripWriteAnswerRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile and re-read under the class lock, so only the first caller
                // builds it.
                result = PARSER;
                if (result == null) {
                    synchronized (PostTripWriteAnswerRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PostTripWriteAnswerRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Runs once, at class initialization, before any builder reads DEFAULT_INSTANCE.
        PostTripWriteAnswerRequest instance = new PostTripWriteAnswerRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PostTripWriteAnswerRequest.class, instance);
    }
}
