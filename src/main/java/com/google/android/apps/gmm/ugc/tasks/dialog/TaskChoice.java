/*
 * Immutable value holding the index of the option a user picked.
 */
package com.google.android.apps.gmm.ugc.tasks.dialog;

public final class TaskChoice {
    public final int choiceIndex;

    public TaskChoice(int choiceIndex2) {
        this.choiceIndex = choiceIndex2;
    }
}
