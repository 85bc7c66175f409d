/*
 * One remote call that resolves a link string and reports back through the given callbacks.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public interface DynamicLinksService extends IInterface {
    void getDynamicLink(DynamicLinksCallbacks dynamicLinksCallbacks, String uri);
}
