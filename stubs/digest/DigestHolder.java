// Stand-in for Glide's pooled digest container (private in Glide); members o_2 uses.
package digest;

import java.security.MessageDigest;

public class DigestHolder {
    public MessageDigest digest;
}
