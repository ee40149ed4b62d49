package app.crypto;

import crypto.XorCipher;

public final class StringCodec {

    public static final XorCipher codec = new XorCipher();

    public static String decode(byte[] input, byte[] key) {
        return codec.decode(input, key);
    }
}
