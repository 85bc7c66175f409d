/*
 * Serves fixed step-count, address, phone and hours values through the StepInfoModel getters. The
 * place is always reported open, and the name and website getters always return null, whatever was
 * passed in.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.StepInfoModel;

import javax.annotation.Nullable;

public class DirectionsCardParams implements StepInfoModel {
    public static final com.google.common.h.c_2 TAG = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/s/ch");

    private final String addressText;
    private final String phoneText;
    private final int stepCount;
    @Nullable
    private final String hoursText;

    /**
     * stepCount is unboxed into an int here, so a null Integer throws a NullPointerException; the
     * three strings are stored as given, and only hoursText is marked nullable.
     */
    DirectionsCardParams(Integer stepCount, String addressText, String phoneText, @Nullable String hoursText) {
        this.stepCount = stepCount;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.hoursText = hoursText;
    }

    @Override
    @Nullable
    public final Integer getStepCount() {
        // Boxes the stored int, so despite the annotation this getter never returns null.
        return Integer.valueOf(this.stepCount);
    }

    @Override
    @Nullable
    public final String getAddressText() {
        return this.addressText;
    }

    @Override
    @Nullable
    public final String getPhoneText() {
        return this.phoneText;
    }

    @Override
    @Nullable
    public final String getHoursText() {
        return this.hoursText;
    }

    @Override
    public final Boolean isOpen() {
        return true;
    }

    @Override
    @Nullable
    public final String getNameText() {
        return null;
    }

    @Override
    @Nullable
    public final String getWebsiteText() {
        return null;
    }
}
