/*
 * Sends People Autocomplete requests as single-entry batched RPCs and returns the typed response.
 * Each public method delegates to executeRequest with its own request and response extension pair
 * and its own Primes timer event names. executeRequest times the call, lets the thread use the
 * network under StrictMode, builds RPC options from the account, wraps the request in a batch
 * entry, executes it and unpacks the response extension from the first element of the response. A
 * batch error yields null unless its cause is an AuthenticatorException; that exception and any
 * throwable raised while unpacking propagate unchecked.
 */
package com.google.android.libraries.social.peopleautocomplete.client;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;

import com.google.aa.b.d_2;
import com.google.am.b.a.a.a.entries.f_2;
import com.google.am.b.a.a.a.entries.g_2;
import com.google.am.b.a.a.a.entries.p;
import com.google.am.b.a.a.a.entries.q;
import com.google.am.b.a.a.a.entries.s;
import com.google.am.b.a.a.a.entries.t;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.TimeSpan;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.peopleautocomplete.core.contactranking.AutocompleteClient;
import com.google.android.libraries.social.rpc.RpcOptions;
import com.google.android.libraries.social.rpc.RpcOptionsBuilder;
import com.google.android.libraries.social.rpc.base.RpcOperation;
import com.google.android.libraries.social.rpc.batch.BatchOperation;
import com.google.android.libraries.social.rpc.batch.BatchRequest;
import com.google.android.libraries.social.rpc.batch.DefaultBatchRequest;
import com.google.android.libraries.stitch.log.LogUtil;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.FieldArray;
import com.google.protobuf.nano.FieldData;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete client that sends each request as an extension of a batched RPC request.
 */
public class RpcAutocompleteClient implements AutocompleteClient {

    /**
     * Passed to every DefaultBatchRequest built in executeRequest.
     */
    private final Context context;

    public RpcAutocompleteClient(Context context) {
        this.context = context;
    }

    /**
     * topNAutocomplete is the only method that forwards the caller's authenticated flag; the other
     * three pass false.
     */
    @Override
    public final t topNAutocomplete(Account2 account, s request,
            boolean authenticated) {
        return executeRequest(account, request, s.f,
                t.b,
                "PeopleAutocomplete.TopN.Remote.Request.Completed.Successfully",
                "PeopleAutocomplete.TopN.Remote.Request.Completed.Failed",
                authenticated);
    }

    @Override
    public final g_2 listPeopleByKnownId(Account2 account,
            f_2 request) {
        return executeRequest(account, request,
                f_2.a,
                g_2.a,
                "PeopleAutocomplete.ListPeopleByKnownId.Completed.Successfully",
                "PeopleAutocomplete.ListPeopleByKnownId.Completed.Failed",
                /*authenticated=*/false);
    }

    @Override
    public final com.google.am.b.a.a.a.a.c_2 liveAutocomplete(Account2 account,
                                                           com.google.am.b.a.a.a.a.b_2 request) {
        return executeRequest(account, request,
                com.google.am.b.a.a.a.a.b_2.a,
                com.google.am.b.a.a.a.a.c_2.a,
                "PeopleAutocomplete.LiveAutocomplete.Completed.Successfully",
                "PeopleAutocomplete.LiveAutocomplete.Completed.Failed",
                /*authenticated=*/false);
    }

    @Override
    public final q getPeople(Account2 account, p request) {
        return executeRequest(account, request, p.d,
                q.a,
                "PeopleAutocomplete.GetPeople.Completed.Successfully",
                "PeopleAutocomplete.GetPeople.Completed.Failed",
                /*authenticated=*/false);
    }

