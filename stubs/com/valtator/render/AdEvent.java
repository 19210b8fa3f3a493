// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): the events of a shown ad.
package com.valtator.render;

public enum AdEvent { LOADED, IMPRESSION, CLICKED, COMPLETED, DESTROYED }
