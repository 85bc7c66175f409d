/*
 * Callbacks that DishEditModel invokes to close and to pass on its current text.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

public interface DishEditActions {
    void close();

    void setText(String str);

    void submit(String str);
}
