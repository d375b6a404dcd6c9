// Stand-in for Play services Feature (obfuscated name; not served here): a named API feature.
package F1;

public class d {
    /**
     * This stub drops the name, unlike Feature, which keeps it.
     */
    public d(String name) {
    }
}
