/*
 * Sends one request through a RequestSender, attaching client context (location batch, locale,
 * experiment and format ids, device info, elapsed time and boot count) in one of two ways picked
 * by the verbose flag of the NetworkSettings supplier. When the flag is false the context becomes
 * entries in a metadata object. When it is true the context is packed into a TrafficEventReport
 * and set on a copy of the request, but only for SelectionController, RouteLeg and TransitRequest2
 * requests. toLocationProto, buildExperimentIds and buildDeviceInfo build the shared pieces for
 * both modes. The metadata is then wrapped with RequestParams values into a RequestParamsWrapper
 * that goes to the sender with the URL override and timings.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.shared.net.ClientIdentity;
import com.google.android.apps.gmm.shared.net.NetworkParameters;
import com.google.android.apps.gmm.shared.net.v2.appinfo.sender.RequestSender;
import com.google.android.apps.gmm.shared.net.v2.core.RequestTimings;
import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.android.apps.gmm.shared.net.v2.impl.executor.RequestExecutor;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.LocationMetadataProvider;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.RequestHeaders;
import com.google.android.apps.gmm.shared.settings.ExperimentIds;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.util.a.cc;
import com.google.envelope.proto.Envelope;
import com.google.envelope.proto.EnvelopeBuilder;
import com.google.ah.search.result.Batch;
import com.google.ah.search.result.BatchBuilder;
import com.google.geo.search.result.proto.LocationEntry;
import com.google.maps.fuel.FormatList;
import com.google.maps.fuel.NetworkSettings;
import com.google.maps.fuel.TrafficEventReport;
import com.google.maps.fuel.TrafficEventReportBuilder;
import com.google.mobile.proto.client.ConnectionType;
import com.google.mobile.proto.client.DeviceFlags;
import com.google.mobile.proto.client.DeviceFlagsBuilder;
import com.google.mobile.proto.client.DeviceInfo;
import com.google.mobile.proto.client.DeviceInfoBuilder;
import com.google.mobile.proto.client.DeviceSettings;
import com.google.mobile.proto.client.DisplayOptions;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteLegBuilder;
import com.google.mobile.proto.client.SelectionController;
import com.google.mobile.proto.client.SelectionControllerBuilder;
import com.google.mobile.proto.client.SelectionOptions;
import com.google.au.proto.TransitRequest2;
import com.google.au.proto.TransitRequestBuilder2;
import com.google.mobile.proto.client.UploadController;
import com.google.transit.delta.BlobPatch;
import com.google.transit.delta.BlobPatchBuilder;
import dagger.Lazy;

import java.util.List;
import java.util.Locale;

/**
 * Executes a single request, attaching the client context either as request headers or
 * inside the request proto.
 */
