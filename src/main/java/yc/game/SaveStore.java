/*
 * Writes a byte record to an app-private file named by the store, through the running activity; an
 * IOException is only logged, so callers never learn a save failed.
 */
package yc.game;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

import com.yc.space.core.YCActivity;

public final class SaveStore {

    // The progress-flags record that the "RMS_SUN_SMS" store keeps.
    public static final byte[] saveData = GameState.progressFlags;

    public static void save(String store, byte[] data) {
        try (FileOutputStream out = YCActivity.instance.openFileOutput(store, Context.MODE_PRIVATE)) {
            out.write(data);
        } catch (IOException e) {
            Log.e("SaveStore", "cannot save " + store, e);
        }
    }
}
