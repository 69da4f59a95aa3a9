/*
 * Plain mutable holder of one slot's settings. The network loaders read the ids and sizes they
 * need, and adnId chooses the network.
 */
package com.pelvavik.plugin;

/** One ad slot as the host hands it to the plug-in; adnId is the network that serves it. */
public class AdSlotConfig {
    /**
     * AdUtils treats adnId 1 as the plug-in's own ads and any other value as another network.
     */
    public int adnId;
    public String appId;
    public String slotId;
    public String placementId;
    public String posId;
    public String platformIds;
    public String userId;
    public boolean autoMute;
    public int width;
    public int height;
    public float expressWidth;
    public float expressHeight;
    public String clickDownX;
    public String clickDownY;
}
