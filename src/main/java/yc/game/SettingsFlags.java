/*
 * A single global flag, read and written directly with no accessors.
 */
package yc.game;

public final class SettingsFlags {

    // The full game is bought.
    public static boolean unlocked = false;
}
