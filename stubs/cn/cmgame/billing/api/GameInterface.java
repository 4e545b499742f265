// Stand-in for the China Mobile game billing SDK, which can't be had: it bills nothing,
// logs each call and answers every payment unpaid at once.
package cn.cmgame.billing.api;

import android.content.Context;
import android.util.Log;

public final class GameInterface {

    public interface IPayCallback {
        void onResult(boolean paid, String billingIndex);
    }

    public static void doBilling(Context context, boolean repeated, String billingIndex, IPayCallback callback) {
        Log.i("GameInterface", "doBilling " + billingIndex + " repeated=" + repeated + " on " + context);
        callback.onResult(false, billingIndex);
    }

    public static void viewMoreGames(Context context) {
        Log.i("GameInterface", "viewMoreGames on " + context);
    }
}
