/*
 * Wraps a remote phone-numbers service behind four calls: starting an SMS verification, listing
 * verified numbers, submitting a verification code and fetching a reachable-phone consent record.
 * Each public method first calls getStub, which builds the channel and stub on demand and caches
 * them in fields, so every call on one instance shares them. Requests are assembled field by field
 * on generated builders, then sent through d_2.a with the cached stub. Failures are reported
 * differently per method: as IOException, as an absent Optional or as null.
 */
package com.google.android.libraries.deepauth.phonenumbers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.libraries.deepauth.GdiSdk;
import com.google.android.libraries.deepauth.util.AuthorizationInterceptor;
import com.google.android.libraries.deepauth.token.TokenException;
import com.google.common.base.Optional;
import com.google.myphonenumbers.consent.ConsentInfo;
import com.google.myphonenumbers.consent.ConsentService;
import com.google.myphonenumbers.consent.proto.Discoverability;
import com.google.myphonenumbers.consent.EmptyRequest;
import com.google.myphonenumbers.consent.ListSize;
import com.google.myphonenumbers.consent.PhoneConsentType;
import com.google.myphonenumbers.consent.PhoneNumbersMethods;
import com.google.myphonenumbers.consent.PhoneNumbersStub;
import com.google.myphonenumbers.consent.PlaceListBatch;
import com.google.myphonenumbers.consent.PlaceListEmpty;
import com.google.myphonenumbers.consent.PlaceListGroup;
import com.google.myphonenumbers.consent.PlaceListInfo;
import com.google.myphonenumbers.consent.PlaceListUpdate;
import com.google.myphonenumbers.consent.PlaceListUpdateBuilder;
import com.google.myphonenumbers.consent.PlaceMetadata;
import com.google.myphonenumbers.consent.PlaceMetadataBuilder;
import com.google.myphonenumbers.consent.proto.VerificationCodeRequest;
import com.google.myphonenumbers.consent.proto.VerificationCodeRequestBuilder;
import com.google.myphonenumbers.consent.proto.VerificationMethod;
import com.google.myphonenumbers.consent.VerificationState;
import com.google.myphonenumbers.consent.VersionedPayload;

