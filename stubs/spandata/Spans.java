// Stand-in for an unidentified tracing library type that Dispatcher only passes on.
package spandata;

public class Spans {
}
