/*
 * Small static helpers that map a slot's network and a marked creative type to the values the host
 * expects.
 */
package com.pelvavik.plugin;

import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

public class AdUtils {
    /** A network's creative type comes marked with its network in the high bits: the plug-in's type is the rest. */
    public static int toCreativeType(int markedType) {
        // Keeps the low 24 bits, so 0x03000002 becomes 2.
        return markedType & 0xFFFFFF;
    }

    /** The plug-in's own ads (network 1) are SELF, the other networks' UNION. */
    public static NativeAd.UnionType getUnionType(AdSlotConfig config) {
        return config.adnId == 1 ? NativeAd.UnionType.SELF : NativeAd.UnionType.UNION;
    }

    /** The container that the host's view option names, else the given one. */
    public static ViewGroup resolveContainer(ViewGroup viewOption, ViewGroup container) {
        return viewOption != null ? viewOption : container;
    }
}