    /**
     * Executes a request.
     *
     * @param account The account to use.
     * @param request The outgoing protobuf request.
     * @param requestExtension The extension under which the request is attached.
     * @param responseExtension The extension to read from the response.
     * @param successEvent Timer event name logged when the request completed
     *        successfully.
     * @param failureEvent Timer event name logged when the request has failed.
     * @param authenticated True for authenticated-only requests.
     * @return Returns the response, or null if the request failed.
     */
    private final <ResponseT extends MessageNano, RequestT extends MessageNano> ResponseT executeRequest(Account2 account,
            RequestT request,
            Extension<com.google.d.a.b.a.a.f_2,
            RequestT> requestExtension,
            Extension<com.google.d.a.b.a.a.g_2,
            ResponseT>
        responseExtension,
            String successEvent,
            String failureEvent,
            boolean authenticated) {
        try {
            // Clears the Primes pending-warning flag before each use of Primes.primes while it is
            // still the default instance; the same check is repeated before every stopTimer below.
            if (Primes.primes == Primes.defaultPrimes && Primes.warningPending) {
                Primes.warningPending = false;
            }

            // The timer starts before the options are built, so the logged time covers setup,
            // network and response unpacking.
            final TimeSpan timer = Primes.primes.primesApi.startTimer();

            // The previous policy is saved so the finally block can restore it on every exit,
            // including the early null return and thrown exceptions.
            final StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
            MessageNano response;
            try {
                // Network access is permitted while the request runs.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                                           .permitNetwork()
                                           .build());
                final RpcOptionsBuilder optionsBuilder = new RpcOptionsBuilder();
                optionsBuilder.accountName = account.getAccountName();
                optionsBuilder.accountId = account.getAccountId();
                optionsBuilder.enabled = true;
                optionsBuilder.authenticated = authenticated;

                if (authenticated) {
                    optionsBuilder.authType = d_2.a;
                }
                // This check runs whether or not the request is authenticated, so any account
                // without a name fails before options are built.
                if (optionsBuilder.accountName == null) {
                    throw new IllegalStateException("Authenticated request requires account name");
                }
                final RpcOptions options = new RpcOptions(optionsBuilder);
                final BatchRequest client = new DefaultBatchRequest(context, options);
                final BatchOperation operation = (BatchOperation) client.operation;
                // The size is read before the entry is added, so index equals the position the new
                // entry takes in operation.requests.
                final int index = operation.requests.size();

                // Attach the request to the outgoing message under the request extension.
                final com.google.d.a.b.a.a.f_2 container = new com.google.d.a.b.a.a.f_2();
                // A protobuf tag is the field number shifted left by three with the wire type in
                // the low bits, so a tag of 42 gives field number 5.
                final int fieldNumber = requestExtension.tag >>> 3;
                if (request != null) {
                    final FieldArray fields = container.unknownFieldData;
                    FieldData data;
                    // Looks up existing extension data by field number; a slot marked DELETED
                    // counts as absent, the same as a failed binary search.
                    if (fields != null) {
                        final int position = fields.binarySearch(fieldNumber);
                        if (position >= 0 && fields.mData[position] != FieldArray.DELETED) {
                            data = fields.mData[position];
                        } else {
                            data = null;
                        }
                    } else {
                        container.unknownFieldData = new FieldArray();
                        data = null;
                    }
                    // Existing data is overwritten in place, and its raw unknownFieldData is
                    // cleared so stale bytes are not serialized next to the new value.
                    if (data == null) {
                        container.unknownFieldData.put(fieldNumber, new FieldData(requestExtension, request));
                    } else {
                        data.cachedExtension = requestExtension;
                        data.value = request;
                        data.unknownFieldData = null;
                    }
                } else {
                    // A null request removes the extension: its slot is marked DELETED and flagged
                    // as garbage for compaction.
                    final FieldArray fields = container.unknownFieldData;
                    if (fields != null) {
                        final int position = fields.binarySearch(fieldNumber);
                        if (position >= 0 && fields.mData[position] != FieldArray.DELETED) {
                            fields.mData[position] = FieldArray.DELETED;
                            fields.mGarbage = true;
                        }
                        final FieldArray remaining = container.unknownFieldData;
                        if (remaining.mGarbage) {
                            remaining.gc();
                        }
                        // Once compaction leaves no fields, the array is dropped so the container
                        // carries no extension data at all.
                        if (remaining.mSize == 0) {
                            container.unknownFieldData = null;
                        }
                    }
                }

                final int requestType = BatchOperation.getRequestType(requestExtension);
                // The entry is filled from the type that getRequestType derives from the
                // extension, the index and the container, then appended to the batch.
                final com.google.d.a.b.a.a.e_2 entry = new com.google.d.a.b.a.a.e_2();
                entry.a = requestType;
                entry.c = index;
                entry.b = container;
                operation.requests.add(entry);
                // The request's simple class name becomes the operation name only when logging is
                // enabled, no name is set yet and the request is non-null.
                if (LogUtil.isLoggable(BatchOperation.LOG_TAG)
                        && TextUtils.isEmpty(operation.requestName) && request != null) {
                    operation.requestName = request.getClass().getSimpleName();
                }

                client.operation.execute();
                if (client.operation.hasError()) {
                    final Exception error = client.operation.getError();
                    if (Primes.primes == Primes.defaultPrimes && Primes.warningPending) {
                        Primes.warningPending = false;
                    }
                    Primes.primes.primesApi.stopTimer(timer, failureEvent, false, 1);
                    // Only an AuthenticatorException cause escapes; the outer catch rethrows it
                    // unchecked, so callers can receive this checked exception without a
                    // declaration. Any other error ends in a null return.
                    if (error != null && error.getCause() instanceof AuthenticatorException) {
                        throw (AuthenticatorException) error.getCause();
                    }
                    return null;
                }

                try {
                    final RpcOperation responseOperation = (BatchOperation) client.operation;
                    // When hasResponse is false this dereferences null and throws, as does an
                    // empty array; the catch below then logs the failure event and rethrows.
                    final ExtendableMessageNano page = ((com.google.d.a.b.a.a.b_2)
                            (responseOperation.hasResponse ? responseOperation.response : null)).a[0].a;

                    // Read the response stored under the response extension.
                    Object value;
                    if (page != null) {
                        final FieldArray fields = page.unknownFieldData;
                        if (fields != null) {
                            // The response extension's field number is found the same way as the
                            // request's, with DELETED slots treated as missing.
                            final int position = fields.binarySearch(responseExtension.tag >>> 3);
                            FieldData data;
                            if (position >= 0 && fields.mData[position] != FieldArray.DELETED) {
                                data = fields.mData[position];
                            } else {
                                data = null;
                            }
                            if (data != null) {
                                if (data.value != null) {
                                    // A value already parsed here must have come from the same
                                    // Extension; reading it with a different one throws
                                    // IllegalStateException.
                                    if (!data.cachedExtension.equals(responseExtension)) {
                                        throw new IllegalStateException("Tried to getExtension with a different Extension.");
                                    }
                                } else {
                                    data.cachedExtension = responseExtension;
                                    final List<UnknownFieldData> unknownData = data.unknownFieldData;
                                    Object parsed;
                                    if (unknownData != null) {
                                        // For a repeated extension each non-empty raw chunk is
                                        // parsed, then copied by reflection into a new array of
                                        // clazz's component type. For example, three chunks with
                                        // one empty give an array of length 2; if all are empty
                                        // the value is null.
                                        if (responseExtension.repeated) {
                                            final List list = new ArrayList<>();
                                            for (int i = 0; i < unknownData.size(); i++) {
                                                final byte[] bytes = unknownData.get(i).bytes;
                                                final int length = bytes.length;
                                                if (length != 0) {
                                                    list.add(responseExtension.readData(
                                                            new CodedInputByteBufferNano(bytes, 0, length)));
                                                }
                                            }
                                            final int count = list.size();
                                            if (count != 0) {
                                                final Class<ResponseT> type = responseExtension.clazz;
                                                parsed = type.cast(Array.newInstance(type.getComponentType(), count));
                                                for (int i = 0; i < count; i++) {
                                                    Array.set(parsed, i, list.get(i));
                                                }
                                            } else {
                                                parsed = null;
                                            }
                                        } else if (!unknownData.isEmpty()) {
                                            // For a singular extension only the last raw chunk is
                                            // parsed, so a later occurrence of the field overrides
                                            // earlier ones.
                                            final UnknownFieldData last = unknownData.get(unknownData.size() - 1);
                                            final Class<ResponseT> type = responseExtension.clazz;
                                            final byte[] bytes = last.bytes;
                                            final int length = bytes.length;
                                            parsed = type.cast(responseExtension.readData(
                                                    new CodedInputByteBufferNano(bytes, 0, length)));
                                        } else {
                                            parsed = null;
                                        }
                                    } else {
                                        parsed = null;
                                    }
                                    // The parsed value is cached and the raw bytes dropped, so
                                    // later reads return it without parsing again.
                                    data.value = parsed;
                                    data.unknownFieldData = null;
                                }
                                value = data.value;
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    // Response can be null here even on success, when the page or the extension is
                    // absent; the success event is still logged.
                    response = (MessageNano) value;
                    if (Primes.primes == Primes.defaultPrimes && Primes.warningPending) {
                        Primes.warningPending = false;
                    }
                    Primes.primes.primesApi.stopTimer(timer, successEvent, false, 1);
                } catch (Throwable t) {
                    final RpcOperation responseOperation = (BatchOperation) client.operation;
                    final boolean hasResponse = responseOperation.hasResponse;
                    if ((hasResponse ? responseOperation.response : null) != null) {
                        final String envelope = String.valueOf(hasResponse ? responseOperation.response : null);
                        // The extra 18 characters are the length of the "ResponseEnvelope: "
                        // prefix.
                        final int capacity = String.valueOf(envelope).length() + 18;
                        new StringBuilder(capacity).append("ResponseEnvelope: ").append(envelope);
                    }
                    if (Primes.primes == Primes.defaultPrimes && Primes.warningPending) {
                        Primes.warningPending = false;
                    }
                    Primes.primes.primesApi.stopTimer(timer, failureEvent, false, 1);
                    // The failure timer is stopped before rethrowing, so each call stops its timer
                    // once, on the success path or the failure path.
                    throw t;
                }
            }
            finally {
                StrictMode.setThreadPolicy(old);
            }
            // Unchecked cast; the extension's type parameter ties the value read to ResponseT.
            return (ResponseT) response;
        }
        catch (Throwable t) {
            // rethrowUnchecked never returns; the throw statement only satisfies the compiler's
            // need for this method to return or throw.
            throw rethrowUnchecked(t);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception)
        throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
        // without being wrapped or declared.
        throw (T) exception;
    }
}
