/*
 * Starts the app the way a launcher does: the test application must be Aplicacion, and the launch
 * intent of the package must name MainActivity. Built from that intent, MainActivity must have a
 * click listener on start, a LinearLayout banner slot and a full-screen window.
 */
package com.torvovan.lovetest.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: the host starts the app as a launcher would. */
@RunWith(RobolectricTestRunner.class)
public class LanzamientoTest {

    @Test
    public void elLanzadorAbreMainActivityDentroDeAplicacion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Aplicacion);

        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded from the launch intent's name, so the test opens whatever activity
        // is declared for launching.
        Class<? extends Activity> clase =
                Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(MainActivity.class, clase);

        MainActivity main = (MainActivity) Robolectric.buildActivity(clase, lanzador).setup().get();
        assertTrue(main.start.hasOnClickListeners());
        assertTrue(main.findViewById(R.id.hueco_banner) instanceof LinearLayout);
        // Full screen is one bit in the window flags, so it is tested with a mask.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
