// Stand-in for Firebase components ComponentFactory (not served here): b(container) = create(container).
package H2;

public interface f_2 {
    Object b(v_2 container);
}
