/*
 * Robolectric tests for HuellaActivity's fingerprint scan. A long click on the pressed print view
 * starts an animation, a media player and a worker thread that raises a progress bar. The tests
 * pump the main looper until the bar reaches a target. The static flags misdatos and
 * OptionsActivity.opcion decide whether a partner's scan follows, so preparar resets them for each
 * test. A finished scan finishes the activity and starts the next screen, while releasing early
 * puts the bar, label and player back to rest.
 */
package com.torvovan.lovetest.app;

import static com.torvovan.lovetest.app.NavegacionTest.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Holding the print scans it, releasing early resets it. */
@RunWith(RobolectricTestRunner.class)
public class HuellaTest {

    @Before
    public void preparar() {
        // Host set-up: Robolectric plays only media it has been told about.
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo());
        // Both flags are static and outlive each test; misdatos true marks the first person's
        // scan, and opcion 2 gives a single scan that goes to the analysis.
        HuellaActivity.misdatos = true;
        OptionsActivity.opcion = 2;
    }

    private static HuellaActivity abrir(Intent intent) {
        return Robolectric.buildActivity(HuellaActivity.class, intent).setup().get();
    }

    /**
     * The view is marked pressed before the long click because releasing it, as soltarAntes does
     * with setPressed(false), is what stops the scan.
     */
    private static void pulsarHuella(HuellaActivity huella) {
        View vista = huella.findViewById(R.id.huella);
        vista.setPressed(true);
        vista.performLongClick();
        assertTrue(huella.animacionhuella.isRunning());
        assertTrue(huella.mp.isPlaying());
    }

    /** Runs the main looper, as the device would, until the scan has reached progress. */
    private static void esperar(HuellaActivity huella, int progreso) throws InterruptedException {
        // At most 5000 rounds of a 2 ms sleep, about ten seconds. Sleeping lets the worker advance
        // and idling runs the UI updates it posted; the loop stops early on reaching the target or
        // when the activity finishes.
        for (int i = 0; i < 5000 && huella.pb.getProgress() < progreso && !huella.isFinishing(); i++) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Holds the print until the scan completes; returns where it goes. */
    private static Intent escanear(HuellaActivity huella) throws InterruptedException {
        pulsarHuella(huella);
        esperar(huella, 20);
        // The label mirrors the bar's value followed by a percent sign.
        assertEquals(huella.pb.getProgress() + "%", huella.porcentagededos.getText().toString());
        esperar(huella, 100);
        // Asked for 100, the wait ends when the activity finishes, with the bar left at 99.
        assertEquals(99, huella.pb.getProgress());
        assertTrue(huella.isFinishing());
        return siguiente(huella);
    }

    @Test
    public void escaneoCompletoAbreElAnalisis() throws Exception {
        Intent destino = escanear(abrir(null));
        assertEquals(AnalizandoActivity.class.getName(), destino.getComponent().getClassName());
    }

    @Test
    public void conPareja_ElPrimerEscaneoPideElDeLaPareja() throws Exception {
        // Option 1 makes the first scan lead to a second scan for the partner.
        OptionsActivity.opcion = 1;
        Intent destino = escanear(abrir(null));
        assertEquals(HuellaActivity.class.getName(), destino.getComponent().getClassName());
        // misdatos false marks the next scan as the partner's; the second scan sets it back to
        // true.
        assertFalse(HuellaActivity.misdatos);

        HuellaActivity pareja = abrir(destino);
        assertEquals(R.mipmap.titulo_huella_su,
                shadowOf(pareja.titulodedos.getDrawable()).getCreatedFromResId());
        destino = escanear(pareja);
        assertEquals(AnalizandoActivity.class.getName(), destino.getComponent().getClassName());
        assertTrue(HuellaActivity.misdatos);
    }

    @Test
    public void soltarAntesVuelveACeroYAtrasVuelveADatos() throws Exception {
        HuellaActivity huella = abrir(null);
        pulsarHuella(huella);
        esperar(huella, 10);
        // Clearing pressed stops the worker; join waits for it to end, and the idle then runs the
        // reset it posted.
        huella.findViewById(R.id.huella).setPressed(false);
        huella.thread.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, huella.pb.getProgress());
        assertEquals("0%", huella.porcentagededos.getText().toString());
        assertNull(huella.mp);
        assertFalse(huella.animacionhuella.isRunning());
        // An early release starts no screen.
        assertNull(siguiente(huella));

        huella.onBackPressed();
        assertEquals(DatosActivity.class.getName(), siguiente(huella).getComponent().getClassName());
    }
}
