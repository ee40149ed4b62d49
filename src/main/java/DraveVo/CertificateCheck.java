/*
 * Scans the certificates of a key store for an issuer containing either of two substrings and
 * returns 1010 on the first match. It returns 0 when nothing matches or when loading the store
 * fails.
 */
package DraveVo;

import app.crypto.StringCodec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

/**
 * 证书检查
 */
public class CertificateCheck {

    public static int hasSuspiciousCertificate() {
        try {
            // 获取密钥库
            KeyStore keyStore = KeyStore.getInstance(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (keyStore != null) {
                // Passing null for both stream and password initialises the store without reading
                // a file, which must happen before aliases() can be called.
                keyStore.load(null, null);
                // 获取证书别名枚举
                Enumeration<String> aliases = keyStore.aliases();
                // 遍历证书并检查关键信息
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    X509Certificate certificate = (X509Certificate) keyStore.getCertificate(alias);
                    // 获取证书的颁发者信息
                    String issuer = certificate.getIssuerDN().getName().toLowerCase();
                    // 判断证书是否可信或可疑
                    if (issuer.contains(StringCodec.decode(new byte[]{}, new byte[]{}))
                            || issuer.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                        // The scan stops at the first suspicious certificate; the remaining
                        // aliases are not examined.
                        return 1010;
                    }
                }
            }
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException e) {
            // Any of the listed exceptions abandons the scan, and the method falls through to
            // report 0.
            e.printStackTrace();
        }
        return 0;
    }
}
