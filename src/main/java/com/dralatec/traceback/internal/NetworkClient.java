package com.dralatec.traceback.internal;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import com.dralatec.traceback.ads.HmacSigner;
import com.dralatec.traceback.ads.Logger2;
import com.dralatec.traceback.ads.TraceRecord;
import com.dralatec.traceback.ads.UrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkClient {
    // Control-flow counters; some parities lead into branches that throw on purpose.
    private static int flowCounter;
    private static int flowToggle = 1;
    // Encoded string table and its key, read by decode().
    private static char[] stringData = {};
    private static long stringKey = 6861176259788219572L;

    public static TraceRecord postJson(JSONObject jSONObject, String str) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setRequestMethod(decode('\u0000', 88, 4).intern());
            httpURLConnection.setRequestProperty(decode('\u0000', 92, 12).intern(), decode('\u2e3b', 104, 31).intern());
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(60000);
            byte[] body = buildBody(httpURLConnection, jSONObject);
            long startTime = UrlUtils.now();
            DataOutputStream dataOutputStream = null;
            try {
                httpURLConnection.connect();
                dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                dataOutputStream.write(body);
                dataOutputStream.flush();
            } catch (Exception e) {
                throw e;
            } catch (Throwable th) {
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (Exception e) {
                    }
                }
                throw th;
            }
            try {
                dataOutputStream.close();
                flowToggle = (flowCounter + 19) % 128;
            } catch (Exception e) {
            }
            String response = readResponse(httpURLConnection);
            int responseCode = httpURLConnection.getResponseCode();
            String responseMessage = httpURLConnection.getResponseMessage();
            if (responseCode >= 400) {
                flowCounter = (flowToggle + 101) % 128;
                httpURLConnection.disconnect();
            }
            return new TraceRecord(response, responseCode, responseMessage, UrlUtils.now() - startTime);
        } catch (Exception e) {
            Logger2.logErrorQuiet(decode('\u0000', 0, 8).intern(), decode('\ue83d', 8, 28).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    public static TraceRecord get(String str) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setRequestMethod(decode('\u0000', 135, 3).intern());
            long startTime = UrlUtils.now();
            String response = readResponse(httpURLConnection);
            int responseCode = httpURLConnection.getResponseCode();
            String responseMessage = httpURLConnection.getResponseMessage();
            if (responseCode >= 400) {
                int step = flowCounter + 15;
                flowToggle = step % 128;
                httpURLConnection.disconnect();
                if (step % 2 == 0) {
                    // throws NullPointerException, handled below
                    int length = ((Object[]) null).length;
                }
            }
            TraceRecord result = new TraceRecord(response, responseCode, responseMessage, UrlUtils.now() - startTime);
            flowToggle = (flowCounter + 97) % 128;
            return result;
        } catch (Exception e) {
            Logger2.logErrorQuiet(decode('\u0000', 0, 8).intern(), decode('\u0000', 36, 27).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    private static byte[] buildBody(HttpURLConnection httpURLConnection, JSONObject jSONObject) throws JSONException, UnsupportedEncodingException {
        String jSONObject2 = jSONObject.toString();
        String sign = HmacSigner.sign(jSONObject2);
        // inserts the signature before the closing brace of the JSON object
        String str = jSONObject2.substring(0, jSONObject2.lastIndexOf(125)) + decode('\u0000', 160, 7).intern() + sign + decode('\u1f35', 167, 2).intern();
        byte[] bytes = str.getBytes(decode('\u0000', 63, 5).intern());
        if (shouldCompress(str)) {
            httpURLConnection.setRequestProperty(decode('\u0000', 68, 16).intern(), decode('\u0000', 84, 4).intern());
            bytes = gzip(bytes);
            flowCounter = (flowToggle + 11) % 128;
        }
        flowCounter = (flowToggle + 75) % 128;
        return bytes;
    }

    private static String readResponse(HttpURLConnection httpURLConnection) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = httpURLConnection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (stringBuffer.length() > 0) {
                    flowToggle = (flowCounter + 35) % 128;
                    stringBuffer.append('\r');
                }
                stringBuffer.append(readLine);
            }
            String stringBuffer2 = stringBuffer.toString();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                flowCounter = (flowToggle + 115) % 128;
            } catch (Exception e) {
            }
            try {
                bufferedReader.close();
            } catch (Exception e) {
            }
            return stringBuffer2;
        } catch (Exception e) {
            Logger2.logErrorQuiet(decode('\u0000', 0, 8).intern(), decode('\u0000', 138, 22).intern(), e);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e2) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e2) {
                }
            }
            flowToggle = (flowCounter + 23) % 128;
            return null;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
            }
            throw th;
        }
    }

    private static boolean shouldCompress(String str) {
        if (str.length() > 256) {
            flowToggle = (flowCounter + 71) % 128;
            return true;
        }
        int step = flowToggle + 13;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return false;
        }
        // throws NullPointerException
        int length = ((Object[]) null).length;
        return false;
    }

    private static byte[] gzip(byte[] bArr) {
        OutputStream stream = null;
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            stream = gZIPOutputStream;
            gZIPOutputStream.write(bArr);
            gZIPOutputStream.flush();
            gZIPOutputStream.close();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e2) {
                }
            }
            throw wrapped;
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
            throw th;
        }
        flowToggle = (flowCounter + 85) % 128;
        return byteArray;
    }

    public static String dataOf(TraceRecord httpResult) {
        int step = flowToggle + 57;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException
            ((NetworkClient) null).hashCode();
        }
        if (httpResult == null) {
            return null;
        }
        String data = httpResult.getData();
        step = flowCounter + 27;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            // throws NullPointerException
            ((NetworkClient) null).hashCode();
        }
        return data;
    }

    private static String decode(char c, int i, int i2) {
        int step = flowToggle + 25;
        flowCounter = step % 128;
        char[] cArr = new char[i2];
        int i3 = step % 2 != 0 ? 1 : 0;
        while (i3 < i2) {
            int loopStep = flowToggle + 1;
            flowCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
                cArr[i3] = (char) (stringData[i << i3] & i3 % stringKey & c);
                i3 += 63;
                continue;
            }
            cArr[i3] = (char) (stringData[i + i3] ^ i3 * stringKey ^ c);
            i3++;
        }
        String str = new String(cArr);
        step = flowToggle + 77;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // throws ArithmeticException
            int trap = 60 / 0;
        }
        return str;
    }
}
