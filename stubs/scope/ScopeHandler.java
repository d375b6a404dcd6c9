// Stand-in for Play-services connection callbacks; members o_2 implements.
package scope;

public interface ScopeHandler {
    void x();

    void v(int cause);
}
