/*
 * Tracks whether a dialog is open; closeDialog clears the flag.
 */
package yc.game;

public final class GameController {

    public static boolean dialogOpen = false;

    public static void closeDialog() {
        dialogOpen = false;
    }
}
