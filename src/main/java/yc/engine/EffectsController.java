/*
 * Holds the current screen-effect number, which reset returns to none.
 */
package yc.engine;

public final class EffectsController {

    // The screen effect that is running; 0 is none.
    public static int effect = 0;

    public static void reset() {
        effect = 0;
    }
}
