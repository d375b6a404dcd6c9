// Stand-in for Glide's GroupedLinkedMap entry (private in Glide); members o_2 uses.
package grouped;

import java.util.ArrayList;

public class LinkedEntry {
    public Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    /**
     * Ignores the key and leaves next and prev null; Glide links a new entry to itself.
     */
    public LinkedEntry(Object key) {
    }
}
