/*
 * Adapts ClientNetworkConfig into per-request sampling fractions for finished network requests.
 * One method turns a finished request into a type code by looking up the class of its first
 * RequestAnnotation in ProtoTypeCodes. Another maps a code to a fraction taken from the config's
 * RequestSamplingConfig. The remaining flag methods all return true. Code 0 stands for requests
 * with no usable annotation.
 */
package com.google.android.apps.gmm.shared.net.metrics;

import com.google.android.apps.gmm.shared.net.ProtoTypeCodes;
import com.google.android.apps.gmm.shared.net.v2.impl.RequestAnnotation;
import com.google.au.proto.messages.ClientNetworkConfig;
import com.google.au.proto.messages.RequestSamplingConfig;

import java.util.Collection;
import java.util.Iterator;

import org.chromium.net.RequestFinishedInfo;

public final class NetMetricsMapper implements com.google.android.libraries.l.a.a_2 {
    private final ClientNetworkConfig config;

    public NetMetricsMapper(ClientNetworkConfig clientNetworkConfig) {
        this.config = clientNetworkConfig;
    }

    @Override // com.google.android.libraries.l.a.a_2
    public final int a(RequestFinishedInfo requestFinishedInfo) {
        Integer num;
        // Having no annotations at all yields code 0, the same as an unannotated request.
        Collection<Object> annotations = requestFinishedInfo.getAnnotations();
        if (annotations == null) {
            return 0;
        }
        Iterator<Object> it = annotations.iterator();
        while (true) {
            if (!it.hasNext()) {
                return 0;
            }
            Object next = it.next();
            // Only the first request annotation is consulted.
            if (next instanceof RequestAnnotation) {
                Class cls = ((RequestAnnotation) next).getRequestClass();
                // A request class absent from ProtoTypeCodes also yields 0 instead of continuing
                // the scan.
                num = ProtoTypeCodes.typeCodes.get(cls.getName());
                if (num != null) {
                    return num.intValue();
                }
                return 0;
            }
        }
    }

    @Override // com.google.android.libraries.l.a.a_2
    public final double a(int annotationCode) {
        int percent;
        ClientNetworkConfig clientNetworkConfig = this.config;
        // Bit 24 (value 16777216) of bitField0 must be set for the sampling config to be read;
        // otherwise every code gets 1.0.
        if ((clientNetworkConfig.bitField0 & 16777216) != 16777216) {
            return 1.0d;
        }
        RequestSamplingConfig samplingConfig = clientNetworkConfig.samplingConfig;
        // A missing sampling config falls back to the default instance, so the percentages then
        // come from its default values.
        if (samplingConfig == null) {
            samplingConfig = RequestSamplingConfig.DEFAULT_INSTANCE;
        }
        // Codes 0 and 3 through 9 have their own percentage; any other code, including 1, 2 and
        // negatives, uses defaultSamplePercent.
        switch (annotationCode) {
            case 0:
                percent = samplingConfig.unannotatedSamplePercent;
                break;
            case 3:
                percent = samplingConfig.type3SamplePercent;
                break;
            case 4:
                percent = samplingConfig.type4SamplePercent;
                break;
            case 5:
                percent = samplingConfig.type5SamplePercent;
                break;
            case 6:
                percent = samplingConfig.type6SamplePercent;
                break;
            case 7:
                percent = samplingConfig.type7SamplePercent;
                break;
            case 8:
                percent = samplingConfig.type8SamplePercent;
                break;
            case 9:
                percent = samplingConfig.type9SamplePercent;
                break;
            default:
                percent = samplingConfig.defaultSamplePercent;
                break;
        }
        // The percent becomes a fraction: a type3SamplePercent of 25 gives 0.25. Values are not
        // clamped, so 150 would give 1.5.
        return ((double) percent) / 100.0d;
    }

    @Override // com.google.android.libraries.l.a.a_2
    public final boolean a() {
        return true;
    }

    @Override // com.google.android.libraries.l.a.a_2
    public final boolean b() {
        return true;
    }

    @Override // com.google.android.libraries.l.a.a_2
    public final boolean c() {
        return true;
    }

    @Override // com.google.android.libraries.l.a.a_2
    public final boolean d() {
        return true;
    }

    @Override // com.google.android.libraries.l.a.a_2
    public final boolean e() {
        return true;
    }

    @Override // com.google.android.libraries.l.a.a_2
    public final boolean f() {
        return true;
    }
}
