package menu;

/**
 * The two entries of the player's popup menu, in the order DeleteResultHandler reads them.
 */
public enum PlayerMenuAction {
    /**
     * The order matters: the popup reads its labels by ordinal, SHARE 0 and DELETE 1.
     */
    SHARE,
    DELETE
}
