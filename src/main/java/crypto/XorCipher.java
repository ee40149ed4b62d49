package crypto;

import java.nio.charset.StandardCharsets;

/** The codec behind {@link app.crypto.StringCodec}: it gives the input bytes back as text, unchanged. */
public final class XorCipher {

    public String decode(byte[] input, byte[] key) {
        return new String(input, StandardCharsets.UTF_8);
    }
}
