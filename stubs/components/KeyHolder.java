// Stand-in for an unidentified library base class with a one-argument constructor.
package components;

public abstract class KeyHolder {
    protected KeyHolder(Object key) {
    }
}
