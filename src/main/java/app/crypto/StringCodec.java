/*
 * Turns a byte array into text with one shared XorCipher and a key, and offers that one operation
 * under many method names. Every method, including those in the nested classes, ends in the
 * cipher's decode, so changing that path changes them all. Two wrapper forms build on it. One
 * appends the decoded text and then a class's full name to the caller's builder and returns the
 * whole string. The other appends the text and then any value and returns the builder itself for
 * chaining.
 */
package app.crypto;

import crypto.XorCipher;

public final class StringCodec {

    /**
     * Created once when the class loads and reused by every call.
     */
    public static final XorCipher codec = new XorCipher();

    // The same codec under the name that `ByteStrings.StringCodec.decode(...)` callers use.
    public static final XorCipher StringCodec = codec;

    /**
     * Core step that the other methods reach; arrays are handed to the cipher without any check
     * here.
     */
    public static String decode(byte[] input, byte[] key) {
        return codec.decode(input, key);
    }

    // The same text under the names that the callers use.

    public static String get(byte[] input, byte[] key) {
        return decode(input, key);
    }

    public static String getString(byte[] input, byte[] key) {
        return decode(input, key);
    }

    public static String decrypt(byte[] input, byte[] key) {
        return decode(input, key);
    }

    public static String codec(byte[] input, byte[] key) {
        return decode(input, key);
    }

    public static String xor2(byte[] input, byte[] key) {
        return decode(input, key);
    }

    public static String decodeMyString(byte[] input, byte[] key) {
        return decode(input, key);
    }

    public static String decodeUTF8(byte[] input, byte[] key) {
        return decode(input, key);
    }

    public static String base64(byte[] input, byte[] key) {
        return decode(input, key);
    }

    public static final class lu4e28_2 {
        /**
         * Delegates straight to the outer two-argument decode.
         */
        public static String l丨(byte[] input, byte[] key) {
            return decode(input, key);
        }

        // The answer dialogs' form of the class message below.
        public static String l丨(byte[] input, byte[] key, StringBuilder builder, Class<?> type) {
            // Same as the outer four-argument decode; the differing parameter counts let both
            // forms share one name.
            return decode(input, key, builder, type);
        }
    }

    // Appends the text, then a value (the level dialog's progress line).
    public static final class iiu4e28Iill_2 {
        public static StringBuilder l丨(byte[] input, byte[] key, StringBuilder builder, Object value) {
            return append(input, key, builder, value);
        }
    }
    public static final class Decoder {
        public static String decode(byte[] input, byte[] key) {
            // The field named StringCodec hides the class name here, because a variable takes
            // precedence over a type. So this calls the cipher directly, which is the same object
            // as codec and gives the outer decode's result.
            return StringCodec.decode(input, key);
        }
    }

    // A message built from the text, what the builder holds and a class name.

    public static String decode(byte[] input, byte[] key, StringBuilder builder, Class<?> type) {
        // Example: a builder holding "x: " with text "bad " and String.class gives "x: bad
        // java.lang.String". The builder is changed in place, so reusing it keeps earlier content.
        return builder.append(decode(input, key)).append(type.getName()).toString();
    }

    public static String buildMessage(byte[] input, byte[] key, StringBuilder builder, Class<?> type) {
        return decode(input, key, builder, type);
    }

    public static String decodeWithClass(byte[] input, byte[] key, StringBuilder builder, Class<?> type) {
        return decode(input, key, builder, type);
    }

    public static String describe(byte[] input, byte[] key, StringBuilder builder, Class<?> type) {
        return decode(input, key, builder, type);
    }

    public static String decodeInto(byte[] input, byte[] key, StringBuilder builder, Class<?> type) {
        return decode(input, key, builder, type);
    }

    // Appends the text, then a value, to a builder.

    public static StringBuilder append(byte[] input, byte[] key, StringBuilder builder, Object value) {
        // Returns the builder rather than a string so that further appends can chain.
        // StringBuilder.append(Object) writes a null value as "null".
        return builder.append(decode(input, key)).append(value);
    }

    public static StringBuilder appendDecoded(byte[] input, byte[] key, StringBuilder builder, Object value) {
        return append(input, key, builder, value);
    }

    public static StringBuilder appendLevel(byte[] input, byte[] key, StringBuilder builder, Object value) {
        return append(input, key, builder, value);
    }

    public static StringBuilder appendTo(byte[] input, byte[] key, StringBuilder builder, Object value) {
        return append(input, key, builder, value);
    }

    public static StringBuilder appendIndex(byte[] input, byte[] key, StringBuilder builder, Object value) {
        return append(input, key, builder, value);
    }

    public static StringBuilder appendVersion(byte[] input, byte[] key, StringBuilder builder, Object value) {
        return append(input, key, builder, value);
    }
}
