// Stand-in for an unidentified library type that only an abstract method of c_2 names.
package drawing;

public class DrawTarget {
}
