package com.welrenex;

import java.io.Serializable;

/**
 * What an own creative's ad request was made with; SerializableAdInfo keeps it with the ad.
 */
public class RequestInfo implements Serializable {
}
