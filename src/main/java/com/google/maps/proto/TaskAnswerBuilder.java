/*
 * Builder, constructible only within the package, that seeds bl with TaskAnswer.DEFAULT_INSTANCE;
 * TaskAnswer.a() creates it.
 */
package com.google.maps.proto;

public final class TaskAnswerBuilder extends com.google.ag.bl<TaskAnswer, TaskAnswerBuilder> implements com.google.ag.dh {
    TaskAnswerBuilder() {
        super(TaskAnswer.DEFAULT_INSTANCE);
    }
}
