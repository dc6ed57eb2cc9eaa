package com.dravovia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dravovia";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String APP_NAME = "Corridor";
  public static final String APP_DESCRIPTION = "Real-time clipboard synchronization across devices";
  public static final String WORKER_URL = "https://relay.example";
  public static final String WEBSOCKET_URL = "wss://relay.example/ws";
}
