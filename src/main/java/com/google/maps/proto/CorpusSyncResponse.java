/*
 * Sync reply carrying a full-sync flag, two tokens, a list of Transfer items, a state, and an
 * Object field paired with an int case number; unlike the list types it keeps a memoized byte that
 * request codes 1 and 2 read and set.
 */
package com.google.maps.proto;

public final class CorpusSyncResponse extends com.google.ag.bk<CorpusSyncResponse, CorpusSyncResponseBuilder>
  implements com.google.ag.dh {
  public int bitField;
  private CorpusSyncResponse() {
    nextPageToken = "";
    syncToken = "";
    items = (com.google.ag.ce) com.google.ag.dt.b;
    // state starts at 2 and the case number at 0, which CorpusSyncResponseCase.forNumber maps to
    // CORPUSSYNCRESPONSE_NOT_SET.
    state = 2;
    corpusSyncResponseCase = 0;
  }

  public boolean fullSync;

  public String nextPageToken;

  public String syncToken;

  public com.google.ag.ce<Transfer> items;

  public int state;
  public Object corpusSyncResponse;
  public int corpusSyncResponseCase = 0;


  /**
   * Starts at 2; code 2 overwrites it with 1 when obj is non-null and 0 when obj is null, and code
   * 1 returns the current byte boxed.
   */
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object a(int type, Object obj) {
    if (type == 0) {
      throw null;
    }
    Object result;
    switch (type -1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        // TutorialKind's verifier here accepts only 0, 2 and 14; the classes listed include each
        // of the five list types defined alongside this one.
        Object[] fieldInfo = {"", "", "", "", Group.class, "", "", TutorialKind.getVerifier(), "", Transfer.class, TileBatch.class, EditSummaryList.class, EditRecordList.class, TutorialStep.class, RouteList.class, RouteList2.class, "", StopList.class, EditList.class, MyMapsLayerList.class, AddressCorpusList.class, ContactSyncList.class, ParameterSyncList.class, FeatureSyncList.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new CorpusSyncResponse();
      case 4:
        return new CorpusSyncResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (CorpusSyncResponse.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<CorpusSyncResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        return result;
    }
    throw new UnsupportedOperationException();
  }

  public static final CorpusSyncResponse DEFAULT_INSTANCE = new CorpusSyncResponse();
  private static volatile com.google.ag.dp<CorpusSyncResponse> PARSER;

  static
  {
    com.google.ag.bk.ag_2.put(CorpusSyncResponse.class, DEFAULT_INSTANCE);
  }
}
