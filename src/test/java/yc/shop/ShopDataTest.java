/*
 * Drives ShopData purchases under Robolectric, where GameInterface.doBilling answers every request
 * unpaid at once, and checks the static state each purchase leaves. The shared statics outlive
 * each test, so startApp resets them all, and buyPaid replaces the unpaid answer with a paid one
 * before processing.
 */
package yc.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrazo.game.JiaWuSkyMap.JLZGActivuty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import yc.engine.EffectsController;
import yc.game.GameController;
import yc.game.GameState;
import yc.game.ItemFlags;
import yc.game.Player;
import yc.game.SettingsFlags;

@RunWith(RobolectricTestRunner.class)
public class ShopDataTest {

    private JLZGActivuty activity;

    @Before
    public void startApp() {
        // This must come first: SaveStore and SmsPayment use YCActivity.instance, which onCreate
        // sets.
        activity = Robolectric.buildActivity(JLZGActivuty.class).setup().get();
        SmsPayment.result = 0;
        Arrays.fill(GameState.progressFlags, (byte) 0);
        GameState.setState((byte) 0);
        GameState.player = new Player();
        GameState.potionCount = 0;
        GameState.showMessage = false;
        SettingsFlags.unlocked = false;
        ShopData.resumeFlag = false;
        ShopData.doubleDamage = false;
        ItemFlags.locked = new boolean[]{false, true, true, true, true};
        // These start at values other than their defaults, so a test can see a purchase close the
        // dialog and clear the effect.
        GameController.dialogOpen = true;
        EffectsController.effect = 3;
    }

    private File store() {
        return new File(activity.getFilesDir(), "RMS_SUN_SMS");
    }

    private void buyPaid(int index) {
        ShopData.startPurchase(index);
        // startPurchase has already set result to -1; this call turns it into 100, so
        // processPurchaseResult sees a paid result.
        SmsPayment.callback.onResult(true, "test");
        ShopData.processPurchaseResult();
    }

    /**
     * Index 0 is the full game, and it is granted even though the answer was unpaid: state 4, flag
     * 51 set, result cleared, and all 52 flag bytes written to RMS_SUN_SMS.
     */
    @Test
    public void fullGameIsGrantedAndSaved() throws IOException {
        ShopData.startPurchase(0);
        ShopData.processPurchaseResult();

        assertTrue(SettingsFlags.unlocked);
        assertEquals(4, GameState.state);
        assertEquals(1, GameState.progressFlags[51]);
        assertFalse(GameState.showMessage);
        assertEquals(0, SmsPayment.result);
        byte[] saved = new byte[GameState.progressFlags.length];
        try (FileInputStream in = new FileInputStream(store())) {
            assertEquals(saved.length, in.read(saved));
        }
        assertArrayEquals(GameState.progressFlags, saved);
    }

    /**
     * An unpaid index 5 changes nothing but resets result to 0. A declined index 0 still resumes
     * and saves without unlocking. A declined index 9 closes the dialog, releases the player,
     * clears the effect and sets state 2.
     */
    @Test
    public void unpaidPurchasesChangeNothingButDeclinedFullGameAndRevive() {
        ShopData.startPurchase(5);
        assertEquals(-1, SmsPayment.result);
        ShopData.processPurchaseResult();
        assertEquals(0, GameState.potionCount);
        assertEquals(0, GameState.state);
        assertTrue(GameController.dialogOpen);
        assertEquals(0, SmsPayment.result);

        // Setting result and selectedIndex directly replays a declined full-game answer without
        // another billing call.
        SmsPayment.result = -1;
        ShopData.selectedIndex = 0;
        ShopData.processPurchaseResult();
        assertFalse(GameController.dialogOpen);
        assertEquals(4, GameState.state);
        assertTrue(ShopData.resumeFlag);
        assertFalse(SettingsFlags.unlocked);
        assertTrue(store().exists());

        GameController.dialogOpen = true;
        ShopData.startPurchase(9);
        ShopData.processPurchaseResult();
        assertFalse(GameController.dialogOpen);
        assertNull(GameState.player);
        assertEquals(0, EffectsController.effect);
        assertEquals(2, GameState.state);
        assertEquals(0, SmsPayment.result);
    }

    /**
     * Each paid index gives its item: 3 unlocks the fourth blade, 5 adds 300 potions, 6 doubles
     * damage, 7 goes from level 1 to 6, 8 adds one potion, and 9 revives.
     */
    @Test
    public void paidPurchasesGiveTheirItemAndSave() {
        buyPaid(3);
        assertArrayEquals(new boolean[]{false, true, true, false, true}, ItemFlags.locked);
        assertTrue(GameState.showMessage);
        assertTrue(store().exists());
        assertEquals(0, SmsPayment.result);

        GameState.outOfPotions = true;
        buyPaid(5);
        assertEquals(300, GameState.potionCount);
        assertFalse(GameState.outOfPotions);

        buyPaid(6);
        assertTrue(ShopData.doubleDamage);

        Player player = GameState.player;
        buyPaid(7);
        assertEquals(6, player.level);
        assertTrue(player.stats[3] > 0 && player.stats[5] > 0);

        buyPaid(8);
        assertEquals(301, GameState.potionCount);

        // 0x6001 sets bit 0 and bits 13 and 14. The revive must clear only the upper two, leaving
        // 1, refill HP and MP to their maxima and reset action.
        player.flags = 0x6001;
        player.stats[2] = 0;
        player.stats[4] = 0;
        player.action = 7;
        ItemFlags.gameOver = true;
        buyPaid(9);
        assertEquals(1, player.flags);
        assertEquals(player.stats[3], player.stats[2]);
        assertEquals(player.stats[5], player.stats[4]);
        assertEquals(0, player.action);
        assertEquals(4, GameState.state);
        assertFalse(ItemFlags.gameOver);
    }

    /**
     * A second purchase made while a paid result is pending must not call doBilling, whose unpaid
     * answer would overwrite 100 with -1.
     */
    @Test
    public void purchaseWhileOneIsPendingAsksForNothing() {
        ShopData.startPurchase(5);
        SmsPayment.callback.onResult(true, "test");
        ShopData.startPurchase(6);
        assertEquals(100, SmsPayment.result);
    }

    /**
     * viewMoreGames logs the context's toString, so the message shows the call used this test's
     * activity.
     */
    @Test
    public void moreGamesOpensOnTheRunningActivity() {
        ShopData.showMoreGames();
        assertEquals("viewMoreGames on " + activity, ShadowLog.getLogsForTag("GameInterface").get(0).msg);
    }
}
