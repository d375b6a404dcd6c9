// Stand-in for Firebase components ComponentContainer (not served here): what a component factory is handed.
package H2;

public interface v_2 {
}
