// Stand-in for an unidentified library's int range.
package recycler;

public class Range {
    public int start;
    public int end;
}
