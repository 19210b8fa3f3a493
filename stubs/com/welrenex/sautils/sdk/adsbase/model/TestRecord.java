// Stand-in for the bundled ad SDK's (sautils.sdk) network test record (the SDK is not rebuilt).
package com.welrenex.sautils.sdk.adsbase.model;

public class TestRecord {
}
