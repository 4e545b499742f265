/*
 * Global game state kept in static fields: the state code, the progress flags that SaveStore
 * writes, potion and message fields, and the current player.
 */
package yc.game;

public final class GameState {

    public static byte state = 0;
    public static final byte[] progressFlags = new byte[52];
    public static int potionCount = 0;
    public static boolean outOfPotions = false;
    public static boolean showMessage = false;
    public static String messageText = null;
    public static Player player = new Player();

    public static void setState(byte newState) {
        state = newState;
    }

    /**
     * After this, GameState.player stays null until a new Player is assigned.
     */
    public static void releaseResources() {
        player = null;
    }
}
