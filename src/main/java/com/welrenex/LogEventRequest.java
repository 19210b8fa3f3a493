/*
 * Request body for a batch of log events. The outer request carries identity fields alongside the
 * values given to BaseRequest and holds LogEvent entries, each with name/value EventParam pairs.
 * The outer and LogEvent constructors reject a null list or one that contains null, and they copy
 * the entries into their own lists. The list getters return fresh copies, so changing a returned
 * list never changes the stored one.
 */
package com.welrenex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogEventRequest extends BaseRequest {

   /**
    * Public and mutable: code holding the request can still change this list directly; only
    * getEvents hands out a copy.
    */
   public final List<LogEvent> events = new ArrayList<LogEvent>();

   public final String userId;

   public final String deviceId;

   public final String sdkVersion;

   public final String platform;

   public final String appId;

   public final String sessionId;

   /**
    * Java requires super() to run first, so the four base values reach BaseRequest before the null
    * checks. Example: events [e1, null] passes the base constructor, then throws the <2>
    * NullPointerException.
    */
   public LogEventRequest(final String userId,
                   final List<LogEvent> events,
                           final String versionCode,
                           final int clientType,
                          final String baseSdkVersion,
                         final String basePlatform,
                         String deviceId,
                         final String sdkVersion,
                         final String platform,
                         final String appId,
                         final String sessionId) {
      super(versionCode, clientType, baseSdkVersion, basePlatform);
      if (events == null) {
        throw new NullPointerException("<LogEventRequest><1>, Events cannot be null");
      }
      if (events.contains(null)) {
        throw new NullPointerException("<LogEventRequest><2>, Events cannot contain null");
      }
      this.sdkVersion = sdkVersion;
      this.platform = platform;
      this.appId = appId;
      this.sessionId = sessionId;
      this.userId = userId;
      // The elements are shared, not cloned, so a LogEvent whose mutable fields are changed later
      // shows that change here as well.
      this.events.addAll(events);
      this.deviceId = deviceId;
   }

   public String getUserId() {
      return userId;
   }

   public List<LogEvent> getEvents() {
      return new ArrayList<LogEvent>(events);
   }

   public String getSessionId() {
      return sessionId;
   }

   public String getPlatform() {
      return platform;
   }

   public String getSdkVersion() {
      return sdkVersion;
   }

   public String getAppId() {
      return appId;
   }

   public String getDeviceId() {
      return deviceId;
   }

   /**
    * One logged event with a type, name, count, message, integer timestamp and its own parameter
    * list.
    */
   public static class LogEvent implements Serializable {

      /**
       * @see Serializable
       */
      public static final long serialVersionUID = 7823735927107912282L;

      public final List<EventParam> params = new ArrayList<EventParam>();
      public final int type;
      public final String eventName;
      public final int count;
      /**
       * Unlike the other fields, timestamp and message are not final and can be reassigned after
       * construction.
       */
      public int timestamp;
      public String message;

      public LogEvent(final List<EventParam> params,
                final int type,
                final String eventName,
                final int count,
                final String message,
                final int timestamp) {
         this.message = message;
         this.timestamp = timestamp;

         this.type = type;
         this.eventName = eventName;
         this.count = count;
         // The scalar fields are assigned before this check, but a throw here discards the
         // half-built object.
         if (params == null) {
           throw new NullPointerException("<LogEventRequest><3>, Events cannot be null");
         }
         if (params.contains(null)) {
           throw new NullPointerException("<LogEventRequest><4>, Events cannot contain null");
         }
         this.params.addAll(params);
      }

      /**
       * Returns the type passed to the constructor.
       */
      public int getS() {
         return type;
      }

      public String getMessage() {
         return message;
      }

      public String getEventName() {
         return eventName;
      }

      public List<EventParam> getParams() {
         return new ArrayList<EventParam>(params);
      }

      public int getTimestamp() {
         return timestamp;
      }

      public int getCount() {
         return count;
      }
   }


   /**
    * One name/value pair. There are no null checks, so either part may be null.
    */
   public static class EventParam implements Serializable {

      /**
       * @see Serializable
       */
      public static final long serialVersionUID = -7005991155640609510L;

      public final String name;
      public final String value;

      public EventParam(final String name, final String value) {
         this.name = name;
         this.value = value;
      }

      public String getName() {
         return name;
      }

      public String getValue() {
         return value;
      }
   }
}
