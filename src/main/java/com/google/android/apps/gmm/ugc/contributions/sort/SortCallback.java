/*
 * Lets a sort controller get and set a label and report the chosen value.
 */
package com.google.android.apps.gmm.ugc.contributions.sort;

public interface SortCallback<T> {
    String getLabel();

    void onOptionSelected(T t);

    void setLabel(String label);
}
