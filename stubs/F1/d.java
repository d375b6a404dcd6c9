// Stand-in for Play services Feature (obfuscated name; not served here): a named API feature.
package F1;

public class d {
    public final String name;

    public d(String name) {
        this.name = name;
    }
}
