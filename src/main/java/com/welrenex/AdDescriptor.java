/*
 * Read-only view of an ad: its type, id, click URLs, video flag and size.
 */
package com.welrenex;

import java.util.List;

public interface AdDescriptor {

	String getType();

	String getAdId();

	List<String> getClickUrls();

	boolean isVideo();

	Integer getWidth();

	Integer getHeight();

}
