/*
 * Serializes ad events to and from a JSON envelope that holds an "event-type" name and a nested
 * "event" object. The constructor builds three lookup maps that tie each EventType to its payload
 * converter, its name and the event class it covers. convert goes from name to type to converter.
 * reverse goes from runtime class to type, then to name and converter. A new event kind needs an
 * enum constant plus entries in all three maps, or one direction will fail.
 */
package com.welrenex;

import java.util.HashMap;
import java.util.Map;

public class EventConverter implements Converter<String, AdRequest3> {
    public static final Logger2 log = LoggerFactory.create(EventConverter.class);
    /**
     * One payload converter per type. Each converter produces a specific AdRequest3 subtype, which
     * is why the methods below use unchecked casts.
     */
    public final Map<EventType, Converter<String,? extends AdRequest3>> converters; 
    public final Map<EventType, String> eventNames;
    /**
     * Inverse of eventNames, used when reading an envelope.
     */
    public final Map<String, EventType> eventTypes;
    /**
     * Keyed by exact runtime class, so a subclass of a listed event class finds no type.
     */
    public final Map<Class<? extends AdRequest3>, EventType> eventClasses;
    
    public EventConverter() {
        converters = new HashMap<EventConverter.EventType, Converter<String,? extends AdRequest3>>();
        converters.put(EventType.IMPRESSION, new AdEventConverter());
        converters.put(EventType.REQUESTED, new ResultJsonConverter());
        converters.put(EventType.RETRIEVED, new RetrievedConverter());
        converters.put(EventType.SUITABLE, new SuitableConverter());
        converters.put(EventType.TIMEOUT, new AdStatusConverter());
        converters.put(EventType.CLICKED, new LogEntryConverter());
        converters.put(EventType.SESSION, new PromptStateConverter());
        
        eventNames = new HashMap<EventConverter.EventType, String>();
        eventTypes = new HashMap<String, EventType>();
        
        eventNames.put(EventType.IMPRESSION, "IMPRESSION");
        eventTypes.put("IMPRESSION", EventType.IMPRESSION);
        
        eventNames.put(EventType.REQUESTED, "REQUESTED");
        eventTypes.put("REQUESTED", EventType.REQUESTED);
        
        eventNames.put(EventType.RETRIEVED, "RETRIEVED");
        eventTypes.put("RETRIEVED", EventType.RETRIEVED);
        
        eventNames.put(EventType.SUITABLE, "SUITABLE");
        eventTypes.put("SUITABLE", EventType.SUITABLE);
        
        eventNames.put(EventType.TIMEOUT, "TIMEOUT");
        eventTypes.put("TIMEOUT", EventType.TIMEOUT);
        
        eventNames.put(EventType.CLICKED, "CLICKED");
        eventTypes.put("CLICKED", EventType.CLICKED);
        
        eventNames.put(EventType.SESSION, "SESSION");
        eventTypes.put("SESSION", EventType.SESSION);
        
        eventClasses = new HashMap<Class<? extends AdRequest3>, EventConverter.EventType>();
        eventClasses.put(AdPlacementRecord.class, EventType.IMPRESSION);
        eventClasses.put(JobRequest.class, EventType.REQUESTED);
        eventClasses.put(RetrievedEvent.class, EventType.RETRIEVED);
        eventClasses.put(TimedAdException.class, EventType.SUITABLE);
        eventClasses.put(CachedAdInfo2.class, EventType.TIMEOUT);
        eventClasses.put(ClickedEvent.class, EventType.CLICKED);
        eventClasses.put(CachedAdInfo.class, EventType.SESSION);
    }

    @Override @SuppressWarnings("unchecked")
    public AdRequest3 convert(String from) throws AdConversionException {
        try {
            JsonObject2 obj = new JsonObject2(from);
            EventType type = eventTypes.get(obj.getString("event-type"));
            Converter<String, AdRequest3> classed = (Converter<String, AdRequest3>) converters.get(type);
            if (classed == null) {
                throw new AdConversionException("Failed to convert");
            }
            return classed.convert(obj.getJSONObject("event").toString());
        } catch (WrappedRuntimeException e) {
            log.error("ERROR:", e);
            throw new AdConversionException("Failed to convert");
        }
    }

    @Override @SuppressWarnings("unchecked")
    public String reverse(AdRequest3 to) throws AdConversionException {
        try {
            JsonObject2 out = new JsonObject2();
            EventType type = eventClasses.get(to.getClass());

            out.put("event-type", eventNames.get(type));
            
            Converter<String, AdRequest3> converter = (Converter<String, AdRequest3>) converters.get(type);
            // If there is no converter for the type, the output carries only the event-type field
            // and no event payload.
            if (converter != null) {
                // The payload converter returns a JSON string. It is re-parsed here so that it
                // nests as an object rather than as a quoted string.
                out.put("event", new JsonObject2(converter.reverse(to)));
            }
            
            return out.toString();
        } catch (WrappedRuntimeException e) {
            log.error("ERROR:", e);
            throw new AdConversionException("Failed to convert");
        }
    }

    /**
     * Private, so types are reached only through the string and class maps.
     */
    private static enum EventType {
        IMPRESSION, REQUESTED, RETRIEVED, SUITABLE, TIMEOUT, CLICKED, SESSION; 
    }
}
