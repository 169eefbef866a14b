/*
 * Stand-in for the app's API server, which can't be had: the check of the Second-Layer-Auth header
 * that auth.SecondLayerAuth in the app produces, "timestamp:hex(HMAC-SHA256(timestamp))" under the
 * key the app holds.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class SecondLayerAuthCheck {

    private static final String ALGORITHM = "HmacSHA256";
    private static final String KEY = "chat-app-second-layer-auth-key";

    /** True when the token is a decimal timestamp followed by its valid signature. */
    static boolean isValid(String token) {
        if (token == null) return false;
        int colon = token.indexOf(':');
        if (colon <= 0) return false;
        String timestamp = token.substring(0, colon);
        if (!timestamp.chars().allMatch(Character::isDigit)) return false;
        byte[] expected = sign(timestamp).getBytes(StandardCharsets.US_ASCII);
        return MessageDigest.isEqual(expected, token.substring(colon + 1).getBytes(StandardCharsets.US_ASCII));
    }

    static String sign(String timestamp) {
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(timestamp.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private SecondLayerAuthCheck() {}
}
