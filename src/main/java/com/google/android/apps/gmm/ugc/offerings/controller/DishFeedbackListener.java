/*
 * Three callbacks that DishFeedbackButtons calls from its title, subtitle and close actions.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

public interface DishFeedbackListener {
    void onFirstAction();

    void onSecondAction();

    void onThirdAction();
}
