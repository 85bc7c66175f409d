/*
 * Produces a byte array from a RequestDetails message built for a batch of events. First a()
 * builds an AddressInfo header from the default locale, the ClientInfo from the owner's
 * sessionSupplier, the owner's experiment ids and an optional client description read from
 * preferences. Then it builds LoggingParams from the stored ParamsBuilder and copies into
 * RequestDetails the time, each optional field whose presence bit is set, and four repeated lists.
 * Last it attaches the header, appends the stored events as extras and the owner's current flag
 * ids, and returns the bytes that G() gives for the built message.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.au.proto.AddressInfo;
import com.google.au.proto.AddressInfoBuilder;
import com.google.au.proto.ClientDescriptor;
import com.google.au.proto.ClientInfo;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.NamedLocation;
import com.google.au.proto.PlaceDetails;
import com.google.au.proto.RequestDetails;
import com.google.au.proto.RequestDetailsBuilder;
import com.google.au.proto.api.PanoramaRequest;
import com.google.au.proto.SessionInfo;
import com.google.common.logging.proto.CategoryInfo;
import com.google.logging.proto.RiddlerEvent;
import com.google.maps.proto.Directions;
import com.google.maps.proto.MessagingListProvider;
import com.google.maps.proto.UserActionEvent;

import app.messages.Ping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class CounterEventPayload implements com.google.android.gms.clearcut.e_2 {
    private final ParamsBuilder clientContext;
    /**
     * This is held by reference, so the events the list holds when a() runs are the ones that
     * become extras.
     */
    private final List<NamedLocation> events;
    private final ClearcutEventLogger owner;

    /**
     * Nothing is built here. All reading of owner state, preferences and params waits until a() is
     * called, so each call reflects the state at that moment.
     */
    public CounterEventPayload(ClearcutEventLogger owner, ParamsBuilder clientContext, List events) {
        this.owner = owner;
        this.clientContext = clientContext;
        this.events = events;
    }

    /**
     * Each call builds both messages from scratch, so repeated calls can give different bytes if
     * the locale, preferences, experiment ids or flag ids changed in between.
     */
    @Override
    public final byte[] a() {
        ParamsBuilder clientContext = this.clientContext;
        ClearcutEventLogger clearcutEventLogger = this.owner;
        // The header is finished before RequestDetails starts, so a failure in any header step
        // ends a() before the params are built.
        AddressInfoBuilder addressInfoBuilder = (AddressInfoBuilder) AddressInfo.defaultInstance.a(br.e, null);
        // Locale.toString gives forms such as en_US, stored as the header name under presence bit
        // 2.
        String locale = Locale.getDefault().toString();
        addressInfoBuilder.G();
        AddressInfo addressInfo = (AddressInfo) addressInfoBuilder.b_3;
        if (locale == null) {
            throw new NullPointerException();
        }
        addressInfo.bitField |= 2;
        addressInfo.name = locale;
        // A null ClientInfo from the supplier throws NullPointerException here, before the
        // experiment ids are read.
        ClientInfo clientInfo = clearcutEventLogger.sessionSupplier.a();
        addressInfoBuilder.G();
        addressInfo = (AddressInfo) addressInfoBuilder.b_3;
        if (clientInfo == null) {
            throw new NullPointerException();
        }
        addressInfo.address = clientInfo;
        addressInfo.bitField |= 1;
        // Experiment ids are appended to the header tags, and the branches below choose how by the
        // runtime type of the source.
        Iterable experimentIds = clearcutEventLogger.getExperimentIds();
        addressInfoBuilder.G();
        addressInfo = (AddressInfo) addressInfoBuilder.b_3;
        // The tags list is checked with a() and replaced by bk.a of itself when that returns
        // false. Every append below goes to the list held after this step.
        if (!addressInfo.tags.a()) {
            addressInfo.tags = bk.a(addressInfo.tags);
        }
        List list = addressInfo.tags;
        bt.a(experimentIds);
        String message;
        // For a cn source, its c() items are walked one by one. Items of type q go through
        // lazyList.a, and every other item is cast to String, so an item that is neither raises
        // ClassCastException.
        if (experimentIds instanceof cn) {
            List lazyItems = ((cn) experimentIds).c();
            cn lazyList = (cn) list;
            // size records the length before appending, so a failure can undo exactly the elements
            // this call added.
            int size = list.size();
            for (Object next : lazyItems) {
                // The reported index counts from this call's first addition. With 2 tags present
                // and items [x, null], x raises the size to 3, the message says index 1, and the
                // loop below removes index 2, leaving the 2 original tags.
                if (next == null) {
                    StringBuilder builder = new StringBuilder(37);
                    builder.append("Element at index ");
                    builder.append(lazyList.size() - size);
                    builder.append(" is null.");
                    message = builder.toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    // The exception is thrown only after the rollback, so the list is left as it
                    // was before this call.
                    throw new NullPointerException(message);
                } else if (next instanceof q) {
                    lazyList.a((q) next);
                } else {
                    lazyList.add((String) next);
                }
            }
        } else if (experimentIds instanceof dq) {
            // A dq source is added with one addAll call, and no null scan or rollback is done
            // here.
            list.addAll((Collection) experimentIds);
        } else {
            // For any other source, when both sides allow it, room is reserved for the combined
            // length so the array is not regrown during the loop.
            if ((list instanceof ArrayList) && (experimentIds instanceof Collection)) {
                ((ArrayList) list).ensureCapacity(list.size() + ((Collection) experimentIds).size());
            }
            int startSize = list.size();
            for (Object next : experimentIds) {
                // The same rollback rule applies here: elements added by this loop are removed
                // from the end back to startSize, then NullPointerException is thrown with the
                // relative index.
                if (next == null) {
                    StringBuilder builder = new StringBuilder(37);
                    builder.append("Element at index ");
                    builder.append(list.size() - startSize);
                    builder.append(" is null.");
                    message = builder.toString();
                    for (int index = list.size() - 1; index >= startSize; index--) {
                        list.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                list.add(next);
            }
        }
        // The description is read only when the CLIENT_DESCRIPTION key reports itself syncable.
        // Otherwise description stays null and the header gets no description.
        PreferenceStore preferenceStore = clearcutEventLogger.settingsProvider.a();
        SettingKey settingKey = SettingKey.CLIENT_DESCRIPTION;
        String description = null;
        if (settingKey.isSyncable()) {
            description = preferenceStore.getString(settingKey.toString(), null);
        }
        // Only a value other than "*" is recorded.
        if (!(description == null || "*".equals(description))) {
            addressInfoBuilder.G();
            addressInfo = (AddressInfo) addressInfoBuilder.b_3;
            if (description == null) {
                throw new NullPointerException();
            }
            addressInfo.bitField |= 4;
            addressInfo.description = description;
        }
        // The header is fixed at this point, and nothing later in a() changes it.
        AddressInfo header = (AddressInfo) ((bk) addressInfoBuilder.L());
        Iterable events = this.events;
        // Flag ids are captured now from the owner's flags provider but appended last, after the
        // extras.
        Iterable flagIds = this.owner.flagsProvider.a().flagIds;
        // The presence bits of the LoggingParams built here decide which optional fields are
        // copied below.
        LoggingParams params = clientContext.build();
        RequestDetailsBuilder requestDetailsBuilder = (RequestDetailsBuilder) RequestDetails.defaultInstance.a(br.e, null);
        // timeMillis is copied without checking any params bit and always sets request bit 1.
        long timeMillis = params.timeMillis;
        requestDetailsBuilder.G();
        RequestDetails requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
        // bits keeps the field value after bit 1 is set, so the category step can add bit 64 to
        // it.
        int bits = requestDetails.bitField | 1;
        requestDetails.bitField = bits;
        requestDetails.timeMillis = timeMillis;
        // Params bit 32 marks a category, which is written to the request under bit 64. A null
        // category is replaced by the default instance, so the field is set whenever the bit is.
        if ((params.bitField & 32) == 32) {
            CategoryInfo categoryInfo = params.category;
            if (categoryInfo == null) {
                categoryInfo = CategoryInfo.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (categoryInfo == null) {
                throw new NullPointerException();
            }
            requestDetails.category = categoryInfo;
            // bits still equals the current field value here, because only the category was
            // assigned since bits was computed.
            requestDetails.bitField = bits | 64;
        }
        // Repeated fields are copied only when non-empty, and they are appended to whatever the
        // request already holds. The same three-way append with rollback as the header tags is
        // used.
        if (params.actions.size() > 0) {
            Iterable items = params.actions;
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (!requestDetails.actions.a()) {
                requestDetails.actions = bk.a(requestDetails.actions);
            }
            list = requestDetails.actions;
            bt.a(items);
            // Actions from a cn source take the cn path described for the header tags, including
            // the String cast for items that are not q.
            if (items instanceof cn) {
                List lazyItems = ((cn) items).c();
                cn lazyList = (cn) list;
                int size = list.size();
                for (Object next : lazyItems) {
                    if (next == null) {
                        StringBuilder builder = new StringBuilder(37);
                        builder.append("Element at index ");
                        builder.append(lazyList.size() - size);
                        builder.append(" is null.");
                        message = builder.toString();
                        for (int index = lazyList.size() - 1; index >= size; index--) {
                            lazyList.remove(index);
                        }
                        throw new NullPointerException(message);
                    } else if (next instanceof q) {
                        lazyList.a((q) next);
                    } else {
                        lazyList.add((String) next);
                    }
                }
            } else if (items instanceof dq) {
                list.addAll((Collection) items);
            } else {
                if ((list instanceof ArrayList) && (items instanceof Collection)) {
                    ((ArrayList) list).ensureCapacity(list.size() + ((Collection) items).size());
                }
                int startSize = list.size();
                for (Object next : items) {
                    // A null action stops the copy. The actions appended in this call are removed
                    // and the NullPointerException propagates out of a().
                    if (next == null) {
                        StringBuilder builder = new StringBuilder(37);
                        builder.append("Element at index ");
                        builder.append(list.size() - startSize);
                        builder.append(" is null.");
                        message = builder.toString();
                        for (int index = list.size() - 1; index >= startSize; index--) {
                            list.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    list.add(next);
                }
            }
        }
        // The name is copied with no default substituted, so a set bit with a null name throws
        // NullPointerException.
        if ((params.bitField & 2) == 2) {
            String name = params.name;
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (name == null) {
                throw new NullPointerException();
            }
            requestDetails.bitField |= 2;
            requestDetails.name = name;
        }
        // The client descriptor keeps mask 2048 in both messages, and a null value becomes the
        // default instance.
        if ((params.bitField & 2048) == 2048) {
            ClientDescriptor clientDescriptor = params.client;
            if (clientDescriptor == null) {
                clientDescriptor = ClientDescriptor.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (clientDescriptor == null) {
                throw new NullPointerException();
            }
            requestDetails.client = clientDescriptor;
            requestDetails.bitField |= 2048;
        }
        // The source event keeps mask 4 in both messages.
        if ((params.bitField & 4) == 4) {
            UserActionEvent userActionEvent = params.source;
            if (userActionEvent == null) {
                userActionEvent = UserActionEvent.defaultInstance;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (userActionEvent == null) {
                throw new NullPointerException();
            }
            requestDetails.source = userActionEvent;
            requestDetails.bitField |= 4;
        }
        // Params tags go to the request's own tags list, separate from the header tags filled
        // earlier.
        if (params.tags.size() > 0) {
            Iterable items = params.tags;
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (!requestDetails.tags.a()) {
                requestDetails.tags = bk.a(requestDetails.tags);
            }
            list = requestDetails.tags;
            bt.a(items);
            if (items instanceof cn) {
                List lazyItems = ((cn) items).c();
                cn lazyList = (cn) list;
                int size = list.size();
                for (Object next : lazyItems) {
                    // A null tag is reported by its position among the tags added in this call,
                    // for example index 0 when the first item is null.
                    if (next == null) {
                        StringBuilder builder = new StringBuilder(37);
                        builder.append("Element at index ");
                        builder.append(lazyList.size() - size);
                        builder.append(" is null.");
                        message = builder.toString();
                        for (int index = lazyList.size() - 1; index >= size; index--) {
                            lazyList.remove(index);
                        }
                        throw new NullPointerException(message);
                    } else if (next instanceof q) {
                        lazyList.a((q) next);
                    } else {
                        lazyList.add((String) next);
                    }
                }
            } else if (items instanceof dq) {
                list.addAll((Collection) items);
            } else {
                if ((list instanceof ArrayList) && (items instanceof Collection)) {
                    ((ArrayList) list).ensureCapacity(list.size() + ((Collection) items).size());
                }
                int startSize = list.size();
                for (Object next : items) {
                    // Here too the list is trimmed back to startSize before throwing, so tags
                    // already in the request are kept.
                    if (next == null) {
                        StringBuilder builder = new StringBuilder(37);
                        builder.append("Element at index ");
                        builder.append(list.size() - startSize);
                        builder.append(" is null.");
                        message = builder.toString();
                        for (int index = list.size() - 1; index >= startSize; index--) {
                            list.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    list.add(next);
                }
            }
        }
        // Session is the field whose mask changes. Params bit 64 becomes request bit 128, while
        // request bit 64 belongs to the category.
        if ((params.bitField & 64) == 64) {
            SessionInfo sessionInfo = params.session;
            if (sessionInfo == null) {
                sessionInfo = SessionInfo.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (sessionInfo == null) {
                throw new NullPointerException();
            }
            requestDetails.session = sessionInfo;
            requestDetails.bitField |= 128;
        }
        // Device, options and context each keep their own mask (256, 512 and 1024) and fall back
        // to their default instances when null.
        if ((params.bitField & 256) == 256) {
            PlaceDetails placeDetails = params.device;
            if (placeDetails == null) {
                placeDetails = PlaceDetails.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (placeDetails == null) {
                throw new NullPointerException();
            }
            requestDetails.device = placeDetails;
            requestDetails.bitField |= 256;
        }
        if ((params.bitField & 512) == 512) {
            PanoramaRequest requestOptions = params.options;
            if (requestOptions == null) {
                requestOptions = PanoramaRequest.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (requestOptions == null) {
                throw new NullPointerException();
            }
            requestDetails.options = requestOptions;
            requestDetails.bitField |= 512;
        }
        if ((params.bitField & 1024) == 1024) {
            Directions directions = params.context;
            if (directions == null) {
                directions = Directions.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (directions == null) {
                throw new NullPointerException();
            }
            requestDetails.context = directions;
            requestDetails.bitField |= 1024;
        }
        // Place infos are appended like the other repeated fields. An empty params list leaves the
        // request's list untouched.
        if (params.placeInfos.size() > 0) {
            Iterable items = params.placeInfos;
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (!requestDetails.placeInfos.a()) {
                requestDetails.placeInfos = bk.a(requestDetails.placeInfos);
            }
            list = requestDetails.placeInfos;
            bt.a(items);
            if (items instanceof cn) {
                List lazyItems = ((cn) items).c();
                cn lazyList = (cn) list;
                int size = list.size();
                for (Object next : lazyItems) {
                    if (next == null) {
                        StringBuilder builder = new StringBuilder(37);
                        builder.append("Element at index ");
                        builder.append(lazyList.size() - size);
                        builder.append(" is null.");
                        message = builder.toString();
                        for (int index = lazyList.size() - 1; index >= size; index--) {
                            lazyList.remove(index);
                        }
                        throw new NullPointerException(message);
                    } else if (next instanceof q) {
                        lazyList.a((q) next);
                    } else {
                        lazyList.add((String) next);
                    }
                }
            } else if (items instanceof dq) {
                list.addAll((Collection) items);
            } else {
                if ((list instanceof ArrayList) && (items instanceof Collection)) {
                    ((ArrayList) list).ensureCapacity(list.size() + ((Collection) items).size());
                }
                int startSize = list.size();
                for (Object next : items) {
                    // A null place info ends a() after this call's place infos are rolled back.
                    if (next == null) {
                        StringBuilder builder = new StringBuilder(37);
                        builder.append("Element at index ");
                        builder.append(list.size() - startSize);
                        builder.append(" is null.");
                        message = builder.toString();
                        for (int index = list.size() - 1; index >= startSize; index--) {
                            list.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    list.add(next);
                }
            }
        }
        // Mapping keeps mask 4096 and falls back to its default instance.
        if ((params.bitField & 4096) == 4096) {
            MessagingListProvider mappingInfo = params.mapping;
            if (mappingInfo == null) {
                mappingInfo = MessagingListProvider.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (mappingInfo == null) {
                throw new NullPointerException();
            }
            requestDetails.mapping = mappingInfo;
            requestDetails.bitField |= 4096;
        }
        // The riddler event uses mask 8192 in both messages.
        if ((params.bitField & 8192) == 8192) {
            RiddlerEvent locationInfo = params.riddlerEvent;
            if (locationInfo == null) {
                locationInfo = RiddlerEvent.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (locationInfo == null) {
                throw new NullPointerException();
            }
            requestDetails.location = locationInfo;
            requestDetails.bitField |= 8192;
        }
        // The Ping value keeps mask 16384 and falls back to Ping's default instance.
        if ((params.bitField & 16384) == 16384) {
            Ping ping = params.clientInfo;
            if (ping == null) {
                ping = Ping.DEFAULT_INSTANCE;
            }
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            if (ping == null) {
                throw new NullPointerException();
            }
            requestDetails.clientInfo = ping;
            requestDetails.bitField |= 16384;
        }
        // The boolean is copied as is under mask 16, so a set bit with false still records false.
        if ((params.bitField & 16) == 16) {
            boolean flag = params.flag;
            requestDetailsBuilder.G();
            requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
            requestDetails.bitField |= 16;
            requestDetails.flag = flag;
        }
        // The header built earlier is attached under bit 32, after all params fields.
        requestDetailsBuilder.G();
        requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
        if (header == null) {
            throw new NullPointerException();
        }
        requestDetails.header = header;
        requestDetails.bitField |= 32;
        requestDetailsBuilder.G();
        requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
        if (!requestDetails.extras.a()) {
            requestDetails.extras = bk.a(requestDetails.extras);
        }
        // Events become the request extras through the same append logic.
        list = requestDetails.extras;
        bt.a(events);
        if (events instanceof cn) {
            List lazyItems = ((cn) events).c();
            cn lazyList = (cn) list;
            int size = list.size();
            for (Object next : lazyItems) {
                // A null event from a cn source is reported relative to the extras length before
                // this call.
                if (next == null) {
                    StringBuilder builder = new StringBuilder(37);
                    builder.append("Element at index ");
                    builder.append(lazyList.size() - size);
                    builder.append(" is null.");
                    message = builder.toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                } else if (next instanceof q) {
                    lazyList.a((q) next);
                } else {
                    lazyList.add((String) next);
                }
            }
        } else if (events instanceof dq) {
            list.addAll((Collection) events);
        } else {
            if ((list instanceof ArrayList) && (events instanceof Collection)) {
                ((ArrayList) list).ensureCapacity(list.size() + ((Collection) events).size());
            }
            int startSize = list.size();
            for (Object next : events) {
                // For a plain list of events with a null at position 3, the first three events are
                // added, the message reads "Element at index 3 is null.", and those three are
                // removed again.
                if (next == null) {
                    StringBuilder builder = new StringBuilder(37);
                    builder.append("Element at index ");
                    builder.append(list.size() - startSize);
                    builder.append(" is null.");
                    message = builder.toString();
                    for (int index = list.size() - 1; index >= startSize; index--) {
                        list.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                list.add(next);
            }
        }
        // Flag ids are appended last under the same rollback rule. A null flag id therefore fails
        // a() after every other field has been set, and no bytes are returned.
        requestDetailsBuilder.G();
        requestDetails = (RequestDetails) requestDetailsBuilder.b_3;
        if (!requestDetails.flagIds.a()) {
            requestDetails.flagIds = bk.a(requestDetails.flagIds);
        }
        list = requestDetails.flagIds;
        bt.a(flagIds);
        if (flagIds instanceof cn) {
            List lazyItems = ((cn) flagIds).c();
            cn lazyList = (cn) list;
            int size = list.size();
            for (Object next : lazyItems) {
                if (next == null) {
                    StringBuilder builder = new StringBuilder(37);
                    builder.append("Element at index ");
                    builder.append(lazyList.size() - size);
                    builder.append(" is null.");
                    message = builder.toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                } else if (next instanceof q) {
                    lazyList.a((q) next);
                } else {
                    lazyList.add((String) next);
                }
            }
        } else if (flagIds instanceof dq) {
            list.addAll((Collection) flagIds);
        } else {
            if ((list instanceof ArrayList) && (flagIds instanceof Collection)) {
                ((ArrayList) list).ensureCapacity(list.size() + ((Collection) flagIds).size());
            }
            int startSize = list.size();
            for (Object next : flagIds) {
                // A null flag id rolls back only the flag ids. The extras and other fields stay on
                // the local builder, which is dropped when the exception leaves a().
                if (next == null) {
                    StringBuilder builder = new StringBuilder(37);
                    builder.append("Element at index ");
                    builder.append(list.size() - startSize);
                    builder.append(" is null.");
                    message = builder.toString();
                    for (int index = list.size() - 1; index >= startSize; index--) {
                        list.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                list.add(next);
            }
        }
        // G() turns the built RequestDetails into the returned byte array, and nothing is kept on
        // this object between calls.
        return ((RequestDetails) ((bk) requestDetailsBuilder.L())).G();
    }
}
