/*
 * Offers two entry points: sendList skips entries over 50 characters and logs each one, while
 * sendNonEmptyList sends the list unchanged. Both wrap the strings in a JSON array inside an
 * object built by toJsonArray, and both report only when at least one string remains. Any
 * exception, including a null list in sendList, is caught and logged through TraceLogger instead
 * of reaching the caller.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Reports lists of strings as a JSON array through an ErrorReporter2.

public final class StringListReporter
{
    private static long seed;
	private static char mask = '\u7f38';
	private static int shift;
	
  public static void sendList(List<String> list, ErrorReporter2 reporter){
    try{
      
      List<String> res = new ArrayList<String>();

      for(String str : list){
        // Entries longer than 50 characters are logged and skipped.
        if(str.length() > 50) {
          Logger2.logErrorForced(decodeString("\0\0\0\0", 0, "", '\u547e', "").intern(),
              decodeString("\0\0\0\0", -1336998193, "", '\u9c9a', "").intern()+str
              +decodeString("\0\0\0\0", 0, "", '\0', "").intern()); 
        }
        else{
          res.add(str);
        }
      }
      String url = decodeString("\0\0\0\0", 0, "", '\0', "").intern();

      // If every entry was too long, nothing is reported. For example, a list of "a" and a
      // 60-character string sends only "a".
      if(res.size() <= 0)
        return;
      
      reporter.reportEvent(url, toJsonArray(res));

    } catch (Exception e) {
      TraceLogger.logWithOptions(decodeString("\0\0\0\0", 0, "", '\u547e', "").intern(),
          decodeString("\0\0\0\0", 0, "", '\u9232', "").intern()+list, e, true, false, true);
    }
  }

  public static void sendNonEmptyList(List<String> list, ErrorReporter2 reporter){
    try{
      String url = decodeString("\0\0\0\0", 1935479343, "", '\0', "").intern();
      // A null or empty list returns before anything is reported.
      if(list == null){
        return;
      }
      
      if(list.size() <= 0)
        return;
        
      reporter.reportEvent(url, toJsonArray(list));
    } catch (Exception e) {
      TraceLogger.logWithOptions(decodeString("\0\0\0\0", 0, "", '\u547e', "").intern(),
          decodeString("\0\0\0\0", 0, "", '\0', "").intern()+list, e, true, false, true);
    }    
  }
  
  /**
   * Returns an empty object for a null or empty list. If the put fails, the object is returned
   * without the array.
   */
  private static JSONObject toJsonArray(List<String> list){
    JSONObject jSon = new JSONObject();

    if(list != null && list.size() != 0) {
      JSONArray stackTrace = new JSONArray();
      for(String row : list){
        stackTrace.put(row);
      }
      try{
        jSon.put(decodeString("\0\0\0\0", 0, "", '\u5c59', "").intern(),stackTrace);
      }catch(JSONException e){
        Logger2.logErrorForced(decodeString("\0\0\0\0", 0, "", '\u547e', "").intern(),
            decodeString("\0\0\0\0", -822111817, "", '\u02bd', "").intern()+e.getLocalizedMessage());
      }
    }
    return jSon;
  }

  /**
   * Works on copies of the key and state arrays, so the callers' strings are untouched. salt is
   * XORed into the first key character and offset is added to the third state character. The
   * output has the same length as encoded.
   */
  private static String decodeString(String keyState, int offset, String encoded, char salt, String key) {
		char[] keyChars = key == null ? null : key.toCharArray();
		char[] encodedChars = encoded == null ? null : encoded.toCharArray();
		char[] stateChars = keyState == null ? null : keyState.toCharArray();
		char[] mixKey = keyChars.clone();
		char[] mixState = stateChars.clone();
		mixKey[0] = (char) (salt ^ mixKey[0]);
		mixState[2] += (char) offset;
		int length = encodedChars.length;
		char[] seven = new char[length];
		for (int i = 0; i < length; i++) {
			// The key is advanced for position i before it is read, so each character uses a key
			// that depends on its index.
			KeyScheduler.advance(mixKey, mixState, i);
			seven[i] = (char) (encodedChars[i] ^ mixKey[(i + 3) % 4] ^ seed ^ shift ^ mask);
		}
		return new String(seven);
	}
}
