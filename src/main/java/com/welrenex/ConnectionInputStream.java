/*
 * Input stream over an HTTP response that also disconnects the connection on close. The stream is
 * closed first, and any error from disconnect is logged rather than thrown.
 */
package com.welrenex;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionInputStream extends BaseInputStream {

  public final HttpURLConnection connection;
  
  public ConnectionInputStream(InputStream in, HttpURLConnection conn) {
    super(in);
    connection = conn;
  }

  @Override
  public void close() throws IOException {
    super.close();
    try {
      connection.disconnect();
    } catch (Throwable e) {
      HttpClient.getLogger().logError("ERROR", e);
    }
  }
}
