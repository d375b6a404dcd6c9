// Stand-in for an unidentified library's comparable entry.
package ranking;

public class Entry {
    public int compareWith(Entry other) {
        return 0;
    }
}
