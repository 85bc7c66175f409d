/*
 * Exposes a fixed array that lists two message classes, Step and Accuracy, as a public constant.
 */
package com.google.android.apps.gmm.offline.control;

import com.google.maps.gmm.proto3.Accuracy;
import com.google.maps.gmm.steps.Step;

public final class OfflineProtoTypes {
   public static final Class<?>[] PROTO_CLASSES = new Class<?>[]{Step.class, Accuracy.class};
}
