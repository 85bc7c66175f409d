/*
 * Abstract typed key–value pair; subclasses supply getKey and getValue.
 */
package com.google.android.apps.gmm.shared.net.v2.core.request;

public abstract class Metadata<T> {
    public abstract String getKey();

    public abstract T getValue();
}
