/*
 * Abstract holder of one OfferingAction, delivered as the bottom sheet's result.
 */
package com.google.android.apps.gmm.ugc.offerings;

public abstract class ActionProvider2 {
    public abstract OfferingAction getAction();
}
