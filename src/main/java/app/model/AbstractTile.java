/*
 * Abstract TileBase subtype that adds no members of its own.
 */
package app.model;

import components.TileBase;

public abstract class AbstractTile extends TileBase {
}
