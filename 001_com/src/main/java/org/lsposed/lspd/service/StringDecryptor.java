/*
 * Turns a string of hex digits into bytes, XORs a leading run of those bytes with digits from a
 * key string built anew on each call, and returns the bytes as text. The length of that run comes
 * from a string fetched through shortKeys. fromShorts builds text by XORing a slice of shorts with
 * one key.
 */
package org.lsposed.lspd.service;

import android.content.res._u6dfu6e6u6e6u6e8u6e6;

import com.veltedex.ShortStrings;

import java.io.ByteArrayOutputStream;

import org.lsposed.lspd.models.StringDecoder;

public class StringDecryptor {

    public static boolean enabled = true;

    private final static short[] shortKeys = new short[]{0x6c2, 0x467};

    public static String decode(String string) {
        String hexDigits = "";
        String keyDigits = "";
        // Each character's index in hexDigits equals its hex value. keyDigits gets i XOR a random
        // 0–9, so the key differs between calls.
        for (int i = 0; i < 0x0f; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += i ^ ((int) (Math.random() * 10));
        }

        // each pair of hex characters becomes one byte
        ByteArrayOutputStream bs = new ByteArrayOutputStream(string.length() / 2);
        // Two characters make one byte, so the input length must be even; an odd length makes
        // charAt(i + 1) throw. Example: "3a" gives 3 << 4 | 10 = 58.
        for (int i = 0; i < string.length(); i = i + 2) {
            int high = hexDigits.indexOf(string.charAt(i));
            int value = (high << 4) | hexDigits.indexOf(string.charAt(i + 1));
            bs.write(value);
        }

        byte[] bytes = bs.toByteArray();

        int firstKey = StringDecoder.decodeInt("\u06e0\u06e3\u06e5");
        String decode = ShortStrings.shortsToString(StringDecryptor.shortKeys, 0x1aa75d ^ StringDecoder.decodeInt("\u06df\u06e2\u06e0"), 0x1aa707 ^ StringDecoder.decodeInt("\u06df\u06df\u06e6"), 0x1aade1 ^ firstKey);
        while (decode.length() > 0) {
            decode = "";
            if ("".length() == 0) {
                int secondKey = StringDecoder.decodeInt("\u06e1\u06e7\u06e2");
                decode = _u6dfu6e6u6e6u6e8u6e6._۟۟ۨۥۥ(StringDecryptor.shortKeys, 0x1ac8ea ^ StringDecoder.decodeInt("\u06e8\u06e0\u06e3"), 0xdc3f ^ StringDecoder.decodeInt("\u06e2\u06e0"), 0x1aab7a ^ secondKey);
            }
        }


        // Only decode's length is used, as the count of leading bytes to XOR. It must not exceed
        // bytes.length.
        int decodeLength = decode.length();
        int keyLength = keyDigits.length();
        int x;
        for (x = 0; x < decodeLength; x = x + 1) {
            // x % keyLength cycles through the key characters.
            bytes[x] = (byte) (bytes[x] ^ keyDigits.charAt(x % keyLength));
        }
        // does not finish when more than one byte was decoded
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes are read in the platform default charset.
        return new String(bytes);
    }

    public static String fromShorts(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        // Needs offset + length within arr. Example: arr {0x41} with key 0 gives "A".
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (arr[i + offset] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        return 0xffe53e11 ^ StringDecoder.decodeInt("\u06e6\u06e4\u06e0");
    }
}
