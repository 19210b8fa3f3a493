// Stand-in for the Tapjoy SDK (see Tapjoy): a purchase or reward request from shown content.
package com.tapjoy;

public interface TJActionRequest { }
