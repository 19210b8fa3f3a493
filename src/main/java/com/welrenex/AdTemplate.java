package com.welrenex;

/**
 * The template an own creative's page is laid out from; WebViewAdClient hands it to the MRAID
 * URL handler.
 */
public interface AdTemplate {
}