import d.a.bn;
import d.a.dc;
import d.a.f.d_2;
import d.a.i_2;
import d.a.m;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PhoneNumberClient {

  /**
   * Passed to the AuthorizationInterceptor each time getStub builds a new channel.
   */
  private final String accountName;
  /**
   * Resolved to a ConsentService only in collectReachablePhone; the other calls never read it.
   */
  private final String clientType;
  private final Context context;
  /**
   * Null until the first getStub call, and set to null again if channel creation fails, so the
   * next call retries.
   */
  private bn managedChannel;
  private i_2 channel;
  /**
   * Every request reads its b and a fields from this stub, so it must be set by getStub before any
   * d_2.a call.
   */
  private PhoneNumbersStub stub;

  /**
   * Only stores its arguments; no channel is built until the first public call.
   */
  public PhoneNumberClient(Context context, String accountName, String clientType) {
    this.context = context;
    this.accountName = accountName;
    this.clientType = clientType;
  }

  /**
   * Starts an SMS verification and returns the service's payload, or absent when the name is
   * empty, the response is null or the call throws dc. The stub is set up before the name check,
   * so a token failure raises IOException even when nothing would be sent.
   */
  public Optional<VersionedPayload> sendSms(
          String displayName, String phoneNumberE164, q payload, List<PlaceListInfo> customTargets)
          throws IOException {
    try {
      getStub(context, accountName);
    } catch (TokenException e) {
      throw new IOException(e);
    }
    // TextUtils.isEmpty is true for both null and "", so a null name returns here and never
    // reaches the null check further down.
    if (TextUtils.isEmpty(displayName)) {
      return (Optional<VersionedPayload>) (Optional) Optional.absent();
    }
    PlaceListUpdateBuilder builder =
            (PlaceListUpdateBuilder) PlaceListUpdate.DEFAULT_INSTANCE.a(br.e, null);
    VerificationMethod verificationMethod = VerificationMethod.SMS;
    builder.G();
    PlaceListUpdate methodRequest = (PlaceListUpdate) builder.b_3;
    if (verificationMethod == null) {
      throw new NullPointerException();
    }
    // UNRECOGNIZED is rejected with IllegalArgumentException before the enum's value is stored in
    // the request.
    if (verificationMethod == VerificationMethod.UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    methodRequest.verificationMethod = verificationMethod.value;
    builder.G();
    ((PlaceListUpdate) builder.b_3).clientName = "AssistantServer";
    // Without a number the phoneNumber field keeps the builder's default.
    if (phoneNumberE164 != null) {
      builder.G();
      PlaceListUpdate phoneRequest = (PlaceListUpdate) builder.b_3;
      if (phoneNumberE164 == null) {
        throw new NullPointerException();
      }
      phoneRequest.phoneNumber = phoneNumberE164;
    }
    // The token, the custom targets and the discoverability are all written only when a payload is
    // given; without one, customTargets is never read.
    if (payload != null) {
      builder.G();
      PlaceListUpdate tokenRequest = (PlaceListUpdate) builder.b_3;
      if (payload == null) {
        throw new NullPointerException();
      }
      tokenRequest.token = payload;
      builder.G();
      PlaceListUpdate listRequest = (PlaceListUpdate) builder.b_3;
      if (!listRequest.lists.a()) {
        listRequest.lists = bk.a(listRequest.lists);
      }
      bt.a(customTargets);
      // Appending takes one of three paths by the runtime type of customTargets: cn, dq, or any
      // other list.
      if (customTargets instanceof cn) {
        List elements = ((cn) customTargets).c();
        cn stringList = (cn) listRequest.lists;
        int size = listRequest.lists.size();
        for (Object obj : elements) {
          if (obj == null) {
            // Drops the elements added so far before reporting the null element.
            int index = stringList.size() - size;
            StringBuilder sb = new StringBuilder(37);
            sb.append("Element at index ").append(index).append(" is null.");
            String message = sb.toString();
            for (int i = stringList.size() - 1; i >= size; i--) {
              stringList.remove(i);
            }
            throw new NullPointerException(message);
          } else if (obj instanceof com.google.ag.q) {
            stringList.a((com.google.ag.q) obj);
          } else {
            stringList.add((String) obj);
          }
        }
      } else if (customTargets instanceof dq) {
        listRequest.lists.addAll(customTargets);
      } else {
        // When both sides are collections, the ArrayList is sized once for the combined length
        // before the loop adds elements.
        if ((listRequest.lists instanceof ArrayList)
                && (customTargets instanceof Collection)) {
          ((ArrayList) listRequest.lists)
                  .ensureCapacity(
                          listRequest.lists.size() + ((Collection) customTargets).size());
        }
        // Same rollback as the cn branch: size marks where this call's additions begin, so a null
        // element leaves lists as it was before the call.
        int size = listRequest.lists.size();
        for (PlaceListInfo obj : customTargets) {
          if (obj == null) {
            // Drops the elements added so far before reporting the null element.
            int index = listRequest.lists.size() - size;
            StringBuilder sb = new StringBuilder(37);
            sb.append("Element at index ").append(index).append(" is null.");
            String message = sb.toString();
            for (int i = listRequest.lists.size() - 1;
                 i >= size;
                 i--) {
              listRequest.lists.remove(i);
            }
            throw new NullPointerException(message);
          } else {
            listRequest.lists.add(obj);
          }
        }
      }
      // In this method the discoverability is set only together with the token; verifyCode always
      // sets it.
      Discoverability discoverability = Discoverability.UNDISCOVERABLE_AND_REACHABLE;
      builder.G();
      PlaceListUpdate discoverabilityRequest = (PlaceListUpdate) builder.b_3;
      if (discoverability == null) {
        throw new NullPointerException();
      }
      if (discoverability == Discoverability.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      discoverabilityRequest.discoverability = discoverability.value;
    }
    // The name is written last, after the optional fields; it is the only field besides the method
    // and client name that every request carries.
    builder.G();
    PlaceListUpdate nameRequest = (PlaceListUpdate) builder.b_3;
    if (displayName == null) {
      throw new NullPointerException();
    }
    nameRequest.name = displayName;
    try {
      d.a.f.a_2 stub = this.stub;
      VersionedPayload response =
              d_2.a(
                      stub.b,
                      PhoneNumbersMethods.startVerification(),
                      stub.a,
                      (PlaceListUpdate) builder.L());
      // A null response and a dc failure both give absent, so callers cannot tell a service error
      // from an empty reply.
      if (response == null) {
        return (Optional<VersionedPayload>) (Optional) Optional.absent();
      }
      return Optional.of(response);
    } catch (dc e2) {
      return (Optional<VersionedPayload>) (Optional) Optional.absent();
    }
  }

  /**
   * Returns the distinct numbers whose state is VERIFIED_AND_FRESH, or an empty list when the
   * response or its items are null. Unlike sendSms, a dc failure here is rethrown as IOException.
   */
  public List<String> getVerifiedNumbers() throws IOException {
    try {
      getStub(context, accountName);
    } catch (TokenException e) {
      throw new IOException(e);
    }
    PlaceListGroup response;
    try {
      d.a.f.a_2 stub = this.stub;
      response = d_2.a(
              stub.b, PhoneNumbersMethods.listPhoneNumbers(), stub.a, EmptyRequest.DEFAULT_INSTANCE);
    } catch (dc e2) {
      throw new IOException(e2);
    }
    // The HashSet drops duplicates, so the order of the returned list is unspecified. Example:
    // items [A fresh, A fresh, B not fresh] give [A].
    Set hashSet = new HashSet();
    List arrayList = new ArrayList();
    if (response != null) {
      List<ConsentInfo> list = response.items;
      if (list != null) {
        for (ConsentInfo consentInfo : list) {
          // An entry with no details falls back to ListSize.DEFAULT_INSTANCE, so its size is still
          // read.
          ListSize details = consentInfo.details == null
                  ? ListSize.DEFAULT_INSTANCE
                  : consentInfo.details;
          // Numbers that forNumber does not know come back as null and are treated as
          // UNRECOGNIZED, which never matches VERIFIED_AND_FRESH.
          VerificationState state = VerificationState.forNumber(details.size);
          if (state == null) {
            state = VerificationState.UNRECOGNIZED;
          }
          if (state.equals(VerificationState.VERIFIED_AND_FRESH)) {
            hashSet.add(consentInfo.phoneNumber);
          }
        }
        arrayList.addAll(hashSet);
      }
    }
    return arrayList;
  }

  /**
   * Submits a verification code. Stub setup failures and dc failures give absent instead of
   * throwing, but a null pin throws NullPointerException, and so does a null response, since only
   * dc is caught.
   */
  public Optional<PlaceListEmpty> verifyCode(long timestampMillis, String pin, q payload) {
    try {
      getStub(context, accountName);
    } catch (TokenException e) {
      return (Optional<PlaceListEmpty>) (Optional) Optional.absent();
    } catch (IOException e2) {
      return (Optional<PlaceListEmpty>) (Optional) Optional.absent();
    }
    VerificationCodeRequestBuilder builder =
            (VerificationCodeRequestBuilder) VerificationCodeRequest.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    ((VerificationCodeRequest) builder.b_3).timestampMillis = timestampMillis;
    builder.G();
    VerificationCodeRequest pinRequest = (VerificationCodeRequest) builder.b_3;
    if (pin == null) {
      throw new NullPointerException();
    }
    pinRequest.pin = pin;
    // Discoverability is always written here, whether or not a payload is given.
    Discoverability discoverability = Discoverability.UNDISCOVERABLE_AND_REACHABLE;
    builder.G();
    VerificationCodeRequest discoverabilityRequest = (VerificationCodeRequest) builder.b_3;
    if (discoverability == null) {
      throw new NullPointerException();
    }
    if (discoverability == Discoverability.UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    discoverabilityRequest.discoverability = discoverability.value;
    // The token is optional; without a payload the request carries only timestamp, pin and
    // discoverability.
    if (payload != null) {
      builder.G();
      VerificationCodeRequest tokenRequest = (VerificationCodeRequest) builder.b_3;
      if (payload == null) {
        throw new NullPointerException();
      }
      tokenRequest.token = payload;
    }
    try {
      d.a.f.a_2 stub = this.stub;
      PlaceListEmpty response =
              d_2.a(
                      stub.b,
                      PhoneNumbersMethods.finishVerification(),
                      stub.a,
                      (VerificationCodeRequest) builder.L());
      if (response == null) {
        throw new NullPointerException();
      }
      return Optional.of(response);
    } catch (dc e3) {
      return (Optional<PlaceListEmpty>) (Optional) Optional.absent();
    }
  }

  /**
   * Fetches the reachable-phone consent record for the service named by clientType, returning null
   * on token, I/O or dc failure.
   */
  public PlaceListBatch collectReachablePhone() {
    try {
      getStub(context, accountName);
    } catch (TokenException e) {
      return null;
    } catch (IOException e2) {
      return null;
    }
    try {
      PlaceMetadataBuilder builder = (PlaceMetadataBuilder) PlaceMetadata.DEFAULT_INSTANCE.a(br.e, null);
      PhoneConsentType phoneConsentType = PhoneConsentType.ASSISTANT_COLLECT_REACHABLE_PHONE;
      builder.G();
      PlaceMetadata placeMetadata = (PlaceMetadata) builder.b_3;
      if (phoneConsentType == null) {
        throw new NullPointerException();
      }
      if (!placeMetadata.attributes.a()) {
        placeMetadata.attributes = bk.a(placeMetadata.attributes);
      }
      if (phoneConsentType == PhoneConsentType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      placeMetadata.attributes.d(phoneConsentType.number);
      // If fromName yields null or UNRECOGNIZED, the request is not sent and NullPointerException
      // or IllegalArgumentException leaves the method, since the catch covers only dc.
      ConsentService consentService = ConsentService.fromName(this.clientType);
      builder.G();
      PlaceMetadata serviceRequest = (PlaceMetadata) builder.b_3;
      if (consentService == null) {
        throw new NullPointerException();
      }
      if (consentService == ConsentService.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      serviceRequest.rowCount = consentService.number;
      PlaceMetadata request = (PlaceMetadata) builder.L();
      d.a.f.a_2 stub = this.stub;
      return d_2.a(stub.b, PhoneNumbersMethods.getPhoneConsent(), stub.a, request);
    } catch (dc e3) {
      return null;
    }
  }

  // Creates the channel and stub on first use and again after the channel was shut down.
  private PhoneNumbersStub getStub(Context context, String accountName)
          throws IOException, TokenException {
    // A new channel is built when none exists or when its d() check returns true; otherwise the
    // cached stub is reused unchanged.
    if (this.managedChannel == null || this.managedChannel.d()) {
      List scopes =
              Arrays.asList("https://www.googleapis.com/auth/myphonenumbers");
      Uri uri = Uri.parse("https://myphonenumbers-pa.googleapis.com");
      String host = uri.getHost();
      // The parsed URI names no port, so getPort returns -1 and the HTTPS default 443 is used.
      int port = uri.getPort() >= 0 ? uri.getPort() : 443;
      this.managedChannel = GdiSdk.channelFactory.createChannel(host, port);
      // When createChannel returns null, channel and stub keep their previous values, but
      // managedChannel is now null, so the next call tries again.
      if (this.managedChannel != null) {
        this.channel =
                m.a(
                        this.managedChannel,
                        new AuthorizationInterceptor(context, accountName, scopes));
        this.stub = new PhoneNumbersStub(this.channel);
      } else {
        throw new IOException("Failed to create grpc ManagedChannel.");
      }
    }
    // Callers ignore this return value and read this.stub directly, which was set either here or
    // by an earlier call.
    return this.stub;
  }
}
