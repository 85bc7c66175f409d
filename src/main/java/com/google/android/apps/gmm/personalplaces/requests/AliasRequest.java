/*
 * Builds set, edit and delete alias updates for home, work and nickname aliases, sends them, and
 * reports the outcome to an AliasCallback. Each static factory fills AliasUpdate builders in the
 * same way. A timestamp message carries the alias type number and an index or time. An optional
 * value message carries a label and either a string or coordinates. Every field written to the
 * update is paired with its own bit in kindCode. Every factory except fromRequest starts with
 * validateArgs, and all of them except createAlias end in buildRequest, which reaches the private
 * constructor. After the call, onRequestComplete combines the public response fields with request
 * bits 64 and 32 and calls onAliasResult once.
 */
package com.google.android.apps.gmm.personalplaces.requests;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.NetworkRequestBase;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.AliasAccount;
import com.google.au.proto.AliasOperation;
import com.google.au.proto.AliasStatus;
import com.google.au.proto.AliasTimestamp;
import com.google.au.proto.AliasTimestampBuilder;
import com.google.au.proto.AliasUpdate;
import com.google.au.proto.AliasUpdateBuilder;
import com.google.au.proto.AliasValue;
import com.google.au.proto.AliasValueBuilder;
import com.google.au.proto.RequestType2;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.q.k_2;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceInfo;

public final class AliasRequest extends NetworkRequestBase<AliasUpdate, AliasAccount> {
    /**
     * The finished AliasUpdate. onRequestComplete reads its kindCode bits 64 and 32 to decide
     * whether retries and deviceId go back to the callback.
     */
    public final AliasUpdate request;
    private final AliasCallback callback;
    /**
     * onRequestComplete compares this with AliasStatus.SUCCESS. Any other value marks the result
     * as failed, even when there was no network error.
     */
    @f.a.a_2
    public int statusCode;
    /**
     * This field and aliasName and placeDescriptor reach the callback only when no network error
     * occurred, whatever statusCode holds.
     */
    @f.a.a_2
    public Long aliasId;
    @f.a.a_2
    public String aliasName;
    @f.a.a_2
    public PlaceInfo placeDescriptor;

    /**
     * Every factory ends here. A null update or a null callback throws NullPointerException, so a
     * request never exists without both.
     */
    private AliasRequest(AliasUpdate params, AliasCallback callback) {
        super(RequestType2.TACTILE_UPDATE_ALIAS_REQUEST, ThreadType.UI_THREAD);
        if (params == null) {
            throw new NullPointerException();
        }
        this.request = params;
        if (callback == null) {
            throw new NullPointerException();
        }
        this.callback = callback;
    }

