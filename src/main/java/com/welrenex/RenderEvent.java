package com.welrenex;

/**
 * An event handed to a render engine while its creative shows.
 */
public interface RenderEvent {
}
