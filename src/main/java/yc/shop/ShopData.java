/*
 * Holds the shop's static tables and runs a two-step purchase flow over result state shared with
 * SmsPayment. startPurchase stores the chosen index in selectedIndex and either sends a payment
 * request or, for index 0, writes the success value directly. A later call to
 * processPurchaseResult reads SmsPayment's result and applies that index's effect to GameState,
 * ItemFlags, SettingsFlags or the player. It then saves and resets the result to 0, which
 * startPurchase requires before it will start another purchase. The public string tables hold
 * per-item text kept next to this flow.
 */
package yc.shop;

import cn.cmgame.billing.api.GameInterface;

import com.yc.space.core.YCActivity;

import yc.engine.EffectsController;
import yc.game.SaveStore;
import yc.game.ItemFlags;
import yc.game.SettingsFlags;
import yc.game.GameState;
import yc.game.GameController;

public final class ShopData {

    /**
     * Per-index first argument to SmsPayment.request; true only for indices 5, 7, 8 and 9.
     */
    private static final boolean[] repeatable = new boolean[]{
        false, false, false, false, false, true, false, true, true, true};
    /**
     * Per-index billing code passed to SmsPayment.request, e.g. startPurchase(7) sends "005";
     * entry 0 is never sent because index 0 skips the request.
     */
    private static final String[] billingIndices = new String[]{
        "001", "001", "002", "003", "004", "007", "006", "005", "008", "009"};
    /**
     * Item chosen by the last startPurchase; processPurchaseResult reads it to pick the effect, so
     * it links the two calls.
     */
    public static int selectedIndex = 0;
    /**
     * Set to true by a successful index 6 purchase; nothing in this class sets it back to false.
     */
    public static boolean doubleDamage = false;
    public static int purchaseCounter = 0;

    // Applies the pending payment result: 100 means success, -1 means failure or cancel.
    public static void processPurchaseResult() {
        // Only the values 100 and -1 are acted on; with 0 or any other value this method changes
        // nothing.
        if (SmsPayment.getResult() == 0x64) {
            int index = selectedIndex;
            // Indices 1 to 4 clear the matching ItemFlags.locked entry, e.g. index 3 sets
            // locked[3] to false.
            if (index > 0 && index <= 4) {
                ItemFlags.locked[index] = false;
            }
            // Index 0 sets SettingsFlags.unlocked, clears resumeFlag, sets progressFlags[51] to 1
            // and moves the game to state 4.
            if (index == 0) {
                SettingsFlags.unlocked = true;
                resumeFlag = false;
                GameState.progressFlags[51] = 1;
                GameState.setState((byte) 4);
            }
            if (index == 5) {
                GameState.potionCount += 300;
                GameState.outOfPotions = false;
            }
            if (index == 6) {
                doubleDamage = true;
            }
            if (index == 7) {
                GameState.player.levelUp(5);
            }
            if (index == 8) {
                GameState.potionCount += 1;
            }
            // Index 9 clears flag bits 0x4000 and 0x2000, copies stats[3] into stats[2] and
            // stats[5] into stats[4], resets the action to 0, returns to state 4 and clears
            // ItemFlags.gameOver.
            if (index == 9) {
                GameState.player.clearFlag(0x4000);
                GameState.player.clearFlag(0x2000);
                GameState.player.stats[2] = GameState.player.stats[3];
                GameState.player.stats[4] = GameState.player.stats[5];
                GameState.player.setAction((short) 0);
                GameState.setState((byte) 4);
                ItemFlags.gameOver = false;
            }
            // Runs once after any successful index, so every effect above reaches SaveStore.save
            // from this single call.
            SaveStore.save("RMS_SUN_SMS", SaveStore.saveData);
            // Index 0 sets no message; every other successful index sets showMessage and the same
            // fixed text.
            if (index != 0) {
                GameState.showMessage = true;
                GameState.messageText = "\u606d\u559c\u8d2d\u4e70\u6210\u529f\uff01\uff01";
            }
            // Clearing the result keeps the same success from being applied twice and lets
            // startPurchase accept the next purchase; it also makes the -1 check below false on
            // this call.
            SmsPayment.result = 0;
        }
        // On failure only indices 0 and 9 change game state; for any other index the result is
        // just cleared.
        if (SmsPayment.getResult() == -1) {
            // A failed index 0 still closes the dialog and returns to state 4, but sets resumeFlag
            // and saves.
            if (selectedIndex == 0) {
                GameController.closeDialog();
                GameState.setState((byte) 4);
                resumeFlag = true;
                SaveStore.save("RMS_SUN_SMS", SaveStore.saveData);
            }
            // A failed index 9 closes the dialog, releases resources, requests garbage collection,
            // resets effects and moves to state 2 rather than state 4.
            if (selectedIndex == 9) {
                GameController.closeDialog();
                GameState.releaseResources();
                System.gc();
                EffectsController.reset();
                GameState.setState((byte) 2);
            }
            SmsPayment.result = 0;
        }
    }
    /**
     * Set to false when index 0 succeeds and to true when it fails.
     */
    public static boolean resumeFlag = false;

