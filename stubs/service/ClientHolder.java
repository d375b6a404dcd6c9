// Stand-in for a Play-services client holder.
package service;

public class ClientHolder {
}
