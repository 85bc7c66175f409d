/*
 * Builds a new ClientInfo message each time a() runs and returns the built result. It fills six
 * fields in a fixed order: system info, the owner's client name, the application version, device
 * info read through the owner's context, the SDK level as a decimal string, and the int returned
 * by d_2.d for the owner's context. Each field sets its own presence bit. If the system info,
 * client name or device info source returns null, a NullPointerException is thrown and no message
 * is returned.
 */
package com.google.android.apps.gmm.util.logging;

import android.os.Build;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.flags.AppVersionInfo;
import com.google.android.apps.gmm.shared.util.DeviceInfo;
import com.google.au.proto.ClientInfo;
import com.google.au.proto.ClientInfoBuilder;
import com.google.common.a.cu;

final class ClientInfoSupplier implements cu {
    /**
     * The owner's clientName and context are read again on every call, so a change to them appears
     * in the next message built.
     */
    private final ClearcutEventLogger owner;

    ClientInfoSupplier(ClearcutEventLogger owner) {
        this.owner = owner;
    }

    @Override
    public final Object a() {
        ClientInfoBuilder builder = (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.a(br.e, null);
        String systemInfo = DeviceInfo.getSystemInfo();
        builder.G();
        ClientInfo clientInfo = (ClientInfo) builder.b_3;
        if (systemInfo == null) {
            throw new NullPointerException();
        }
        clientInfo.bitField0_ |= 8;
        clientInfo.systemInfo = systemInfo;

        String clientName = this.owner.clientName;
        builder.G();
        clientInfo = (ClientInfo) builder.b_3;
        if (clientName == null) {
            throw new NullPointerException();
        }
        clientInfo.bitField0_ |= 2;
        clientInfo.clientName = clientName;

        // Only the text before the first hyphen is kept. A version name of 10.2.1-beta gives
        // 10.2.1, and a name with no hyphen is kept whole.
        String[] parts = AppVersionInfo.VERSION_NAME.split("-");
        String version = parts[0];
        builder.G();
        clientInfo = (ClientInfo) builder.b_3;
        if (version == null) {
            throw new NullPointerException();
        }
        clientInfo.bitField0_ |= 4;
        clientInfo.appVersion = version;

        String deviceInfo = DeviceInfo.getDeviceInfo(this.owner.context);
        builder.G();
        clientInfo = (ClientInfo) builder.b_3;
        if (deviceInfo == null) {
            throw new NullPointerException();
        }
        clientInfo.bitField0_ |= 32;
        clientInfo.deviceInfo = deviceInfo;

        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        builder.G();
        clientInfo = (ClientInfo) builder.b_3;
        if (sdkVersion == null) {
            throw new NullPointerException();
        }
        clientInfo.bitField0_ |= 16;
        clientInfo.sdkVersion = sdkVersion;

        int gmsVersion = com.google.android.gms.common.d_2.d(this.owner.context);
        builder.G();
        clientInfo = (ClientInfo) builder.b_3;
        // Unlike the string fields, this int goes in without a null check and uses presence bit
        // 16384.
        clientInfo.bitField0_ |= 16384;
        clientInfo.gmsVersion = gmsVersion;
        return (ClientInfo) ((bk) builder.L());
    }
}
