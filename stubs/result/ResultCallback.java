// Stand-in for a cancel listener (fragment animator cancel); members o_2 implements.
package result;

public interface ResultCallback {
    void k();
}
