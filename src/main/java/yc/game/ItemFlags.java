/*
 * Static lock flags for the five blades, plus the game-over flag.
 */
package yc.game;

public final class ItemFlags {

    // One per blade of ShopData.weaponDescriptions: the first is the starting sword.
    public static boolean[] locked = new boolean[]{false, true, true, true, true};
    public static boolean gameOver = false;
}
