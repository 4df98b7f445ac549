/*
 * Robolectric tests for moving between MainActivity, OptionsActivity and DatosActivity. The class
 * also supplies pulsar and siguiente, which the other test classes import. Each test builds an
 * activity, clicks or presses back, then checks the next started intent and whether the activity
 * is finishing. The looper is idled after each test so the static debounce flag is reset before
 * the next one.
 */
package com.torvovan.lovetest.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start button, leaving, the relationship choice and back on the data screen. */
@RunWith(RobolectricTestRunner.class)
public class NavegacionTest {

    @After
    public void soltarDebounce() {
        // ButterKnife's debounce flag is static and is reset by a posted task.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then idles the main looper so posted work has run before the test asserts.
     */
    static void pulsar(Activity actividad, int id) {
        actividad.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the oldest started intent off Robolectric's queue; each call consumes one, and it
     * returns null once none are left.
     */
    static Intent siguiente(Activity actividad) {
        return shadowOf(actividad).getNextStartedActivity();
    }

    @Test
    public void startAbreOpcionesUnaSolaVezAunqueSePulseDosVeces() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pulsar(main, R.id.iv_start);
        // The second click must start nothing: one intent is queued, and the second siguiente call
        // finds null.
        pulsar(main, R.id.iv_start);

        assertEquals(OptionsActivity.class.getName(), siguiente(main).getComponent().getClassName());
        assertNull(siguiente(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void atrasEnMainTerminaLaApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();

        assertTrue(main.isFinishing());
        assertNull(siguiente(main));
    }

    @Test
    public void cadaRelacionGuardaElNumeroDeSuIdYAbreDatos() {
        int[] botones = {R.id.iv_bt1_relacion, R.id.iv_bt2_relacion, R.id.iv_bt3_relacion, R.id.iv_bt4_relacion};
        for (int i = 0; i < botones.length; i++) {
            OptionsActivity opciones = Robolectric.buildActivity(OptionsActivity.class).setup().get();
            pulsar(opciones, botones[i]);

            // opcion keeps the button's position from 1 to 4; for example, the third button stores
            // 3.
            assertEquals(i + 1, OptionsActivity.opcion);
            assertEquals(DatosActivity.class.getName(), siguiente(opciones).getComponent().getClassName());
            assertTrue(opciones.isFinishing());
        }

        OptionsActivity opciones = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        opciones.onBackPressed();
        assertEquals(MainActivity.class.getName(), siguiente(opciones).getComponent().getClassName());
        assertTrue(opciones.isFinishing());
    }

    @Test
    public void atrasEnDatosVuelveAOpcionesOALaPrimeraPasada() {
        // On the first pass back goes to OptionsActivity; on the partner pass (primera false) it
        // restarts DatosActivity and sets primera back to true.
        DatosActivity.primera = true;
        DatosActivity datos = Robolectric.buildActivity(DatosActivity.class).setup().get();
        datos.onBackPressed();
        assertEquals(OptionsActivity.class.getName(), siguiente(datos).getComponent().getClassName());

        DatosActivity.primera = false;
        datos = Robolectric.buildActivity(DatosActivity.class).setup().get();
        datos.onBackPressed();
        assertEquals(DatosActivity.class.getName(), siguiente(datos).getComponent().getClassName());
        assertTrue(DatosActivity.primera);
        assertTrue(datos.isFinishing());
    }
}
