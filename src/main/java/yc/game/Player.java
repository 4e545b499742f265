/*
 * Player record of level, flag bits and a six-slot stats array; levelUp raises the level and both
 * maxima but leaves current HP and MP unchanged.
 */
package yc.game;

public final class Player {

    private static final int HP_PER_LEVEL = 20;
    private static final int MP_PER_LEVEL = 10;

    public int level = 1;
    public int flags = 0;
    // 2 HP, 3 max HP, 4 MP, 5 max MP.
    public final int[] stats = new int[6];
    public short action = 0;

    /**
     * From level 1, n = 5 gives level 6, max HP +100 and max MP +50.
     */
    public void levelUp(int n) {
        level += n;
        stats[3] += n * HP_PER_LEVEL;
        stats[5] += n * MP_PER_LEVEL;
    }

    public void clearFlag(int flag) {
        flags &= ~flag;
    }

    public void setAction(short action) {
        this.action = action;
    }
}
