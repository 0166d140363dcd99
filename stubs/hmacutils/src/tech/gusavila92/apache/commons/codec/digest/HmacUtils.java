// Stand-in for HmacUtils of java-android-websocket-client (tech.gusavila92), which no registry serves.
// Hands on to commons-codec's HmacUtils, which computes the same digest.
package tech.gusavila92.apache.commons.codec.digest;

public final class HmacUtils {

    private HmacUtils() {
    }

    /** HMAC-SHA256 of valueToDigest under key, as lower-case hex. */
    public static String hmacSha256Hex(String key, String valueToDigest) {
        return new org.apache.commons.codec.digest.HmacUtils(
                org.apache.commons.codec.digest.HmacAlgorithms.HMAC_SHA_256, key).hmacHex(valueToDigest);
    }
}
