// Stand-in for the lists and config that AsyncListDiffer's private diff callback reads.
package recycler;

import java.util.List;

public class ListDiffTask {
    public List oldList;
    public List newList;
    public Differ differ;

    public static class Differ {
        public Config config;
    }

    public static class Config {
        public Object diffCallback;
    }
}
