/*
 * String helpers for joining with a delimiter and checking for blank text, plus three shared date
 * formats.
 */
package com.welrenex;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;

public final class StringUtils2 {
  
  /**
   * The S field gives milliseconds.
   */
  public static DateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
  public static DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
  public static DateFormat timeFormat = new SimpleDateFormat("MM/dd HH:mm");
  
  public static String join(Collection<?> toJoin, String delimiter) {
    
    StringBuilder toRet = new StringBuilder();
    
    for (Object o : toJoin) {
      // A null element throws here, while joinArray appends it as "null".
      toRet.append(o.toString());
      toRet.append(delimiter);
    }
    
    // The trailing delimiter is cut at its last occurrence: ["a","b"] with "," builds "a,b," and
    // returns "a,b". An empty collection returns "".
    return (toJoin.size() == 0) ?  "" : toRet.substring(0,toRet.lastIndexOf(delimiter));
  }
  
  public static String joinArray(Object[] toJoin, String delimiter) {
    
    // A null or empty array gives "", whereas join throws on a null collection.
    if (toJoin == null || toJoin.length == 0) {
      return "";
    }
    
    StringBuilder toRet = new StringBuilder();
    
    for (Object o : toJoin) {
      toRet.append(o);
      toRet.append(delimiter);
    }
    
    return toRet.substring(0,toRet.lastIndexOf(delimiter));
  }
  
  public static boolean isBlank(String nullable) {
    // Whitespace-only strings count as blank, so "  " returns true.
    return nullable == null || nullable.trim().length() == 0;
  }
}
