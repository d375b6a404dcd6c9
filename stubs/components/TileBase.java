// Stand-in for an unidentified library base class.
package components;

public abstract class TileBase {
}