final class ProtoRequestSender<Request extends df, Response extends df>
    implements RequestExecutor<Request, Response> {

  /**
   * Must be non-null when execute runs; its runtime type decides where the event report is
   * attached and whether selection options are copied into the device info.
   */
  private final Request request;
  private final LocationMetadataProvider locationProvider;
  /**
   * Read only in buildDeviceInfo, on each call, for the device settings whose presence bits choose
   * the optional device fields.
   */
  private final Lazy<NetworkParameters> networkConfigProvider;
  /**
   * Supplies device name, model and build summary; buildDeviceInfo throws NullPointerException if
   * any of the three is null.
   */
  private final ClientIdentity deviceInfo;
  /**
   * Asked for service name, endpoint path and method name on every execute; as a dagger Lazy it is
   * only created on first get().
   */
  private final Lazy<ServiceEndpoint> clientInfoProvider;
  private final PreferenceStore clock;
  /**
   * Supplies the environment and the two providers passed to each RequestParamsWrapper.
   */
  private final RequestParams requestParams;
  private final RequestSender<Request, Response> sender;
  /**
   * The verbose field of its value picks the context mode in execute: false sends metadata
   * entries, true embeds a TrafficEventReport in the request.
   */
  private final f.b.b_2<NetworkSettings> settingsProvider;
  /**
   * Its formats list is merged into the source ids of the experiment patch.
   */
  private final f.b.b_2<FormatList> appInfoProvider;

  ProtoRequestSender(Request request,
      LocationMetadataProvider locationProvider,
      Lazy<NetworkParameters> networkConfigProvider,
      ClientIdentity deviceInfo,
      Lazy<ServiceEndpoint> clientInfoProvider, PreferenceStore clock,
      RequestParams requestParams,
      RequestSender<Request, Response> sender,
      f.b.b_2<NetworkSettings> settingsProvider,
      f.b.b_2<FormatList> appInfoProvider) {
    this.request = request;
    this.locationProvider = locationProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.deviceInfo = deviceInfo;
    this.clientInfoProvider = clientInfoProvider;
    this.clock = clock;
    this.requestParams = requestParams;
    this.sender = sender;
    this.settingsProvider = settingsProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Builds the metadata and, in verbose mode, a modified request, then hands both to the sender
   * with the URL override and timings and returns the sender's result unchanged.
   */
  @Override
  public final cc<Response> execute(RequestHeaders headers, RequestTimings timings) {
    // Fails before any metadata is built or the sender is touched.
    if (!(request != null)) {
      throw new NullPointerException();
    }
    // A present override URL means the service name is left out of the metadata; the same Optional
    // is passed to the sender in both send branches.
    com.google.common.base.Optional url = RequestSender.findUrlOverride(locationProvider, headers);

    d.a.bp metadata = new d.a.bp();

    if (!url.isPresent()) {
      metadata.a(HeaderKeys.SERVICE_NAME, clientInfoProvider.get().getServiceName());
    }
    // Endpoint path and method name go into the metadata in both modes and whether or not a URL
    // override exists.
    metadata.a(HeaderKeys.ENDPOINT_PATH, clientInfoProvider.get().getEndpointPath());
    metadata.a(HeaderKeys.METHOD_NAME, clientInfoProvider.get().getMethodName());

    // Stays absent in non-verbose mode and for request types not matched below, in which case the
    // else branch at the end does the send.
    com.google.common.base.Optional modifiedRequest = Optional.absent();

    // Either send the client context as headers, or embed it into the request proto.
    if (!(settingsProvider.a().verbose)) {
      // When the location provider reports no locations for these headers the LOCATION entry is
      // skipped entirely.
      Metadata<List<LocationInfo>> locationMetadata =
          locationProvider.getRequestMetadata(headers).locations;
      if (locationMetadata != null) {
        com.google.ag.a_2 locationsBatch = toLocationProto(locationMetadata.getValue());
        metadata.a(HeaderKeys.LOCATION, locationsBatch.G());
      }

      // The default locale is read on each call, so a locale change takes effect on the next
      // request.
      String clientLocaleAsIetfLabels = LocaleUtil.toLanguageTag(Locale.getDefault());
      metadata.a(HeaderKeys.CLIENT_LOCALE, clientLocaleAsIetfLabels);

      // Null when there are no active experiments and no format ids, and then no EXPERIMENT_IDS
      // entry is added.
      com.google.ag.a_2 experimentIds = buildExperimentIds();
      if (experimentIds != null) {
        metadata.a(HeaderKeys.EXPERIMENT_IDS, experimentIds.G());
      }

      com.google.ag.a_2 deviceInfoProto = buildDeviceInfo();
      metadata.a(HeaderKeys.CLIENT_PROPERTIES, deviceInfoProto.G());

      // Elapsed time and boot count are passed through as the header strings, without parsing;
      // each is added only when present in the incoming headers.
      Metadata<String> elapsedTime = headers.values.get("X-Device-Elapsed-Time");
      if (elapsedTime != null) {
        metadata.a(HeaderKeys.ELAPSED_TIME, (String) elapsedTime.getValue());
      }
      Metadata<String> count = headers.values.get("X-Device-Boot-Count");
      if (count != null) {
        metadata.a(HeaderKeys.BOOT_COUNT, (String) count.getValue());
      }
    } else {
      // Verbose mode: the same context is assembled into one TrafficEventReport whose presence
      // flags mark attribution (4), experiment ids (2), client info (1) and logging data (8).
      TrafficEventReportBuilder eventReportBuilder =
          (TrafficEventReportBuilder) TrafficEventReport.DEFAULT_INSTANCE.a(br.e, null);
      Metadata<List<LocationInfo>> locationMetadata =
          locationProvider.getRequestMetadata(headers).locations;
      EnvelopeBuilder envelopeBuilder =
          (EnvelopeBuilder) Envelope.DEFAULT_INSTANCE.a(br.e, null);
      // Location payload and level 3 are set only when locations exist; the locale label and flag
      // bit 1 are set on the envelope in every case.
      if (locationMetadata != null) {
        Batch locationsBatch = toLocationProto(locationMetadata.getValue());
        envelopeBuilder.G();
        Envelope envelope = (Envelope) envelopeBuilder.b_3;
        if (locationsBatch == null) {
          throw new NullPointerException();
        }
        envelope.payload = locationsBatch;
        envelope.level = 3;
      }
      String clientLocaleAsIetfLabels = LocaleUtil.toLanguageTag(Locale.getDefault());

      envelopeBuilder.G();
      Envelope envelope = (Envelope) envelopeBuilder.b_3;
      if (clientLocaleAsIetfLabels == null) {
        throw new NullPointerException();
      }
      envelope.flags |= 1;
      envelope.label = clientLocaleAsIetfLabels;
      // The envelope is finished here and stored as the report's attribution, so locations and
      // locale travel together in it.
      Envelope attribution = (Envelope) envelopeBuilder.L();
      eventReportBuilder.G();
      TrafficEventReport eventReport = (TrafficEventReport) eventReportBuilder.b_3;
      if (attribution == null) {
        throw new NullPointerException();
      }
      eventReport.attribution = attribution;
      eventReport.flags |= 4;
      // The geoContext field and flag bit 2 are set only when experiment or format ids exist.
      BlobPatch experimentIds = buildExperimentIds();
      if (experimentIds != null) {
        eventReportBuilder.G();
        TrafficEventReport eventReport2 = (TrafficEventReport) eventReportBuilder.b_3;
        if (experimentIds == null) {
          throw new NullPointerException();
        }
        eventReport2.geoContext = experimentIds;
        eventReport2.flags |= 2;
      }
      // This local shadows the deviceInfo field; it holds the built DeviceInfo, not the
      // ClientIdentity.
      DeviceInfo deviceInfo = buildDeviceInfo();
      eventReportBuilder.G();
      TrafficEventReport eventReport3 = (TrafficEventReport) eventReportBuilder.b_3;
      if (deviceInfo == null) {
        throw new NullPointerException();
      }
      eventReport3.clientInfo = deviceInfo;
      eventReport3.flags |= 1;
      com.google.common.logging.p loggingDataBuilder =
          (com.google.common.logging.p) com.google.common.logging.o.a.a(br.e, null);
      Metadata<String> elapsedTime = headers.values.get("X-Device-Elapsed-Time");
      if (elapsedTime != null) {
        // Unlike the header path, the value is parsed, so a non-numeric header throws
        // NumberFormatException and fails the whole execute; for example "4821" is stored as 4821
        // in field d with bit 1 set.
        int a3 = Integer.parseInt(elapsedTime.getValue());
        loggingDataBuilder.G();
        com.google.common.logging.o loggingData = (com.google.common.logging.o) loggingDataBuilder.b_3;
        loggingData.b |= 1;
        loggingData.d = a3;
      }
      Metadata<String> count = headers.values.get("X-Device-Boot-Count");
      if (count != null) {
        // Same parsing rule for boot count, stored in field c with bit 2 set; an empty logging
        // message is still attached when neither header exists.
        int i = Integer.parseInt(count.getValue());
        loggingDataBuilder.G();
        com.google.common.logging.o loggingData2 = (com.google.common.logging.o) loggingDataBuilder.b_3;
        loggingData2.b |= 2;
        loggingData2.c = i;
      }
      com.google.common.logging.o loggingData3 = (com.google.common.logging.o) loggingDataBuilder.L();
      eventReportBuilder.G();
      TrafficEventReport eventReport4 = (TrafficEventReport) eventReportBuilder.b_3;
      if (loggingData3 == null) {
        throw new NullPointerException();
      }
      eventReport4.loggingData = loggingData3;
      eventReport4.flags |= 8;
      // The finished report, attached below to a copy of the request whose type matches.
      TrafficEventReport eventReport5 = (TrafficEventReport) eventReportBuilder.L();
      df request = this.request;
      // Any other request type leaves modifiedRequest absent, so the report built above is
      // discarded and the metadata holds only service, endpoint and method entries.
      if (request instanceof SelectionController) {
        // A new builder is obtained from the original message and the original is passed in
        // through ds, and the report is set on that builder's message; this.request itself is
        // never reassigned.
        bk original = (SelectionController) request;
        bl builder = (bl) original.a(br.e, null);
        builder.G();
        bk m = builder.b_3;
        ds.a.a(m.getClass()).b(m, original);
        SelectionControllerBuilder selectionControllerBuilder = (SelectionControllerBuilder) builder;
        selectionControllerBuilder.G();
        SelectionController selectionController = (SelectionController) selectionControllerBuilder.b_3;
        if (eventReport5 == null) {
          throw new NullPointerException();
        }
        // The report goes in the eventReport field with flag bit 2.
        selectionController.eventReport = eventReport5;
        selectionController.flags |= 2;
        bk selectionController2 = (bk) selectionControllerBuilder.L();
        if (selectionController2 == null) {
          throw new NullPointerException();
        }
        modifiedRequest = Optional.of(selectionController2);
      } else if (request instanceof RouteLeg) {
        bk original = (RouteLeg) request;
        bl builder = (bl) original.a(br.e, null);
        builder.G();
        bk m2 = builder.b_3;
        ds.a.a(m2.getClass()).b(m2, original);
        RouteLegBuilder routeLegBuilder = (RouteLegBuilder) builder;
        routeLegBuilder.G();
        RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
        if (eventReport5 == null) {
          throw new NullPointerException();
        }
        // For route legs the report goes in routeOptions with flag bit 32.
        routeLeg.routeOptions = eventReport5;
        routeLeg.flags |= 32;
        bk routeLeg1 = (bk) routeLegBuilder.L();
        if (routeLeg1 == null) {
          throw new NullPointerException();
        }
        modifiedRequest = Optional.of(routeLeg1);
      } else if (request instanceof TransitRequest2) {
        bk original = (TransitRequest2) request;
        bl builder = (bl) original.a(br.e, null);
        builder.G();
        bk m3 = builder.b_3;
        ds.a.a(m3.getClass()).b(m3, original);
        TransitRequestBuilder2 transitRequestBuilder2 = (TransitRequestBuilder2) builder;
        transitRequestBuilder2.G();
        TransitRequest2 transitRequest2 = (TransitRequest2) transitRequestBuilder2.b_3;
        if (eventReport5 == null) {
          throw new NullPointerException();
        }
        transitRequest2.routeOptions = eventReport5;
        // Here the presence bit is 8388608, which is 1 << 23 in bitField0.
        transitRequest2.bitField0 |= 8388608;
        bk transitRequest = (bk) transitRequestBuilder2.L();
        if (transitRequest == null) {
          throw new NullPointerException();
        }
        modifiedRequest = Optional.of(transitRequest);
      }
    }
    // A fresh wrapper is built per call from the current provider values, the metadata built above
    // and the request's runtime class.
    RequestParams paramsFactory = requestParams;
    Class requestClass = request.getClass();
    RequestParamsWrapper interceptor = new RequestParamsWrapper(paramsFactory.environment,
        RequestParams.checkNotNull(paramsFactory.primaryProvider.a(), 2),
        RequestParams.checkNotNull(paramsFactory.secondaryProvider.a(), 3),
        RequestParams.checkNotNull(metadata, 4),
        RequestParams.checkNotNull(requestClass, 5));
    cc result;
    // A modified request replaces this.request when sent; the interceptor list holds only the one
    // wrapper.
    if (modifiedRequest.isPresent()) {
      result = ((RequestSender) sender).send((df) modifiedRequest.get(), url, (List) en.a(interceptor), timings);
    } else {
      RequestSender requestSender = sender;
      en paramsJ = en.a(interceptor);
      // Without a modified request the sender is given the request held in its own request field.
      result = requestSender.send(requestSender.request, url, paramsJ, timings);
    }
    return result;
  }

  /**
   * Converts each LocationInfo to an entry in list order, so an empty list yields a batch with no
   * entries; a null from toProto throws NullPointerException and fails the whole call.
   */
  private static Batch toLocationProto(List<LocationInfo> locations) {
    BatchBuilder batchBuilder =
        (BatchBuilder) Batch.DEFAULT_INSTANCE.a(br.e, null);
    for (LocationInfo info : locations) {
      LocationEntry entry = info.toProto();
      batchBuilder.G();
      Batch batch = (Batch) batchBuilder.b_3;
      if (entry == null) {
        throw new NullPointerException();
      }
      if (!batch.entries.a()) {
        batch.entries = bk.a(batch.entries);
      }
      batch.entries.add(entry);
    }
    return (Batch) batchBuilder.L();
  }

  /**
   * Returns null when both the active experiment list and the format list are empty; otherwise
   * each experiment id is added to both patchData and sourceData, and each format id only to
   * sourceData. For example, experiments [5, 7] and formats [9] give patchData [5, 7] and
   * sourceData [5, 7, 9].
   */
  @f.a.a_2
  private final BlobPatch buildExperimentIds() {
    List<Integer> experimentIds = ExperimentIds.toIntList(ExperimentIds.getActive());
    List<Integer> formatIds = appInfoProvider.a().formats;
    if (experimentIds.isEmpty() && formatIds.isEmpty()) {
      return null;
    }

    BlobPatchBuilder blobPatchBuilder =
        (BlobPatchBuilder) BlobPatch.DEFAULT_INSTANCE.a(br.e, null);
    for (Integer id : experimentIds) {
      int patchId = id;
      blobPatchBuilder.G();
      BlobPatch blobPatch = (BlobPatch) blobPatchBuilder.b_3;
      if (!blobPatch.patchData.a()) {
        blobPatch.patchData = bk.a(blobPatch.patchData);
      }
      blobPatch.patchData.d(patchId);
      int sourceId = id;
      blobPatchBuilder.G();
      BlobPatch blobPatch2 = (BlobPatch) blobPatchBuilder.b_3;
      if (!blobPatch2.sourceData.a()) {
        blobPatch2.sourceData = bk.a(blobPatch2.sourceData);
      }
      blobPatch2.sourceData.d(sourceId);
    }
    // Format ids follow the experiment ids in sourceData, and duplicates between the two lists are
    // kept.
    for (Integer id : formatIds) {
      int sourceId = id;
      blobPatchBuilder.G();
      BlobPatch blobPatch3 = (BlobPatch) blobPatchBuilder.b_3;
      if (!blobPatch3.sourceData.a()) {
        blobPatch3.sourceData = bk.a(blobPatch3.sourceData);
      }
      blobPatch3.sourceData.d(sourceId);
    }
    return (BlobPatch) blobPatchBuilder.L();
  }

  /**
   * Always sets name, model, build summary and upload controller, copies each optional device
   * setting only when its presence bit is set, and adds selection options when the request is a
   * SelectionController.
   */
  private final DeviceInfo buildDeviceInfo() {
    DeviceInfoBuilder deviceInfoBuilder =
        (DeviceInfoBuilder) DeviceInfo.DEFAULT_INSTANCE.a(br.e, null);
    // These three required values throw NullPointerException when null, unlike the optional
    // settings below, which are skipped when absent.
    String deviceName = this.deviceInfo.deviceName;
    deviceInfoBuilder.G();
    DeviceInfo deviceInfo = (DeviceInfo) deviceInfoBuilder.b_3;
    if (deviceName == null) {
      throw new NullPointerException();
    }
    deviceInfo.bitField0 |= 4;
    deviceInfo.deviceName = deviceName;
    String deviceModel = this.deviceInfo.deviceModel;
    deviceInfoBuilder.G();
    DeviceInfo deviceInfo2 = (DeviceInfo) deviceInfoBuilder.b_3;
    if (deviceModel == null) {
      throw new NullPointerException();
    }
    deviceInfo2.bitField0 |= 8;
    deviceInfo2.deviceModel = deviceModel;
    String builtInfoSummarized = this.deviceInfo.buildInfo.getSummary();
    deviceInfoBuilder.G();
    DeviceInfo deviceInfo3 = (DeviceInfo) deviceInfoBuilder.b_3;
    if (builtInfoSummarized == null) {
      throw new NullPointerException();
    }
    deviceInfo3.bitField0 |= 32;
    deviceInfo3.buildSummary = builtInfoSummarized;
    DeviceSettings clientDeviceSettings = networkConfigProvider.get().getDeviceSettings();
    // The enum constant is stored minus one, so a constant of 3 is written as 2; a zero constant
    // throws before the subtraction.
    int uploadControllerType = UploadController.DEFAULT;
    deviceInfoBuilder.G();
    DeviceInfo deviceInfo4 = (DeviceInfo) deviceInfoBuilder.b_3;
    if (uploadControllerType == 0) {
      throw new NullPointerException();
    }
    deviceInfo4.bitField0 |= 2048;
    int i = uploadControllerType - 1;
    if (uploadControllerType == 0) {
      throw null;
    }
    deviceInfo4.uploadController = i;
    // Presence bits differ between source and target: here bit 2 of the settings' bitField0
    // becomes bit 1 of the DeviceInfo's bitField0, and each block below has its own pair.
    if ((clientDeviceSettings.bitField0 & 2) == 2) {
      String manufacturer = clientDeviceSettings.manufacturer;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo6 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (manufacturer == null) {
        throw new NullPointerException();
      }
      deviceInfo6.bitField0 |= 1;
      deviceInfo6.manufacturer = manufacturer;
    }
    if ((clientDeviceSettings.bitField0 & 1) != 0) {
      String osBuild = clientDeviceSettings.osBuild;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo7 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (osBuild == null) {
        throw new NullPointerException();
      }
      deviceInfo7.bitField0 |= 0x10000000;
      deviceInfo7.osBuild = osBuild;
    }
    if ((clientDeviceSettings.bitField0 & 512) == 512) {
      String brand = clientDeviceSettings.brand;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo8 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (brand == null) {
        throw new NullPointerException();
      }
      deviceInfo8.bitField0 |= 2;
      deviceInfo8.brand = brand;
    }
    if ((clientDeviceSettings.bitField0 & 8388608) == 8388608) {
      String product = clientDeviceSettings.product;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo9 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (product == null) {
        throw new NullPointerException();
      }
      deviceInfo9.bitField0 |= 16;
      deviceInfo9.product = product;
    }
    // The numeric settings (memory class, app and process memory, processor count and speed) have
    // no null check and are copied as they are.
    if ((clientDeviceSettings.bitField1 & 4096) == 4096) {
      int count = clientDeviceSettings.memoryClass;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo10 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo10.bitField0 |= 524288;
      deviceInfo10.memoryClass = count;
    }
    if ((clientDeviceSettings.bitField1 & 8192) == 8192) {
      long longAppMemory = clientDeviceSettings.appMemory;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo11 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo11.bitField0 |= 1048576;
      deviceInfo11.appMemory = longAppMemory;
    }
    if ((clientDeviceSettings.bitField1 & 16384) == 16384) {
      long longProcessMemory = clientDeviceSettings.processMemory;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo12 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo12.bitField0 |= 2097152;
      deviceInfo12.processMemory = longProcessMemory;
    }
    if ((clientDeviceSettings.bitField1 & 2048) == 2048) {
      boolean isSmallStorage = clientDeviceSettings.smallStorage;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo13 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo13.bitField0 |= 4096;
      deviceInfo13.smallStorage = isSmallStorage;
    }
    if ((clientDeviceSettings.bitField1 & 32) == 32) {
      int processorCount = clientDeviceSettings.processorCount;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo14 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo14.bitField0 |= 8192;
      deviceInfo14.processorCount = processorCount;
    }
    if ((clientDeviceSettings.bitField1 & 64) == 64) {
      int processorSpeed = clientDeviceSettings.processorSpeed;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo15 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo15.bitField0 |= 0x4000;
      deviceInfo15.processorSpeed = processorSpeed;
    }
    if ((clientDeviceSettings.bitField1 & 16) == 16) {
      String localIdentifier = clientDeviceSettings.localIdentifier;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo16 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (localIdentifier == null) {
        throw new NullPointerException();
      }
      deviceInfo16.bitField0 |= 262144;
      deviceInfo16.localIdentifier = localIdentifier;
    }
    if ((clientDeviceSettings.bitField1 & 8) == 8) {
      String codeName = clientDeviceSettings.codeName;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo17 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (codeName == null) {
        throw new NullPointerException();
      }
      deviceInfo17.bitField0 |= 32768;
      deviceInfo17.codeName = codeName;
    }
    if ((clientDeviceSettings.bitField1 & 2) == 2) {
      String timeZoneId = clientDeviceSettings.timeZoneId;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo18 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (timeZoneId == null) {
        throw new NullPointerException();
      }
      deviceInfo18.bitField0 |= 65536;
      deviceInfo18.timeZoneId = timeZoneId;
    }
    // A null displayOptions is replaced by the default instance, so the field is always set when
    // the presence bit is on.
    if ((clientDeviceSettings.bitField0 & 0x100000) == 0x100000) {
      DisplayOptions displayOptions = clientDeviceSettings.displayOptions;
      if (displayOptions == null) {
        displayOptions = DisplayOptions.DEFAULT_INSTANCE;
      }
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo19 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (displayOptions == null) {
        throw new NullPointerException();
      }
      deviceInfo19.displayOptions = displayOptions;
      deviceInfo19.bitField0 |= 131072;
    }
    // Sets the top-level supportsLarge3dModels and also copies the same value into deviceFlags
    // with bit 1, starting from any deviceFlags already on the message.
    if ((clientDeviceSettings.bitField1 & 256) == 256) {
      boolean supportsLarge3dModels = clientDeviceSettings.supportsLarge3dModels;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo20 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo20.bitField0 |= 4194304;
      deviceInfo20.supportsLarge3dModels = supportsLarge3dModels;
      bk flags = deviceInfo20.deviceFlags;
      if (flags == null) {
        flags = DeviceFlags.DEFAULT_INSTANCE;
      }
      bl flagsBuilder = (bl) flags.a(br.e, null);
      flagsBuilder.G();
      bk mx = flagsBuilder.b_3;
      ds.a.a(mx.getClass()).b(mx, flags);
      DeviceFlagsBuilder deviceFlagsBuilder = (DeviceFlagsBuilder) flagsBuilder;
      boolean lightweightBrowser = clientDeviceSettings.supportsLarge3dModels;
      deviceFlagsBuilder.G();
      DeviceFlags deviceFlags = (DeviceFlags) deviceFlagsBuilder.b_3;
      deviceFlags.bitField0 |= 1;
      deviceFlags.supportsLarge3dModels = lightweightBrowser;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo21 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo21.deviceFlags = (DeviceFlags) deviceFlagsBuilder.L();
      deviceInfo21.bitField0 |= 0x2000000;
    }
    // onWifi chooses WIFI over CELLULAR; like the upload controller, the constant is stored minus
    // one.
    if ((clientDeviceSettings.bitField0 & 0x2000000) == 0x2000000) {
      int connectionType = clientDeviceSettings.onWifi ? ConnectionType.WIFI : ConnectionType.CELLULAR;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo22 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (connectionType == 0) {
        throw new NullPointerException();
      }
      deviceInfo22.bitField0 |= 64;
      int connectionTypeIndex = connectionType - 1;
      if (connectionType == 0) {
        throw null;
      }
      deviceInfo22.connectionType = connectionTypeIndex;
    }
    // Reads deviceFlags back from deviceInfoBuilder.b_3, where the block at 517 stored them, so
    // the 3D-models flag survives when both settings are present; the two blocks must keep this
    // order.
    if ((clientDeviceSettings.bitField1 & 0x8000) == 0x8000) {
      bk flags = ((DeviceInfo) deviceInfoBuilder.b_3).deviceFlags;
      if (flags == null) {
        flags = DeviceFlags.DEFAULT_INSTANCE;
      }
      bl flagsBuilder = (bl) flags.a(br.e, null);
      flagsBuilder.G();
      bk m12 = flagsBuilder.b_3;
      ds.a.a(m12.getClass()).b(m12, flags);
      DeviceFlagsBuilder deviceFlagsBuilder = (DeviceFlagsBuilder) flagsBuilder;
      long downloadReadBlocksize = clientDeviceSettings.downloadReadBlockSize;
      deviceFlagsBuilder.G();
      DeviceFlags deviceFlags = (DeviceFlags) deviceFlagsBuilder.b_3;
      deviceFlags.bitField0 |= 2;
      deviceFlags.downloadReadBlockSize = downloadReadBlocksize;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo24 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo24.deviceFlags = (DeviceFlags) deviceFlagsBuilder.L();
      deviceInfo24.bitField0 |= 0x2000000;
    }
    if ((clientDeviceSettings.bitField0 & 0x800) == 0x800) {
      String packageName = clientDeviceSettings.packageName;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo25 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (packageName == null) {
        throw new NullPointerException();
      }
      deviceInfo25.bitField0 |= 0x4000000;
      deviceInfo25.packageName = packageName;
    }
    if ((clientDeviceSettings.bitField1 & 0x10000) == 0x10000) {
      String androidVersion = clientDeviceSettings.androidVersion;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo26 = (DeviceInfo) deviceInfoBuilder.b_3;
      if (androidVersion == null) {
        throw new NullPointerException();
      }
      deviceInfo26.bitField0 |= 0x8000000;
      deviceInfo26.androidVersion = androidVersion;
    }
    // Selection options come from the request, not the device; a missing selectionOptions falls
    // back to the default instance, so the four booleans are always written.
    df request = this.request;
    if (request instanceof SelectionController) {
      SelectionOptions selectionOptions = ((SelectionController) request).selectionOptions;
      if (selectionOptions == null) {
        selectionOptions = SelectionOptions.DEFAULT_INSTANCE;
      }
      boolean showExtendedFeatures = selectionOptions.showExtendedFeatures;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo27 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo27.bitField0 |= 0x80;
      deviceInfo27.showExtendedFeatures = showExtendedFeatures;
      boolean requestAllAttributes = selectionOptions.requestAllAttributes;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo28 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo28.bitField0 |= 0x100;
      deviceInfo28.requestAllAttributes = requestAllAttributes;
      boolean usePerReview = selectionOptions.usePerReview;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo29 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo29.bitField0 |= 0x200;
      deviceInfo29.usePerReview = usePerReview;
      boolean allAttributes = selectionOptions.allAttributes;
      deviceInfoBuilder.G();
      DeviceInfo deviceInfo30 = (DeviceInfo) deviceInfoBuilder.b_3;
      deviceInfo30.bitField0 |= 0x400;
      deviceInfo30.allAttributes = allAttributes;
      // attributeFilters is copied only when bit 0x20 of the selection options is set.
      if ((selectionOptions.bitField0 & 0x20) == 32) {
        String attributeFilters = selectionOptions.attributeFilters;
        deviceInfoBuilder.G();
        DeviceInfo deviceInfo31 = (DeviceInfo) deviceInfoBuilder.b_3;
        if (attributeFilters == null) {
          throw new NullPointerException();
        }
        deviceInfo31.bitField0 |= 0x800000;
        deviceInfo31.attributeFilters = attributeFilters;
      }
    }
    return (DeviceInfo) deviceInfoBuilder.L();
  }
}
