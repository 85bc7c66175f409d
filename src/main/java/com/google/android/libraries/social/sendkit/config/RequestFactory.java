/*
 * Builds the Person message that identifies the account and client in each logged record. A nested
 * DeviceInfo is filled with a fixed device type, a version chosen from the client id's enum
 * ordinal and a fixed platform type. Each enum constant is stored minus one, and a zero constant
 * throws a NullPointerException. The client id number and account name are then copied into the
 * Person.
 */
package com.google.android.libraries.social.sendkit.config;

import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.am.devicetype.ConstantTable;
import com.google.am.devicetype.DeviceInfo;
import com.google.am.devicetype.DeviceInfoBuilder;
import com.google.am.devicetype.DeviceType;
import com.google.am.devicetype.PlatformType;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import app.event.model.Person;
import app.event.model.PersonBuilder;

public final class RequestFactory {
    /**
     * Builds a request.
     *
     * @param accountName - the account name
     * @param clientId - the client ID
     * @return the built request
     */
    public static Person buildRequest(String accountName, ClientId clientId) {
        // The builder is obtained through the NEW_BUILDER dynamic method, and copyOnWrite runs
        // before each change so the builder's instance is its own copy.
        DeviceInfoBuilder deviceBuilder = (DeviceInfoBuilder) DeviceInfo.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

        // Enum values are held one-based; zero stands for null.
        int applicationType = DeviceType.TYPE_3;
        deviceBuilder.copyOnWrite();
        if (applicationType == 0) {
            throw new NullPointerException();
        }
        deviceBuilder.instance.bitField0_ |= 1;
        if (applicationType == 0) {
            throw null;
        }
        deviceBuilder.instance.applicationType_ = applicationType - 1;

        int version;

        // The version depends on the ordinal of the constant that forNumber returns for the
        // client's number. For example, ordinal 14 selects VERSION_6, which is then stored as
        // VERSION_6 - 1.
        switch (ClientId.forNumber(clientId.number).ordinal()) {
        case 3:
        case 4:
        case 5:
            version = ConstantTable.VERSION_4;
            break;

        case 9:
        case 10:
            version = ConstantTable.VERSION_7;
            break;

        case 14:
            version = ConstantTable.VERSION_6;
            break;

        case 17:
        case 18:
        case 19:
        case 20:
        case 24:
            version = ConstantTable.VERSION_2;
            break;

        case 23:
            version = ConstantTable.VERSION_5;
            break;

        case 29:
            version = ConstantTable.VERSION_1;
            break;

        // Any ordinal not listed, including values between the listed groups, falls back to
        // VERSION_3.
        default:
            version = ConstantTable.VERSION_3;
        }

        deviceBuilder.copyOnWrite();
        if (version == 0) {
            throw new NullPointerException();
        }
        deviceBuilder.instance.bitField0_ |= 2;
        if (version == 0) {
            throw null;
        }
        deviceBuilder.instance.version_ = version - 1;

        int platformType = PlatformType.KIND_3;
        deviceBuilder.copyOnWrite();
        if (platformType == 0) {
            throw new NullPointerException();
        }
        deviceBuilder.instance.bitField0_ |= 4;
        if (platformType == 0) {
            throw null;
        }
        deviceBuilder.instance.platformType_ = platformType - 1;

        PersonBuilder b = (PersonBuilder) Person.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        DeviceInfo deviceInfo = deviceBuilder.build();

        b.copyOnWrite();
        if (deviceInfo == null) {
            throw new NullPointerException();
        }
        // The built DeviceInfo is stored in sourceKind_ with presence bit 2.
        b.instance.sourceKind_ = deviceInfo;
        b.instance.bitField0_ |= 2;

        b.copyOnWrite();
        if (clientId == null) {
            throw new NullPointerException();
        }
        b.instance.bitField0_ |= 1;
        // The raw client id number goes into secondaryCount_ with presence bit 1.
        b.instance.secondaryCount_ = clientId.number;

        b.copyOnWrite();
        if (accountName == null) {
            throw new NullPointerException();
        }
        b.instance.bitField0_ |= 4;
        // A null account name throws a NullPointerException; otherwise it is stored in
        // displayName_ with presence bit 4.
        b.instance.displayName_ = accountName;

        Person person = b.build();

        return person;
    }
}
