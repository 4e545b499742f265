/*
 * Smoke test: the application must be CmgameApplication, and building the activity through setup
 * runs onCreate, which must publish it as YCActivity.instance and give its handler a reference
 * back to it.
 */
package com.telrazo.game.JiaWuSkyMap;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yc.space.core.YCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAndLaunchesItsActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);

        JLZGActivuty activity = Robolectric.buildActivity(JLZGActivuty.class).setup().get();
        assertSame(activity, YCActivity.instance);
        assertSame(activity, activity.handler.activity);
    }
}
