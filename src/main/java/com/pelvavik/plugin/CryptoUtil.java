/*
 * XOR is its own inverse, so running encrypt again with the same key restores the data.
 */
package com.pelvavik.plugin;

/** The request body's cipher: each byte XORed in place with the key, cycled. */
public class CryptoUtil {
    public static byte[] key = {0x50, 0x6c, 0x75, 0x67};

    public static void encrypt(byte[] key, byte[] data) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
    }
}