    /**
     * Creates a SET_ALIAS update from a raw name rather than a Place. Only HOME and WORK get
     * through, because validateArgs removes the other types and the next check refuses NICKNAME.
     */
    public static AliasRequest createAlias(OptionTypes aliasType, String aliasName, @f.a.a_2 String aliasValue, @f.a.a_2 String aliasId, @f.a.a_2 EventCode logId, @f.a.a_2 String consistencyToken, AliasCallback callback) {
        validateArgs(aliasType, callback);
        // Nicknames are refused here with IllegalStateException. createAliasForPlace accepts them
        // when an ilId is given.
        if (aliasType == OptionTypes.NICKNAME) {
            throw new IllegalStateException();
        } else if (aliasName == null) {
            throw new NullPointerException();
        } else {
            // The alias type's number goes into nanos under bit 1. Seconds is fixed at 0 under bit
            // 2 here, while editAlias and deleteAlias put idx there.
            AliasTimestampBuilder ts = (AliasTimestampBuilder) (bl) AliasTimestamp.DEFAULT_INSTANCE.a(br.e, null);
            ts.G();
            AliasTimestamp aliasTimestamp = (AliasTimestamp) ts.b_3;
            if (aliasType == null) {
                throw new NullPointerException();
            }
            aliasTimestamp.bits |= 1;
            aliasTimestamp.nanos = aliasType.number;
            ts.G();
            AliasTimestamp aliasTimestamp2 = (AliasTimestamp) ts.b_3;
            aliasTimestamp2.bits |= 2;
            aliasTimestamp2.seconds = 0;
            // The label is always set. A kind 2 value holding aliasValue is added only when
            // bf.a(aliasValue) is false, so the value message may carry just the label.
            AliasValueBuilder val = (AliasValueBuilder) (bl) AliasValue.DEFAULT_INSTANCE.a(br.e, null);
            val.G();
            AliasValue aliasValue2 = (AliasValue) val.b_3;
            if (aliasName != null) {
                aliasValue2.bits |= 1;
                aliasValue2.label = aliasName;
            } else {
                throw new NullPointerException();
            }
            if (!bf.a(aliasValue)) {
                val.G();
                AliasValue aliasValue3 = (AliasValue) val.b_3;
                if (aliasValue != null) {
                    // In this class kind 2 goes with a String value, and createAliasForPlace uses
                    // kind 3 for a CoordinatePair.
                    aliasValue3.kind = 2;
                    aliasValue3.value = aliasValue;
                } else {
                    throw new NullPointerException();
                }
            }
            // The SET_ALIAS number goes into bits, with presence bits 1, 2 and 4 for operation,
            // timestamp and value. For example, createAlias(HOME, "Home", null, null, null, null,
            // cb) ends with kindCode 7, and passing logId and consistencyToken as well gives 7 |
            // 512 | 16 = 535.
            AliasUpdateBuilder ub = (AliasUpdateBuilder) (bl) AliasUpdate.DEFAULT_INSTANCE.a(br.e, null);
            AliasOperation aliasOperation = AliasOperation.SET_ALIAS;
            ub.G();
            AliasUpdate aliasUpdate = (AliasUpdate) ub.b_3;
            if (aliasOperation == null) {
                throw new NullPointerException();
            }
            aliasUpdate.kindCode |= 1;
            aliasUpdate.bits = aliasOperation.number;
            ub.G();
            AliasUpdate aliasUpdate2 = (AliasUpdate) ub.b_3;
            aliasUpdate2.timestamp = (AliasTimestamp) (bk) ts.L();
            aliasUpdate2.kindCode |= 2;
            ub.G();
            AliasUpdate aliasUpdate3 = (AliasUpdate) ub.b_3;
            aliasUpdate3.value = (AliasValue) (bk) val.L();
            aliasUpdate3.kindCode |= 4;
            // The event code's number is stored in statusCode under bit 512, as in the other
            // factories that take one.
            if (logId != null) {
                int i = logId.number;
                ub.G();
                AliasUpdate aliasUpdate4 = (AliasUpdate) ub.b_3;
                aliasUpdate4.kindCode |= 512;
                aliasUpdate4.statusCode = i;
            }
            // The consistency token is stored in userId under bit 16.
            if (consistencyToken != null) {
                ub.G();
                AliasUpdate aliasUpdate5 = (AliasUpdate) ub.b_3;
                if (consistencyToken != null) {
                    aliasUpdate5.kindCode |= 16;
                    aliasUpdate5.userId = consistencyToken;
                } else {
                    throw new NullPointerException();
                }
            }
            // This is the same alias id step that buildRequest performs for the other factories:
            // aliasId goes in under bit 8 only when bf.a(aliasId) is false.
            if (!bf.a(aliasId)) {
                ub.G();
                AliasUpdate aliasUpdate6 = (AliasUpdate) ub.b_3;
                if (aliasId != null) {
                    aliasUpdate6.kindCode |= 8;
                    aliasUpdate6.aliasId = aliasId;
                } else {
                    throw new NullPointerException();
                }
            }
            return new AliasRequest((AliasUpdate) (bk) ub.L(), callback);
        }
    }

