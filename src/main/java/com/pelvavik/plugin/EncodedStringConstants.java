/*
 * Holds sixty-one string constants, each set from a StringDecoder.decode call. Interface fields
 * are implicitly public static final, and since none of these values is a compile-time constant,
 * the first read of any of them initialises the interface. That runs every decode call once, in
 * declaration order. If any call throws, the interface fails to initialise and none of its fields
 * can be read afterwards.
 */
package com.pelvavik.plugin;

/**
 * 字符串配置
 */
public interface EncodedStringConstants {

    /**
     * Each field is fixed after that single initialisation and cannot be reassigned.
     */
    String encodedString1 = StringDecoder.decode("");

    String encodedString2 = StringDecoder.decode("");

    /**
     * Unlike the others, the third constant comes from a static helper instead of a direct decode
     * call.
     */
    String encodedString3 = initEncodedString3();

    /**
     * Decodes twice and returns only the second result; the return value of the first call is
     * discarded.
     */
    static String initEncodedString3() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String encodedString4 = StringDecoder.decode("");

    String encodedString5 = StringDecoder.decode("");

    String encodedString6 = StringDecoder.decode("");

    String encodedString7 = StringDecoder.decode("");

    String encodedString8 = StringDecoder.decode("");

    String encodedString9 = StringDecoder.decode("");

    String encodedString10 = StringDecoder.decode("");

    String encodedString11 = StringDecoder.decode("");

    String encodedString12 = StringDecoder.decode("");

    String encodedString13 = StringDecoder.decode("");

    String encodedString14 = StringDecoder.decode("");

    String encodedString15 = StringDecoder.decode("");

    String encodedString16 = StringDecoder.decode("");

    String encodedString17 = StringDecoder.decode("");

    String encodedString18 = StringDecoder.decode("");

    String encodedString19 = StringDecoder.decode("");

    String encodedString20 = StringDecoder.decode("");

    String encodedString21 = StringDecoder.decode("");

    String encodedString22 = StringDecoder.decode("");

    String encodedString23 = StringDecoder.decode("");

    String encodedString24 = StringDecoder.decode("");

    String encodedString25 = StringDecoder.decode("");

    String encodedString26 = StringDecoder.decode("");

    String encodedString27 = StringDecoder.decode("");

    String encodedString28 = StringDecoder.decode("");

    String encodedString29 = StringDecoder.decode("");

    String encodedString30 = StringDecoder.decode("");

    String encodedString31 = StringDecoder.decode("");

    String encodedString32 = StringDecoder.decode("");

    String encodedString33 = StringDecoder.decode("");

    String encodedString34 = StringDecoder.decode("");

    String encodedString35 = StringDecoder.decode("");

    String encodedString36 = StringDecoder.decode("");

    String encodedString37 = StringDecoder.decode("");

    String encodedString38 = StringDecoder.decode("");

    String encodedString39 = StringDecoder.decode("");

    String encodedString40 = StringDecoder.decode("");

    String encodedString41 = StringDecoder.decode("");

    String encodedString42 = StringDecoder.decode("");

    String encodedString43 = StringDecoder.decode("");

    String encodedString44 = StringDecoder.decode("");

    String encodedString45 = StringDecoder.decode("");

    String encodedString46 = StringDecoder.decode("");

    String encodedString47 = StringDecoder.decode("");

    /**
     * The rest of the list follows the same pattern and is decoded during the same initialisation,
     * after the constants above.
     */
    String encodedString48 = StringDecoder.decode("");
    String encodedString49 = StringDecoder.decode("");
    String encodedString50 = StringDecoder.decode("");
    String encodedString51 = StringDecoder.decode("");
    String encodedString52 = StringDecoder.decode("");
    String encodedString53 = StringDecoder.decode("");
    String encodedString54 = StringDecoder.decode("");
    String encodedString55 = StringDecoder.decode("");
    String encodedString56 = StringDecoder.decode("");
    String encodedString57 = StringDecoder.decode("");
    String encodedString58 = StringDecoder.decode("");
    String encodedString59 = StringDecoder.decode("");
    String encodedString60 = StringDecoder.decode("");
    String encodedString61 = StringDecoder.decode("");
}
