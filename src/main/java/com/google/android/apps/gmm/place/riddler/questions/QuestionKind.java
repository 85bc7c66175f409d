package com.google.android.apps.gmm.place.riddler.questions;

/** The kind of a riddler question, as RiddlerQuestion.kind holds it (0 while unset). */
public final class QuestionKind {
    public static final int CHOICE = 1;
    public static final int DEFAULT = 2;
    public static final int FOLLOW_UP = 3;
    public static final int PRIMARY = 4;

    private QuestionKind() {
    }
}
