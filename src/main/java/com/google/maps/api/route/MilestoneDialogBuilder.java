/*
 * Package-private builder started from MilestoneDialog.DEFAULT_INSTANCE; MilestoneDialog.a makes
 * one for request 5.
 */
package com.google.maps.api.route;

public final class MilestoneDialogBuilder extends com.google.ag.bl<MilestoneDialog, MilestoneDialogBuilder> implements com.google.ag.dh {
    MilestoneDialogBuilder() {
        super(MilestoneDialog.DEFAULT_INSTANCE);
    }
}