    // Index 0 is granted at once without a payment request.
    public static void startPurchase(int index) {
        selectedIndex = index;
        // Nothing starts while a result is still non-zero; selectedIndex is updated before this
        // check, even when the call goes no further.
        if (SmsPayment.result == 0) {
            if (selectedIndex == 0) {
                // Writing 100 makes the next processPurchaseResult take its success branch for
                // index 0.
                SmsPayment.result = 0x64;
            } else {
                // index must be 0 to 9 to stay within both tables; e.g. index 6 sends (false,
                // "006").
                SmsPayment.request(repeatable[index], billingIndices[index]);
            }
        }
    }

    public static void showMoreGames() {
        // Opens the billing library's more-games view with the shared YCActivity instance.
        GameInterface.viewMoreGames(YCActivity.instance);
    }
    public static final String[] weaponDescriptions = new String[]{
        "\u52c7\u58eb\u4e4b\u5251\uff1a&\u52c7\u8005\u7684\u5fc5\u5907\u9632\u8eab\u5229\u5668\uff0c\u662f\u74e6\u6d1b\u5170\u5927\u9646\u52c7\u58eb\u7684\u8c61\u5f81\uff01",
        "\u6df1\u6e0a\u4e4b\u5203\uff1a\u65e0\u654c\u7684\u8c61\u5f81\uff0c\u662f\u6240\u6709\u52c7\u8005\u7684\u5411\u5f80\u4e4b\u7269\uff0c\u795e\u5723\u4e4b\u529b\u4f7f\u52c7\u58eb\u7684\u80fd\u91cf\u6301\u7eed\u52a0\u5f3a\uff0c\u4e00\u5b9a\u51e0\u7387\u653b\u51fb\u66b4\u51fb\uff0c\u653b\u51fb\u529b +20\uff01",
        "\u51b0\u971c\u4e4b\u5203\uff1a(\u96ea\u5730\u573a\u666f\u6548\u679c\u7ffb\u500d),\u5168\u8eab\u4e0a\u4e0b\u901a\u900f\u7740\u523a\u9aa8\u7684\u5bd2\u610f\uff0c\u4e0e\u971c\u4e4b\u54c0\u4f24\u6709\u7740\u540c\u6837\u7684\u5386\u53f2\uff0c\u653b\u51fb\u65f6\uff0c\u4e00\u5b9a\u51e0\u7387\u4ea7\u751f\u51b0\u51bb\uff0c\u653b\u51fb\u529b +40!",
        "\u706b\u7130\u4e4b\u5203\uff1a(\u706b\u5c71\u573a\u666f\u6548\u679c\u7ffb\u500d),\u8c1c\u4e00\u6837\u7684\u6b66\u5668\uff0c\u5200\u8eab\u5168\u5e74\u8986\u76d6\u7740\u79bb\u706b\uff0c\u4f7f\u7528\u65f6\u4e00\u5b9a\u51e0\u7387\u4f7f\u5bf9\u65b9\u53d7\u5230\u707c\u70e7\u4f24\u5bb3\uff01\u653b\u51fb\u529b+60!",
        "\u88c1\u51b3\u4e4b\u5203\uff1a(\u6c99\u6f20\u573a\u666f\u6548\u679c\u7ffb\u500d),\u6b64\u5200\u975e\u529b\u5927\u52c7\u731b\u8005\u4e0d\u53ef\u4f7f\u7528\uff0c\u5200\u8eab\u662f\u4e00\u9053\u9053\u7684\u9738\u6c14\uff0c\u4f7f\u7528\u65f6\u4e00\u5b9a\u51e0\u7387\u4f7f\u5bf9\u65b9\u7729\u6655\uff01\u653b\u51fb\u529b +80!"};
    /**
     * Ten entries, one for each index covered by repeatable and billingIndices.
     */
    public static final String[] itemDescriptions = new String[]{
        "\u6e38\u620f\u786c\u5361",
        "\u592a\u548c\u8000\u5929\u5251\uff0c\u4e00\u5b9a\u51e0\u7387\u653b\u51fb\u66b4\u51fb\uff0c\u653b\u51fb\u529b+30\uff01",
        "\u5bd2\u6781\u51b0\u9b44\u5251\uff0c\u4e00\u5b9a\u51e0\u7387\u4ea7\u751f\u51b0\u51bb\u6548\u679c\uff0c\u653b\u51fb\u529b+60\uff01",
        "\u7edd\u9633\u8d64\u971e\u5251\uff0c\u4e00\u5b9a\u51e0\u7387\u5b9a\u51e0\u7387\u4f7f\u5bf9\u65b9\u53d7\u5230\u707c\u70e7\u4f24\u5bb3\uff01\u653b\u51fb\u529b+90\uff01",
        "\u7384\u51a5\u53cc\u6781\u5251\uff0c\u4e00\u5b9a\u51e0\u7387\u4f7f\u5bf9\u65b9\u7729\u6655\uff01\u653b\u51fb\u529b+120\uff01",
        "\u83b7\u5f97250\u74f6\u6062\u590d\u836f\u6c34\uff0c\u6bcf\u74f6\u6062\u590d30%\u8840\u91cf\u548c100%\u9b54\u6cd5",
        "\u53cc\u500d\u7834\u574f\uff0c\u6ca1\u6709\u4ec0\u4e48\u654c\u4eba\u80fd\u591f\u62b5\u6321\u5982\u6b64\u653b\u51fb\uff01",
        "\u7acb\u5373\u63d0\u5347\u7b49\u7ea75\u7ea7\uff0c\u5c5e\u6027\u63d0\u9ad8\uff0c\u9644\u9001\u76f8\u5e94\u7684\u6280\u80fd\u70b9\uff01",
        "\u83b7\u5f971\u74f6\u6062\u590d\u836f\u6c34\uff0c\u6062\u590d30%\u8840\u91cf\u548c100%\u9b54\u6cd5",
        "\u6e38\u620f\u4e2d\u4e3b\u89d2\u6b7b\u4ea1\u65f6\u5f39\u51fa\u3002"};
    /**
     * Ten entries, the same count as the shop indices 0 to 9.
     */
    private static final String[] purchaseMessages = new String[]{
        "硬卡购买成功",
        "深渊之刃：购买成功",
        "冰霜之刃：购买成功",
        "火焰之刃：购买成功",
        "裁决之刃：购买成功",
        "药水礼包购买成功",
        "生数倍攻击购买成功",
        "恭喜连升5级",
        "购买成功",
        "复活啦"};
    /**
     * Eight prompts; the first five entries are identical.
     */
    public static String[] smsPrompts = new String[]{
        "\u795e\u5723\u6676\u77f3\uff1a\u53ef\u7528\u4e8e\u5151\u6362\u795e\u5723\u6b66\u5668\u548c\u6b7b\u4ea1\u590d\u6d3b\u7684\u8d85\u7ea7\u6676\u77f3\uff0c\u4ec5\u97002\u5143\u5373\u53ef\u83b7\u5f9710\u679a\u6676\u77f3\u3002\u4fe1\u606f\u8d392\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09,\u662f\u5426\u53d1\u9001\uff1f\u3002",
        "\u795e\u5723\u6676\u77f3\uff1a\u53ef\u7528\u4e8e\u5151\u6362\u795e\u5723\u6b66\u5668\u548c\u6b7b\u4ea1\u590d\u6d3b\u7684\u8d85\u7ea7\u6676\u77f3\uff0c\u4ec5\u97002\u5143\u5373\u53ef\u83b7\u5f9710\u679a\u6676\u77f3\u3002\u4fe1\u606f\u8d392\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09,\u662f\u5426\u53d1\u9001\uff1f\u3002",
        "\u795e\u5723\u6676\u77f3\uff1a\u53ef\u7528\u4e8e\u5151\u6362\u795e\u5723\u6b66\u5668\u548c\u6b7b\u4ea1\u590d\u6d3b\u7684\u8d85\u7ea7\u6676\u77f3\uff0c\u4ec5\u97002\u5143\u5373\u53ef\u83b7\u5f9710\u679a\u6676\u77f3\u3002\u4fe1\u606f\u8d392\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09,\u662f\u5426\u53d1\u9001\uff1f\u3002",
        "\u795e\u5723\u6676\u77f3\uff1a\u53ef\u7528\u4e8e\u5151\u6362\u795e\u5723\u6b66\u5668\u548c\u6b7b\u4ea1\u590d\u6d3b\u7684\u8d85\u7ea7\u6676\u77f3\uff0c\u4ec5\u97002\u5143\u5373\u53ef\u83b7\u5f9710\u679a\u6676\u77f3\u3002\u4fe1\u606f\u8d392\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09,\u662f\u5426\u53d1\u9001\uff1f\u3002",
        "\u795e\u5723\u6676\u77f3\uff1a\u53ef\u7528\u4e8e\u5151\u6362\u795e\u5723\u6b66\u5668\u548c\u6b7b\u4ea1\u590d\u6d3b\u7684\u8d85\u7ea7\u6676\u77f3\uff0c\u4ec5\u97002\u5143\u5373\u53ef\u83b7\u5f9710\u679a\u6676\u77f3\u3002\u4fe1\u606f\u8d392\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09,\u662f\u5426\u53d1\u9001\uff1f\u3002",
        "\u72b6\u6001\u6062\u590d\uff1a\u83b7\u5f9710\u74f6\u4f53\u529b\u836f\u5242\uff0c\u6062\u590d100%\u8840\u91cf\u548c\u4f53\u529b!\u4fe1\u606f\u8d392\u5143\u3002\u9700\u53d1\u90011\u6761\u77ed\u4fe1\uff0c2\u5143/\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\u662f\u5426\u53d1\u9001\uff1f",
        "\u8fde\u53475\u7ea7\uff1a\u4e00\u6b21\u6027\u63d0\u5347\u5f53\u524d\u4eba\u7269\u7b49\u7ea75\u7ea7,\u8f7b\u677e\u8650\u6740\u654c\u4eba!\u4ec5\u97004\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\u662f\u5426\u53d1\u9001\uff1f",
        "\u8bd5\u73a9\u5230\u6b64\u7ed3\u675f\uff0c\u53ea\u9700\u52a8\u52a8\u624b\u6307\u5373\u53ef\u5f00\u542f\u5168\u90e8\u5267\u60c5\u3002\u9700\u53d1\u90011\u6761\u77ed\u4fe1\uff0c4\u5143/\u6761\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\u662f\u5426\u53d1\u9001\uff1f"};
    /**
     * Nine code strings; entries 4 through 8 hold the same value.
     */
    public static final String[] smsCodes = new String[]{
        "YOUR_SMS_PAY_CODE_05",
        "YOUR_SMS_PAY_CODE_06",
        "YOUR_SMS_PAY_CODE_07",
        "YOUR_SMS_PAY_CODE_08",
        "YOUR_SMS_PAY_CODE_04",
        "YOUR_SMS_PAY_CODE_04",
        "YOUR_SMS_PAY_CODE_04",
        "YOUR_SMS_PAY_CODE_04",
        "YOUR_SMS_PAY_CODE_04"};
    /**
     * Eight titles; the first five entries are identical.
     */
    public static String[] purchaseTitles = new String[]{
        "购买晶石",
        "购买晶石",
        "购买晶石",
        "购买晶石",
        "购买晶石",
        "购买恢复药水",
        "购买等级",
        "购买硬卡"};
}
