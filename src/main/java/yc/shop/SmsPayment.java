/*
 * Sends a billing request through the running activity and keeps its outcome in a static result
 * code that the callback sets and callers poll.
 */
package yc.shop;

import cn.cmgame.billing.api.GameInterface;

import com.yc.space.core.YCActivity;

public final class SmsPayment {

    // 0 none pending, 100 paid, -1 failed or cancelled.
    public static int result = 0;

    static final GameInterface.IPayCallback callback = new GameInterface.IPayCallback() {
        @Override
        public void onResult(boolean paid, String billingIndex) {
            // 0x64 is 100, the paid code; nothing in this class ever sets result back to 0.
            result = paid ? 0x64 : -1;
        }
    };

    public static int getResult() {
        return result;
    }

    public static void request(boolean repeated, String billingIndex) {
        GameInterface.doBilling(YCActivity.instance, repeated, billingIndex, callback);
    }
}