    /**
     * Creates a SET_ALIAS update for a Place. The label comes from the place's name, and the value
     * is the feature id or else the coordinates. Optional ilId, searchId, event code, consistency
     * token and alias id are each added under their own kindCode bit.
     */
    public static AliasRequest createAliasForPlace(OptionTypes aliasType, @f.a.a_2 String ilId, @f.a.a_2 k_2 tm, @f.a.a_2 String searchId, Place place, @f.a.a_2 String aliasId, @f.a.a_2 EventCode eventSubcode, @f.a.a_2 String consistencyToken, AliasCallback callback) {
        validateArgs(aliasType, callback);
        if (place == null) {
            throw new NullPointerException();
        } else if (aliasType != OptionTypes.NICKNAME || ilId != null) {
            AliasTimestampBuilder ts = (AliasTimestampBuilder) (bl) AliasTimestamp.DEFAULT_INSTANCE.a(br.e, null);
            ts.G();
            AliasTimestamp instance = (AliasTimestamp) ts.b_3;
            if (aliasType == null) {
                throw new NullPointerException();
            }
            instance.bits |= 1;
            instance.nanos = aliasType.number;
            // Home and work aliases are sent without the place's timestamp.
            if (!(place.getTimestamp() == null || place.aliasType == OptionTypes.HOME || place.aliasType == OptionTypes.WORK)) {
                Long wallTimeMs = place.getTimestamp();
                if (wallTimeMs != null) {
                    long j = wallTimeMs;
                    ts.G();
                    AliasTimestamp aliasTimestamp = (AliasTimestamp) ts.b_3;
                    aliasTimestamp.bits |= 2;
                    aliasTimestamp.seconds = j;
                } else {
                    throw new NullPointerException();
                }
            }
            // place.getName(true) must not be null, or the label step throws NullPointerException.
            AliasValueBuilder val = (AliasValueBuilder) (bl) AliasValue.DEFAULT_INSTANCE.a(br.e, null);
            String featureName = place.getName(true);
            val.G();
            AliasValue instance2 = (AliasValue) val.b_3;
            if (featureName != null) {
                instance2.bits |= 1;
                instance2.label = featureName;
            } else {
                throw new NullPointerException();
            }
            // featureName is reused to hold the feature id in hex, and stays null when
            // FeatureId.isValid rejects the place's id.
            featureName = null;
            if (FeatureId.isValid(place.getFeatureId())) {
                featureName = place.getFeatureId().toHexString();
            }
            // The value is chosen in this order: a valid feature id as kind 2, else the place's
            // LatLng as kind 3, else no value beyond the label.
            if (featureName != null) {
                val.G();
                AliasValue instance3 = (AliasValue) val.b_3;
                if (featureName != null) {
                    instance3.kind = 2;
                    instance3.value = featureName;
                } else {
                    throw new NullPointerException();
                }
            } else if (place.getLatLng() != null) {
                // Without a feature id the alias falls back to the place's coordinates.
                CoordinatePairBuilder cpb = (CoordinatePairBuilder) (bl) CoordinatePair.defaultInstance.a(br.e, null);
                LatLng2 point = place.getLatLng();
                if (point != null) {
                    double latitude = point.latitude;
                    cpb.G();
                    CoordinatePair coordinatePair = (CoordinatePair) cpb.b_3;
                    coordinatePair.flags |= 1;
                    coordinatePair.latitude = latitude;
                } else {
                    throw new NullPointerException();
                }
                point = place.getLatLng();
                if (point != null) {
                    double longitude = point.longitude;
                    cpb.G();
                    CoordinatePair coordinatePair2 = (CoordinatePair) cpb.b_3;
                    coordinatePair2.flags |= 2;
                    coordinatePair2.longitude = longitude;
                } else {
                    throw new NullPointerException();
                }
                val.G();
                AliasValue instance3 = (AliasValue) val.b_3;
                instance3.value = (bk) cpb.L();
                instance3.kind = 3;
            }
            // The operation and its presence bits are assembled in the same order as in
            // createAlias: operation (1), timestamp (2), value (4).
            AliasUpdateBuilder ub = (AliasUpdateBuilder) (bl) AliasUpdate.DEFAULT_INSTANCE.a(br.e, null);
            AliasOperation aliasOperation = AliasOperation.SET_ALIAS;
            ub.G();
            AliasUpdate aliasUpdate = (AliasUpdate) ub.b_3;
            if (aliasOperation == null) {
                throw new NullPointerException();
            }
            aliasUpdate.kindCode |= 1;
            aliasUpdate.bits = aliasOperation.number;
            ub.G();
            AliasUpdate aliasUpdate2 = (AliasUpdate) ub.b_3;
            aliasUpdate2.timestamp = (AliasTimestamp) (bk) ts.L();
            aliasUpdate2.kindCode |= 2;
            ub.G();
            aliasUpdate2 = (AliasUpdate) ub.b_3;
            aliasUpdate2.value = (AliasValue) (bk) val.L();
            aliasUpdate2.kindCode |= 4;
            // ilId is stored as deviceId under bit 32. onRequestComplete hands it back to the
            // callback when there was no network error.
            if (ilId != null) {
                ub.G();
                aliasUpdate2 = (AliasUpdate) ub.b_3;
                if (ilId != null) {
                    aliasUpdate2.kindCode |= 32;
                    aliasUpdate2.deviceId = ilId;
                } else {
                    throw new NullPointerException();
                }
            }
            // searchId is stored as sessionId under bit 128.
            if (searchId != null) {
                ub.G();
                aliasUpdate2 = (AliasUpdate) ub.b_3;
                if (searchId != null) {
                    aliasUpdate2.kindCode |= 128;
                    aliasUpdate2.sessionId = searchId;
                } else {
                    throw new NullPointerException();
                }
            }
            if (eventSubcode != null) {
                int i = eventSubcode.number;
                ub.G();
                AliasUpdate aliasUpdate3 = (AliasUpdate) ub.b_3;
                aliasUpdate3.kindCode |= 512;
                aliasUpdate3.statusCode = i;
            }
            // The consistency token goes into userId under bit 16.
            if (consistencyToken != null) {
                ub.G();
                aliasUpdate2 = (AliasUpdate) ub.b_3;
                if (consistencyToken != null) {
                    aliasUpdate2.kindCode |= 16;
                    aliasUpdate2.userId = consistencyToken;
                } else {
                    throw new NullPointerException();
                }
            }
            // For example, a NICKNAME with ilId, a valid feature id and no other extras reaches
            // buildRequest with kindCode 1 | 2 | 4 | 32 = 39, plus 8 if aliasId is added there.
            return buildRequest(ub, aliasId, callback);
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Builds an EDIT_ALIAS update for HOME or WORK whose timestamp carries idx. No value message
     * is set, and optional retries and an event code are added before buildRequest.
     */
    public static AliasRequest editAlias(OptionTypes aliasType, Long idx, @f.a.a_2 String consistencyToken, @f.a.a_2 k_2 retries, @f.a.a_2 String aliasId, @f.a.a_2 EventCode eventCode, @f.a.a_2 String sessionId, AliasCallback callback) {
        validateArgs(aliasType, callback);
        // NICKNAME falls to the final throw, so edits exist only for HOME and WORK.
        if (aliasType != OptionTypes.NICKNAME) {
            AliasTimestampBuilder ts = (AliasTimestampBuilder) (bl) AliasTimestamp.DEFAULT_INSTANCE.a(br.e, null);
            ts.G();
            AliasTimestamp aliasTimestamp = (AliasTimestamp) ts.b_3;
            if (aliasType != null) {
                aliasTimestamp.bits = 1 | aliasTimestamp.bits;
                aliasTimestamp.nanos = aliasType.number;
                // Unboxing idx throws NullPointerException when it is null, before any update is
                // built.
                long j = idx;
                ts.G();
                AliasTimestamp aliasTimestamp2 = (AliasTimestamp) ts.b_3;
                aliasTimestamp2.bits |= 2;
                aliasTimestamp2.seconds = j;
                // The timestamp is taken out of ts first and then stored under bit 2 after a null
                // check.
                AliasTimestamp timestamp = (AliasTimestamp) (bk) ts.L();
                AliasUpdateBuilder ub = (AliasUpdateBuilder) (bl) AliasUpdate.DEFAULT_INSTANCE.a(br.e, null);
                AliasOperation aliasOperation = AliasOperation.EDIT_ALIAS;
                ub.G();
                AliasUpdate aliasUpdate = (AliasUpdate) ub.b_3;
                if (aliasOperation == null) {
                    throw new NullPointerException();
                }
                aliasUpdate.kindCode |= 1;
                aliasUpdate.bits = aliasOperation.number;
                ub.G();
                aliasUpdate = (AliasUpdate) ub.b_3;
                if (timestamp != null) {
                    aliasUpdate.timestamp = timestamp;
                    aliasUpdate.kindCode |= 2;
                } else {
                    throw new NullPointerException();
                }
                // The retry count goes into retries under bit 64. onRequestComplete turns it back
                // into a k_2 for the callback, even after a network error.
                if (retries != null) {
                    int retryCount = retries.intValue();
                    ub.G();
                    AliasUpdate aliasUpdate2 = (AliasUpdate) ub.b_3;
                    aliasUpdate2.kindCode |= 64;
                    aliasUpdate2.retries = retryCount;
                }
                if (eventCode != null) {
                    int i = eventCode.number;
                    ub.G();
                    AliasUpdate aliasUpdate3 = (AliasUpdate) ub.b_3;
                    aliasUpdate3.kindCode |= 512;
                    aliasUpdate3.statusCode = i;
                }
                return buildRequest(ub, aliasId, callback);
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Starts from an existing AliasUpdate and passes it through buildRequest, which can add
     * aliasId under bit 8. validateArgs does not run here, so any alias type in the update is
     * kept, and only the constructor checks the callback.
     */
    public static AliasRequest fromRequest(AliasUpdate request, @f.a.a_2 String aliasId, AliasCallback callback) {
        bl requestToEdit = (bl) request.a(br.e, null);
        requestToEdit.G();
        bk instance = requestToEdit.b_3;
        ds.a.a(instance.getClass()).b(instance, request);
        return buildRequest((AliasUpdateBuilder) requestToEdit, aliasId, callback);
    }

    /**
     * Builds a DELETE_ALIAS update whose timestamp holds the alias type and idx, with no value
     * message.
     */
    public static AliasRequest deleteAlias(OptionTypes aliasType, Long idx, @f.a.a_2 String aliasId, AliasCallback callback) {
        validateArgs(aliasType, callback);
        // A null idx throws NullPointerException, and so does a null aliasType further down,
        // though validateArgs already refuses it.
        if (idx != null) {
            AliasUpdateBuilder ub = (AliasUpdateBuilder) (bl) AliasUpdate.DEFAULT_INSTANCE.a(br.e, null);
            AliasOperation aliasOperation = AliasOperation.DELETE_ALIAS;
            ub.G();
            AliasUpdate aliasUpdate = (AliasUpdate) ub.b_3;
            if (aliasOperation != null) {
                aliasUpdate.kindCode |= 1;
                aliasUpdate.bits = aliasOperation.number;
                AliasTimestampBuilder ts = (AliasTimestampBuilder) (bl) AliasTimestamp.DEFAULT_INSTANCE.a(br.e, null);
                ts.G();
                AliasTimestamp aliasTimestamp = (AliasTimestamp) ts.b_3;
                if (aliasType != null) {
                    aliasTimestamp.bits = 1 | aliasTimestamp.bits;
                    aliasTimestamp.nanos = aliasType.number;
                    long j = idx;
                    ts.G();
                    AliasTimestamp aliasTimestamp2 = (AliasTimestamp) ts.b_3;
                    aliasTimestamp2.bits |= 2;
                    aliasTimestamp2.seconds = j;
                    ub.G();
                    aliasUpdate = (AliasUpdate) ub.b_3;
                    // For example, deleteAlias(WORK, 5L, null, cb) yields kindCode 1 | 2 = 3, with
                    // timestamp seconds 5 and no alias id.
                    aliasUpdate.timestamp = (AliasTimestamp) (bk) ts.L();
                    aliasUpdate.kindCode |= 2;
                    return buildRequest(ub, aliasId, callback);
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    // Only home, work and nickname aliases are accepted.
    private static void validateArgs(OptionTypes aliasType, AliasCallback callback) {
        // The type is checked before the callback. A null aliasType fails all three comparisons
        // and gets IllegalArgumentException rather than NullPointerException.
        if (aliasType == OptionTypes.HOME || aliasType == OptionTypes.WORK || aliasType == OptionTypes.NICKNAME) {
            if (callback == null) {
                throw new NullPointerException();
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * This is the shared last step. It adds aliasId under bit 8 when bf.a(aliasId) is false, then
     * builds the update and hands it to the constructor, which rejects a null callback.
     */
    private static AliasRequest buildRequest(AliasUpdateBuilder ub, @f.a.a_2 String aliasId, AliasCallback callback) {
        if (!bf.a(aliasId)) {
            ub.G();
            AliasUpdate aliasUpdate = (AliasUpdate) ub.b_3;
            if (aliasId != null) {
                aliasUpdate.kindCode |= 8;
                aliasUpdate.aliasId = aliasId;
            } else {
                throw new NullPointerException();
            }
        }
        return new AliasRequest((AliasUpdate) (bk) ub.L(), callback);
    }

    /**
     * Calls onAliasResult exactly once. Which values are reported depends on whether a network
     * error occurred and on the request's own kindCode bits.
     */
    @Override
    public final void onRequestComplete(@f.a.a_2 NetworkError response) {
        boolean statusId = true;
        String deviceId = null;
        // Success needs both no network error and statusCode equal to AliasStatus.SUCCESS. A clean
        // network call with any other status still reports false.
        if (response != null || this.statusCode != AliasStatus.SUCCESS) {
            statusId = false;
        }
        AliasCallback aliasCallback = this.callback;
        // The response values are dropped only on a network error. A server status other than
        // SUCCESS still passes them along with success false.
        Long l = response == null ? this.aliasId : null;
        // Retries depend only on request bit 64, so they come back even after a network error.
        k_2 retries = (this.request.kindCode & 64) == 64 ? new k_2(this.request.retries) : null;
        String str = response == null ? this.aliasName : null;
        PlaceInfo placeInfo = response == null ? this.placeDescriptor : null;
        // For example, a network error on an editAlias request with retries 2 gives
        // onAliasResult(false, null, new k_2(2), null, null, null).
        if (response == null && (this.request.kindCode & 32) == 32) {
            deviceId = this.request.deviceId;
        }
        aliasCallback.onAliasResult(statusId, l, retries, str, placeInfo, deviceId);
    }
}
